/*
 * Tries to open a vendor-specific permission or app-management screen chosen from Build.BRAND, and
 * reports whether a screen was started. openAppSettingsForBrand lowercases the brand, checks it
 * against four groups of substrings in a fixed order and hands off to one private opener; any
 * other brand returns false without starting anything. Each opener that calls startActivity first
 * adds FLAG_ACTIVITY_NEW_TASK, so a non-activity context can start it, and first checks
 * resolveActivity, so a missing screen gives false rather than ActivityNotFoundException. The
 * comprehensive methods hand off to SettingOpener instead.
 */
package com.quatevel.projphoto.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public class SettingHelper {

    private static final String TAG = "SettingsHelper";

    /**
     * 根据品牌直接打开对应的应用详情页
     *
     * @param context Context
     * @param packageName 应用包名
     * @return 是否成功跳转
     */
    public static boolean openAppSettingsForBrand(Context context, String packageName) {
        // The brand is lowercased with the default locale. The first matching group wins, so a
        // brand string that contains names from two groups uses the earlier check.
        String brand = Build.BRAND.toLowerCase();
        
        // 华为
        if (brand.contains("huawei") || brand.contains("honor")) {
            return openHuaweiAppSettings(context, packageName);
        }
        
        // 小米
        if (brand.contains("xiaomi") || brand.contains("redmi")) {
            return openXiaomiAppSettings(context, packageName);
        }
        
        // OPPO
        if (brand.contains("oppo") || brand.contains("realme")) {
            return openOppoAppSettings(context, packageName);
        }
        
        // Vivo
        if (brand.contains("vivo") || brand.contains("iqoo")) {
            return openVivoAppSettings(context, packageName);
        }
        
        return false;
    }

    /**
     * 华为应用详情页
     */
    private static boolean openHuaweiAppSettings(Context context, String packageName) {
        try {
            // 依次尝试华为手机管家和权限管理
            Intent[] intents = {
                    new Intent("com.huawei.systemmanager.appcontrol.activity.AppStartActivity"),
                    new Intent("com.huawei.permissionmanager.ui.MainActivity")
            };
            
            // Intents are tried in array order: the first that resolves is started and true is
            // returned. One that does not resolve, or that throws, falls through to the next, and
            // if none resolves the result is false.
            for (Intent intent : intents) {
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // 忽略，尝试下一个
                }
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error opening Huawei app settings", e);
        }
        return false;
    }

    /**
     * 小米应用详情页
     */
    private static boolean openXiaomiAppSettings(Context context, String packageName) {
        try {
            // 尝试小米安全中心应用详情
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setComponent(new ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.AppPermissionsEditorActivity"
            ));
            intent.putExtra("extra_pkgname", packageName);
            
        } catch (Exception e) {
            Log.e(TAG, "Error opening Xiaomi app settings", e);
        }
        return false;
    }

    /**
     * OPPO应用详情页
     */
    private static boolean openOppoAppSettings(Context context, String packageName) {
        try {
            // 尝试打开安全中心
            Intent intent = new Intent("com.oppo.safe");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            // resolveActivity returns null when no installed activity handles this action, and the
            // method then returns false.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error opening OPPO app settings", e);
        }
        return false;
    }

    /**
     * Vivo应用详情页
     */
    private static boolean openVivoAppSettings(Context context, String packageName) {
        try {
            // 尝试Vivo权限管理界面
            Intent intent = new Intent("com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
            // The package to show is passed under the extra key packagename.
            intent.putExtra("packagename", packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
            
        } catch (Exception e) {
            Log.e(TAG, "Error opening Vivo app settings", e);
        }
        return false;
    }

    /**
     * 通用方法：打开应用设置页
     */
    public static void openAppSettingsComprehensive(Context context, String packageName) {
        // Unlike the brand openers, this returns nothing, so callers get no signal of success.
        SettingOpener.openAppSettings(context, packageName);
    }

    /**
     * 重载方法：使用当前应用包名
     */
    public static void openAppSettingsComprehensive(Context context) {
        // Passes the calling app's own package name.
        openAppSettingsComprehensive(context, context.getPackageName());
    }
}
