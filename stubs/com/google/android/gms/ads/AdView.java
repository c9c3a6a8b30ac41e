package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad network's banner view. No ad network can be had here: a load finds no ad,
 * and the banner takes no room.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request: there is none to be had. */
    public void loadAd(AdRequest request) {
        setVisibility(GONE);
    }
}
