/*
 * Closes the calculator's progress dialog, then opens an alert with activity.calories rounded to
 * whole kcal; its OK button only closes the alert.
 */
package callbacks;

import android.app.AlertDialog;

import com.apps.check_daliyal_calories.calories_calculate;

import java.util.Locale;

/**
 * Closes the loading dialog and shows the daily calories.
 */
public final class LoadingDelayRunnable implements Runnable {
    public final calories_calculate activity;

    public LoadingDelayRunnable(calories_calculate activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        new AlertDialog.Builder(activity)
                .setTitle("Daily Calories")
                .setMessage(String.format(Locale.US, "You need about %d kcal a day.", Math.round(activity.calories)))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
