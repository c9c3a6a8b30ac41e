package app.crypto.bitslice;

/**
 * Stand-in for the ad network's ad listener: told when an ad failed to load (eA, with the error
 * code) or loaded (sF).
 */
public class xn {
    /** Error code for a request that found no ad. */
    public static final int NO_FILL = 3;

    public void eA(int errorCode) {
    }

    public void sF() {
    }
}
