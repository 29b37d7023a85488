// Stand-in for the Amazon ads SDK (see README).
package com.amazon.device.ads;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

public class AdLayout extends TextView implements Ad {
    private DefaultAdListener listener = new DefaultAdListener();

    public AdLayout(Context context) {
        super(context);
        setText("Amazon ad");
    }

    /**
     * Ignores the timeout.
     */
    public void setTimeout(int timeout) {
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    /**
     * Answers inside this call, based on amazon.ads.fill, and ignores the targeting options; the
     * real SDK loads over the network.
     */
    public void loadAd(AdTargetingOptions options) {
        listener.answer(this);
    }

    /**
     * Only logs the call, which lets tests see it; nothing is released.
     */
    public void destroy() {
        Log.i("AdLayout", "destroy");
    }
}
