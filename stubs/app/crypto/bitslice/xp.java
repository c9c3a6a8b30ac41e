package app.crypto.bitslice;

/**
 * Stand-in for the ad network's ad request and its builder (xp.a). No ad network can be had
 * here, so a request carries nothing that is used.
 */
public class xp {
    private xp() {
    }

    public static class a {
        /** Names a test device. */
        public a P(String deviceId) {
            return this;
        }

        /** Builds the request. */
        public xp sU() {
            return new xp();
        }
    }
}
