/*
 * Looks up the redeem screen's views once from an inflated root and keeps them as fields, so the
 * fragment reads them without repeated lookups.
 */
package app.crypto.bitslice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cash.wallet.app.R;
import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_redeem_now.
 */
public class RedeemNowBinding {
    private final View root;
    public final AdView adView;
    public final View submitButton;
    public final EditText phoneEditText;
    public final EditText amountEditText;
    public final View backButton;
    public final View hintButton1;
    public final View hintButton2;
    public final View pickImageButton;
    public final ImageView imageView;

    /**
     * A field is null when the root has no view with that id, and a view whose type differs from
     * its field's makes construction fail with a ClassCastException.
     */
    public RedeemNowBinding(View root) {
        this.root = root;
        adView = root.findViewById(R.id.adView);
        submitButton = root.findViewById(R.id.submitButton);
        phoneEditText = root.findViewById(R.id.phoneEditText);
        amountEditText = root.findViewById(R.id.amountEditText);
        backButton = root.findViewById(R.id.backButton);
        hintButton1 = root.findViewById(R.id.hintButton1);
        hintButton2 = root.findViewById(R.id.hintButton2);
        pickImageButton = root.findViewById(R.id.pickImageButton);
        imageView = root.findViewById(R.id.imageView);
    }

    public View getRoot() {
        return root;
    }
}
