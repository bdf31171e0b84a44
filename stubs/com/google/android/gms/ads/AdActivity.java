// Stand-in for the ads SDK (an ad service: a plain stand-in, no network): the full-screen ad. It
// reports shown when it opens and dismissed when it closes.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.r_2;

public class AdActivity extends Activity {
    private static r_2 pending;
    private r_2 callback;

    public static void show(Activity activity, r_2 callback) {
        pending = callback;
        activity.startActivity(new Intent(activity, AdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pending;
        pending = null;
        // This shows a fixed "Test Ad" label, where the ads SDK renders the served ad.
        TextView ad = new TextView(this);
        ad.setText("Test Ad");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setTextColor(Color.WHITE);
        setContentView(ad);
        if (callback != null) {
            callback.l();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback != null) {
            callback.f();
        }
    }
}
