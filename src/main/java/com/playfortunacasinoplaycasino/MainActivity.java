/*
 * Sets up the web screen in onCreate: it reads the saved address, wires the WebView's page client,
 * chrome client and pull-to-refresh, starts a network monitor, and then loads the address.
 * filePathCallback is the one pending file-upload callback, which onActivityResult answers and
 * then clears.
 */
package com.playfortunacasinoplaycasino;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ConnectionStateHandler;
import app.ui.MainChromeClient;
import app.ui.MainWebViewClient;
import app.ui.WebViewRefreshCallback;
import kotlin.jvm.internal.Ref;
import network.NetworkMonitor;

/**
 * The web screen: opens the saved URL, else the start URL, with pull to refresh, a progress bar,
 * image upload and a no-connection view.
 */
public final class MainActivity extends Activity{
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        SharedPreferences preferences=getSharedPreferences(getPackageName(),MODE_PRIVATE);
        // A mutable holder that is shared with MainWebViewClient, so the client can replace the
        // address it holds.
        Ref.ObjectRef<String> holder=new Ref.ObjectRef<>();
        // A stored "url_address" wins; without one, the start_url resource is opened.
        holder.element=preferences.getString("url_address",getString(R.string.start_url));
        WebView webView=findViewById(R.id.web);
        SwipeRefreshLayout refreshLayout=findViewById(R.id.refresh);
        LinearLayout offlineLayout=findViewById(R.id.web_no_connect);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MainWebViewClient(preferences,holder,refreshLayout));
        webView.setWebChromeClient(new MainChromeClient(this));
        refreshLayout.setOnRefreshListener(new WebViewRefreshCallback(webView,refreshLayout));
        // The monitor starts before the first load, so connection changes reach
        // ConnectionStateHandler while the page is still loading.
        new NetworkMonitor(this,new ConnectionStateHandler(this,webView,offlineLayout)).start();
        webView.loadUrl(holder.element);
    }

    // Request 10000 is the image chooser that MainChromeClient starts; a cancelled pick hands null.
    @Override
    protected void onActivityResult(int requestCode,int resultCode,Intent intent){
        super.onActivityResult(requestCode,resultCode,intent);
        // Other request codes, or a result with no pending callback, are ignored.
        if(requestCode==10000&&this.filePathCallback!=null){
            boolean picked=resultCode==RESULT_OK&&intent!=null&&intent.getData()!=null;
            this.filePathCallback.onReceiveValue(picked?new Uri[]{intent.getData()}:null);
            // Cleared so each callback is answered at most once.
            this.filePathCallback=null;
        }
    }
}
