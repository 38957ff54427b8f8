// Bidding loss report for the bundled Ptg ad SDK.
package com.torvalia.adsdk.lib.model;

public class AdBidLossReason {
    private String lossCode;
    private int winPrice;

    public void setLossCode(String lossCode) {
        this.lossCode = lossCode;
    }

    public void setWinPrice(int winPrice) {
        this.winPrice = winPrice;
    }
}
