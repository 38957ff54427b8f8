/*
 * Opens the system settings screen for an app by trying broader and broader fallbacks: the app's
 * own details page, then a general application list, then the main settings screen with a toast,
 * and finally a dialog of manual steps. Each attempt checks resolveActivity before startActivity
 * and catches exceptions, so a missing or failing screen moves on to the next attempt instead of
 * crashing. Separate entry points open the notification settings page, which falls back to the
 * same chain, and a simple variant that makes one attempt and reports failure with a toast.
 */
package com.quatevel.projphoto.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class SettingOpener {
    private static final String TAG = "AppSettingsOpener";

    /**
     * 打开指定应用的应用信息页
     */
    public static void openAppSettings(Context context, String packageName) {
        // 尝试多种方式

        if (openApplicationDetailsSettings(context, packageName)) return;
        // Reached only when the details page could not be opened; this list is opened without the
        // package name, so the user must find the app in it.
        if (openManageApplicationsSettings(context)) return;

        // 方式3: 最终回退
        showFallbackOptions(context,packageName);
    }

    /**
     * 打开当前应用的应用信息页
     */
    public static void openAppSettings(Context context) {
        openAppSettings(context, context.getPackageName());
    }

    /**
     * 方式1: ACTION_APPLICATION_DETAILS_SETTINGS (推荐)
     */
    private static boolean openApplicationDetailsSettings(Context context, String packageName) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

            // 关键：设置正确的URI
            Uri uri = Uri.fromParts("package", packageName, null);
            intent.setData(uri);

            // 添加必要的标志
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

            // 检查是否有Activity能处理这个Intent
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Activity not found for ACTION_APPLICATION_DETAILS_SETTINGS", e);
        } catch (SecurityException e) {
            Log.e(TAG, "Security exception for ACTION_APPLICATION_DETAILS_SETTINGS", e);
        } catch (Exception e) {
            Log.e(TAG, "Error opening application details settings", e);
        }
        // False on every failure path, which tells openAppSettings to try the next method.
        return false;
    }

    /**
     * 方式2: ACTION_MANAGE_APPLICATIONS_SETTINGS (备选)
     */
    private static boolean openManageApplicationsSettings(Context context) {
        try {
            // 不同厂商可能使用不同的Action
            String[] actionsToTry = {
                    Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS,
                    Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS,
                    "android.settings.APPLICATION_SETTINGS"
            };

            // Actions are tried in order and the first one that resolves is started; an exception
            // on one action just moves on to the next.
            for (String action : actionsToTry) {
                try {
                    Intent intent = new Intent(action);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    // 尝试下一个action
                    continue;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error opening manage applications settings", e);
        }
        return false;
    }

    /**
     * 方式3: 打开系统设置主页，失败时显示手动指导
     */
    private static void showFallbackOptions(Context context, String packageName) {
        // 尝试打开系统设置主页
        try {
            Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
            settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The toast is shown before starting settings so the hint is visible as the settings
            // screen appears; if the action does not resolve or anything throws, the manual
            // instructions are shown instead.
            if (settingsIntent.resolveActivity(context.getPackageManager()) != null) {
                Toast.makeText(context, "请在系统设置中搜索或找到应用管理", Toast.LENGTH_LONG).show();
                context.startActivity(settingsIntent);
                return;
            }
        } catch (Exception ignored) {
        }

        // 显示手动指导
        showManualInstructions(context, packageName);
    }

    /**
     * 显示手动操作指导
     */
    private static void showManualInstructions(Context context, String packageName) {
        // Default label kept when the package is not installed or its label cannot be read, since
        // those failures are swallowed below.
        String appName = "该应用";
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, 0);
            appName = pm.getApplicationLabel(appInfo).toString();
        } catch (Exception ignored) {
        }

        String message = "无法自动打开应用设置，请手动操作：\n\n" +
                "1. 打开手机【设置】\n" +
                "2. 找到【应用管理】或【应用】\n" +
                "3. 在应用列表中找到【" + appName + "】\n" +
                "4. 点击进入应用信息页面\n\n" +
                "或者：\n" +
                "在桌面长按应用图标，选择【应用信息】";

        // The dialog needs an Activity, so with any other context nothing is shown; runOnUiThread
        // lets this run from a background thread.
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            activity.runOnUiThread(() -> {
                new androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setTitle("打开应用设置")
                        .setMessage(message)
                        .setPositiveButton("知道了", null)
                        .show();
            });
        }
    }

    /**
     * 额外方法：打开应用的通知设置
     */
    public static void openAppNotificationSettings(Context context, String packageName) {
        // The per-app notification action and EXTRA_APP_PACKAGE are used only on API 26 and above;
        // older versions go straight to the general app settings chain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                    return;
                }
            } catch (Exception e) {
                Log.e(TAG, "Error opening app notification settings", e);
                // 回退到普通的应用设置
                openAppSettings(context, packageName);
            }
        } else {
            // 回退到普通的应用设置
            openAppSettings(context, packageName);
        }
    }

    /**
     * 额外方法：打开应用的通知设置（使用当前应用包名）
     */
    public static void openAppNotificationSettings(Context context) {
        openAppNotificationSettings(context, context.getPackageName());
    }

    /**
     * 简化版本：仅尝试打开应用设置
     */
    public static void openAppSettingsSimple(Context context) {
        openAppSettingsSimple(context, context.getPackageName());
    }

    /**
     * 简化版本：仅尝试打开应用设置
     */
    public static void openAppSettingsSimple(Context context, String packageName) {
        // Unlike openAppSettings there are no further fallbacks: an unresolved action shows one
        // toast and an exception shows another.
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", packageName, null);
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "无法打开应用设置，请手动操作", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error opening app settings", e);
            Toast.makeText(context, "打开应用设置失败", Toast.LENGTH_SHORT).show();
        }
    }
}
