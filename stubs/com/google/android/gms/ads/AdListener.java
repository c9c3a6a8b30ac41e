package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's ad listener: told when an ad failed to load (with the error
 * code) or loaded.
 */
public class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
