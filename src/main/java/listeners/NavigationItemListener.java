/*
 * Maps the drawer's three menu ids to home screen actions, and closes the drawer after any
 * selection.
 */
package listeners;

import android.view.MenuItem;

import com.apps.check_daliyal_calories.MainActivity;
import com.apps.check_daliyal_calories.R;
import com.google.android.material.navigation.NavigationView;

import utils.PrivacyHelper;

/**
 * Each drawer item does what its title says, then the drawer closes.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_calculator) {
            // Clicks the calculator card instead of starting a screen itself, so the card's own
            // click handling runs unchanged.
            activity.calorieCalculatorCard.performClick();
        } else if (id == R.id.nav_privacy) {
            new PrivacyHelper(activity).openPrivacyPolicy();
        } else if (id == R.id.nav_exit) {
            activity.showExitDialog();
        }
        // Also runs for unknown ids. Returning true marks the item as selected in the
        // NavigationView.
        MainActivity.closeDrawer(activity);
        return true;
    }
}
