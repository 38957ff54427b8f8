/*
 * Result callback that stamps a PointAd with an ext string: tracking parameters for the held ad
 * unit at the respond stage are built, wrapped in a JSONObject and serialised to JSON text.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;
import com.milavex.sdk.base.models.point.PointAd;

import org.json.JSONObject;

class PointAdExtSetter implements ResultCallback {

    final MilavexAdUnit unit;

    PointAdExtSetter(MilavexAdUnit unit) {

        this.unit = unit;
    }

    @Override
    public void onResult(Object result) {
        // 1. 类型转换与上下文获取
        final PointAd pointAd = (PointAd) result;
        final MilavexAdUnit adUnit = unit;

        // 2. 构建广告追踪参数，并包装为 JSON 对象
        JSONObject verrAdTrackingParams = new JSONObject(AdTrackingParams.buildTrackingParams(adUnit, null, "respond"));

        // 3. 将构建好的 JSON 对象转换为字符串
        String ext_string = verrAdTrackingParams.toString();

        // 4. 设置广告扩展字符串
        pointAd.setExt_string(ext_string);
    }
}
