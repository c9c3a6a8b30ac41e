/*
 * Builds and sends the app's HTTP requests and reports each outcome to a ResultCallback as a
 * response string or an error message. getDeviceInfo assembles a ||-separated device description,
 * which is encrypted with Crypto and attached to the upload and to most sendRequest calls.
 * sendRequest maps a numeric keyID to one Retrofit call on ServiceFactory's API. uploadFile posts
 * a multipart form through HttpClient to the redeem path. The progressDialog field is shared
 * state: sendRequest shows it before enqueuing and hides it on every completion path.
 */
package app.crypto.bitslice;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import cz.msebera.android.httpclient.Header;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiRequester {
    /**
     * Dialog shown while sendRequest runs; while it is null, showProgress and hideProgress do
     * nothing.
     */
    ProgressDialog progressDialog;
    String fallbackDeviceId = "3481156846581195";

    /**
     * Returns name=..||model=..||imei=..||version=..||udid=.. built from the manufacturer, model,
     * IMEI, app versionName and ANDROID_ID. For example, maker M, model X and version 1.0 give
     * name=M||model=X||imei=<imei>||version=1.0||udid=<id>.
     */
    public static String getDeviceInfo(Context context) {
        String deviceInfo, name, model, serial, imei, version, udid;

        if (!"".equals("")) {
            udid = "";
        } else {
            // udid is the Settings.Secure.ANDROID_ID string for this device.
            udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        name = Build.MANUFACTURER;
        model = Build.MODEL;
        serial = Build.SERIAL;

        try {
            // Any exception here, such as a SecurityException when the phone-state permission is
            // missing, sets imei to a fixed value; a null returned by getDeviceId is kept and is
            // concatenated as the text null.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
            imei = "3481156846581195";
        }

        try {
            // If the package lookup throws, version falls back to a fixed string.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "2.4.4";
        }

        // A null or empty manufacturer, model or version becomes unknown; imei and udid get no
        // such normalisation.
        if (name == null || name.equals("")) {
            name = "unknown";
        }
        if (model == null || model.equals("")) {
            model = "unknown";
        }
        if (version == null || version.equals("")) {
            version = "unknown";
        }
        if (serial != null && serial.equals("")) {
        }

        deviceInfo = "name=" + name + "||model=" + model + "||imei=" + imei + "||version=" + version + "||udid=" + udid;

        return deviceInfo;
    }

    /**
     * Dismisses the dialog only if it is showing, but drops the reference in every case, including
     * when dismiss throws.
     */
    public void hideProgress() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                progressDialog = null;
            }
        } catch (Exception e) {
            progressDialog = null;
        }
    }

    /**
     * Sends postParams as data, the encrypted device info as d_info and the file as file in one
     * multipart POST, with a 60-second timeout and the token header. On success the body is
     * decoded with the platform default charset and passed to callback.onResult; on any failure
     * callback.onError gets a fixed message.
     */
    public void uploadFile(Context context, final ResultCallback callback,
                           int keyID, String postParams, File file, String apiToken, boolean isTimeout) {


        MultipartParams params = new MultipartParams();
        params.put("data", postParams);

        params.put("d_info", Crypto.encrypt(getDeviceInfo(context)));
        try {
            // If the file cannot be opened, the exception is only printed and the POST below is
            // still sent.
            params.putFile("file", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        HttpClient client = new HttpClient();
        client.setTimeout(60000);

        client.addHeader("token", apiToken);
        // The target is the base URL plus the decoded redeem path, the same path sendRequest uses
        // for keyID 1598.
        client.post(ServiceFactory.baseUrl() + ServiceFactory.decode(ConstantBlobs.redeemPath), params, new ResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String response = new String(responseBody);
                Log.d("Data", "Response : " + response);
                callback.onResult(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                callback.onError("Something went wrong. Please try again");
            }
        });
    }


    /**
     * Sends the API request selected by keyID and passes the response body to the callback.
     **/

    public void sendRequest(Context context, final ResultCallback callback,
                            int keyID, String postParams, String apiToken, boolean isTimeout) {

        // Anything thrown while building or enqueuing the call is caught here; the stack trace is
        // printed and the dialog hidden, but the callback is not invoked. An unmatched keyID
        // leaves call null, so enqueue throws and ends up here.
        try {
            Call<ResponseBody> call = null;


            // Each keyID selects one endpoint, and paths are decoded from ConstantBlobs on every
            // call. Token calls pass apiToken, and most also pass the encrypted device info. For
            // example, 1798 calls getBalance with the balance path, apiToken and the encrypted
            // info.
            switch (keyID) {
                case 1298:
                    call = ServiceFactory.getApi().login(ServiceFactory.decode(ConstantBlobs.loginPath),
                            postParams, Crypto.encrypt(getDeviceInfo(context)));
                    // The logged URL is rebuilt from the decoded blobs for the log only; the
                    // request uses the path handed to the API method.
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.baseUrl) + ServiceFactory.decode(ConstantBlobs.loginPath));
                    break;

                case 1398:
                    call = ServiceFactory.getApi().signup(ServiceFactory.decode(ConstantBlobs.signupPath),
                            postParams, Crypto.encrypt(getDeviceInfo(context)));
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.baseUrl) + ServiceFactory.decode(ConstantBlobs.signupPath));
                    break;

                case 1498:
                    call = ServiceFactory.getApi().add_coin(ServiceFactory.decode(ConstantBlobs.addCoinPath),
                            apiToken, postParams, Crypto.encrypt(getDeviceInfo(context)));
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.baseUrl) + ServiceFactory.decode(ConstantBlobs.addCoinPath));
                    break;

                case 1598:
                    call = ServiceFactory.getApi().redeem_request(ServiceFactory.decode(ConstantBlobs.redeemPath),
                            apiToken, postParams, Crypto.encrypt(getDeviceInfo(context)));
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.baseUrl) + ServiceFactory.decode(ConstantBlobs.redeemPath));
                    break;

                case 1698:
                    call = ServiceFactory.getApi().getNotification(ServiceFactory.decode(ConstantBlobs.notificationPath),
                            apiToken, Crypto.encrypt(getDeviceInfo(context)));
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.baseUrl) + ServiceFactory.decode(ConstantBlobs.notificationPath));
                    break;

                case 1798:
                    call = ServiceFactory.getApi().getBalance(ServiceFactory.decode(ConstantBlobs.balancePath),
                            apiToken, Crypto.encrypt(getDeviceInfo(context)));
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.baseUrl) + ServiceFactory.decode(ConstantBlobs.balancePath));
                    break;

                case 1898:
                    call = ServiceFactory.getApi().getRedeemHistory(ServiceFactory.decode(ConstantBlobs.redeemHistoryPath),
                            apiToken, Crypto.encrypt(getDeviceInfo(context)));
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.baseUrl) + ServiceFactory.decode(ConstantBlobs.redeemHistoryPath));
                    break;

                case 1998:
                    call = ServiceFactory.getApi().getDate(ServiceFactory.decode(ConstantBlobs.datePath));
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.baseUrl) + ServiceFactory.decode(ConstantBlobs.datePath));
                    break;

                case 2098:
                    call = ServiceFactory.getApi().getTransaction(ServiceFactory.decode(ConstantBlobs.transactionPath),
                            apiToken, Crypto.encrypt(getDeviceInfo(context)));
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.baseUrl) + ServiceFactory.decode(ConstantBlobs.transactionPath));
                    break;

                case 2298:
                    call = ServiceFactory.getApi().getOffers(ServiceFactory.decode(ConstantBlobs.offersPath),
                            apiToken);
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.baseUrl) + ServiceFactory.decode(ConstantBlobs.offersPath));
                    break;

                case 2198:

                    // 2198 is the only case that goes through getAdApi, so its logged URL starts
                    // from adBaseUrl.
                    call = ServiceFactory.getAdApi().getAdId(ServiceFactory.decode(ConstantBlobs.adIdPath),
                            postParams);
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.adBaseUrl) + ServiceFactory.decode(ConstantBlobs.adIdPath));
                    break;

                case 2999:
                    // Same getDate method as 1998, but with altDatePath.
                    call = ServiceFactory.getApi().getDate(ServiceFactory.decode(ConstantBlobs.altDatePath));
                    Log.d("URL **** ", ServiceFactory.decode(ConstantBlobs.baseUrl) + ServiceFactory.decode(ConstantBlobs.altDatePath));
                    break;

                default:
                    break;
            }

            // The dialog is shown before enqueue so that either callback can hide it.
            showProgress();
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    hideProgress();
                    // The callback receives the throwable's message, which may be null.
                    callback.onError(t.getMessage());
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    hideProgress();

                    // onResult runs even when the body is absent or reading it fails, with null in
                    // both cases, so callers see null and not an onError call.
                    String fetchResponse = null;
                    try {
                        // body() is null for unsuccessful responses
                        ResponseBody body = response.body();
                        fetchResponse = body != null ? body.string() : null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Log.d("msg", "CallFinal Response : " + fetchResponse);
                    callback.onResult(fetchResponse);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
        }
    }


    /**
     * Sets the message and shows the dialog only when one is assigned; any exception from show is
     * swallowed, so the request still goes ahead.
     */
    public void showProgress() {
        try {
            if (progressDialog != null) {
                progressDialog.setMessage("Please Wait");
                progressDialog.show();
            }
        } catch (Exception e) {
        }
    }
}
