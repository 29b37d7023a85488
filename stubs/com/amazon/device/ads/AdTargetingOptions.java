// Stand-in for the Amazon ads SDK (see README).
package com.amazon.device.ads;

public class AdTargetingOptions {
    /**
     * Ignores the flag and returns the options unchanged.
     */
    public AdTargetingOptions enableGeoLocation(boolean enable) {
        return this;
    }
}
