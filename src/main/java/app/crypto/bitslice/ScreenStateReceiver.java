/*
 * Turns each broadcast it receives into a non-scroll visibility report on its owning tracker,
 * whatever the intent's action.
 */
package app.crypto.bitslice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScreenStateReceiver extends BroadcastReceiver {
    private ViewVisibilityTracker owner;

    ScreenStateReceiver(ViewVisibilityTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.notifyListeners(3);
    }
}
