/*
 * Robolectric tests of the calories_calculate screen. Each test fills the four text fields with
 * enter, presses the calculate button, advances the clock with idle, and reads the result from the
 * latest AlertDialog. The ad setup must be in place before the activity is built. openWithAdsOff
 * installs a config with ads off, runSplash fills the config from the splash screen, and the tests
 * without either cover the screen opened before any config exists. The expected texts and numbers
 * are those the screen must produce for the given inputs, gender flag and activity level.
 */
package com.apps.check_daliyal_calories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import ads.AdConfig;

import app.adconfig.AdConfigLoader;

import com.google.android.gms.ads.AdActivity;
import com.qandeelabbassi.dropsy.DropDownView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import keyboard.KeyboardLayoutListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CalculatorTest extends AppTest {
    /**
     * The fresh AdConfig has to be in AdConfigLoader.sharedPrefs before buildActivity, so the
     * activity reads it while it is created.
     */
    private calories_calculate openWithAdsOff() {
        AdConfigLoader.sharedPrefs = new AdConfig();
        AdConfigLoader.sharedPrefs.showAds = "no";
        return Robolectric.buildActivity(calories_calculate.class).setup().get();
    }

    /**
     * Text goes in as strings, empty ones included, so parsing and the empty-field check stay in
     * the activity.
     */
    private static void enter(calories_calculate calculator, String age, String weight, String feet, String inches) {
        calculator.ageInput.setText(age);
        calculator.weightInput.setText(weight);
        calculator.heightFeetInput.setText(feet);
        calculator.heightInchesInput.setText(inches);
    }

    /**
     * Returns null when no AlertDialog has been shown since ShadowAlertDialog was last reset.
     * Otherwise it returns the text of the dialog's standard message view.
     */
    private static String shownResult() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theCalculatorCardLeadsToTheDailyCaloriesOfTheFormula() {
        runSplash();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This call to started() clears the launches made while the home screen was set up, so
        // startedOf below finds the card's Intent.
        started();
        home.calorieCalculatorCard.performClick();
        // Building from the Intent that the card click started gives the activity the same extras
        // it gets on a device.
        calories_calculate calculator = Robolectric.buildActivity(calories_calculate.class, startedOf(calories_calculate.class)).setup().get();
        enter(calculator, "30", "70", "5", "10");
        DropDownView levels = calculator.findViewById(R.id.spinner);
        // The first child opens the list. The third option inside the second child is the one
        // expected to set "Moderate".
        levels.getChildAt(0).performClick();
        ((android.view.ViewGroup) levels.getChildAt(1)).getChildAt(2).performClick();
        assertEquals("Moderate", calculator.activityLevel);
        calculator.calculateButton.performClick();
        assertTrue(calculator.progressDialog.isShowing());
        // The progress dialog is expected to stay up for the whole 1000 ms delay and be gone after
        // it.
        idle(1000);
        assertFalse(calculator.progressDialog.isShowing());
        // For these inputs the expected numbers fit a base of 1596: the unknown level leaves it as
        // is, Very Light gives 1596 × 1.3 = 2074.8, shown as 2075, and Moderate gives 1596 × 1.65
        // = 2633.4, shown as 2633.
        assertEquals("You need about 2633 kcal a day.", shownResult());
    }

    @Test
    public void theFormulaScalesByGenderBodyFatBandAndActivityLevel() {
        calories_calculate calculator = openWithAdsOff();
        Object[][] cases = {
                // age, weight, feet, inches, male, level, daily calories
                {"30", "60", "5", "5", false, "Light", 2008.8},       // female, body fat 14..18
                {"50", "80", "5", "2", false, "Very Hard", 3110.4},   // female, body fat 29..38
                {"40", "80", "5", "10", true, "Very Light", 2246.4},  // male, body fat 21..28
                {"30", "79", "5", "10", true, "Very Light", 2218.32}, // male, body fat 20.7, between the bands' ends
                {"60", "100", "5", "6", true, "Hard", 3672.0},        // male, body fat over 28
                {"30", "70", "5", "10", true, "Extreme", 1596.0},     // a level the switch does not know
        };
        for (Object[] row : cases) {
            enter(calculator, (String) row[0], (String) row[1], (String) row[2], (String) row[3]);
            // Setting the fields directly skips the dropdown and the gender controls, so each row
            // can pick any level, including one the screen does not offer.
            calculator.isMale = (Boolean) row[4];
            calculator.activityLevel = (String) row[5];
            calculator.calculateButton.performClick();
            // Each row waits out the full delay so that calories holds this row's value, not the
            // previous row's, when it is checked.
            idle(1000);
            assertEquals((Double) row[6], calculator.calories, 0.01);
        }
    }

    @Test
    public void openedBeforeTheSplashItHidesTheBannerAndStillCalculates() {
        calories_calculate calculator = Robolectric.buildActivity(calories_calculate.class).setup().get();
        assertEquals(View.GONE, calculator.bannerTop.getVisibility());
        enter(calculator, "30", "70", "5", "10");
        calculator.calculateButton.performClick();
        idle(1000);
        // Same inputs as the first test but with the default level, which explains the lower
        // figure.
        assertEquals("You need about 2075 kcal a day.", shownResult());
    }

    @Test
    public void anEmptyFieldGivesTheToastAndNoResult() {
        calories_calculate calculator = openWithAdsOff();
        // The weight is left empty, which must stop the calculation before any dialog is made.
        enter(calculator, "30", "", "5", "10");
        calculator.calculateButton.performClick();
        idle(1000);
        assertEquals("Please Enter complete Details First!", ShadowToast.getTextOfLatestToast());
        // A null progressDialog shows that it is only created once the input passes the check.
        assertNull(calculator.progressDialog);
        assertNull(shownResult());
    }

    @Test
    public void theFourthCountedCalculationShowsTheInterstitialThenTheResult() {
        runSplash();
        calories_calculate calculator = Robolectric.buildActivity(calories_calculate.class).setup().get();
        enter(calculator, "30", "70", "5", "10");
        // Two full presses come first. With the splash already run, the next press is the one that
        // must bring the interstitial.
        for (int i = 0; i < 2; i++) {
            calculator.calculateButton.performClick();
            idle(1000);
        }
        // The reset makes shownResult see only the dialog from the press below.
        ShadowAlertDialog.reset();
        calculator.calculateButton.performClick();
        // At 2999 ms nothing has been launched and the progress dialog is still up. The single
        // extra millisecond then launches AdActivity, which pins the ad path's wait at exactly
        // 3000 ms.
        idle(2999);
        assertTrue(started().isEmpty());
        assertTrue(calculator.progressDialog.isShowing());
        idle(1);
        assertEquals(Collections.singletonList(AdActivity.class.getName()), started());
        assertFalse(calculator.progressDialog.isShowing());
        assertEquals("You need about 2075 kcal a day.", shownResult()); // the default level, "Very Light"
    }

    @Test
    public void theKeyboardListenerReportsOnlyChangesAndAnOpenKeyboardHidesTheDropdown() {
        calories_calculate calculator = openWithAdsOff();
        List<Boolean> reports = new ArrayList<>();
        KeyboardLayoutListener listener = new KeyboardLayoutListener(calculator, reports::add);
        View root = calculator.getWindow().getDecorView();
        int width = root.getWidth();
        int height = root.getHeight();
        // These are five layouts: same height, doubled, doubled again, back, and back again. Only
        // the two real changes may produce a report, so the first layout and the repeats add
        // nothing.
        for (int rootHeight : new int[] {height, height * 2, height * 2, height, height}) {
            root.layout(0, 0, width, rootHeight);
            listener.onGlobalLayout();
        }
        assertEquals(Arrays.asList(true, false), reports);

        DropDownView levels = calculator.findViewById(R.id.spinner);
        levels.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, levels.getChildAt(1).getVisibility());
        // Reporting an open keyboard to DropDownListener must hide the open list, the dropdown's
        // second child.
        new DropDownListener(levels).onVisibilityChanged(true);
        assertEquals(View.GONE, levels.getChildAt(1).getVisibility());
    }
}
