package com.milavex.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 广告位配置读取工具，配置保存在 SharedPreferences 中。
 */
public abstract class SlotConfigUtils {
    /**
     * Null context or empty slot ID gives "" without touching preferences; keys are stored as
     * "<slotId>_<key>", for example "s1_material_type".
     */
    private static String readSlotValue(Context context, String slotId, String key) {
        if (context == null || TextUtils.isEmpty(slotId)) {
            return "";
        }
        // Uses the application context and private mode 0, so all callers share one preference
        // file.
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("milavex_tools_ad_slot_config", 0);
        return preferences.getString(slotId + "_" + key, "");
    }

    /**
     * 获取广告位的交互方式配置。
     *
     * @param context 上下文
     * @param slotId 广告位 ID
     * @return 交互方式配置值，未找到时返回空字符串
     */
    public static String getInteractionType(Context context, String slotId) {
        return readSlotValue(context, slotId, "interaction_type");
    }

    /**
     * 获取广告位的素材类型配置。
     *
     * @param context 上下文
     * @param slotId 广告位 ID
     * @return 素材类型配置值，未找到时返回空字符串
     */
    public static String getMaterialType(Context context, String slotId) {
        return readSlotValue(context, slotId, "material_type");
    }
}
