/*
 * Turns each mistake-click callback into the owning template's performClickAction call.
 */
package com.milavex.sdk.core;

class MistakeClickRelay implements MistakeClickTracker.MistakeClickListener {
    final NativeBaseTemplate owner;

    MistakeClickRelay(NativeBaseTemplate owner) {
        this.owner = owner;
    }

    @Override
    public void onMistakeClick() {
        owner.performClickAction();
    }
}
