package app.crypto.bitslice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad network's full-screen (interstitial) ad. No ad network can be had here:
 * every load reports no fill to the listener on the main thread, so nothing is ever shown.
 */
public class xt {
    private xn listener = new xn();

    public xt(Context context) {
    }

    /** Names the ad unit; with no ad network there is nothing to name it to. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(xn listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request: there is none to be had. */
    public void a(xp request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.eA(xn.NO_FILL));
    }

    /** Shows the loaded ad: none is ever loaded here, so nothing shows. */
    public void show() {
    }
}
