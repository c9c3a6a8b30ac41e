package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.crypto.bitslice.RedeemNowBinding;
import app.crypto.bitslice.SpinBinding;

import com.cash.wallet.app.R;

/**
 * Stand-in for the data-binding library's inflate: inflates a layout and hands back its binding.
 */
public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (layoutId == R.layout.fragment_spin) {
            return (T) new SpinBinding(root);
        }
        if (layoutId == R.layout.fragment_redeem_now) {
            return (T) new RedeemNowBinding(root);
        }
        throw new IllegalArgumentException("no binding for layout " + layoutId);
    }
}
