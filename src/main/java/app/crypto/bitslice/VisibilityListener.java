/*
 * Receives each visibility snapshot the tracker sends out.
 */
package app.crypto.bitslice;

public interface VisibilityListener {
    void onVisibilityChanged(VisibilitySnapshot visibility);
}
