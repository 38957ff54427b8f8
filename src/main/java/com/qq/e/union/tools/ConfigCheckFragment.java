/*
 * Builds a diagnostic screen with three collapsible sections that show whether the host app holds
 * certain permissions, what the privacy and feature settings say, and whether certain manifest
 * components are declared. onCreate reads the app's own activities, providers and services into
 * fields. populateView, called from onCreateView, refills three insertion-ordered maps and
 * inflates one row per entry into the matching group. Feature rows read GlobalSetting's settings
 * JSON and extra user data, partly through isPrivacyAllowed. Component rows rely on the arrays
 * captured in onCreate, so that step must run before the view is built.
 */
package com.qq.e.union.tools;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;

import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class ConfigCheckFragment extends Fragment {

    /**
     * Filled from the app's PackageInfo in onCreate. It stays null if that lookup throws or the
     * manifest declares none, and the component checks then report the entry as missing.
     */
    public ActivityInfo[] activities;
    public ProviderInfo[] providers;
    public ServiceInfo[] services;
    /**
     * LinkedHashMap keeps insertion order, so rows appear in the order entries are put. Values are
     * PackageManager codes: PERMISSION_GRANTED (0) counts as granted and any other value shows as
     * not granted.
     */
    public Map<String, Integer> permissionStatus = new LinkedHashMap<>();
    public Map<String, Boolean> featureStatus = new LinkedHashMap<>();
    public Map<String, Boolean> componentStatus = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Looks up this app's own package and keeps the activities, providers and services
            // arrays of the result for populateView and hasActivity.
            PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 13);
            activities = packageInfo.activities;
            providers = packageInfo.providers;
            services = packageInfo.services;
        } catch (Exception e) {
            // On failure the arrays keep their previous values, null on first creation, and
            // populateView still runs.
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.gdt_fragment_config_check, container,false);
        populateView(view,inflater);
        return view;
    }

    /**
     * Wires the three expand/collapse headers, then rebuilds each status map and appends one row
     * per entry. The maps are cleared first so a repeat call does not keep stale entries, but the
     * rows are appended to whatever the groups already hold.
     */
    public final void populateView(@NonNull View view, LayoutInflater inflater) {
        TextView headerTitle = view.findViewById(R.id.header_title);
        headerTitle.setText("权限检查");
        // 获取需要添加子视图的 LinearLayout
        ImageView headerIcon = view.findViewById(R.id.header_icon);
        ImageView privacyIcon = view.findViewById(R.id.privacy_icon);
        ImageView globalConfigIcon = view.findViewById(R.id.global_config_icon);
        LinearLayout linearLayout = view.findViewById(R.id.children_group);
        LinearLayout privacyChildrenGroup = view.findViewById(R.id.privacy_children_group);
        LinearLayout globalConfigGroup = view.findViewById(R.id.global_config_group);

        headerIcon.setImageResource(R.drawable.gdt_arrow_down);
        privacyIcon.setImageResource(R.drawable.gdt_arrow_down);
        globalConfigIcon.setImageResource(R.drawable.gdt_arrow_down);
        // Each header toggles its group: a visible group becomes GONE and shows the up arrow, a
        // hidden one becomes VISIBLE and shows the down arrow, so down marks an open section.
        headerIcon.setOnClickListener(v -> {
            boolean isExpanded=linearLayout.getVisibility()==View.VISIBLE;
            linearLayout.setVisibility(isExpanded ? View.GONE : View.VISIBLE); // Toggle visibility
            headerIcon.setImageResource(isExpanded ? R.drawable.gdt_arrow_up : R.drawable.gdt_arrow_down);
        });
        privacyIcon.setOnClickListener(v -> {
            boolean isExpanded=privacyChildrenGroup.getVisibility()==View.VISIBLE;
            privacyChildrenGroup.setVisibility(isExpanded ? View.GONE : View.VISIBLE); // Toggle visibility
            privacyIcon.setImageResource(isExpanded ? R.drawable.gdt_arrow_up : R.drawable.gdt_arrow_down);
        });
        globalConfigIcon.setOnClickListener(v -> {
            boolean isExpanded=globalConfigGroup.getVisibility()==View.VISIBLE;
            globalConfigGroup.setVisibility(isExpanded ? View.GONE : View.VISIBLE); // Toggle visibility
            globalConfigIcon.setImageResource(isExpanded ? R.drawable.gdt_arrow_up : R.drawable.gdt_arrow_down);
        });

        permissionStatus.clear();
        // split("\\.")[2] keeps the short name. "android.permission.INTERNET" splits into android,
        // permission and INTERNET, and the row title is INTERNET.
        permissionStatus.put(Manifest.permission.INTERNET.split("\\.")[2], PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.INTERNET));
        permissionStatus.put(Manifest.permission.ACCESS_NETWORK_STATE.split("\\.")[2], PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_NETWORK_STATE));
        permissionStatus.put(Manifest.permission.ACCESS_WIFI_STATE.split("\\.")[2], PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_WIFI_STATE));
        // 0 means available, 1 means not available
        try {
            // From API 26 (O) the result comes from canRequestPackageInstalls, where false gives
            // 1. Older releases are reported as granted, and any exception records 1.
            permissionStatus.put(Manifest.permission.REQUEST_INSTALL_PACKAGES.split("\\.")[2], Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? !getContext().getPackageManager().canRequestPackageInstalls() ? 1 : PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            permissionStatus.put(Manifest.permission.REQUEST_INSTALL_PACKAGES.split("\\.")[2], 1);
        }
        permissionStatus.put(Manifest.permission.CHANGE_NETWORK_STATE.split("\\.")[2], PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.CHANGE_NETWORK_STATE));
        // Not a runtime grant check: granted here means only that the manifest requests
        // QUERY_ALL_PACKAGES.
        permissionStatus.put("QUERY_ALL_PACKAGES", isQueryAllPackagesExist(getContext()) ? PackageManager.PERMISSION_GRANTED : 1);
        permissionStatus.put(Manifest.permission.REORDER_TASKS.split("\\.")[2], PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.REORDER_TASKS));
        permissionStatus.put(Manifest.permission.VIBRATE.split("\\.")[2], PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.VIBRATE));
        permissionStatus.put(Manifest.permission.ACCESS_COARSE_LOCATION.split("\\.")[2], PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION));

        // 动态添加子视图
        for (Map.Entry<String, Integer> entry : permissionStatus.entrySet()) {
            // Granted rows get the select icon. Every other code, including the negative denial
            // values PermissionChecker returns, gets the unselect icon.
            View childView = inflater.inflate(R.layout.gdt_text_icon_item, null);
            ((TextView) childView.findViewById(R.id.item_title)).setText(entry.getKey());
            ((ImageView) childView.findViewById(R.id.item_icon)).setImageResource(entry.getValue() == PackageManager.PERMISSION_GRANTED ? R.drawable.gdt_item_select : R.drawable.gdt_item_unselect);
            linearLayout.addView(childView);
        }

        featureStatus.clear();
        //功能属性
        JSONObject convOptInfo = GlobalSetting.getSettings().optJSONObject("conv_opt_info");
        // True when the settings hold no conv_opt_info object or its "hieib" flag is missing or
        // true; only an explicit false turns it off.
        featureStatus.put("IS_CAN_USE_APK_INSTALL_STATE", convOptInfo == null || convOptInfo.optBoolean("hieib", true));
        // A null personalized state counts as not limited; only the value 1 sets the flag.
        featureStatus.put("IS_LIMIT_PERSONALIZED", GlobalSetting.getPersonalizedState() != null && GlobalSetting.getPersonalizedState() == 1);
        // True only when the extra user data has "shakable" mapped to the string "0".
        featureStatus.put("IS_LIMIT_SHAKABLE", GlobalSetting.getExtraUserData().containsKey("shakable") && GlobalSetting.getExtraUserData().get("shakable").equals("0"));

        //隐私合规机制
        featureStatus.put("IS_CAN_USE_ANDROID_ID", isPrivacyAllowed("android_id"));
        featureStatus.put("IS_CAN_USE_DEVICE_ID", isPrivacyAllowed("device_id"));
        // The location row is driven by the "cell_id" privacy key, not by a key named after
        // location.
        featureStatus.put("IS_CAN_USE_LOCATION", isPrivacyAllowed("cell_id"));
        // True when the app supplied either coordinate key, lng or lat; the values themselves are
        // not checked.
        featureStatus.put("GET_LOCATION", GlobalSetting.getExtraUserData().containsKey("lng") || GlobalSetting.getExtraUserData().containsKey("lat"));
        featureStatus.put("IS_CAN_USE_WIPADDR", isPrivacyAllowed("wipaddr"));
        featureStatus.put("IS_CAN_USE_MIPADDR", isPrivacyAllowed("mipaddr"));
        featureStatus.put("GET_WX_OPENID", GlobalSetting.getExtraUserData().containsKey("wxopenid"));

        for (Map.Entry<String, Boolean> entry : featureStatus.entrySet()) {
            View childView = inflater.inflate(R.layout.gdt_text_icon_item, null);
            TextView title = (TextView) childView.findViewById(R.id.item_title);
            TextView subTitle = (TextView) childView.findViewById(R.id.sub_item_title);
            TextView subIconTitle = (TextView) childView.findViewById(R.id.item_icon_desc);
            subTitle.setVisibility(View.VISIBLE);
            subIconTitle.setVisibility(View.VISIBLE);
            title.setText(entry.getKey());
            subIconTitle.setText(entry.getValue() ? "是" : "否");
            // Picks the Chinese description for each key. Keys with no case hide the subtitle,
            // while the yes/no text and the icon are still shown.
            switch (entry.getKey()) {
                case "IS_CAN_USE_APK_INSTALL_STATE":
                    subTitle.setText("是否允许SDK在后台监听应用安装和卸载状态");
                    break;
                case "IS_LIMIT_PERSONALIZED":
                    subTitle.setText("是否屏蔽个性化推荐");
                    break;
                case "IS_LIMIT_SHAKABLE":
                    subTitle.setText("是否屏蔽摇一摇");
                    break;
                case "IS_CAN_USE_OAID":
                    subTitle.setText("是否允许SDK获取oaid");
                    break;
                case "IS_CAN_USE_ANDROID_ID":
                    subTitle.setText("是否允许SDK获取android_id");
                    break;
                case "IS_CAN_USE_DEVICE_ID":
                    subTitle.setText("是否允许SDK获取device_id（imei）");
                    break;
                case "IS_CAN_USE_LOCATION":
                    subTitle.setText("是否允许SDK获取粗略地理位置信息");
                    break;
                case "GET_LOCATION":
                    subTitle.setText("是否自主回传粗略地址位置信息");
                    break;
                case "IS_CAN_USE_WIFI":
                    subTitle.setText("是否允许SDK获取WIFI信息");
                    break;
                case "IS_CAN_USE_WIPADDR":
                    subTitle.setText("是否允许SDK获取WIFI网络下的IP地址");
                    break;
                case "IS_CAN_USE_MIPADDR":
                    subTitle.setText("是否允许SDK获取移动网络下的IP地址");
                    break;
                case "IS_CAN_USE_APPLIST":
                    subTitle.setText("是否允许SDK获取应用安装列表");
                    break;
                case "IS_CAN_USE_NETOP":
                    subTitle.setText("是否允许SDK获取运营商信息");
                    break;
                case "IS_CAN_USE_TAID":
                    subTitle.setText("是否允许SDK获取taid");
                    break;
                case "GET_WX_OPENID":
                    subTitle.setText("是否自主回传wx_openid");
                    break;
                case "IS_CAN_USE_MAC_ADDR":
                    subTitle.setText("是否允许SDK获取mac地址");
                    break;
                default:
                    subTitle.setVisibility(View.GONE);
                    break;

            }

            ((ImageView) childView.findViewById(R.id.item_icon)).setImageResource(entry.getValue() ? R.drawable.gdt_item_select : R.drawable.gdt_item_unselect);
            privacyChildrenGroup.addView(childView);
        }

        componentStatus.clear();
        // The provider and service checks match by substring, so any declared class name that
        // contains the full class name counts. A null array counts as missing.
        boolean isExist = false;
        if (providers != null) {
            for (ProviderInfo provider : providers) {
                if (provider.name.contains("com.qq.e.comm.GDTFileProvider")) {
                    isExist = true;
                    break;
                }
            }
        }
        componentStatus.put("GDTFileProvider", isExist);

        isExist = false;
        if (services != null) {
            for (ServiceInfo service : services) {
                if (service.name.contains("com.qq.e.comm.DownloadService")) {
                    isExist = true;
                    break;
                }
            }
        }

        componentStatus.put("DownloadService", isExist);
        // Activities use hasActivity, which applies the same substring rule.
        componentStatus.put("ADActivity", hasActivity("com.qq.e.ads.ADActivity"));
        componentStatus.put("PortraitADActivity", hasActivity("com.qq.e.ads.PortraitADActivity"));
        componentStatus.put("LandscapeADActivity", hasActivity("com.qq.e.ads.LandscapeADActivity"));

        for (Map.Entry<String, Boolean> entry : componentStatus.entrySet()) {
            View childView = inflater.inflate(R.layout.gdt_text_icon_item, null);
            ((TextView) childView.findViewById(R.id.item_title)).setText(entry.getKey());
            ((ImageView) childView.findViewById(R.id.item_icon)).setImageResource(entry.getValue() ? R.drawable.gdt_item_select : R.drawable.gdt_item_unselect);
            globalConfigGroup.addView(childView);
        }

    }

    /**
     * Returns true when any declared activity name contains activityName, and false when the array
     * is null or nothing matches. "com.qq.e.ads.ADActivity" is not a substring of
     * "com.qq.e.ads.PortraitADActivity", so the three activity rows do not satisfy each other.
     */
    public final boolean hasActivity(String activityName) {
        if (activities == null) {
            return false;
        }
        for (ActivityInfo info : activities) {
            if (info.name.contains(activityName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cache for isQueryAllPackagesExist. It stays null until the first lookup with a non-null
     * context, after which the result is fixed for this fragment's life.
     */
    public Boolean queryAllPackages;

    private boolean isQueryAllPackagesExist(Context context) {
        // A null context returns false without filling the cache, so a later call with a context
        // still performs the lookup.
        if (context == null) {
            return false;
        }
        if (this.queryAllPackages == null) {
            // Set to false before the lookup, so a NameNotFoundException leaves false cached and
            // the lookup is not retried.
            this.queryAllPackages = false;
            String packageName = context.getPackageName();
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
                String[] permissions = packageInfo.requestedPermissions;

                if (permissions != null) {
                    for (String r : permissions) {
                        // Compares the full requested permission strings against the platform
                        // constant; a null requestedPermissions array leaves the result false.
                        if (Manifest.permission.QUERY_ALL_PACKAGES.equals(r)) {
                            this.queryAllPackages = true;
                            break;
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        return this.queryAllPackages;
    }

    /**
     * Without an "agree_privacy" object every key is allowed. With one, device_id and android_id
     * are denied while the privacy strategy is not agreed; otherwise the key's own boolean is
     * used, defaulting to true. For example, {"wipaddr":false} gives false for wipaddr and true
     * for mipaddr.
     */
    public final boolean isPrivacyAllowed(String key) {
        JSONObject jsonObject = GlobalSetting.getSettings().optJSONObject("agree_privacy");
        if (jsonObject == null) {
            return true;
        }
        if (!GlobalSetting.isAgreePrivacyStrategy() && ("device_id".equals(key) || "android_id".equals(key))) {
            return false;
        }

        return jsonObject.optBoolean(key, true);
    }
}
