/*
 * Runs a spin-the-wheel reward. A tap picks a random slot from 0 to 9, animates the wheel onto it
 * and offers that many coins in a dialog. ADD TO WALLET sends the amount to the server and counts
 * the spin only when the server reports success; CANCEL counts it locally at once. Either choice
 * stores the current time under timerMilliSpin and starts a one-minute countdown that disables the
 * spin controls, and setupViews reads that time back so the cooldown survives leaving the screen.
 * The spinning flag and spinCount, which is persisted under a key built from the stored date,
 * decide whether a tap may start a new spin.
 */
package app.crypto.bitslice;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.cash.wallet.app.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinFragment extends Fragment {
    private SpinBinding binding;
    /**
     * Cooldown between spins: 60 × 1000 = 60,000 ms.
     */
    private final long spinIntervalMillis = 60 * 1000;
    private AlertDialog congratsDialog;
    /**
     * Slot values; because each entry equals its index, the random index is also the prize.
     */
    int[] wheelNumbers = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    private CountDownTimer countDownTimer;
    PrefsStore prefs;
    /**
     * Loaded per date key in setupViews. Taps are refused once it exceeds 10, so counts 0 through
     * 10 still spin, which gives 11 counted spins per date.
     */
    int spinCount;

    private InterstitialAd interstitialAd;

    /**
     * Set on tap and cleared when the final animation ends, so taps during the animation are
     * ignored.
     */
    private boolean spinning = false;

    /**
     * Ticks once a second and shows whole seconds left on the button, e.g. 59,400 ms left shows
     * "59". onFinish re-enables both controls and restores the label.
     */
    private void startCountdown(long spinInterval) {
        countDownTimer = new CountDownTimer(spinInterval, 1000) {
            public void onFinish() {
                binding.spinLayout.setEnabled(true);
                binding.spinLayout.setClickable(true);
                binding.spinButton.setEnabled(true);
                binding.spinButton.setClickable(true);
                binding.spinButton.setText("Spin Now");
            }

            public void onTick(long millisUntilFinished) {
                Log.d("onTick", "onTick :- " + millisUntilFinished);
                binding.spinButton.setText((millisUntilFinished / 1000) + "");

                // The lock is applied in onTick, which CountDownTimer also calls right after
                // start, so the controls are disabled without a one-second wait.
                binding.spinLayout.setEnabled(false);
                binding.spinLayout.setClickable(false);
                binding.spinButton.setEnabled(false);
                binding.spinButton.setClickable(false);
            }
        }.start();
    }

    private void setupViews() {
        prefs = new PrefsStore(getActivity());
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.full_screen_ad));
        binding.topAdView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        binding.bottomAdView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
        binding.spinButton.setOnClickListener(spinClickListener);
        binding.spinLayout.setOnClickListener(spinClickListener);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // The key joins "spincount" with the stored date string, so each date value keeps its own
        // count.
        spinCount = prefs.getInt("spincount" + prefs.getString("date"));

        // resume the cooldown left over from the last spin
        long previousTimeInSpin = 0;
        // An empty stored value means no recorded spin; otherwise it holds the epoch millis saved
        // when a win dialog was closed.
        if (!new PrefsStore(getActivity()).getString("timerMilliSpin").isEmpty()) {
            previousTimeInSpin = Long.parseLong(new PrefsStore(getActivity()).getString("timerMilliSpin"));
        }
        // Example: the last spin was 20,000 ms ago, so 20,000 < 60,000 and a 40,000 ms countdown
        // starts. If 60,000 ms or more have passed, no countdown starts and the controls stay
        // enabled.
        if (previousTimeInSpin != 0) {
            long interval = System.currentTimeMillis() - previousTimeInSpin;
            if (interval < spinIntervalMillis) {
                interval = spinIntervalMillis - interval;
                startCountdown(interval);
            }
        }
    }

    /**
     * Shared by the spin button and the spin layout, so both trigger the same limit and busy
     * checks.
     */
    View.OnClickListener spinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (spinCount > 10) {
                DialogUtils.messageDialog(getActivity(), "Today Spin limit is over").show();
            } else if(!spinning) {
                spinning = true;
                // nextInt(10) returns 0 to 9, a valid index into wheelNumbers.
                int num = new Random().nextInt(wheelNumbers.length);
                if(num==wheelNumbers.length){
                    spinWheel(wheelNumbers[num-1]);
                }else {
                    spinWheel(wheelNumbers[num]);
                }
            }
        }
    };

    /**
     * Builds a new interstitial on each call and shows a progress dialog until the ad loads or
     * fails. On load it dismisses the dialog and shows the ad at once. Runs when the screen is
     * created and after either win-dialog choice.
     */
    private void loadInterstitialAd() {
        final ProgressDialog progress = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_LIGHT);
        progress.setMessage("Loading...");
        progress.show();
        final InterstitialAd interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(getActivity().getResources().getString(R.string.full_screen_ad));

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (progress != null) {
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                }
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (progress != null) {
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                }
                interstitial.show();
            }
        });
    }

    /**
     * Chains two animations: the spinrotate resource plays first, and when it ends a decelerating
     * rotation stops the wheel on slot n. The end of the second animation clears spinning and
     * opens the win dialog.
     */
    private void spinWheel(final int n) {

        // each of the ten wheel slots spans 36 degrees
        int angle = 360 - (n * 36);
        // Example: n = 3 gives 360 - 108 = 252 degrees, and n = 0 gives a full 360-degree turn.
        // The pivot is the centre of the image.
        final RotateAnimation rotateAnimation = new RotateAnimation(0, angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Higher slots rotate less and finish sooner: n = 3 lasts 7 × 36 + 1000 = 1252 ms, and n =
        // 0 lasts 1360 ms.
        rotateAnimation.setDuration((10 - n) * 36 + 1000);

        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        // Keeps the wheel at its final angle after the animation ends, so the chosen slot stays in
        // view.
        rotateAnimation.setFillAfter(true);

        binding.wheelImage.setDrawingCacheEnabled(true);

        RotateAnimation rotate = (RotateAnimation) AnimationUtils.loadAnimation(getActivity(),
                R.anim.spinrotate);
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.wheelImage.startAnimation(rotateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                spinning = false;
                int tempN = 0;
                // Maps n from 1 to 9 to itself and anything else to 0, so the prize shown equals
                // the slot value.
                switch (n) {
                    case 1:
                        tempN = 1;
                        break;
                    case 2:
                        tempN = 2;
                        break;
                    case 3:
                        tempN = 3;
                        break;
                    case 4:
                        tempN = 4;
                        break;
                    case 5:
                        tempN = 5;
                        break;
                    case 6:
                        tempN = 6;
                        break;
                    case 7:
                        tempN = 7;
                        break;
                    case 8:
                        tempN = 8;
                        break;
                    case 9:
                        tempN = 9;
                        break;
                    default:
                        break;
                }
                showWinDialog(tempN);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.wheelImage.startAnimation(rotate);
    }

    /**
     * The dialog cannot be dismissed by touch or back, so one of the two buttons must close it,
     * and both record the spin time and start the cooldown.
     */
    private void showWinDialog(final int n) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Congratulation");
        builder.setMessage("you win " + n + " coins.");
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // CANCEL counts the spin immediately and persists the new count under the current
                // date key.
                congratsDialog.cancel();
                prefs.setString("timerMilliSpin", System.currentTimeMillis() + "");
                startCountdown(spinIntervalMillis);
                spinCount++;
                prefs.setInt("spincount" + prefs.getString("date"), spinCount);
                loadInterstitialAd();
            }
        });
        builder.setPositiveButton("ADD TO WALLET", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                congratsDialog.cancel();
                // No count is added here. addSpinBonus adds it only on a success status, so a
                // failed or errored request leaves the spin uncounted while the cooldown still
                // runs.
                new PrefsStore(getActivity()).setString("timerMilliSpin",
                        System.currentTimeMillis() + "");
                startCountdown(spinIntervalMillis);
                loadInterstitialAd();
                addSpinBonus(n);
            }
        });

        congratsDialog = builder.create();
        congratsDialog.setCanceledOnTouchOutside(false);
        congratsDialog.setCancelable(false);
        congratsDialog.show();
    }

    public void addSpinBonus(int amount) {
        // Example payload for amount 5: "title=Spin Bonus::amount=5::hax=1", which PayloadCodec
        // encodes before sending along with the stored token.
        String append = "title=Spin Bonus::amount=" + amount + "::hax=1";
        new ApiRequester()
                .sendRequest(getActivity(), new ResultCallback() {
                    @Override
                    public void onResult(String response) {
                        try {

                            JSONObject object = new JSONObject(PayloadCodec.decode(response));
                            // getString throws when status or msg is missing, which leads to the
                            // generic failure dialog in the catch block.
                            if (object.getString("status").equals("1")) {
                                spinCount++;
                                prefs.setInt("spincount" + prefs.getString("date"), spinCount);
                                DialogUtils.messageDialog(getActivity(),
                                        object.getString("msg")).show();
                            } else {
                                DialogUtils.titledDialog(getActivity(), "Failure",
                                        object.getString("msg")).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            DialogUtils.titledDialog(getActivity(), "Failure", "Something went wrong. Please try again").show();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Transport errors show the message and leave spinCount unchanged.
                        DialogUtils.titledDialog(getActivity(), "Failure", message).show();
                    }
                }, 1498, PayloadCodec.encode(append), new PrefsStore(getActivity()).getString("token"),
                        false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // setupViews needs the binding, so it runs after inflation. The loadInterstitialAd call
        // then shows an ad as the screen opens.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_spin, container, false);
        setupViews();
        loadInterstitialAd();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null when no countdown was ever started; the resulting exception is
        // caught and printed.
        try {
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
