/*
 * Holds one visibility measurement taken by the tracker: a timestamp, screen and attach state,
 * window visibility, the display, view-bounds, visible and hit rectangles in dp, the density used
 * to convert them, and the combined visible verdict.
 */
package app.crypto.bitslice;

import android.graphics.Rect;

public final class VisibilitySnapshot {
    private long timestamp;
    private boolean screenOn;
    private boolean attached;
    /**
     * This is the view's raw window visibility, not the lifecycle override that fed the verdict.
     */
    private int windowVisibility;
    private Rect displayRect;
    private Rect boundsRect;
    private Rect globalRect;
    private boolean globalVisible;
    private Rect localRect;
    private boolean localVisible;
    private Rect hitRect;
    private float density;
    /**
     * The only field readable from outside this class; true when the tracker judged the view
     * effectively visible.
     */
    public final boolean visible;

    public VisibilitySnapshot(
        long timestamp,
        boolean screenOn,
        boolean attached,
        int windowVisibility,
        Rect displayRect,
        Rect boundsRect,
        Rect globalRect,
        boolean globalVisible,
        Rect localRect,
        boolean localVisible,
        Rect hitRect,
        float density,
        boolean visible
    ) {
        this.timestamp = timestamp;
        this.screenOn = screenOn;
        this.attached = attached;
        this.windowVisibility = windowVisibility;
        this.displayRect = displayRect;
        this.boundsRect = boundsRect;
        this.globalRect = globalRect;
        this.globalVisible = globalVisible;
        this.localRect = localRect;
        this.localVisible = localVisible;
        this.hitRect = hitRect;
        this.density = density;
        this.visible = visible;
    }
}
