/*
 * Shows a home view whose Spin and Redeem buttons each push a fragment onto the back stack, hiding
 * home while any screen is open. On creation it logs the device in when no token is saved, falling
 * back to signup once, and it saves the server's date. Answers arrive encoded; Answer decodes them
 * to JSON and sends any failure only to the log.
 */
package app.crypto.bitslice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.cash.wallet.app.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's start: a home with Spin and Redeem, each opening its screen on the back stack. On
 * start it signs the device in, keeping the server's token, and takes the server's date.
 */
public class MainActivity extends FragmentActivity {
    private View home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        home = findViewById(R.id.home);
        findViewById(R.id.homeSpinButton).setOnClickListener(v -> open(new SpinFragment()));
        findViewById(R.id.homeRedeemButton).setOnClickListener(v -> open(new RedeemFragment()));
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Runs after every push and pop, so home shows again only once the last screen is
                // popped.
                home.setVisibility(getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        PrefsStore prefs = new PrefsStore(this);
        // PrefsStore gives "" for a missing key, so an empty token means no earlier sign-in saved
        // one.
        if (prefs.getString("token").isEmpty()) {
            signIn(prefs, 1298);
        }
        // Key 1998 sends no data and no token, and the saved date is overwritten on every start.
        new ApiRequester().sendRequest(this, new Answer() {
            @Override
            void onAnswer(JSONObject answer) throws JSONException {
                prefs.setString("date", answer.getString("date"));
            }
        }, 1998, null, null, false);
    }

    private void open(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** Logs the device in, and signs it up when the server doesn't know it yet. */
    private void signIn(final PrefsStore prefs, final int keyID) {
        new ApiRequester().sendRequest(this, new Answer() {
            @Override
            void onAnswer(JSONObject answer) throws JSONException {
                if (answer.getString("status").equals("1")) {
                    prefs.setString("token", answer.getString("token"));
                } else if (keyID == 1298) {
                    signIn(prefs, 1398);
                }
            }
        }, keyID, PayloadCodec.encode(""), null, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system's answer to the PermissionRequest that asked with this code.
        PermissionRequest.onResult(requestCode, permissions, grantResults);
    }

    /** A server answer, decoded; failures only reach the log. */
    private abstract static class Answer implements ResultCallback {
        abstract void onAnswer(JSONObject answer) throws JSONException;

        @Override
        public void onResult(String response) {
            try {
                // The answer is decoded from Base64 before it is parsed; any failure there or in
                // onAnswer is logged and dropped.
                onAnswer(new JSONObject(PayloadCodec.decode(response)));
            } catch (Exception e) {
                Logger.error("Unreadable answer.", e);
            }
        }

        @Override
        public void onError(String message) {
            Logger.error("Request failed: " + message, null);
        }
    }
}
