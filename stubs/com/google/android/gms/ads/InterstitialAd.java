// Stand-in for the ads SDK's interstitial. No ad server is here, so loadAd loads nothing and only
// a test's own setLoaded(true) marks an ad loaded. show() spends it and closes it on the main
// looper, which reaches the listener set after show().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private boolean loaded;
    private int loadRequests;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Counts calls only: it never marks an ad loaded, and it ignores a missing ad unit id,
        // which the SDK rejects.
        loadRequests++;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Unlike the SDK, this closes even when no ad is loaded, and without any user action.
     */
    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    /** For tests: there is no ad server to load one. */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** For tests: how many times loadAd was called. */
    public int getLoadRequests() {
        return loadRequests;
    }
}
