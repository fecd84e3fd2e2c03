// Stand-in for the ads SDK's AdListener: the interstitial stand-in calls onAdClosed.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the SDK's AdListener also has loading and opening callbacks.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
