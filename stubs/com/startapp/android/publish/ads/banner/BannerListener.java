// Stand-in for the StartApp SDK (see README).
package com.startapp.android.publish.ads.banner;

import android.view.View;

public interface BannerListener {
    void onClick(View view);

    void onFailedToReceiveAd(View view);

    void onReceiveAd(View view);
}
