/*
 * Adapts the mistake-click callback onto the owning ad view by forwarding a click action with the
 * fixed argument "4".
 */
package com.milavex.sdk.core;

class MistakeClickListener implements MistakeClickTracker.MistakeClickListener {
   final BaseAdView owner;

   MistakeClickListener(BaseAdView base) {
      this.owner = base;
   }

   @Override
   public void onMistakeClick() {
      this.owner.onClickAction("4");
   }
}
