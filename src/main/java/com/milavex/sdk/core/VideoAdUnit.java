/*
 * Video ad unit configuration that adds a forced full-screen-click switch and a user mute choice
 * on top of the settings applied from a MilavexAdUnit.
 */
package com.milavex.sdk.core;

import com.milavex.sdk.base.models.MilavexAdUnit;

public class VideoAdUnit extends AdConfig2 {
   private boolean forceFullScreenClick;

   public boolean isFullScreenClickEnabled() {
      // ConfigManager state 0 is required in every case. The force flag only overrides the
      // enableFullScreenClick check.
      return (enableFullScreenClick == 0 || forceFullScreenClick) && ConfigManager.getInstance().getState() == 0;
   }

   protected VideoAdUnit(MilavexAdUnit ob) {
      super(ob);
      this.applySettings(ob);
   }

   public static VideoAdUnit create(MilavexAdUnit ob) {
      return new VideoAdUnit(ob);
   }

   public void setForceFullScreenClick(boolean forceFullScreenClick) {
      this.forceFullScreenClick = forceFullScreenClick;
   }

   public int getMuteState() {
      Boolean isMute = this.userVideoMute;
      // A user choice wins: muted gives 0 and unmuted gives 1. With no choice, autoPlayMuted is
      // returned.
      return isMute != null?(isMute.booleanValue()?0:1):autoPlayMuted;
   }

   public int getBtnStyle() {
      return btnStyle;
   }
}
