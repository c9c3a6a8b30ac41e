package app.crypto.bitslice;

/**
 * The keys the SDK reads from ConfigStore, each with the value used when no other is set.
 */
enum RemoteConfigKeys {
    /** Least time between two scroll reports of a ViewVisibilityTracker, in ms. */
    VISIBILITY_CHECK_INTERVAL(1000L);

    final Long defaultValue;

    RemoteConfigKeys(Long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
