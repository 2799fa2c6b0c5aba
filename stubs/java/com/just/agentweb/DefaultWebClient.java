// Stand-in for the AgentWeb library (not served by any registry here): the client AgentWeb installs
// on its WebView. It stops unknown url schemes, shows the error view on a main-frame error and
// passes the callbacks on to the app's WebViewClient.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends android.webkit.WebViewClient {

    /** How links to other apps are opened; the stand-in never opens other apps. */
    public enum OpenOtherPageWays {
        DISALLOW
    }

    private final AgentWeb agentWeb;
    private final WebViewClient delegate;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(AgentWeb agentWeb, WebViewClient delegate, boolean interceptUnknownUrl) {
        this.agentWeb = agentWeb;
        this.delegate = delegate;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (interceptUnknownUrl && !isWebScheme(request.getUrl().getScheme())) {
            return true;
        }
        return delegate != null && delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
        if (request.isForMainFrame()) {
            agentWeb.showMainFrameError();
        }
    }

    /** The platform's older callback, made for main-frame errors only. */
    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (delegate != null) {
            delegate.onReceivedError(view, errorCode, description, failingUrl);
        }
        agentWeb.showMainFrameError();
    }

    private static boolean isWebScheme(String scheme) {
        if (scheme == null) {
            return false;
        }
        switch (scheme.toLowerCase(java.util.Locale.ROOT)) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
                return true;
            default:
                return false;
        }
    }
}
