/*
 * Loads the chosen HTML page for the detail screen, starting on the executor's worker thread to
 * find the WebView and read the "MySelectedFile" extra. It then posts to the main-thread handler,
 * which sets up and loads the WebView, dismisses the loading dialog and shuts the executor down.
 */
package com.apps.check_daliyal_calories;

import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.ExecutorService;

public final class WebLoadTask implements Runnable {
    public final WebView_ShowDetailAct activity;
    public final Handler handler;
    public final ExecutorService executor;

    public WebLoadTask(WebView_ShowDetailAct activity, Handler handler, ExecutorService executor){
        this.activity = activity;
        this.handler = handler;
        this.executor = executor;
    }
    @Override
    public void run() {
        activity.webView = activity.findViewById(R.id.myWebView);
        activity.fileName = activity.getIntent().getStringExtra("MySelectedFile");
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    WebSettings settings = activity.webView.getSettings();
                    settings.setBuiltInZoomControls(true);
                    settings.setJavaScriptEnabled(true);
                    settings.setUseWideViewPort(true);
                    activity.webView.setWebViewClient(new WebView_ShowDetailAct.DetailWebViewClient());
                    activity.webView.loadUrl("file:///android_asset/" + activity.fileName + ".html");
                    activity.webView.setInitialScale(110);
                    activity.loadingDialog.dismiss();
                    executor.shutdown();
                } catch (Exception e) {
                    activity.loadingDialog.dismiss();
                    e.printStackTrace();
                }
            }
        });
    }
 }
