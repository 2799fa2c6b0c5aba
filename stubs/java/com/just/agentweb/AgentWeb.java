// Stand-in for the AgentWeb library (not served by any registry here): an android.webkit.WebView
// put into a given parent with a progress line, the app's clients and a main-frame error view.
// The real library's builder steps, WebCreator, UrlLoader and WebLifeCycle are folded into
// AgentWeb and its Builder.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    /** Checks on JavaScript interfaces; the platform levels here need none. */
    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity activity;
    private final ViewGroup parent;
    private final FrameLayout webParent;
    private final WebView webView;
    private final ProgressBar indicator;
    private final int errorLayoutId;
    private final int reloadId;
    private View errorView;

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    private AgentWeb(Builder b) {
        activity = b.activity;
        parent = b.parent;
        errorLayoutId = b.errorLayoutId;
        reloadId = b.reloadId;

        webParent = new FrameLayout(activity);
        webView = new WebView(activity);
        webParent.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.indicatorHeightDp > 0) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
            indicator.setProgressBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            indicator.setVisibility(View.GONE);
            int heightPx = Math.round(b.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            webParent.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.TOP));
        } else {
            indicator = null;
        }
        webView.setWebViewClient(new DefaultWebClient(this, b.webViewClient, b.interceptUnknownUrl));
        webView.setWebChromeClient(new ChromeClient(this, b.webChromeClient));
        parent.addView(webParent, b.layoutParams);
    }

    // WebCreator
    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    // UrlLoader
    public AgentWeb getUrlLoader() {
        return this;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    // WebLifeCycle
    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.stopLoading();
        parent.removeView(webParent);
        webView.destroy();
    }

    void onProgress(int progress) {
        if (indicator == null) {
            return;
        }
        if (progress < 100) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setProgress(progress);
        } else {
            indicator.setVisibility(View.GONE);
        }
    }

    /** Shows the error layout over the web view; its reload button hides it and reloads. */
    void showMainFrameError() {
        if (errorLayoutId == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayoutId, webParent, false);
            errorView.setClickable(true);
            webParent.addView(errorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View reload = reloadId != 0 ? errorView.findViewById(reloadId) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
        }
        errorView.setVisibility(View.VISIBLE);
    }

    /** AgentWeb's chrome client: moves the progress line and passes callbacks on to the app's. */
    private static class ChromeClient extends android.webkit.WebChromeClient {
        private final AgentWeb agentWeb;
        private final WebChromeClient delegate;

        ChromeClient(AgentWeb agentWeb, WebChromeClient delegate) {
            this.agentWeb = agentWeb;
            this.delegate = delegate;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            agentWeb.onProgress(newProgress);
            if (delegate != null) {
                delegate.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (delegate != null) {
                delegate.onReceivedTitle(view, title);
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private boolean interceptUnknownUrl;
        private int errorLayoutId;
        private int reloadId;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private AgentWeb agentWeb;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress line of the given colour and height in dp along the top of the page. */
        public Builder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        /** Links with a scheme other than http, https, file, about or data are not loaded. */
        public Builder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public Builder setMainFrameErrorView(int layoutId, int reloadId) {
            errorLayoutId = layoutId;
            this.reloadId = reloadId;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        /**
         * The way is ignored in this stub; AgentWeb passes it to its default web client, which
         * uses it to decide whether links to other apps open directly, after asking, or not at
         * all.
         */
        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public Builder createAgentWeb() {
            if (agentWeb == null) {
                agentWeb = new AgentWeb(this);
            }
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb get() {
            return createAgentWeb().agentWeb;
        }
    }
}
