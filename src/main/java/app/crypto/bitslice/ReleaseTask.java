package app.crypto.bitslice;

/**
 * A release step run as a task.
 */
interface ReleaseTask {
    void run();
}
