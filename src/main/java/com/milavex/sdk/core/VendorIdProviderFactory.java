/*
 * Chooses a device id provider by matching manufacturer, brand, display string and some system
 * properties against known vendors. The result is cached in a static field, so later calls return
 * it without detecting again. The first matching vendor branch builds its provider. If that
 * provider is null or reports unsupported, Google, then Huawei, then UnknownIdProvider are tried
 * in turn, and the result is cached instead.
 */
package com.milavex.sdk.core;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public abstract class VendorIdProviderFactory {
    private static IdProvider cachedProvider;

    public static IdProvider getProvider(Context context) {
        IdProvider games;
        // Non-Application contexts are replaced by the application context, so the statically
        // cached provider holds the application-wide context; null passes through unchanged.
        if (context != null && !(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        // Once cached, the provider is returned whatever context is passed.
        IdProvider idProvider = cachedProvider;
        if (idProvider != null) {
            return idProvider;
        }
        // matched first holds the Lenovo or ZUK test and is later reused for the Coolpad package
        // check.
        boolean matched = Build.MANUFACTURER.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("LENOVO") || Build.BRAND.equalsIgnoreCase("ZUK");
        boolean isLenovoOrMotorola = matched || Build.MANUFACTURER.equalsIgnoreCase("MOTOLORA") || Build.BRAND.equalsIgnoreCase("MOTOLORA");
        if (isLenovoOrMotorola) {
            games = new LenovoIdProvider(context);
        } else {
            // Meizu is also recognised by FLYME in the display build string, compared in upper
            // case.
            if (Build.MANUFACTURER.equalsIgnoreCase("MEIZU") || Build.BRAND.equalsIgnoreCase("MEIZU") || Build.DISPLAY.toUpperCase().contains("FLYME")) {
                games = new MeizuIdProvider(context);
            } else {
                if (Build.MANUFACTURER.equalsIgnoreCase("NUBIA") || Build.BRAND.equalsIgnoreCase("NUBIA")) {
                    games = new NubiaIdProvider(context);
                } else {
                    boolean isXiaomi = Build.MANUFACTURER.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("XIAOMI") || Build.BRAND.equalsIgnoreCase("REDMI");
                    // The Xiaomi provider also covers the Redmi brand, BlackShark devices and any
                    // device with a non-empty MIUI version property.
                    if (isXiaomi || !TextUtils.isEmpty(DeviceUtils2.getSystemProperty("ro.miui.ui.version.name", "")) || Build.MANUFACTURER.equalsIgnoreCase("BLACKSHARK") || Build.BRAND.equalsIgnoreCase("BLACKSHARK")) {
                        games = new XiaomiIdProvider(context);
                    } else {
                        if (Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG") || Build.BRAND.equalsIgnoreCase("SAMSUNG")) {
                            games = new DeviceIdSamsungProvider(context);
                        } else {
                            // Vivo is also recognised by a non-empty ro.vivo.os.version property.
                            if (Build.MANUFACTURER.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("VIVO") || !TextUtils.isEmpty(DeviceUtils2.getSystemProperty("ro.vivo.os.version", ""))) {
                                games = new VivoOaidSupplier(context);
                            } else {
                                if (Build.MANUFACTURER.equalsIgnoreCase("ASUS") || Build.BRAND.equalsIgnoreCase("ASUS")) {
                                    games = new AsusIdSupplier(context);
                                } else if (Build.BRAND.equalsIgnoreCase("HONOR")) {
                                    // Honor tries DeliveryHost first and falls back to
                                    // DefaultIdProvider when it is unsupported.
                                    IdProvider idProvider2 = new DeliveryHost(context);
                                    if (idProvider2.isSupported()) {
                                        games = idProvider2;
                                    } else {
                                        games = new DefaultIdProvider(context);
                                    }
                                } else if (!DeviceUtils2.isHuawei() && TextUtils.isEmpty(DeviceUtils2.getSystemProperty("ro.build.version.emui", ""))) {
                                    // Reached only when the device is not Huawei and has no EMUI
                                    // property; those devices take DefaultIdProvider below. OPPO,
                                    // Realme or OnePlus, or a non-empty opporom property, selects
                                    // OppoIdProvider.
                                    if (!(Build.MANUFACTURER.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("REALME")) && TextUtils.isEmpty(DeviceUtils2.getSystemProperty("ro.build.version.opporom", "")) && !Build.MANUFACTURER.equalsIgnoreCase("ONEPLUS") && !Build.BRAND.equalsIgnoreCase("ONEPLUS")) {
                                        // the Coolpad provider is used only when its id service package is installed
                                        try {
                                            // getPackageInfo throws when the package is absent,
                                            // and the catch turns that into matched = false.
                                            DeviceIdentity.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                                            matched = true;
                                        } catch (Exception e) {
                                            matched = false;
                                        }
                                        if (matched) {
                                            games = new CoolpadIdProvider(context);
                                        } else if (DeviceUtils2.getSystemProperty("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
                                            games = new PrizeIdProvider(context);
                                        } else {
                                            // With no Freeme label, games is null and the generic
                                            // fallback below decides.
                                            games = !TextUtils.isEmpty(DeviceUtils2.getSystemProperty("ro.build.freeme.label", "")) ? new FreemeIdProvider(context) : null;
                                        }
                                    } else {
                                        games = new OppoIdProvider(context);
                                    }
                                } else {
                                    games = new DefaultIdProvider(context);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The vendor choice is cached even when null or unsupported, and it is overwritten below
        // if it cannot be used.
        cachedProvider = games;
        if (games != null && games.isSupported()) {
            return cachedProvider;
        }
        // UnknownIdProvider is the last resort and is cached without any support check.
        IdProvider googleIdProvider = new GoogleIdProvider(context);
        if (!googleIdProvider.isSupported()) {
            googleIdProvider = new HuaweiIdProvider(context);
            if (!googleIdProvider.isSupported()) {
                googleIdProvider = new UnknownIdProvider();
            }
        }
        // The fallback is cached too, so detection and support checks happen only on the first
        // call.
        cachedProvider = googleIdProvider;
        return googleIdProvider;
    }
}
