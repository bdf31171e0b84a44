/*
 * Detail screen that shows one HTML page from the app's assets, chosen by the caller's
 * "MySelectedFile" extra. onCreate first sets up an optional top banner under the same
 * connectivity, config and "yes" checks as the home screen. It then shows a spinner dialog and
 * hands loading to WebLoadTask on a new single-thread executor. That task fills webView and
 * fileName and dismisses loadingDialog.
 */
package com.apps.check_daliyal_calories;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.adconfig.AdConfigLoader;

import listeners.DetailBannerLoader;

import utils.ConnectionUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WebView_ShowDetailAct extends AppCompatActivity {

    /**
     * webView and fileName are assigned by WebLoadTask, not by this class, and stay null until
     * that task has run.
     */
    public WebView webView;
    public String fileName;
    public RelativeLayout bannerTopLayout;
    public ProgressDialog loadingDialog;
    public FrameLayout bannerPlaceholder;
    public ShimmerFrameLayout bannerShimmer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_webview);
        bannerTopLayout = findViewById(R.id.bannerTop);
        // Without a connection or loaded config the whole banner row is hidden; exceptions inside
        // the ad setup are swallowed and leave the layout as it is.
        if (ConnectionUtils.isConnected(WebView_ShowDetailAct.this) && AdConfigLoader.sharedPrefs != null) {
            try {
                bannerShimmer = findViewById(R.id.shimmer_Banner);
                bannerPlaceholder = findViewById(R.id.banner_Placeholder);
                if (AdConfigLoader.sharedPrefs.showAds != null && AdConfigLoader.sharedPrefs.showAds.contains("yes")) {
                    String bannerId = AdConfigLoader.sharedPrefs.detailBannerId;
                    // An empty banner id hides only the placeholder and the shimmer, while
                    // bannerTopLayout stays visible.
                    if (bannerId != null && !TextUtils.isEmpty(bannerId)) {
                        bannerShimmer.setVisibility(View.VISIBLE);
                        bannerPlaceholder.post(new DetailBannerLoader(WebView_ShowDetailAct.this, bannerId));
                    } else {
                        bannerPlaceholder.setVisibility(View.GONE);
                        bannerShimmer.setVisibility(View.GONE);
                    }
                } else {
                    bannerTopLayout.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }
        } else {
            bannerTopLayout.setVisibility(View.GONE);
        }

        // The dialog is shown before the task is submitted because WebLoadTask dismisses it on
        // both its success and failure paths; the user can also cancel it earlier.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Please wait");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setCancelable(true);
        loadingDialog.show();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new WebLoadTask(this, handler, executor));
    }

    /**
     * Returning false from shouldOverrideUrlLoading makes the WebView load every followed link
     * itself rather than hand it elsewhere, and onPageFinished only defers to the superclass.
     */
    public static final class DetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

}
