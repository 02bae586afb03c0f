package app.ui;

import android.webkit.WebView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows exactly one of the two views: the web view when connected, the offline layout otherwise.
 */
public final class ShowWebOrOfflineRunnable implements Runnable{
    public final boolean connected;
    public final WebView webView;
    public final LinearLayout offlineView;

    @Override
    public final void run(){
        boolean z=this.connected;
        WebView webView=this.webView;
        LinearLayout linearLayout=this.offlineView;
        Intrinsics.checkNotNullParameter(webView,"$web");
        Intrinsics.checkNotNullParameter(linearLayout,"$web_no_connect");
        if(z){
            // Visibility 0 is VISIBLE and 8 is GONE.
            webView.setVisibility(0);
            linearLayout.setVisibility(8);
            return;
        }
        webView.setVisibility(8);
        linearLayout.setVisibility(0);
    }

    public ShowWebOrOfflineRunnable(boolean z,WebView webView,LinearLayout linearLayout){
        this.connected=z;
        this.webView=webView;
        this.offlineView=linearLayout;
    }
}
