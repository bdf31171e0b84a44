/*
 * A smoke run of the real start. It builds LuncharActivity, lets the main looper run for three
 * seconds, finds the MainActivity intent the splash started, and opens the home screen with it. It
 * then prints the application class, whether the splash is finishing, and every visible text. Only
 * the intent is asserted; the rest is output to read.
 */
package com.apps.check_daliyal_calories;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apps.check_daliyal_calories.AppsUtils.AppClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: AppClass and LuncharActivity, run until the app has moved on from the splash; prints
 * the screen reached and what it shows.
 */
public class AppStartTest extends AppTest {
    @Test
    public void startsAndMovesOnToTheHomeScreen() {
        ActivityController<LuncharActivity> splash = Robolectric.buildActivity(LuncharActivity.class).setup();
        idle(3000);
        Intent next = startedOf(MainActivity.class);
        assertNotNull(next);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder shown = new StringBuilder();
        collectText(home.getWindow().getDecorView(), shown);
        System.out.println("App: " + app.getClass().getSimpleName() + " (" + (app instanceof AppClass) + ")");
        System.out.println("Screen reached: " + home.getClass().getSimpleName() + ", splash finished: "
                + splash.get().isFinishing());
        System.out.println("It shows:" + shown);
    }

    /**
     * Walks the view tree depth first and skips any view that is not VISIBLE, together with its
     * whole subtree. It appends each non-empty TextView's text; buttons and edit fields are
     * TextViews, so their text is included too.
     */
    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
