/*
 * Shows exactly one of two views: the web view when connected, the offline layout otherwise. It
 * changes view visibility, so it must run on the UI thread.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ShowWebOrOfflineRunnable implements Runnable{
    public final boolean connected;
    public final WebView webView;
    public final LinearLayout offlineView;

    @Override
    public final void run(){
        // The flag is captured at construction, so each later state change needs a new runnable.
        boolean z=this.connected;
        WebView webView=this.webView;
        LinearLayout linearLayout=this.offlineView;
        Intrinsics.checkNotNullParameter(webView,"$web");
        Intrinsics.checkNotNullParameter(linearLayout,"$web_no_connect");
        if(z){
            webView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            return;
        }
        webView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
    }

    public ShowWebOrOfflineRunnable(boolean z,WebView webView,LinearLayout linearLayout){
        this.connected=z;
        this.webView=webView;
        this.offlineView=linearLayout;
    }
}
