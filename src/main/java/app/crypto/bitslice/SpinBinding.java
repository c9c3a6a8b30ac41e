/*
 * Looks up the spin screen's views once from an inflated root and keeps them as fields for the
 * fragment.
 */
package app.crypto.bitslice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.cash.wallet.app.R;
import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_spin.
 */
public class SpinBinding {
    private final View root;
    public final AdView topAdView;
    public final AdView bottomAdView;
    public final Button spinButton;
    /**
     * The lookup result is cast to ForegroundLayout, so the spinLayout id must name a view of that
     * type or construction fails.
     */
    public final ForegroundLayout spinLayout;
    public final View backButton;
    public final ImageView wheelImage;

    public SpinBinding(View root) {
        this.root = root;
        topAdView = root.findViewById(R.id.topAdView);
        bottomAdView = root.findViewById(R.id.bottomAdView);
        spinButton = root.findViewById(R.id.spinButton);
        spinLayout = root.findViewById(R.id.spinLayout);
        backButton = root.findViewById(R.id.backButton);
        wheelImage = root.findViewById(R.id.wheelImage);
    }

    public View getRoot() {
        return root;
    }
}
