package com.playfortunacasinoplaycasino;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import app.net.PreferenceTask;
import app.ui.SplashWebViewClient;

/**
 * The app's start: probes the start URL and routes to the game or the web screen by the host of the
 * page that loads. A route stored by an earlier start is taken at once.
 */
public final class SplashScreen extends Activity{
    public String encodedUrl;
    public String route;

    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        this.encodedUrl=getString(R.string.start_url);
        SharedPreferences preferences=getSharedPreferences(getPackageName(),MODE_PRIVATE);
        this.route=preferences.getString(PreferenceTask.ROUTE_KEY,null);
        if(this.route!=null){
            new PreferenceTask(preferences.edit(),3,this).run();
            return;
        }
        setContentView(R.layout.splash);
        WebView webView=findViewById(R.id.splash_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new SplashWebViewClient(this));
        webView.loadUrl(this.encodedUrl);
    }
}
