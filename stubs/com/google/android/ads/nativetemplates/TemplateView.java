// Stand-in for the ads SDK's native template view (an ad service: a plain stand-in): shows the
// native ad it is given as a plain "Ad" box, and lets it go on a().
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import p2.a_2;

import u3.b_2;

public class TemplateView extends FrameLayout {
    public b_2 nativeAd;
    public a_2 styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
        this.styles = styles;
    }

    public void setNativeAd(b_2 nativeAd) {
        this.nativeAd = nativeAd;
        // The ads SDK's template binds the ad's assets into its layout; this stub only shows a
        // grey box.
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        ad.setPadding(24, 48, 24, 48);
        ad.setBackgroundColor(Color.LTGRAY);
        removeAllViews();
        addView(ad);
        setVisibility(VISIBLE);
    }

    /** Destroys the native ad. */
    public void a() {
        nativeAd = null;
        removeAllViews();
    }
}
