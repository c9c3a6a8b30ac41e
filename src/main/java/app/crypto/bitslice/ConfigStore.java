package app.crypto.bitslice;

/**
 * The SDK's settings. No remote source exists here, so every key gives its default.
 */
final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    static ConfigStore getInstance() {
        return INSTANCE;
    }

    Long get(RemoteConfigKeys key) {
        return key.defaultValue;
    }
}
