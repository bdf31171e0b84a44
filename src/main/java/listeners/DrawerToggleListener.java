/*
 * Connects the drawer layout to the toolbar's navigation button. Two string resources serve as the
 * accessibility descriptions for opening and closing the drawer.
 */
package listeners;

import android.app.Activity;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.apps.check_daliyal_calories.R;

/**
 * The toolbar's drawer toggle.
 */
public final class DrawerToggleListener extends ActionBarDrawerToggle {
    public DrawerToggleListener(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    }
}
