/*
 * Home screen of a calorie-reference app: it sets up a toolbar with a navigation drawer, wires
 * nine cards that each open another screen, and prepares ads and an exit bottom sheet. onCreate
 * decides once whether ads apply: the device must be connected, the ad config must be loaded and
 * its show flag must contain "yes". It stores that flag and the interstitial ids in fields that
 * the card click handlers read later. Eight cards go through openDetail, which starts the detail
 * screen with an asset file name and then shows the matching interstitial, while the calculator
 * card does the same inline. The lifecycle callbacks pause, resume and destroy the banner held in
 * AdsLoader.bannerAd.
 */
package com.apps.check_daliyal_calories;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.apps.check_daliyal_calories.AdsClasses.AppOpenManagerss;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rom4ek.arcnavigationview.ArcNavigationView;

import app.adconfig.AdConfigLoader;
import ads.AdsLoader;

import adview.AdController;

import listeners.NavigationItemListener;
import listeners.DrawerToggleListener;
import listeners.BannerLoader;

import utils.ConnectionUtils;
import utils.PrivacyClickListener;
import utils.DialogDismissListener;
import utils.PrivacyHelper;

public class MainActivity extends AppCompatActivity {

    public CardView calorieCalculatorCard,vegetableCard,fastFoodCard,meatCard,dairyCard,
            sugarCard,breakfastCard,launchCard,dinnerCard;

    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public ArcNavigationView navigationView;
    public RelativeLayout nativeLayout,exitBannerLayout,bannerTopLayout;
    public BottomSheetDialog exitDialog;
    public FrameLayout bannerPlaceholder;
    /**
     * Shared by every card click, so each click overwrites the previous intent before starting it.
     */
    public Intent intent;
    public TemplateView nativeAd,nativeExitAd;
    public ShimmerFrameLayout nativeShimmer, exitShimmer,bannerShimmer;
    public ScrollView exitScrollView;
    /**
     * adsEnabled keeps the show flag as read in onCreate, or null if the config was not loaded
     * then; the interstitial ids are set only inside onCreate's ads branch, otherwise they stay
     * null and are passed to the click handlers as they stand.
     */
    public String adsEnabled, interstitialId1,interstitialId2,interstitialId3,interstitialId4,
            interstitialId5,interstitialId6,interstitialId7,interstitialId8,interstitialId9;

    /**
     * Closes the drawer only when it is open, so a call while it is closed does nothing.
     */
    public static void closeDrawer(MainActivity mainActivity) {
        if (mainActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mainActivity.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second back press with the drawer closed brings
        // up the exit sheet.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            showExitDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nav_mainview);
        new AppOpenManagerss((Application) getApplicationContext());
        toolbar = findViewById(R.id.toolbar);
        navigationView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toolbar becomes the action bar, so the menu inflated in onCreateOptionsMenu appears
        // on it.
        getDelegate().setSupportActionBar(toolbar);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
        DrawerToggleListener actionBarDrawerToggle = new DrawerToggleListener(this, drawerLayout, toolbar);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Sync the drawer indicator with the current drawer state
        actionBarDrawerToggle.syncState();
        // The exit sheet is built once here and reused by every showExitDialog call; its views are
        // looked up through the dialog because they belong to its layout, not to the activity's.
        exitDialog = new BottomSheetDialog(this);
        exitDialog.setContentView(R.layout.bottom_sheet_dialog_layout);
        bannerTopLayout = findViewById(R.id.bannerTop);
        nativeLayout = findViewById(R.id.Laynative);
        exitBannerLayout = exitDialog.findViewById(R.id.nativeADExit_top);
        // Read null-safely, so adsEnabled is null when the ad config has not been loaded.
        adsEnabled = AdConfigLoader.sharedPrefs != null ? AdConfigLoader.sharedPrefs.showAds : null;
        // contains is a substring test, so a flag of "yes" enables ads and a flag of "no" does
        // not.
        if (ConnectionUtils.isConnected(MainActivity.this) && AdConfigLoader.sharedPrefs != null
                && adsEnabled != null && adsEnabled.contains("yes")) {
            try {
                nativeExitAd = exitDialog.findViewById(R.id.my_NativeExit);
                exitScrollView = exitDialog.findViewById(R.id.scrollViewNative_Exit);
                exitShimmer = exitDialog.findViewById(R.id.shimmer_container_Native_exit);
                bannerShimmer = findViewById(R.id.shimmer_Banner);
                bannerPlaceholder = findViewById(R.id.banner_Placeholder);
                nativeShimmer = findViewById(R.id.shimmer_container_Native);
                // Each non-empty id is preloaded under a tag, and the same id and tag are shown
                // later by one card: 1 for the calculator and 2 to 9 for the vegetable, fast food,
                // meat, dairy, sugar, breakfast, lunch and dinner cards in that order.
                interstitialId1 = AdConfigLoader.sharedPrefs.interstitialId1;
                if (!interstitialId1.isEmpty()){
                   AdsLoader.loadInterstitial(MainActivity.this,interstitialId1,"Inters1");
                }
                interstitialId2 = AdConfigLoader.sharedPrefs.interstitialId2;
                if (!interstitialId2.isEmpty()){
                    AdsLoader.loadInterstitial(MainActivity.this,interstitialId2,"Inters2");
                }
                interstitialId3 = AdConfigLoader.sharedPrefs.interstitialId3;
                if (!interstitialId3.isEmpty()){
                    AdsLoader.loadInterstitial(MainActivity.this,interstitialId3,"Inters3");
                }
                interstitialId4 = AdConfigLoader.sharedPrefs.interstitialId4;
                if (!interstitialId4.isEmpty()){
                    AdsLoader.loadInterstitial(MainActivity.this,interstitialId4,"Inters4");
                }
                interstitialId5 = AdConfigLoader.sharedPrefs.interstitialId5;
                if (!interstitialId5.isEmpty()){
                    AdsLoader.loadInterstitial(MainActivity.this,interstitialId5,"Inters5");
                }
                interstitialId6 = AdConfigLoader.sharedPrefs.interstitialId6;
                if (!interstitialId6.isEmpty()){
                    AdsLoader.loadInterstitial(MainActivity.this,interstitialId6,"Inters6");
                }
                interstitialId7 = AdConfigLoader.sharedPrefs.interstitialId7;
                if (!interstitialId7.isEmpty()){
                    AdsLoader.loadInterstitial(MainActivity.this,interstitialId7,"Inters7");
                }
                interstitialId8 = AdConfigLoader.sharedPrefs.interstitialId8;
                if (!interstitialId8.isEmpty()){
                    AdsLoader.loadInterstitial(MainActivity.this,interstitialId8,"Inters8");
                }
                interstitialId9 = AdConfigLoader.sharedPrefs.interstitialId9;
                if (!interstitialId9.isEmpty()){
                    AdsLoader.loadInterstitial(MainActivity.this,interstitialId9,"Inters9");
                }
                // With a banner id the shimmer is shown and the loader is posted, so it runs later
                // on the UI thread after this method has returned; without one both the
                // placeholder and the shimmer are hidden.
                String bannerId = AdConfigLoader.sharedPrefs.bannerId;
                if (bannerId != null && !TextUtils.isEmpty(bannerId)) {
                    bannerShimmer.setVisibility(View.VISIBLE);
                    bannerPlaceholder.post(new BannerLoader(MainActivity.this, bannerId));
                } else {
                    bannerPlaceholder.setVisibility(View.GONE);
                    bannerShimmer.setVisibility(View.GONE);
                }
                String exitNativeId = AdConfigLoader.sharedPrefs.exitNativeId;
                // The exit sheet's ad area is hidden whenever isValidId rejects the id, so the
                // sheet then shows only its own content.
                if (ConnectionUtils.isValidId(exitNativeId)) {
                    AdsLoader.loadNativeScroll(MainActivity.this, exitNativeId, nativeExitAd, exitScrollView, exitShimmer, exitBannerLayout);
                } else {
                    exitBannerLayout.setVisibility(View.GONE);
                }
                String home_NativeID = AdConfigLoader.sharedPrefs.homeNativeId;
                if (ConnectionUtils.isValidId(home_NativeID)) {
                    nativeLayout.setVisibility(View.VISIBLE);
                    nativeShimmer.setVisibility(View.VISIBLE);
                    // nativeAd is looked up only here, so it stays null when the home id is
                    // rejected, which is why onDestroy checks it.
                    nativeAd = findViewById(R.id.myNative_temp);
                    AdsLoader.loadNative(MainActivity.this, home_NativeID, nativeAd, nativeShimmer, nativeLayout);
                } else {
                    nativeLayout.setVisibility(View.GONE);
                    nativeShimmer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any exception during ad setup hides the three ad containers, the same result as
                // the no-ads branch below.
                bannerTopLayout.setVisibility(View.GONE);
                exitBannerLayout.setVisibility(View.GONE);
                nativeLayout.setVisibility(View.GONE);
            }
        } else {
            bannerTopLayout.setVisibility(View.GONE);
            exitBannerLayout.setVisibility(View.GONE);
            nativeLayout.setVisibility(View.GONE);
        }

        calorieCalculatorCard = findViewById(R.id.caloriecalcultr);
        vegetableCard = findViewById(R.id.vegetblekcl);
        fastFoodCard = findViewById(R.id.fastfoodkcl);
        meatCard = findViewById(R.id.meatkcl);
        dairyCard = findViewById(R.id.dairykcl);
        sugarCard = findViewById(R.id.sugarcalories);
        breakfastCard = findViewById(R.id.breakfastcalories);
        launchCard = findViewById(R.id.launchkcl);
        dinnerCard = findViewById(R.id.dinnerkcl);

        // The calculator screen is started first and the interstitial is requested afterwards;
        // connectivity is checked again at click time, but the flag is the one captured in
        // onCreate.
        calorieCalculatorCard.setOnClickListener(v -> {
            intent = new Intent(MainActivity.this, calories_calculate.class);
            startActivity(this.intent);
            if (ConnectionUtils.isConnected(MainActivity.this) && AdConfigLoader.sharedPrefs != null) {
                if (adsEnabled != null && adsEnabled.contains("yes")) {
                    AdsLoader.showInterstitial(MainActivity.this, interstitialId1, "Inters1");
                }
            }
        });

        // Each remaining card passes an asset name without its extension, plus its own
        // interstitial id and tag.
        vegetableCard.setOnClickListener(v -> {
            openDetail(MainActivity.this, "foodcalories", interstitialId2, "Inters2");
        });

        fastFoodCard.setOnClickListener(v -> {
            openDetail(MainActivity.this, "Calorie Chart Fast Food", interstitialId3, "Inters3");
        });

        meatCard.setOnClickListener(v -> {
            openDetail(MainActivity.this, "meat", interstitialId4, "Inters4");
        });

        dairyCard.setOnClickListener(v -> {
            openDetail(MainActivity.this, "allmilkchart", interstitialId5, "Inters5");
        });

        sugarCard.setOnClickListener(v -> {
            openDetail(MainActivity.this, "sugar", interstitialId6, "Inters6");
        });

        breakfastCard.setOnClickListener(v -> {
            openDetail(MainActivity.this, "breakfast", interstitialId7, "Inters7");
        });

        launchCard.setOnClickListener(v -> {
            openDetail(MainActivity.this, "launch", interstitialId8, "Inters8");
        });

        dinnerCard.setOnClickListener(v -> {
            openDetail(MainActivity.this, "dinner", interstitialId9, "Inters9");
        });

    }

    public static void openDetail(MainActivity mainActivity, String fileName, String interstitialId, String Inters) {
        mainActivity.intent = new Intent(mainActivity, WebView_ShowDetailAct.class);
        mainActivity.intent.putExtra("MySelectedFile", fileName);
        mainActivity.startActivity(mainActivity.intent);

        if (ConnectionUtils.isConnected(mainActivity) && AdConfigLoader.sharedPrefs != null) {
                if (mainActivity.adsEnabled != null && mainActivity.adsEnabled.contains("yes")) {
                    AdsLoader.showInterstitial(mainActivity, interstitialId, Inters);
                }
        }
    }

    /**
     * The click listener is set again on every call and replaces the previous one; if the sheet's
     * layout has no exit button, the sheet still opens but offers no exit action.
     */
    public final void showExitDialog() {

        View exitbtn = exitDialog.findViewById(R.id.carExit);

        if (exitbtn != null) {
            exitbtn.setOnClickListener(v -> {
                finish();
                System.exit(0);
                exitDialog.dismiss();
            });
        }

        exitDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = this.getMenuInflater();
        // Returning true makes the inflated menu visible.
        menuInflater.inflate(R.menu.topmenue, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the privacy item is handled here, and each tap builds a new dialog whose link goes
        // through PrivacyClickListener and whose button dismisses it; other items fall back to the
        // superclass.
        if (item.getItemId() == R.id.item_privcy) {
            PrivacyHelper privacyHelper = new PrivacyHelper(MainActivity.this);
            String privacyMessage = getString(R.string.Privacymessage);
            Dialog dialog = new Dialog(MainActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.privacydilog);
            ((TextView) dialog.findViewById(R.id.text_dialog)).setText(privacyMessage);
            dialog.findViewById(R.id.privacypolicy).setOnClickListener(new PrivacyClickListener(privacyHelper));
            dialog.findViewById(R.id.btn_dialog).setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        // The ad views are released before super.onDestroy, each behind a null check, because they
        // are looked up only when the ads branch ran.
        if (nativeAd != null) {
            nativeAd.a();
        }
        if (nativeExitAd != null) {
            nativeExitAd.a();
        }

        // bannerAd is a static field of AdsLoader, so this destroys whatever banner it holds at
        // this moment.
        AdController adView = AdsLoader.bannerAd;
        if (adView != null) {
            adView.destroy();
        }

        // Each shimmer is stopped only if it is running; ones never found stay null and are
        // skipped.
        if (nativeShimmer != null && nativeShimmer.isShimmerStarted()) {
            nativeShimmer.stopShimmer();
        }

        if (exitShimmer != null && exitShimmer.isShimmerStarted()) {
            exitShimmer.stopShimmer();
        }

        if (bannerShimmer != null && bannerShimmer.isShimmerStarted()) {
            bannerShimmer.stopShimmer();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The banner is paused and resumed along with this activity, each time only if AdsLoader
        // currently holds one.
        AdController adView = AdsLoader.bannerAd;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdController adView = AdsLoader.bannerAd;
        if (adView != null) {
            adView.resume();
        }
    }

}
