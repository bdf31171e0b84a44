/*
 * Copies ad unit IDs from remote config into app preferences and passes ad results on to be shown.
 * saveAdConfig reads each remote key, trims it and writes it under a fixed preference key, so code
 * that reads these IDs back must use the preference names rather than the remote ones. The class
 * is also an action callback whose perform does nothing and an object callback that displays each
 * AdResult it receives; two ready-made instances are kept as static fields. setLifecycleOwner is a
 * separate static helper that tags a view with its lifecycle owner.
 */
package app.adconfig;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.apps.check_daliyal_calories.R;

import g7.RemoteConfig;

import o3.AdResult;

import o4.ActionCallback;
import o4.ObjectCallback;

import ads.PrefsHelper;
import ads.AdConfig;

public class AdConfigLoader implements ActionCallback, ObjectCallback
{
    public static AdConfig sharedPrefs;
    public static final AdConfigLoader defaultInstance = new AdConfigLoader();
    public static final AdConfigLoader altInstance = new AdConfigLoader();

    /**
     * Stores the owner as a view tag under the view_tree_lifecycle_owner id, so any lookup keyed
     * on that id for this view gets it back; passing null clears the slot.
     */
    public static void setLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /**
     * Reads whatever values the RemoteConfig holds when called, and all reads finish before any
     * write. Each value is trimmed, so a remote value with surrounding spaces is stored without
     * them.
     */
    public static void saveAdConfig(Context context, RemoteConfig firebaseRemoteConfig) {
        String AddSplash_INTERS_ID = firebaseRemoteConfig.getString("splash_interstitial").trim();
        String AddSplash_NATIVE_ID = firebaseRemoteConfig.getString("splash_native").trim();
        String AddEXIT_DIALOG_ID = firebaseRemoteConfig.getString("Menu_exit_native").trim();

        String AdMainMenu_Banner_Home = firebaseRemoteConfig.getString("MenuScrn_Banner").trim();
        //MainMenu Btn Calculator
        String AdMainMenu_INTERS_Calc_ID = firebaseRemoteConfig.getString("MenueScrn_BTN_Calculator").trim();
        //MainMenu Btn Vegetable
        String AdMainMenu_INTERS_VEGETABLE_ID = firebaseRemoteConfig.getString("MenueScrn_BTN_Vegetable").trim();
        //MainMenu Btn FastFood
        String AdMainMenu_INTERS_FASTFOOD_ID = firebaseRemoteConfig.getString("MenueScrn_BTN_FastFood").trim();
        //MainMenu Btn META
        String AdMainMenu_INTERS_META_ID = firebaseRemoteConfig.getString("MenueScrn_BTN_Meat").trim();
        //MainMenu Btn DAIRY
        String AdMainMenu_INTERS_DAIRY_ID = firebaseRemoteConfig.getString("MenueScrn_BTN_Dairy").trim();
        //MainMenu Btn SUGAR
        String AdMainMenu_INTERS_SUGAR_ID = firebaseRemoteConfig.getString("MenueScrn_BTN_Sugar").trim();
        //MainMenu Btn BreakFast
        String AdMainMenu_INTERS_BreakFast_ID = firebaseRemoteConfig.getString("MenueScrn_BTN_BreakFast").trim();
        //MainMenu Btn Lunch
        String AdMainMenu_INTERS_Lunch_ID = firebaseRemoteConfig.getString("MenueScrn_BTN_Lunch").trim();
        //MainMenu Btn Diner
        String AdMainMenu_INTERS_Diner_ID = firebaseRemoteConfig.getString("MenueScrn_BTN_Dinner").trim();
       //HomeNative
        String AdMainMenu_NATIVE_ID = firebaseRemoteConfig.getString("MenuScrn_Native").trim();


        //Book mark
        String _Inters_Calc = firebaseRemoteConfig.getString("Interst_Calculator").trim();
        String _Banner_Calc = firebaseRemoteConfig.getString("Banner_Calculator").trim();

        String _Banner_DetailACT = firebaseRemoteConfig.getString("Banner_DetailAct").trim();
        //AppOpenAD
        String Remote_AppOpenAD = firebaseRemoteConfig.getString("appopen").trim();

        PrefsHelper.putPref(context, "KEY_INTERSTITIAL_SPLASH_PRF", AddSplash_INTERS_ID);
        PrefsHelper.putPref(context, "KEY_NATIVE_SPLASH_PRF", AddSplash_NATIVE_ID);
        PrefsHelper.putPref(context, "NATIVE_ExitDialog_KEY_PRF", AddEXIT_DIALOG_ID);

        PrefsHelper.putPref(context, "ADMOB_MainBTN_Pref_Banner_PRF", AdMainMenu_Banner_Home);
        PrefsHelper.putPref(context, "BookMark_Native_PRF", AdMainMenu_NATIVE_ID);
        PrefsHelper.putPref(context, "INTERS_BTN_PragnancyUltrasount_PRF", AdMainMenu_INTERS_Calc_ID);
        PrefsHelper.putPref(context, "INTERS_BTN_UltraSndGuide_PRF", AdMainMenu_INTERS_VEGETABLE_ID);
        PrefsHelper.putPref(context, "INTERS_BTN_DiteinPragnancy_PRF", AdMainMenu_INTERS_FASTFOOD_ID);
        // Preference names do not follow the remote names: the Meat button value is stored as
        // SUBDetailDises_Banner_PRF and the Dairy value as SUBDetailDises_Native_PRF, so readers
        // have to use the key on the matching line here.
        PrefsHelper.putPref(context, "SUBDetailDises_Banner_PRF", AdMainMenu_INTERS_META_ID);

        PrefsHelper.putPref(context, "SUBDetailDises_Native_PRF", AdMainMenu_INTERS_DAIRY_ID);


        PrefsHelper.putPref(context, "SUBDetailDises_Inters_PRF", AdMainMenu_INTERS_SUGAR_ID);




        PrefsHelper.putPref(context, "SUBDetailCare_Banner_PRF", AdMainMenu_INTERS_BreakFast_ID);
        PrefsHelper.putPref(context, "SUBDetailCare_Native_PRF", AdMainMenu_INTERS_Lunch_ID);
        PrefsHelper.putPref(context, "SUBDetailCare_Inters_PRF", AdMainMenu_INTERS_Diner_ID);









        // Interst_Calculator is stored as BookMark_Banner_PRF and Banner_Calculator as
        // DetailAC_Native_PRF.
        PrefsHelper.putPref(context, "BookMark_Banner_PRF", _Inters_Calc);
        PrefsHelper.putPref(context, "DetailAC_Native_PRF", _Banner_Calc);

        PrefsHelper.putPref(context, "DetailACT_Banner_PRF", _Banner_DetailACT);
        PrefsHelper.putPref(context, "AppOpenAD_PRF", Remote_AppOpenAD);


    }

    public AdConfigLoader()
    {
    }

    @Override
    public void perform()
    {
    }

    @Override
    public void accept(Object o)
    {
        // The cast is unchecked, so any object other than an AdResult throws ClassCastException
        // before display is reached.
        AdResult adResult = (AdResult)o;
       adResult.display();
    }

}
