/*
 * Loads ads into Android views and into static slots, and hands out the held interstitial-slot ads
 * on request. Nine q3.a_2 slots are chosen by the keys "Inters1" to "Inters9": loadInterstitial
 * fills a slot from its callback, and showInterstitial passes the held ad and the activity to its
 * d method, empties the slot and starts a fresh load. loadBanner sizes a banner from the container
 * width and the screen height before requesting it. loadNative and loadNativeScroll build a loader
 * that hands its result to a TemplateView. In each of these, listener callbacks switch a shimmer
 * placeholder and the surrounding views between VISIBLE and GONE.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import f4.m;

import g3.e_2;
import g3.f_2;
import g3.g_2;
import g3.j_2;

import n3.e0_2;
import n3.i_2;
import n3.l3_2;
import n3.l_2;
import n3.n_2;
import n3.v2_2;
import n3.w2_2;

import o4.k30;
import o4.ot1;
import o4.p00;
import o4.u80;
import o4.z80;

public final class AdsLoader {
    /**
     * Replaced by each loadBanner call, so only the most recent banner is kept here.
     */
    public static g_2 bannerAd;
    /**
     * One slot per key "Inters1" to "Inters9"; null means nothing is held, because no load has
     * finished, the last load reached g, or showInterstitial already handed the ad out.
     */
    public static q3.a_2 interstitial1;
    public static q3.a_2 interstitial2;
    public static q3.a_2 interstitial3;
    public static q3.a_2 interstitial4;
    public static q3.a_2 interstitial5;
    public static q3.a_2 interstitial6;
    public static q3.a_2 interstitial7;
    public static q3.a_2 interstitial8;
    public static q3.a_2 interstitial9;

    /**
     * Only the callbacks below write the slot, never this method itself, so reading the slot right
     * after this call still gives the old value; a num outside the nine keys matches no branch and
     * the result is dropped.
     */
    public static void loadInterstitial(final Context context, String fullScreenAdId, final String num) {
        q3.a_2.a(context, fullScreenAdId, new e_2(new e_2.a_2()), new q3.b_2() {
            @Override
            public void g(j_2 error) {
                if (num.equals("Inters1")) {
                    AdsLoader.interstitial1 = null;
                }
                if (num.equals("Inters2")) {
                    AdsLoader.interstitial2 = null;
                }
                if (num.equals("Inters3")) {
                    AdsLoader.interstitial3 = null;
                }
                if (num.equals("Inters4")) {
                    AdsLoader.interstitial4 = null;
                }
                if (num.equals("Inters5")) {
                    AdsLoader.interstitial5 = null;
                }
                if (num.equals("Inters6")) {
                    AdsLoader.interstitial6 = null;
                }
                if (num.equals("Inters7")) {
                    AdsLoader.interstitial7 = null;
                }
                if (num.equals("Inters8")) {
                    AdsLoader.interstitial8 = null;
                }
                if (num.equals("Inters9")) {
                    AdsLoader.interstitial9 = null;
                }
            }

            @Override
            public void i(Object ad) {
                // The cast assumes the callback delivers a q3.a_2; any other type throws
                // ClassCastException here.
                q3.a_2 interstitialAd = (q3.a_2) ad;
                // Writes to exactly one slot; a later result for the same key overwrites an ad
                // that was not yet used.
                if (num.equals("Inters1")) {
                    AdsLoader.interstitial1 = interstitialAd;
                }
                if (num.equals("Inters2")) {
                    AdsLoader.interstitial2 = interstitialAd;
                }
                if (num.equals("Inters3")) {
                    AdsLoader.interstitial3 = interstitialAd;
                }
                if (num.equals("Inters4")) {
                    AdsLoader.interstitial4 = interstitialAd;
                }
                if (num.equals("Inters5")) {
                    AdsLoader.interstitial5 = interstitialAd;
                }
                if (num.equals("Inters6")) {
                    AdsLoader.interstitial6 = interstitialAd;
                }
                if (num.equals("Inters7")) {
                    AdsLoader.interstitial7 = interstitialAd;
                }
                if (num.equals("Inters8")) {
                    AdsLoader.interstitial8 = interstitialAd;
                }
                if (num.equals("Inters9")) {
                    AdsLoader.interstitial9 = interstitialAd;
                }
            }
        });
    }

    /**
     * For a matching key, the held ad goes to d and the slot is cleared before the reload starts;
     * a null slot skips d but still triggers the reload, and a key outside the nine does nothing
     * at all.
     */
    public static void showInterstitial(Activity activity, String fullScreenAdId, String num) {
        if (num.equals("Inters1")) {
            q3.a_2 aOpenAd = interstitial1;
            if (aOpenAd != null) {
                aOpenAd.d(activity);
                interstitial1 = null;
            }
            // The shown ad is used up; with an empty id no load starts, so the slot stays empty.
            if (!fullScreenAdId.isEmpty()) {
                loadInterstitial(activity, fullScreenAdId, num);
            }
        }
        if (num.equals("Inters2")) {
            q3.a_2 aOpenAd2 = interstitial2;
            if (aOpenAd2 != null) {
                aOpenAd2.d(activity);
                interstitial2 = null;
            }
            if (!fullScreenAdId.isEmpty()) {
                loadInterstitial(activity, fullScreenAdId, num);
            }
        }
        if (num.equals("Inters3")) {
            q3.a_2 aOpenAd3 = interstitial3;
            if (aOpenAd3 != null) {
                aOpenAd3.d(activity);
                interstitial3 = null;
            }
            if (!fullScreenAdId.isEmpty()) {
                loadInterstitial(activity, fullScreenAdId, num);
            }
        }
        if (num.equals("Inters4")) {
            q3.a_2 aOpenAd4 = interstitial4;
            if (aOpenAd4 != null) {
                aOpenAd4.d(activity);
                interstitial4 = null;
            }
            if (!fullScreenAdId.isEmpty()) {
                loadInterstitial(activity, fullScreenAdId, num);
            }
        }
        if (num.equals("Inters5")) {
            q3.a_2 aOpenAd5 = interstitial5;
            if (aOpenAd5 != null) {
                aOpenAd5.d(activity);
                interstitial5 = null;
            }
            if (!fullScreenAdId.isEmpty()) {
                loadInterstitial(activity, fullScreenAdId, num);
            }
        }
        if (num.equals("Inters6")) {
            q3.a_2 aOpenAd6 = interstitial6;
            if (aOpenAd6 != null) {
                aOpenAd6.d(activity);
                interstitial6 = null;
            }
            if (!fullScreenAdId.isEmpty()) {
                loadInterstitial(activity, fullScreenAdId, num);
            }
        }
        if (num.equals("Inters7")) {
            q3.a_2 aOpenAd7 = interstitial7;
            if (aOpenAd7 != null) {
                aOpenAd7.d(activity);
                interstitial7 = null;
            }
            if (!fullScreenAdId.isEmpty()) {
                loadInterstitial(activity, fullScreenAdId, num);
            }
        }
        if (num.equals("Inters8")) {
            q3.a_2 aOpenAd8 = interstitial8;
            if (aOpenAd8 != null) {
                aOpenAd8.d(activity);
                interstitial8 = null;
            }
            if (!fullScreenAdId.isEmpty()) {
                loadInterstitial(activity, fullScreenAdId, num);
            }
        }
        if (num.equals("Inters9")) {
            q3.a_2 aOpenAd9 = interstitial9;
            if (aOpenAd9 != null) {
                aOpenAd9.d(activity);
                interstitial9 = null;
            }
            if (!fullScreenAdId.isEmpty()) {
                loadInterstitial(activity, fullScreenAdId, num);
            }
        }
    }

    /**
     * The cast below requires context to be an Activity; each call builds a new banner and makes
     * it the only child of bannerLayout, then computes its size before the request is sent.
     */
    public static void loadBanner(final Context context, final FrameLayout bannerLayout, final RelativeLayout adView, final ShimmerFrameLayout placeholder, String bannerId) {
        bannerAd = new g_2(context);
        bannerAd.setAdUnitId(bannerId);
        bannerLayout.removeAllViews();
        bannerLayout.addView(bannerAd);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // getWidth is 0 until the layout has been measured, so in that case the full screen width
        // is used.
        float adWidthPixels = bannerLayout.getWidth();
        if (adWidthPixels == 0.0f) {
            adWidthPixels = widthPixels;
        }
        f_2 adSize = f_2.i;
        // Width in dp, truncated: 1080 px at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        ot1 adUtil = u80.b;

        // Screen height in dp, or -1 when it cannot be determined
        Resources resources;
        DisplayMetrics displayMetrics;
        int screenHeightDp;
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                : context).getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // For example, 2400 px tall at density 3.0 gives 800 dp.
            screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeightDp = -1;
        }

        // Without a screen height the preset f_2.q is used; otherwise a custom size is built from
        // the width tiers below.
        if (screenHeightDp == -1) {
            adSize = f_2.q;
        } else {
            // Height is capped at 15 percent of the screen and never above 90: an 800 dp screen
            // gives min(90, 120) = 90, a 300 dp screen gives 45.
            int heightCap = Math.min(90, Math.round(screenHeightDp * 0.15f));
            int tierHeight = 50;
            // Tier heights grow with width: at 360 dp the last branch gives round(360 / 320 * 50)
            // = round(56.25) = 56, and at 700 dp the first gives round(86.54) = 87.
            if (adWidth > 655) {
                tierHeight = Math.round(adWidth / 728.0f * 90.0f);
            } else if (adWidth > 632) {
                tierHeight = 81;
            } else if (adWidth > 526) {
                tierHeight = Math.round(adWidth / 468.0f * 60.0f);
            } else if (adWidth > 432) {
                tierHeight = 68;
            } else {
                tierHeight = Math.round(adWidth / 320.0f * 50.0f);
            }
            // The cap is applied before the floor of 50, so the floor wins on short screens: width
            // 360 on a 300 dp screen gives min(56, 45) = 45, which is raised to 50.
            adSize = new f_2(adWidth, Math.max(Math.min(tierHeight, heightCap), 50));
        }
        adSize.d_4 = true;
        bannerAd.setAdSize(adSize);
        e_2 adRequest = new e_2(new e_2.a_2());
        // e shows both adView and bannerLayout and hides the placeholder; c hides the placeholder
        // and adView but leaves bannerLayout's visibility unchanged.
        bannerAd.setAdListener(new g3.c_2() {
            @Override
            public void e() {
                adView.setVisibility(View.VISIBLE);
                bannerLayout.setVisibility(View.VISIBLE);
                placeholder.setVisibility(View.GONE);
            }

            @Override
            public void c(j_2 error) {
                placeholder.setVisibility(View.GONE);
                adView.setVisibility(View.GONE);
            }
        });
        bannerAd.b(adRequest);
    }

    /**
     * Builds a loader for nativeAdId whose loaded callback styles nativeAdView with a fresh p2.a_2
     * and gives it the ad; adView is shown or hidden by the separate c and e callbacks, and both
     * of them hide the placeholder.
     */
    public static void loadNative(Context context, String nativeAdId, final TemplateView nativeAdView, final ShimmerFrameLayout placeholder, final RelativeLayout adView) {
        m.i(context, "context cannot be null");
        l_2 clientApi = n_2.f.b;
        e0_2 adLoaderBuilder = new i_2(clientApi, context, nativeAdId, new p00()).d(context, false);
        u3.b_2.c_2 loadedListener = new u3.b_2.c_2() {
            @Override
            public void a(u3.b_2 nativeAd) {
                p2.a_2 styles = new p2.a_2();
                nativeAdView.setStyles(styles);
                nativeAdView.setNativeAd(nativeAd);
            }
        };
        // A RemoteException here is only logged, and the method carries on to set the other
        // listener and build the loader.
        try {
            adLoaderBuilder.w2(new k30(loadedListener));
        } catch (RemoteException re) {
            z80.h("Failed to add google native ad listener", re);
        }
        g3.c_2 adListener = new g3.c_2() {
            @Override
            public void c(j_2 error) {
                adView.setVisibility(View.GONE);
                placeholder.setVisibility(View.GONE);
            }

            @Override
            public void e() {
                adView.setVisibility(View.VISIBLE);
                placeholder.setVisibility(View.GONE);
            }
        };
        try {
            adLoaderBuilder.z0(new l3_2(adListener));
        } catch (RemoteException re) {
            z80.h("Failed to set AdListener.", re);
        }
        g3.d_2 adLoader;
        // If building fails, a substitute loader made from v2_2 and w2_2 is used instead, so
        // adLoader is assigned on both paths and the request below still runs.
        try {
            adLoader = new g3.d_2(context, adLoaderBuilder.a());
        } catch (RemoteException re) {
            z80.e("Failed to build AdLoader.", re);
            adLoader = new g3.d_2(context, new v2_2(new w2_2()));
        }
        e_2 adRequest = new e_2(new e_2.a_2());
        adLoader.a(adRequest);
    }

    /**
     * Same flow as loadNative, except that e also shows scrollView and c also hides it; the loaded
     * callback makes adView visible itself as well, so adView is shown on that path too.
     */
    public static void loadNativeScroll(Context context, String nativeAdId, final TemplateView nativeAdView, final ScrollView scrollView, final ShimmerFrameLayout placeholder, final RelativeLayout adView) {
        m.i(context, "context cannot be null");
        l_2 clientApi = n_2.f.b;
        e0_2 adLoaderBuilder = new i_2(clientApi, context, nativeAdId, new p00()).d(context, false);
        u3.b_2.c_2 loadedListener = new u3.b_2.c_2() {
            @Override
            public void a(u3.b_2 nativeAd) {
                p2.a_2 styles = new p2.a_2();
                adView.setVisibility(View.VISIBLE);
                nativeAdView.setStyles(styles);
                nativeAdView.setNativeAd(nativeAd);
            }
        };
        try {
            adLoaderBuilder.w2(new k30(loadedListener));
        } catch (RemoteException re) {
            z80.h("Failed to add google native ad listener", re);
        }
        g3.c_2 adListener = new g3.c_2() {
            @Override
            public void c(j_2 error) {
                adView.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                placeholder.setVisibility(View.GONE);
            }

            @Override
            public void e() {
                adView.setVisibility(View.VISIBLE);
                placeholder.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
            }
        };
        try {
            adLoaderBuilder.z0(new l3_2(adListener));
        } catch (RemoteException re) {
            z80.h("Failed to set AdListener.", re);
        }
        g3.d_2 adLoader;
        try {
            adLoader = new g3.d_2(context, adLoaderBuilder.a());
        } catch (RemoteException re) {
            z80.e("Failed to build AdLoader.", re);
            adLoader = new g3.d_2(context, new v2_2(new w2_2()));
        }
        e_2 adRequest = new e_2(new e_2.a_2());
        adLoader.a(adRequest);
    }
}
