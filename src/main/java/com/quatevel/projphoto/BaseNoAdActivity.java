/*
 * Base screen that lays the content out behind a transparent status bar. On Xiaomi and Meizu
 * devices it also uses vendor window flags through reflection so that the status bar icons are not
 * drawn dark. Subclasses also get a shared fast-click check.
 */
package com.quatevel.projphoto;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.quatevel.projphoto.util.MiscUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.slf4j.Logger;

public class BaseNoAdActivity extends AppCompatActivity {
    protected Logger logger = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes null instead of the saved state, so the superclass restores nothing (fragments,
        // view state) after recreation.
        super.onCreate(null);
        // From Lollipop the window draws its own bar background in transparent and the layout
        // extends under it; KitKat can only use the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        Window window = getWindow();
        // Only one vendor path runs; false requests light (non-dark) status bar icons.
        if (BaseNoAdActivity.isXiaomi()) {
            BaseNoAdActivity.setXiaomiStatusBar(window, false);
        } else if (BaseNoAdActivity.isMeizu()) {
            BaseNoAdActivity.setMeizuStatusBar(window, false);
        }
    }

    public static boolean isXiaomi() {
        return "Xiaomi".equals(android.os.Build.MANUFACTURER);
    }

    /**
     * setExtraFlags(value, mask) changes only the bits in mask: true sets the dark-mode bit, false
     * writes 0 to clear it. On devices without the MIUI class the lookup throws, and the error is
     * printed and ignored.
     */
    public static void setXiaomiStatusBar(Window window, boolean isLightStatusBar) {
        Class<? extends Window> clazz = window.getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
            extraFlagField.invoke(window, isLightStatusBar ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getMethod throws rather than returning null, so the result is true exactly when Build
     * declares hasSmartBar.
     */
    public static boolean isMeizu() {
        try {
            Method hasSmartBar = Build.class.getMethod("hasSmartBar");
            return hasSmartBar != null;
        } catch (NoSuchMethodException e) {

        }
        return false;
    }

    /**
     * Read-modify-write of one bit in the vendor flags field; with bit 0b100 and value 0b110, true
     * keeps 0b110 and false gives 0b010, and the change takes effect only once setAttributes runs.
     */
    public static void setMeizuStatusBar(Window window, boolean isLightStatusBar) {
        WindowManager.LayoutParams lp = window.getAttributes();
        try {
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (isLightStatusBar) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            window.setAttributes(lp);
            darkFlag.setAccessible(false);
            meizuFlags.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the shared MiscUtil debounce, so all screens share one click-timing rule.
     */
    protected boolean isFastClick() {
        return MiscUtil.isFastClick();
    }
}
