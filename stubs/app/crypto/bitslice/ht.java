package app.crypto.bitslice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert dialog and its builder (ht.a), over
 * android.app.AlertDialog.
 */
public class ht extends AlertDialog {
    protected ht(Context context) {
        super(context);
    }

    public static class a {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positive;
        private DialogInterface.OnClickListener negative;

        public a(Context context) {
            this.context = context;
        }

        /** Sets the title. */
        public a o(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Sets the message. */
        public a p(CharSequence message) {
            this.message = message;
            return this;
        }

        /** Sets the positive button. */
        public a a(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positive = listener;
            return this;
        }

        /** Sets the negative button. */
        public a b(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negative = listener;
            return this;
        }

        /** Creates the dialog with what was set so far. */
        public ht fF() {
            ht dialog = new ht(context);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positive);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negative);
            }
            return dialog;
        }
    }
}
