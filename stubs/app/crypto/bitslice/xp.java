package app.crypto.bitslice;

/**
 * Stand-in for the ad network's ad request and its builder (xp.a). No ad network can be had
 * here: a request only carries the test devices it names.
 */
public class xp {
    final java.util.List<String> testDevices;

    private xp(java.util.List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a {
        private final java.util.List<String> testDevices = new java.util.ArrayList<>();

        /** Names a test device. */
        public a P(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public xp sU() {
            return new xp(testDevices);
        }
    }
}
