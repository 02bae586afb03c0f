package app.ui;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pairs the web view with its swipe refresh layout for the pull-to-refresh callback.
 */
public final class WebViewRefreshCallback implements SwipeRefreshLayout.OnRefreshListener{
    public final WebView webView;
    public final SwipeRefreshLayout refreshLayout;

    public WebViewRefreshCallback(WebView webView,SwipeRefreshLayout swipeRefreshLayout){
        this.webView=webView;
        this.refreshLayout=swipeRefreshLayout;
    }

    // Reloads the page; MainWebViewClient.onPageFinished ends the refresh.
    @Override
    public final void onRefresh(){
        this.webView.reload();
    }
}
