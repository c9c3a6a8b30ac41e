package app.crypto.bitslice;

/**
 * Lets one acquire through per interval, measured on SdkServices' clock.
 */
final class Throttle {
    private final long intervalMs;
    private boolean acquired;
    private long lastAcquireMs;

    Throttle(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /**
     * True, and the interval starts again, when no acquire succeeded yet or the interval has
     * passed since the last one.
     */
    boolean tryAcquire() {
        long now = SdkServices.getClock().elapsedRealtime();
        if (acquired && now - lastAcquireMs < intervalMs) {
            return false;
        }
        acquired = true;
        lastAcquireMs = now;
        return true;
    }
}
