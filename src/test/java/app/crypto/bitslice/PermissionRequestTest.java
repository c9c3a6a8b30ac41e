/*
 * Tests PermissionRequest built for CAMERA and READ_CONTACTS, recording each listener call in
 * heard. The static answer helper plays the system's part. It takes the permission intent the
 * activity last started, checks its action, and returns the same names with the given results in
 * the same order; MainActivityTest reuses it. Cases covered: the first denied permission is
 * reported by name, full approval reports granted once, permissions already held are granted with
 * no request started, and a rationale dialog comes before the request when the system asks for
 * one.
 */
package app.crypto.bitslice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String CONTACTS = Manifest.permission.READ_CONTACTS;
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<String> heard = new ArrayList<>();

    /**
     * Each call builds a new request, so heard gathers one outcome per request in the order they
     * finish.
     */
    private void request(boolean showRationale) {
        new PermissionRequest.Builder(activity)
                .permissions(new String[] {CAMERA, CONTACTS})
                .rationale("Needed to scan")
                .showRationale(showRationale)
                .listener(new PermissionListener() {
                    public void onGranted() { heard.add("granted"); }
                    public void onDenied(String name) { heard.add("denied " + name); }
                })
                .build()
                .request();
    }

    /** Answers the last permission request as the system does. */
    static void answer(Activity activity, int... results) {
        // Takes the recorded request off the shadow's queue, so each answer pairs with a separate
        // request; with no request pending the test fails.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.intent.getAction());
        // Results pair with names by position: the first result answers CAMERA and the second
        // READ_CONTACTS.
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, answer);
    }

    private void answer(int... results) {
        answer(activity, results);
    }

    @Test
    public void grantsHeldPermissionsAtOnceAndReportsTheFirstRefusal() {
        request(true);
        // CAMERA granted and READ_CONTACTS denied report only the denial, naming READ_CONTACTS,
        // and no granted.
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        request(false);
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals("[denied " + CONTACTS + ", granted]", heard.toString());

        shadowOf(activity.getApplication()).grantPermissions(CAMERA, CONTACTS);
        // With both permissions already held, granted is reported at once and no system request is
        // started, as the null below shows.
        request(true);
        assertEquals("[denied " + CONTACTS + ", granted, granted]", heard.toString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void showsTheRationaleFirstWhenTheSystemSaysSo() {
        // Only CAMERA is flagged, and that is enough to show the rationale before any request is
        // started.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        request(true);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Needed to scan", shadowOf(rationale).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Accepting the rationale starts the system request; denying CAMERA then reports CAMERA,
        // even though READ_CONTACTS is granted.
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answer(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED);
        assertEquals("[denied " + CAMERA + "]", heard.toString());
    }
}
