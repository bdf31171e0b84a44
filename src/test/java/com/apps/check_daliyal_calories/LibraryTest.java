/*
 * Unit tests for helper classes the app uses. They cover the CAM16 colour conversion and its round
 * trips, BoundArgs binding onto a real SQLite statement together with its size-keyed pool, the
 * setters that the view-tree owner lookups must see, the ViewUtils list and Result helpers, and
 * how the ad-result handlers route to display or dismiss. Every check is on values the helpers
 * return; only the owner test builds an activity.
 */
package com.apps.check_daliyal_calories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.adconfig.AdConfigLoader;
import app.adconfig.ViewUtils;
import app.color.Cam16Color;
import app.color.ViewingConditions;

import bindings.BoundArgs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import o3.AdResult;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LibraryTest extends AppTest {
    @Test
    public void cam16ColoursComeFromSrgbAndGoBackToTheSameArgb() {
        // White is expected to have lightness 100 and a hue near 209.5, and black zero lightness
        // and zero chroma, so the hue check below only needs its range.
        Cam16Color white = Cam16Color.fromArgb(0xFFFFFFFF);
        assertEquals(100f, white.lightness, 0.01f);
        assertEquals(209.5f, white.hue, 0.5f);
        Cam16Color black = Cam16Color.fromArgb(0xFF000000);
        assertEquals(0f, black.lightness, 0f);
        assertEquals(0f, black.chroma, 0f);
        // For each colour the hue must fall in [0, 360), and both the direct round trip and the
        // rebuild from J, C and h must give back the exact ARGB int.
        for (int argb : new int[] {0xFFFFFFFF, 0xFF000000, 0xFFFF0000, 0xFF0000FF, 0xFFFF00FF, 0xFF123456, 0xFF808080}) {
            Cam16Color cam = Cam16Color.fromArgb(argb);
            assertTrue(cam.hue >= 0f && cam.hue < 360f);
            assertEquals(argb, cam.toArgb(ViewingConditions.DEFAULT));
            assertEquals(argb, Cam16Color.fromJch(cam.lightness, cam.chroma, cam.hue).toArgb(ViewingConditions.DEFAULT));
        }
    }

    @Test
    public void boundArgsBindOntoARealStatementAndThePoolReusesAndTrims() {
        // Passing null makes an in-memory database that disappears on close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE food (note TEXT, kcal INTEGER, name TEXT)");
        // The 3 is the argument count. Bind indices start at 1, as in SQLite.
        BoundArgs args = BoundArgs.obtain("INSERT INTO food VALUES (?, ?, ?)", 3);
        args.bindNull(1);
        args.bindLong(2, 52);
        args.bindString(3, "apple");
        SQLiteStatement statement = db.compileStatement(args.c());
        args.a(new j1.d_2(statement));
        statement.executeInsert();
        try (Cursor row = db.rawQuery("SELECT note, kcal, name FROM food", null)) {
            assertTrue(row.moveToFirst());
            assertTrue(row.isNull(0));
            assertEquals(52, row.getLong(1));
            assertEquals("apple", row.getString(2));
        }
        db.close();

        // The pool is cleared so entries left by earlier tests cannot decide the outcome.
        BoundArgs.sPool.clear();
        BoundArgs five = new BoundArgs(5);
        five.release();
        // A pooled entry of capacity 5 cannot serve a request for 6, but it does serve a request
        // for 3, so obtain hands back an entry at least as large as asked.
        assertNotSame(five, BoundArgs.obtain("SELECT 1", 6));
        assertSame(five, BoundArgs.obtain("SELECT ?", 3));
        for (int capacity = 1; capacity <= 16; capacity++) {
            new BoundArgs(capacity).release();
        }
        // After 16 releases only the keys 1 to 10 remain, in ascending order, so the pool keeps at
        // most ten entries and favours the smallest.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), new ArrayList<>(BoundArgs.sPool.keySet()));
    }

    @Test
    public void theOwnerSettersAreSeenByTheViewTreeLookups() {
        // The activity is built but not set up, because it only has to serve as a LifecycleOwner.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        View view = new View(activity);
        LifecycleOwner lifecycleOwner = activity;
        ViewModelStoreOwner viewModelStoreOwner = ViewModelStore::new;
        AdConfigLoader.setLifecycleOwner(view, lifecycleOwner);
        ViewUtils.setViewModelOwner(view, viewModelStoreOwner);
        assertSame(lifecycleOwner, ViewTreeLifecycleOwner.get(view));
        assertSame(viewModelStoreOwner, ViewTreeViewModelStoreOwner.get(view));
    }

    @Test
    public void listsAreNormalisedAndFailuresHoldTheirThrowable() {
        // An empty list must become Kotlin's EmptyList singleton, a single-element list must keep
        // its contents, and a two-element list must come back as the very same object.
        assertSame(kotlin.collections.EmptyList.INSTANCE, ViewUtils.normalizeList(new ArrayList<>()));
        List<String> one = ViewUtils.normalizeList(new ArrayList<>(Collections.singletonList("kcal")));
        assertEquals(Collections.singletonList("kcal"), one);
        List<String> two = Arrays.asList("a", "b");
        assertSame(two, ViewUtils.normalizeList(two));
        IllegalStateException error = new IllegalStateException("offline");
        assertSame(error, ((kotlin.Result.Failure) ViewUtils.failure(error)).exception);
    }

    @Test
    public void acceptHandsDisplayOrDismissToTheAdResultGiven() {
        List<String> calls = new ArrayList<>();
        AdResult result = new AdResult() {
            @Override
            public void display() {
                calls.add("display");
            }

            @Override
            public void dismiss() {
                calls.add("dismiss");
            }
        };
        // Only two calls are expected for three handlers: display from the first, dismiss from the
        // last, and nothing recorded by perform in between.
        AdConfigLoader.defaultInstance.accept(result);
        AdConfigLoader.altInstance.perform();
        ViewUtils.instance.accept(result);
        assertEquals(Arrays.asList("display", "dismiss"), calls);
    }
}
