// Stand-in for the Amazon ads SDK (see README).
package com.amazon.device.ads;

public class DefaultAdListener {
    public void onAdLoaded(Ad ad, AdProperties adProperties) {
    }

    public void onAdFailedToLoad(Ad ad, AdError error) {
    }

    public void onAdExpanded(Ad ad) {
    }

    public void onAdCollapsed(Ad ad) {
    }

    // Filled only when amazon.ads.fill is true.
    void answer(Ad ad) {
        // An unset property counts as false, so by default every load fails with the fixed
        // AdError.
        if (Boolean.getBoolean("amazon.ads.fill")) {
            onAdLoaded(ad, new AdProperties());
        } else {
            onAdFailedToLoad(ad, new AdError());
        }
    }
}
