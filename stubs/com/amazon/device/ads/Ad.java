// Stand-in for the Amazon ads SDK (see README).
package com.amazon.device.ads;

public interface Ad {
}
