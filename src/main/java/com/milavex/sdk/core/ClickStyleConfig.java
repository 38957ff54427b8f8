/*
 * Click-style settings built from an ad unit, adding a scene code and a switch that can turn
 * full-screen clicks on at run time.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

public class ClickStyleConfig extends AdConfig2 {
    public String sceneCode = "2002001";
    private boolean fullScreenClickEnabled;

    public boolean isFullScreenClickable() {
        // Full-screen click applies when enableFullScreenClick is 0 or
        // setFullScreenClickEnabled(true) was called. In both cases it also needs ConfigManager's
        // state to be 0; any other state turns it off.
        return (this.enableFullScreenClick == 0 || this.fullScreenClickEnabled) && ConfigManager.getInstance().getState() == 0;
    }

    protected ClickStyleConfig(MilavexAdUnit unit) {
        super(unit);
        applySettings(unit);
    }

    public static ClickStyleConfig create(MilavexAdUnit unit) {
        return new ClickStyleConfig(unit);
    }

    public void setFullScreenClickEnabled(boolean enabled) {
        this.fullScreenClickEnabled = enabled;
    }

    /** Button style 2 (the arc) is the slide-up style: the picture takes up-slides. */
    public boolean isSlideEnabled() {
        return this.btnStyle == 2;
    }

    public int getBtnStyle() {
        return this.btnStyle;
    }

    public String getSceneCode() {
        return this.sceneCode;
    }
}
