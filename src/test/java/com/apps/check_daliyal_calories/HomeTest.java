/*
 * Robolectric tests of MainActivity's drawer, back handling and exit sheet, of each card and menu
 * item, and of the chart screen WebView_ShowDetailAct. openHome builds the home screen and clears
 * its launches, so each started() check below sees only the launches its own click made. The
 * drawer is animated and never moves on its own under Robolectric, so settleDrawer is run after
 * every open or close that animates. The exit is caught by a temporary SecurityManager, so the
 * test JVM keeps running.
 */
package com.apps.check_daliyal_calories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import java.io.InputStream;
import java.util.Collections;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {
    private MainActivity home;

    private void openHome() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        started();
    }

    /** Lets the drawer's animation run to its end: Robolectric never draws, so it never settles alone. */
    private void settleDrawer() {
        // Each of the 100 rounds advances the drawer's scroll one step and moves the clock 16 ms,
        // about 1.6 s in all.
        for (int frame = 0; frame < 100; frame++) {
            home.drawerLayout.computeScroll();
            idle(16);
        }
    }

    @Test
    public void theToggleOpensTheDrawerBackClosesItThenShowsTheExitSheetWhoseExitClosesTheApp() {
        openHome();
        // The drawer toggle is reached as an ImageButton child of the toolbar, so every such child
        // is clicked.
        for (int i = 0; i < home.toolbar.getChildCount(); i++) {
            if (home.toolbar.getChildAt(i) instanceof ImageButton) {
                home.toolbar.getChildAt(i).performClick();
            }
        }
        settleDrawer();
        assertTrue(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The order matters: the first back press must only close the open drawer, and only the
        // second, with the drawer shut, may show the exit sheet.
        home.onBackPressed();
        settleDrawer();
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(home.exitDialog.isShowing());
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());

        // The exit button calls System.exit. A manager whose checkExit throws turns that call into
        // an exception that carries the status. Its empty checkPermission lets every other check
        // pass. The old manager is restored in finally, so later tests run without it.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            home.exitDialog.findViewById(R.id.carExit).performClick();
        } catch (SecurityException stopped) {
            exit = stopped.getMessage();
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals("exit 0", exit);
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachDrawerItemDoesItsJobAndClosesTheDrawer() {
        openHome();
        // Passing false opens the drawer at once, with no animation to settle.
        home.drawerLayout.openDrawer(GravityCompat.START, false);
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_calculator, 0);
        assertEquals(Collections.singletonList(calories_calculate.class.getName()), started());
        settleDrawer();
        assertFalse(home.drawerLayout.isDrawerOpen(GravityCompat.START));
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        // For an Intent without a target class, the started() list holds its action, here the
        // browser view for the privacy link.
        assertEquals(Collections.singletonList(Intent.ACTION_VIEW), started());
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_exit, 0);
        assertTrue(home.exitDialog.isShowing());
    }

    @Test
    public void eachCardOpensItsScreenAndEveryChartPageShipsInTheAssets() throws Exception {
        openHome();
        home.calorieCalculatorCard.performClick();
        assertEquals(Collections.singletonList(calories_calculate.class.getName()), started());
        // The page names line up by index with the cards below. Each name is an asset file without
        // its ".html".
        String[] pages = {"foodcalories", "Calorie Chart Fast Food", "meat", "allmilkchart", "sugar", "breakfast", "launch", "dinner"};
        View[] cards = {home.vegetableCard, home.fastFoodCard, home.meatCard, home.dairyCard, home.sugarCard,
                home.breakfastCard, home.launchCard, home.dinnerCard};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            String page = startedOf(WebView_ShowDetailAct.class).getStringExtra("MySelectedFile");
            assertEquals(pages[i], page);
            try (InputStream html = app.getAssets().open(page + ".html")) {
                // The "\\A" delimiter makes the Scanner return the whole file as one token.
                assertTrue(new Scanner(html, "UTF-8").useDelimiter("\\A").next().contains("<table>"));
            }
        }
    }

    @Test
    public void aChartScreenLoadsItsBundledPageAndClosesTheLoadingDialog() throws Exception {
        openHome();
        home.meatCard.performClick();
        WebView_ShowDetailAct detail = Robolectric.buildActivity(WebView_ShowDetailAct.class,
                startedOf(WebView_ShowDetailAct.class)).setup().get();
        // Loading finishes outside the looper, so the loop waits in real time, 20 ms per round for
        // at most 100 rounds, idling after each round until the dialog is dismissed.
        for (int wait = 0; wait < 100 && detail.loadingDialog.isShowing(); wait++) {
            Thread.sleep(20);
            idle(0);
        }
        assertFalse(detail.loadingDialog.isShowing());
        assertEquals("file:///android_asset/meat.html", shadowOf(detail.webView).getLastLoadedUrl());
    }

    @Test
    public void thePrivacyDialogShowsTheMessageOpensThePolicyAndCloses() {
        openHome();
        shadowOf(home).clickMenuItem(R.id.item_privcy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.Privacymessage),
                ((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString());
        dialog.findViewById(R.id.privacypolicy).performClick();
        // This reads the application's queue of started activities directly, rather than going
        // through started().
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(home.getString(R.string.privacy_policy_url), browser.getDataString());
        dialog.findViewById(R.id.btn_dialog).performClick();
        assertFalse(dialog.isShowing());
    }
}
