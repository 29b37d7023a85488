// Stand-in for the StartApp SDK (see README).
package com.startapp.android.publish.ads.banner.banner3d;

import android.content.Context;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.BannerListener;

public class Banner3D extends TextView {
    private BannerListener listener;

    /**
     * Shows fixed text instead of a real 3D banner.
     */
    public Banner3D(Context context) {
        super(context);
        setText("StartApp ad");
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    // Loads on the window; filled only when startapp.ads.fill is true.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (Boolean.getBoolean("startapp.ads.fill")) {
            // The answer comes inside attachment rather than from a network load, so the host
            // layout learns during setup which banner filled.
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }
}
