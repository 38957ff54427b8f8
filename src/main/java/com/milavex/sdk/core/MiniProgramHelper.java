package com.milavex.sdk.core;

import android.text.TextUtils;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.base.models.MilavexAdUnit;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// Opens an ad's WeChat mini program through the WeChat SDK (missing); false when there is none or WeChat can't open it.
final class MiniProgramHelper {
    private MiniProgramHelper() {
    }

    static boolean tryOpenMiniProgram(MilavexAdUnit unit) {
        String appId = MilaVexSdk.getInstance().getWXAppId();
        if (unit == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(unit.getMini_app_id())) {
            return false;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(MilaVexSdk.getInstance().getContext(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = unit.getMini_app_id();
        req.path = unit.getMini_app_path();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }
}
