package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad network's full-screen (interstitial) ad. No ad network can be had here:
 * every load reports no fill to the listener on the main thread, so nothing is ever shown.
 */
public class InterstitialAd {
    private AdListener listener = new AdListener();

    public InterstitialAd(Context context) {
    }

    /** Names the ad unit; with no ad network there is nothing to name it to. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request: there is none to be had. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    /** Shows the loaded ad: none is ever loaded here, so nothing shows. */
    public void show() {
    }
}
