// Stand-in for the Amazon ads SDK (see README).
package com.amazon.device.ads;

public class AdError {
    /**
     * Always returns this fixed text, where the real SDK's message describes the actual failure.
     */
    public String getMessage() {
        return "No ad server answers here";
    }
}
