/*
 * Drives MainActivity end to end under Robolectric against a StandInServer on a free local port,
 * whose address reaches the app through the api.baseUrl property. Tests click views, advance the
 * main looper and wait for dialogs. They then check the outcome both on screen and through direct
 * ApiRequester calls that use the stored token: the answer to key 1798 carries the balance and the
 * answer to key 1898 the redeem list. The tests cover navigation, spinning with its countdown and
 * daily limit, and the redeem flow with its permission and image-picking steps.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cash.wallet.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StandInServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private PrefsStore prefs;

    @Before
    public void startApp() throws Exception {
        // Port 0 lets the server choose a free port, and the property is set before the activity
        // is built so its first requests go to that server.
        server = StandInServer.start(0);
        System.setProperty("api.baseUrl", "http://localhost:" + server.port() + "/");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        prefs = new PrefsStore(activity);
        // Later steps use the token and the date key, so setup waits until startup has stored both
        // as non-empty.
        await(() -> !prefs.getString("token").isEmpty() && !prefs.getString("date").isEmpty());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("api.baseUrl");
    }

    /** Waits for the condition, letting the clock run as it waits: Picasso batches on it. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks the condition, fails once 10 seconds of wall time have passed, advances the main
        // looper by 5 ms, and sleeps 5 ms so that background threads can progress.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Runs the work that the click posted before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean homeShows() {
        return activity.findViewById(R.id.home).isShown();
    }

    /**
     * Null for a dialog without a standard message view.
     */
    private static String message(Dialog dialog) {
        TextView text = dialog.findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** The alert dialog showing now with the given message pattern, waiting for it. */
    private static AlertDialog dialogSaying(String pattern) throws InterruptedException {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // String.matches needs the whole message to match the pattern, not just part of it.
            return dialog != null && dialog.isShowing() && message(dialog) != null && message(dialog).matches(pattern);
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Makes a request from the test side with the app's own token. The data is encoded with
     * PayloadCodec when present, and the answer is awaited for up to 10 seconds.
     */
    private JSONObject ask(int key, String data) throws Exception {
        ApiRequesterTest.Outcome outcome = new ApiRequesterTest.Outcome();
        new ApiRequester().sendRequest(activity, outcome, key, data == null ? null : PayloadCodec.encode(data),
                prefs.getString("token"), false);
        return outcome.await(10000).answer();
    }

    @Test
    public void homeOpensBothScreensAndTheirBackButtonsReturn() {
        assertTrue(homeShows());
        click(R.id.homeSpinButton);
        assertFalse(homeShows());
        assertTrue(activity.findViewById(R.id.spinButton).isShown());
        click(R.id.backButton);
        assertTrue(homeShows());
        click(R.id.homeRedeemButton);
        assertTrue(activity.findViewById(R.id.submitButton).isShown());
        click(R.id.backButton);
        assertTrue(homeShows());
        // Going back from the redeem screen removes its views from the hierarchy, not just hides
        // them.
        assertNull(activity.findViewById(R.id.submitButton));
    }

    /**
     * Gives the wheel 5 seconds of looper time, then reads the single-digit win, 0 to 9, from the
     * result dialog.
     */
    private int spin() throws InterruptedException {
        click(R.id.spinButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Matcher won = Pattern.compile("you win (\\d) coins\\.").matcher(message(dialogSaying("you win \\d coins\\.")));
        assertTrue(won.matches());
        return Integer.parseInt(won.group(1));
    }

    @Test
    public void aSpinWinsCoinsThatReachTheWalletAfterTheCountdownStarts() throws Exception {
        click(R.id.homeSpinButton);
        int coins = spin();
        // The positive button claims the coins.
        dialogSaying("you win \\d coins\\.").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Button spinButton = activity.findViewById(R.id.spinButton);
        dialogSaying(coins + " coins added to your wallet");
        // The countdown starts at 60 and may already have ticked, so the label must read 50 to 60.
        assertTrue(spinButton.getText().toString().matches("5\\d|60"));
        assertFalse(spinButton.isEnabled());
        assertEquals(coins, ask(1798, null).getLong("balance"));
        // Spins are counted per day under "spincount" plus the stored date.
        assertEquals(1, prefs.getInt("spincount" + prefs.getString("date")));

        click(R.id.backButton);
        // 20 s pass: the screen measures its countdown on the wall clock
        prefs.setString("timerMilliSpin", Long.parseLong(prefs.getString("timerMilliSpin")) - 20000 + "");
        click(R.id.homeSpinButton);
        spinButton = activity.findViewById(R.id.spinButton);
        assertTrue(spinButton.getText().toString().matches("[34]\\d"));
        assertFalse(spinButton.isEnabled());
        // 45 seconds more clear what is left of the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        assertEquals("Spin Now", spinButton.getText().toString());

        spin();
        AlertDialog won = dialogSaying("you win \\d coins\\.");
        // The negative button dismisses the win without claiming it: the count still rises to 2,
        // but the balance stays at the first win.
        won.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(won.isShowing());
        assertFalse(spinButton.isEnabled());
        assertEquals(2, prefs.getInt("spincount" + prefs.getString("date")));
        assertEquals(coins, ask(1798, null).getLong("balance"));

        // 61 seconds clear a full 60-second countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        spin();
        // With the server stopped, claiming the win ends in a connection-failure dialog.
        server.stop();
        dialogSaying("you win \\d coins\\.").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        dialogSaying("Failed to connect to .*");
    }

    @Test
    public void moreThanTenSpinsADayAreRefused() throws Exception {
        // Eleven spins already recorded for today's key make the next spin refused.
        prefs.setInt("spincount" + prefs.getString("date"), 11);
        click(R.id.homeSpinButton);
        click(R.id.spinButton);
        dialogSaying("Today Spin limit is over");
    }

    @Test
    public void redeemChecksTheNumberAsksForStorageAndPostsThePickedImage() throws Exception {
        // Credits 9 coins through key 1498; the redeem of 5 below leaves 4.
        ask(1498, "title=Spin Bonus::amount=9::hax=1");
        click(R.id.homeRedeemButton);
        // Three invalid submissions follow: empty fields, a five-digit phone, then an empty
        // amount. Each shows a toast, and none asks for a permission.
        click(R.id.submitButton);
        assertEquals("Invalid PhoneNumber or Amount.", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.phoneEditText)).setText("98765");
        ((EditText) activity.findViewById(R.id.amountEditText)).setText("5");
        click(R.id.submitButton);
        ((EditText) activity.findViewById(R.id.phoneEditText)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.amountEditText)).setText("");
        click(R.id.submitButton);
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        ((EditText) activity.findViewById(R.id.phoneEditText)).setText("9876543210");
        ((EditText) activity.findViewById(R.id.amountEditText)).setText("5");
        click(R.id.submitButton);
        // Valid input asks for storage write access before anything is sent.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Both results denied bring up an explanation dialog with Allow and Cancel; Cancel closes
        // it.
        PermissionRequestTest.answer(activity, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        AlertDialog explain = dialogSaying("Without phone State Permission.*");
        assertEquals("Allow", explain.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", explain.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        explain.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(explain.isShowing());

        // Granting in the shadow lets the image picker open without another request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.pickImageButton);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled pick shows a toast and picks nothing.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast());

        // A real 4 by 4 PNG, so the loader can decode it; its byte length is compared with what
        // the server records.
        File image = File.createTempFile("proof", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(R.id.pickImageButton);
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        ImageView shown = activity.findViewById(R.id.imageView);
        await(() -> shown.getDrawable() != null);
        // Once the picked image shows, the view's background is cleared.
        assertNull(shown.getBackground());

        click(R.id.submitButton);
        dialogSaying("Redeem request of 5 coins received");
        await(this::homeShows);
        JSONObject redeemed = ask(1898, null).getJSONArray("data").getJSONObject(0);
        // The server's first redeem entry must hold the phone, the amount 5, method 0 and a file
        // size equal to the temp file's length.
        assertEquals("9876543210 5 0 " + image.length(), redeemed.getString("number") + " " + redeemed.getLong("amount")
                + " " + redeemed.getString("method") + " " + redeemed.getInt("file_size"));
        assertEquals(4, ask(1798, null).getLong("balance"));
    }
}
