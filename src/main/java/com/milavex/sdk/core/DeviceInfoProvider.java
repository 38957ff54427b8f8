/*
 * Builds the app and device messages that a request carries. getConfig on the singleton reads the
 * package name, app id, app label and version name into an AppInfo2. DeviceSource fills a Device
 * from Build, the display metrics, the default locale and time zone, and the user agent, and adds
 * an OAID only when the ad provider has a CustomController. getInfo takes the provider from
 * AdConfigManager, builds that Device, encodes it with the Device adapter, and returns the bytes
 * as Base64.
 */
package com.milavex.sdk.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.api.CustomController;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

// Collects the app and device messages of a bid request (missing): the app from the package, the device from Build and the display, ids only as the app's controller allows.
public class DeviceInfoProvider {
    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    public static DeviceInfoProvider getInstance() {
        return INSTANCE;
    }

    public static DeviceSource forProvider(AdProvider provider) {
        return new DeviceSource(provider);
    }

    /** The device message, encoded and in Base64. */
    public static String getInfo(Context context) {
        // NO_WRAP keeps the Base64 output free of line breaks, so the whole encoded message is one
        // unbroken string.
        return Base64.encodeToString(Device.ADAPTER.encode(forProvider(AdConfigManager.getInstance().getProvider()).getConfig()), Base64.NO_WRAP);
    }

    public AppInfo2 getConfig() {
        Context context = MilaVexSdk.getInstance().getContext();
        String version = "";
        try {
            // If the lookup fails, the version stays the empty string rather than failing the
            // whole message.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception ignored) {
        }
        // The three lists start empty, the trailing string is empty, and there are no unknown
        // fields; only the first four values come from the package.
        return new AppInfo2(context.getPackageName(), MilaVexSdk.getInstance().getAppId(), String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())), version,
                new ArrayList(), new ArrayList(), new ArrayList(), "", UnknownFieldSet.EMPTY);
    }

    public static class DeviceSource {
        private final AdProvider provider;

        DeviceSource(AdProvider provider) {
            this.provider = provider;
        }

        public Device getConfig() {
            BidResponseBuilder b = new BidResponseBuilder();
            DisplayMetrics metrics = MilaVexSdk.getInstance().getContext().getResources().getDisplayMetrics();
            b.make = Build.MANUFACTURER;
            b.model = Build.MODEL;
            b.osVersion = Build.VERSION.RELEASE;
            b.screenWidth = metrics.widthPixels;
            b.screenHeight = metrics.heightPixels;
            b.ppi = metrics.densityDpi;
            b.userAgent = UserAgent.getUserAgent();
            b.language = Locale.getDefault().getLanguage();
            b.country = Locale.getDefault().getCountry();
            b.timeZone = TimeZone.getDefault().getID();
            // A null provider, or a provider with no controller, leaves oid unset, so no OAID goes
            // out in the Device.
            CustomController controller = provider == null ? null : provider.getCustomController();
            if (controller != null) b.oid = controller.getOaid();
            return b.build();
        }
    }
}
