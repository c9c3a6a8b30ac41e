/*
 * Builds the app's progress dialog and its OK-only message dialogs and returns them unshown, so
 * the caller decides when to show and dismiss them.
 */
package app.crypto.bitslice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The app's plain dialogs, created but not shown.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    public static Dialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please Wait");
        // Back presses and outside taps cannot close it, so the caller must dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    public static Dialog messageDialog(Context context, String message) {
        // A null click listener makes OK only close the dialog.
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).create();
    }

    public static Dialog titledDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("OK", null).create();
    }
}
