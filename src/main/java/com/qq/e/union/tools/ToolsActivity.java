/*
 * Entry screen of the tools. It shows a toast and calls finish() when the ad SDK class is missing
 * or the app is not debuggable. Once per process it opens the gdt_mock preferences and stores the
 * app id and init state, read by reflection from the SDK manager. initTabs then binds three tabs
 * to a ViewPager of BasicInfoFragment, MockFragment and ConfigCheckFragment, saving the chosen tab
 * and restoring it on the next creation. Other screens read the stored appId and isInit through
 * MockPrefs.
 */
package com.qq.e.union.tools;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.union.tools.view.MockFloatWindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ToolsActivity extends AppCompatActivity {

    /**
     * Static, so the SDK scan runs only in the first onCreate of the process.
     */
    public static boolean initialized = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gdt_activity_tools);
        try {
            Class.forName("com.qq.e.comm.managers.GDTAdSdk");
        } catch (ClassNotFoundException ex) {
            Toast.makeText(this, "请在工程中接入优量汇SDK后再启用tools工具！",
                    Toast.LENGTH_LONG).show();
            // finish() does not return from onCreate, so the steps below still run for this
            // creation.
            finish();
        }
        try {
            if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
                Toast.makeText(this, "非调试模式下，tools工具暂时不可用！",
                        Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (Exception ex) {
            finish();
        }

        if (!initialized) {
            if (!MockPrefs.ready) {
                // Opened only once; later code reads MockPrefs.prefs directly, for example
                // initTabs and BasicInfoFragment.
                MockPrefs.prefs = getSharedPreferences("gdt_mock", MODE_PRIVATE);
                MockPrefs.ready = true;
            }
            // init sdk info
            String appId = null;
            String isInit = "false";
            try {
                Method m = Class.forName("com.qq.e.comm.managers.GDTAdSdk")
                        .getMethod("getGDTAdManger");
                Object obj = m.invoke(null);
                // Scans every declared field of the manager object: any true boolean field marks
                // the SDK as initialized, and each String field overwrites appId, so the last one
                // returned wins. From plugin version 1430 the flag is looked for as a primitive
                // boolean, below that as a Boolean wrapper.
                for (Field field : obj.getClass().getDeclaredFields()) {
                    field.setAccessible(true);
                    if (SDKStatus.getPluginVersion() >= 1430
                            ? Boolean.TYPE.equals(field.getType()) && (boolean) field.get(obj)
                            : Boolean.class.equals(field.getType()) && (boolean) field.get(obj)) {
                        isInit = "true";
                    }
                    if (String.class.equals(field.getType())) {
                        appId = (String) field.get(obj);
                    }
                }
            } catch (Exception ex) {
                // A failure keeps whatever was found so far; with nothing found, appId is stored
                // as "null" and isInit as "false".
                ex.printStackTrace();
            }
            MockPrefs.putValue("appId", TextUtils.isEmpty(appId) ? "null" : appId);
            MockPrefs.putValue("isInit", isInit);
            initialized = true;
        }

        initTabs();
    }

    public final void initTabs() {
        final TabLayout layout = findViewById(R.id.tabLayout);
        final String[] tabName = new String[]{"基础信息", "广告配置", "状态检查"};
        layout.addTab(layout.newTab().setText(tabName[0]));
        layout.addTab(layout.newTab().setText(tabName[1]));
        layout.addTab(layout.newTab().setText(tabName[2]));
        final ViewPager pager = findViewById(R.id.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BasicInfoFragment());
        fragments.add(new MockFragment());
        fragments.add(new ConfigCheckFragment());
        // Keeps the tab strip in step with swiping; the tab listener below handles the other
        // direction.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(layout));
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabName[position];
            }
        });
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
                // Saves the index so the next creation reopens this tab.
                MockPrefs.putValue("selectTab", tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        try {
            // A stored 3 maps to the last tab, index 2, and other values are used as they are. For
            // an index with no tab, such as a stored 5, getTabAt returns null and the resulting
            // NullPointerException falls back to tab 0.
            if (MockPrefs.prefs.getInt("selectTab", 0) == 3) {
                layout.getTabAt(2).select();
            } else {
                layout.getTabAt(MockPrefs.prefs.getInt("selectTab", 0)).select();
            }
        } catch (NullPointerException ex) {
            layout.getTabAt(0).select();
        }
        findViewById(R.id.gdt_feedback_btn).setOnClickListener(this::openFeedback);
    }

    private void openFeedback(View v) {
        Intent intent = new Intent(this, FeedbackActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        MockFloatWindowManager.getInstance().needHide(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MockFloatWindowManager.getInstance().needHide(true);
    }
}
