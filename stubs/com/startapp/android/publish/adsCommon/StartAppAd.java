// Stand-in for the StartApp SDK (see README).
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

/**
 * Every method only logs its own name under this tag, which lets tests check the call order;
 * unlike the real SDK, nothing is loaded or shown.
 */
public class StartAppAd {
    private static final String TAG = "StartAppAd";

    public StartAppAd(Context context) {
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void showAd() {
        Log.i(TAG, "showAd");
    }

    public void loadAd() {
        Log.i(TAG, "loadAd");
    }
}
