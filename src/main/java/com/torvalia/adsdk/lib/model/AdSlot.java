// Ad request of the bundled Ptg ad SDK.
package com.torvalia.adsdk.lib.model;

public class AdSlot {
    private String ptgSlotId;
    private int widthDp;
    private int heightDp;

    public static class Builder {
        /**
         * The Builder fills one AdSlot, and build() returns that same instance. Setter calls made
         * after build() still change it.
         */
        private final AdSlot slot = new AdSlot();

        public Builder setPtgSlotId(String ptgSlotId) {
            slot.ptgSlotId = ptgSlotId;
            return this;
        }

        /**
         * Width and height are stored together as dp values.
         */
        public Builder setExpressViewAcceptedDpSize(int width, int height) {
            slot.widthDp = width;
            slot.heightDp = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
