/*
 * Collects a 10-digit phone number, an amount and an optional picked image, then uploads them
 * through ApiRequester and shows the server's reply in a dialog. onCreateView inflates the binding
 * and only then calls bindListeners, because every handler reads its views through binding.
 * Submitting and picking an image both check the external-storage write permission first, and go
 * to requestStoragePermission when it is missing. onActivityResult stores the picked image in
 * imagePath, and submitRedeem reads it later to build the uploaded File.
 */
package app.crypto.bitslice;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cash.wallet.app.R;
import com.google.android.gms.ads.AdRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

public class RedeemFragment extends Fragment {
    /**
     * Assigned in onCreateView before bindListeners runs; every click handler and upload callback
     * dereferences it.
     */
    RedeemNowBinding binding;

    PrefsStore prefs;
    Dialog progressDialog;
    String coin;

    /**
     * Passed to MediaPickerActivity.open and compared in onActivityResult to recognise the
     * picker's result.
     */
    int pickRequestCode = 1;
    boolean imagePicked = false;
    String imagePath = "";

    /**
     * Creates prefs and the progress dialog before wiring the handlers, since submitRedeem and its
     * callbacks use both.
     */
    private void bindListeners() {

        prefs = new PrefsStore(getActivity());

        progressDialog = DialogUtils.createProgressDialog(getActivity());
        coin = prefs.getString("coin");

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The form passes only when the phone text is non-empty and exactly 10 characters
                // and the amount is non-empty; e.g. "98765" fails the length test and shows the
                // snackbar. Raw characters are counted, so spaces count towards the 10.
                if (!TextUtils.isEmpty(binding.phoneEditText.getText().toString()) && (binding.phoneEditText.getText().toString().length() == 10 && !TextUtils.isEmpty(binding.amountEditText.getText().toString()))) {
                    // When the permission is missing, the request is started but the submission is
                    // not retried, so the user has to tap again after granting.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        redeem(binding.amountEditText.getText().toString().trim());
                    } else {
                        requestStoragePermission();
                    }

                } else {
                    Snackbar.make(binding.phoneEditText, "Invalid PhoneNumber or Amount.", Snackbar.LENGTH_LONG).show();
                }
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous fragment on the back stack without sending anything.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        binding.hintButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneEditText.setHint("Enter Number");
            }
        });

        binding.hintButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.phoneEditText.setHint("Enter Number");
            }
        });

        binding.pickImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Limits the picker to one photo, so onActivityResult can read only index 0 of
                    // the selection.
                    MediaOptions options = new MediaOptions.Builder().selectPhoto().canSelectMultiPhoto(false).build();
                    MediaPickerActivity.open(RedeemFragment.this, pickRequestCode, options);
                } else {
                    requestStoragePermission();
                }
            }
        });
    }

    /**
     * Asks for both read and write storage permissions with a rationale. A grant only logs, so the
     * action that triggered the request is not resumed.
     */
    private void requestStoragePermission() {
        new PermissionRequest.Builder(getActivity())
                .permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
                .rationale("Without this permission app may not work properly")
                .showRationale(true)
                .listener(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // Permission was granted
                        Log.e("Success", "Permission was granted.");
                    }

                    @Override
                    public void onDenied(String name) {
                        // Permission was not granted
                        showPhonePermissionDialog();
                        Log.i("failure", "Permission was not granted.");
                    }
                })
                .build()
                .request();
    }

    private void showPhonePermissionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage("Without phone State Permission Application may not work properly. Please allow permission");

        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                requestStoragePermission();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Always sends method "0". An exception thrown while starting the upload is printed and
     * nothing is shown to the user.
     */
    private void redeem(String amount) {
        try {
            submitRedeem(amount, "0");
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    private void submitRedeem(String amount, String method) {
        // Shows the dialog only when it is not already visible, so a second tap does not stack it;
        // every callback path below dismisses it.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        // Joins the fields as key=value pairs separated by "::", e.g.
        // number=9876543210::amount=50::method=0. PayloadCodec encodes the whole string before it
        // is uploaded together with the image File and the stored token.
        String params = "number=" + binding.phoneEditText.getText().toString() + "::amount=" + amount + "::method=" + method;

        new ApiRequester().uploadFile(getActivity(), new ResultCallback() {
                    @Override
                    public void onResult(String response) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        try {
                            // Decodes the reply with PayloadCodec before JSON parsing; a reply
                            // that does not parse ends up in the catch block below.
                            JSONObject obj = new JSONObject(PayloadCodec.decode(response));
                            // Both outcomes show the server's msg and close this screen. A missing
                            // msg key throws JSONException and falls back to the generic error
                            // dialog.
                            if (obj.optString("status").equals("1")) {
                                DialogUtils.messageDialog(getActivity(), obj.getString("msg")).show();
                                getActivity().getSupportFragmentManager().popBackStack();
                            } else {
                                DialogUtils.messageDialog(getActivity(), obj.getString("msg")).show();
                                getActivity().getSupportFragmentManager().popBackStack();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            DialogUtils.messageDialog(getActivity(), "Something went wrong. Please try again").show();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        Log.e("redeem", "onFailed()" + message);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // On a transport error the fragment stays open with its inputs intact, so
                        // the user can submit again.
                        DialogUtils.messageDialog(getActivity(), message).show();
                    }
                }, 1598, PayloadCodec.encode(params), new File(imagePath.replace("file://", "")),
                prefs.getString("token"), false);
    }

    /**
     * Accepts only the picker's request code with RESULT_OK and non-null data; any other result,
     * including a cancelled pick, shows the toast. Exceptions such as an empty selection list are
     * caught and reported with a short toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK
                    && data != null) {
                List<MediaItem> selected = MediaPickerActivity.getMediaItemSelected(data);
                imagePath = "file://" + selected.get(0).getPathOrigin(getActivity());
                Picasso.with(getActivity()).load(imagePath).into(binding.imageView);
                // Clears the placeholder background so the loaded image is not drawn over it.
                binding.imageView.setBackground(null);
            } else {
                Toast.makeText(getActivity(), "You haven't picked Image", Toast.LENGTH_LONG).show();
                imagePicked = false;
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Something went Wrong", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem_now, container, false);
        bindListeners();
        return binding.getRoot();
    }

}
