package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's ad request and its builder. No ad network can be had here, so a
 * request carries nothing that is used.
 */
public class AdRequest {
    /** Error code for a request that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
