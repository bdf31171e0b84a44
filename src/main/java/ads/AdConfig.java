/*
 * Plain holder for the ad unit ids and the ads switch, with one public String field per placement.
 * It parses, checks and defaults nothing, so every field stays null until a loader assigns it.
 */
package ads;

/**
 * The ad settings that LuncharActivity.loadAds reads from preferences. One instance is shared
 * through AdHolder.config and AdConfigLoader.sharedPrefs.
 */
public final class AdConfig {
    public String showAds;
    public String interstitialSplash, nativeSplash;
    public String exitNativeId, bannerId, homeNativeId;
    /** The nine home cards' interstitials, in card order. */
    public String interstitialId1, interstitialId2, interstitialId3, interstitialId4, interstitialId5,
            interstitialId6, interstitialId7, interstitialId8, interstitialId9;
    /** The calculator's interstitial and banner. */
    public String interstitialId, calculatorBannerId;
    public String detailBannerId, appOpenId;
}
