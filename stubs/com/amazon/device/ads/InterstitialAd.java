// Stand-in for the Amazon ads SDK (see README).
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private DefaultAdListener listener = new DefaultAdListener();
    private boolean loading;

    /**
     * The context is ignored.
     */
    public InterstitialAd(Context context) {
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loadAd(new AdTargetingOptions());
    }

    // Answers later; a load while one is on its way is refused.
    public void loadAd(AdTargetingOptions options) {
        if (!loading) {
            loading = true;
            // The answer is posted to the main looper instead of coming from a network load, and
            // the targeting options are ignored.
            new Handler(Looper.getMainLooper()).post(() -> {
                loading = false;
                listener.answer(this);
            });
        }
    }

    /**
     * Only logs, and does so even when no ad has loaded; the real SDK shows only an ad that has
     * loaded.
     */
    public void showAd() {
        Log.i("InterstitialAd", "showAd");
    }
}
