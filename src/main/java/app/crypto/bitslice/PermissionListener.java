package app.crypto.bitslice;

/**
 * Told how a PermissionRequest ended.
 */
public interface PermissionListener {
    void onGranted();

    /** name is the first permission that was refused. */
    void onDenied(String name);
}
