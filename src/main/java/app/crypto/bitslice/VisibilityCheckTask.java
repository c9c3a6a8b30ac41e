package app.crypto.bitslice;

/**
 * A one-shot runnable that makes a single reason 3 report on the UI handler.
 */
final class VisibilityCheckTask implements Runnable {
    private ViewVisibilityTracker owner;

    /**
     * Creates a new one time task that will report the current visibility
     * of the view attached to the parent.
     */
    VisibilityCheckTask(ViewVisibilityTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.notifyListeners(3);
    }
}
