// Stand-in for the AgentWeb library (not served by any reachable registry).
// Replaces com.just.agentweb.AgentWeb and its builder chain
// (with().setAgentWebParent().useDefaultIndicator().createAgentWeb().ready().go(url)):
// it adds Android's own android.webkit.WebView to the given parent with the given layout
// params, optionally with a thin progress bar on top, and loads the url in it.
package com.just.agentweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** The WebView is set up in createAgentWeb(), so it is ready to load at this point. */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Shows a thin horizontal progress bar above the page while it loads. */
        public Builder useDefaultIndicator() {
            this.indicator = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            if (parent == null) {
                throw new IllegalStateException("setAgentWebParent() must be called first");
            }
            FrameLayout container = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // Links open inside this WebView instead of an outside browser.
            webView.setWebViewClient(new WebViewClient());
            container.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            if (indicator) {
                final ProgressBar progressBar = new ProgressBar(activity, null,
                        android.R.attr.progressBarStyleHorizontal);
                progressBar.setMax(100);
                int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
                container.addView(progressBar, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        progressBar.setProgress(newProgress);
                        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                });
            }

            if (layoutParams != null) {
                parent.addView(container, layoutParams);
            } else {
                parent.addView(container);
            }
            return new AgentWeb(webView);
        }
    }
}
