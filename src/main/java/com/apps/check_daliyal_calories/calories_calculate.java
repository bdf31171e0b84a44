/*
 * Collects age, weight, height in feet and inches, sex and an activity level, and turns them into
 * a daily calorie estimate on each button press. onCreate first decides from the shared ad config
 * and connectivity whether a banner is shown. It then wires the inputs and attaches a keyboard
 * listener that closes the activity dropdown when the keyboard opens. Each press validates the
 * four fields and computes the estimate into calories. It then shows either an interstitial behind
 * a holding dialog or a short loading dialog, and the runnables posted after those delays continue
 * from there.
 */
package com.apps.check_daliyal_calories;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.qandeelabbassi.dropsy.DropDownView;

import ads.AdsLoader;

import app.adconfig.AdConfigLoader;

import callbacks.BannerLoadRunnable;
import callbacks.InterstitialDelayRunnable;
import callbacks.LoadingDelayRunnable;
import callbacks.SpinnerItemClickListener;

import androidx.appcompat.app.AppCompatActivity;

import keyboard.KeyboardLayoutListener;
import keyboard.KeyboardLifecycleCallbacks;
import keyboard.KeyboardUnregistrar;

import utils.ConnectionUtils;

public class calories_calculate extends AppCompatActivity {
    public MaterialButton calculateButton;
    public String activityLevel;
    public ProgressDialog progressDialog;
    public String interstitialId;
    public String adStatus;

    public ShimmerFrameLayout shimmerBanner;
    public FrameLayout bannerPlaceholder;
    public RelativeLayout bannerTop;
    /**
     * Starts at 1 and grows only on complete input, so the interstitial check first fires on the
     * third complete calculation (value 4), then on the seventh (8).
     */
    public int clickCount=1;
    public double calories;
    /**
     * 0 before any press, 1 after complete input, 2 after incomplete input; every press sets it
     * again before the dialog logic reads it.
     */
    public int inputStatus=0;

    public EditText heightFeetInput, heightInchesInput, ageInput, weightInput;
    public boolean isMale = true;
    /**
     * Static and rewritten from isMale on every press; the calculation treats 1 as male and 2 as
     * female.
     */
    public static int gender;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.calories_calculator_new);
        bannerTop = findViewById(R.id.bannerTop);
        // Null when the ad config has not been loaded, which makes every later "yes" check fail.
        adStatus = AdConfigLoader.sharedPrefs != null ? AdConfigLoader.sharedPrefs.showAds : null;
        if (ConnectionUtils.isConnected(this) && AdConfigLoader.sharedPrefs != null) {
            // Any exception while setting up the banner is ignored and leaves the banner views as
            // the layout declares them.
            try {
                shimmerBanner = findViewById(R.id.shimmer_Banner);
                bannerPlaceholder = findViewById(R.id.banner_Placeholder);
                if (adStatus != null && adStatus.contains("yes")) {
                    interstitialId = AdConfigLoader.sharedPrefs.interstitialId;
                   String bannerId = AdConfigLoader.sharedPrefs.calculatorBannerId;
                    // With no banner id, the shimmer and placeholder are hidden but bannerTop
                    // itself stays visible.
                    if (bannerId != null && !TextUtils.isEmpty(bannerId)) {
                        shimmerBanner.setVisibility(View.VISIBLE);
                        bannerPlaceholder.post(new BannerLoadRunnable(this, bannerId));
                    } else {
                        bannerPlaceholder.setVisibility(View.GONE);
                        shimmerBanner.setVisibility(View.GONE);
                    }
                } else {
                    bannerTop.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {

            }
        } else {
            bannerTop.setVisibility(View.GONE);
        }

        heightFeetInput = findViewById(R.id.et_height_ft);
        heightInchesInput = findViewById(R.id.et_height_inches);
        ageInput = findViewById(R.id.et_age);
        weightInput = findViewById(R.id.et_weight);
        calculateButton = findViewById(R.id.calculate);



        ageInput.requestFocus();
        String[] dropDownItems = getResources().getStringArray(R.array.dropdown_items);
        activityLevel = dropDownItems[0];
        DropDownView spinner = findViewById(R.id.spinner);
        spinner.setItemClickListener(new SpinnerItemClickListener(this));
        DropDownListener listener =new DropDownListener(spinner);

            // With SOFT_INPUT_ADJUST_NOTHING the window is never resized, so onCreate throws
            // rather than attach a layout-based keyboard listener.
            if ((getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
                throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized");
            }
            // The layout listener watches the root view's tree; the unregistrar holding it is
            // handed, with this activity, to application-level lifecycle callbacks.
            View rootView = ((ViewGroup) findViewById(android.R.id.content)).getRootView();
            KeyboardLayoutListener keyboardVisibilityEventListener = new KeyboardLayoutListener(this, listener);
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityEventListener);
            KeyboardUnregistrar mKeyboardHelper = new KeyboardUnregistrar(this, keyboardVisibilityEventListener);

            calories_calculate.this.getApplication().registerActivityLifecycleCallbacks(new KeyboardLifecycleCallbacks(mKeyboardHelper, this));


        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioMale) {
                isMale = true;
            } else if (checkedId == R.id.radioFeMale) {
                isMale = false;
            }
        });
        // gender is set before validation, so it follows the current radio choice even when the
        // input is rejected.
        calculateButton.setOnClickListener(v -> {


            if (isMale) {
                gender=1;

            } else {
                gender=2;

            }

            // Amounts to any one of the four fields being empty; the leading all-empty clause is
            // already covered by the single-field checks after it.
            if(ageInput.getText().toString().equals("") && weightInput.getText().toString().equals("") && heightFeetInput.getText().toString().equals("") && heightInchesInput.getText().toString().equals("")
            || ageInput.getText().toString().equals("")|| weightInput.getText().toString().equals("")|| heightFeetInput.getText().toString().equals("")
                    || heightInchesInput.getText().toString().equals("")){
                Toast.makeText(calories_calculate.this, "Please Enter complete Details First!", Toast.LENGTH_SHORT).show();

                inputStatus = 2;

            }
            else {
                clickCount++;

                inputStatus=1;


                // Each field must hold plain integer text for Integer.parseInt, which otherwise
                // throws NumberFormatException. Example: 5 ft 10 in gives 70 inches, 70 / 39.3701
                // ≈ 1.778 m, and a weight of 70 gives bmi ≈ 70 / 3.161 ≈ 22.14.
                int heightFeet = Integer.parseInt(heightFeetInput.getText().toString());
                int heightInches = Integer.parseInt(heightInchesInput.getText().toString());
                int totalInches = (heightFeet * 12) + heightInches;

                double heightInMeters = (double) totalInches / 39.3701;
                double weight = Integer.parseInt(weightInput.getText().toString());

                double bmi=weight/  (heightInMeters*heightInMeters);


                double PAL;
                if (gender == 1) { // Male
                    double age = Integer.parseInt(ageInput.getText().toString());
                    // Estimated body fat percentage from age and BMI
                    double bodyFat=age*0.23+bmi*1.2-16.2;
                    // Continuing the example for a 30-year-old male: bodyFat = 6.9 + 26.57 − 16.2
                    // ≈ 17.27, which falls in the 14–20 band, so PAL = 70 × 24 × 0.95 = 1596.
                    PAL = weight * 1.0 * 24.0;
                    // A bodyFat below 10 matches no band and leaves the base value unchanged, the
                    // same result as the 10–14 band.
                    if (bodyFat >= 10.0 && bodyFat <= 14.0) {
                        PAL *= 1.0;
                    } else if (bodyFat > 14 && bodyFat <= 20) {
                        PAL *= 0.95;
                    } else if (bodyFat > 20 && bodyFat <= 28) {
                        PAL *= 0.9;
                    } else if (bodyFat > 28) {
                        PAL *= 0.85;
                    }
                } else { // Female
                    double age = Integer.parseInt(ageInput.getText().toString());
                    double bodyFat=age*0.23+bmi*1.2-16.2;
                    // The female base uses factor 0.9 instead of 1.0, and its bands start at 14; a
                    // bodyFat below 14 keeps the base unchanged.
                    PAL = weight * 0.9 * 24.0;
                    if (bodyFat >= 14 && bodyFat <= 18) {
                        PAL *= 1.0;
                    } else if (bodyFat > 18 && bodyFat <= 28) {
                        PAL *= 0.95;
                    } else if (bodyFat > 28 && bodyFat <= 38) {
                        PAL *= 0.9;
                    } else if (bodyFat > 38) {
                        PAL *= 0.85;
                    }
                }

                // activityLevel starts as the first dropdown_items entry; any value other than
                // these five exact strings leaves PAL as is. With "Moderate" the example becomes
                // 1596 × 1.65 = 2633.4.
                switch (activityLevel) {
                    case "Hard":
                        PAL *= 1.8;
                        break;
                    case "Moderate":
                        PAL *= 1.65;
                        break;
                    case "Light":
                        PAL *= 1.55;
                        break;
                    case "Very Light":
                        PAL *= 1.3;
                        break;
                    case "Very Hard":
                        PAL *= 2;
                        break;
                }
                calories = PAL;

            }


            // Every fourth counted calculation tries to show an interstitial first
            if (clickCount % 4 == 0) {

                // clickCount is read even when input was incomplete, so a press with empty fields
                // while it stays at 4 also enters this branch.
                if (adStatus != null && adStatus.contains("yes") && ConnectionUtils.isConnected(calories_calculate.this)) {
                    if(interstitialId != null && !interstitialId.isEmpty()) {
                        // Starts the interstitial load and covers the wait with a non-cancelable
                        // dialog; after 3000 ms InterstitialDelayRunnable runs with this activity.
                        AdsLoader.loadInterstitial(calories_calculate.this, interstitialId, "Inters1");
                        progressDialog = new ProgressDialog(calories_calculate.this);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        // Set after show(), because the AlertDialog-based ProgressDialog installs
                        // its own content when first shown and would replace a layout set earlier.
                        progressDialog.setContentView(R.layout.dialog_showad);
                        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new InterstitialDelayRunnable(calories_calculate.this), 3000);
                    }
                    else{
                        // Incomplete input gets no dialog here, since the toast has already been
                        // shown.
                        if (inputStatus == 2) {

                        } else {
                            showLoadingDialog(calories_calculate.this);
                        }
                    }
                } else {
                    if (inputStatus == 2) {

                    } else {
                        showLoadingDialog(calories_calculate.this);
                    }
                }

            } else {
                if (inputStatus == 2) {

                } else {
                    showLoadingDialog(calories_calculate.this);
                }
            }

        });

    }

    /**
     * Static helper that puts a new dialog into the activity's progressDialog field, replacing
     * whatever it held. Unlike the ad dialog, the user can cancel this one.
     */
    public static void showLoadingDialog(calories_calculate activity) {
        activity.progressDialog = new ProgressDialog(activity);

        activity.progressDialog.setTitle("Loading");
        activity.progressDialog.setMessage("Please wait");
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.setCancelable(true);

// Show the progress dialog
        activity.progressDialog.show();

        // One second after the dialog is shown, LoadingDelayRunnable runs with the activity.
        new Handler(Looper.getMainLooper()).postDelayed(
                new LoadingDelayRunnable(activity), 1000);
    }

}
