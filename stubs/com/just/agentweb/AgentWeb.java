package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for AgentWeb (com.just.agentweb): builds a real android.webkit.WebView (JavaScript on,
 * web links kept inside it) in the given parent, optionally with a thin progress bar on top, and
 * loads a url. Chain: with(activity).setAgentWebParent(..).useDefaultIndicator()
 * .setWebChromeClient(..).createAgentWeb().ready().go(url).
 */
public class AgentWeb {

    private final FrameLayout container;
    private final WebView webView;
    private boolean destroyed;

    private AgentWeb(FrameLayout container, WebView webView) {
        this.container = container;
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                if (!destroyed) {
                    webView.onResume();
                }
            }

            @Override
            public void onPause() {
                // Only the WebView is paused here; AgentWeb's default life cycle also calls
                // pauseTimers on pause and resumeTimers on resume, which this stub never does.
                if (!destroyed) {
                    webView.onPause();
                }
            }

            @Override
            public void onDestroy() {
                if (destroyed) {
                    return;
                }
                destroyed = true;
                webView.stopLoading();
                if (container.getParent() instanceof ViewGroup) {
                    ((ViewGroup) container.getParent()).removeView(container);
                }
                container.removeView(webView);
                webView.destroy();
            }
        };
    }

    /** Collects the options of the chain until {@link #createAgentWeb()}. */
    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebChromeClient chromeClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Shows a thin horizontal progress bar above the page while it loads. */
        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        /** Creates the WebView and adds it to the parent. */
        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new NullPointerException("setAgentWebParent() must be called first");
            }
            FrameLayout container = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new InsideWebViewClient());
            container.addView(webView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            WebChromeClient client = chromeClient;
            if (indicator) {
                ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                int height = Math.max(1, Math.round(3 * activity.getResources().getDisplayMetrics().density));
                container.addView(bar, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
                // With the indicator on, the caller's client is wrapped, and only the callbacks
                // IndicatorChromeClient overrides reach it; others, such as onPermissionRequest or
                // onConsoleMessage, fall back to WebChromeClient's defaults, whereas AgentWeb
                // passes them on to the client given to setWebChromeClient.
                client = new IndicatorChromeClient(bar, chromeClient != null ? chromeClient : new WebChromeClient());
            }
            if (client != null) {
                webView.setWebChromeClient(client);
            }
            if (layoutParams != null) {
                parent.addView(container, layoutParams);
            } else {
                parent.addView(container);
            }
            return new PreAgentWeb(new AgentWeb(container, webView));
        }
    }

    /** The created AgentWeb, waiting for a url. */
    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * A no-op in this stub, since createAgentWeb has already set the WebView up; in AgentWeb,
         * ready is where that setup happens.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /** Loads the url (nothing is loaded when it is null or empty). */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }

    /** Keeps web links in the WebView; other schemes (tel:, mailto:, app links) go to the system. */
    static final class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handle(view, request.getUrl());
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handle(view, Uri.parse(url));
        }

        private static boolean handle(WebView view, Uri uri) {
            String scheme = uri.getScheme();
            if (scheme == null || scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")
                    || scheme.equalsIgnoreCase("file") || scheme.equalsIgnoreCase("about")
                    || scheme.equalsIgnoreCase("data") || scheme.equalsIgnoreCase("javascript")) {
                return false;
            }
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException ignored) {
                // no app for this link: just don't navigate
            }
            return true;
        }
    }

    /** Drives the progress bar and forwards the usual callbacks to the caller's client. */
    static final class IndicatorChromeClient extends WebChromeClient {
        private final ProgressBar bar;
        private final WebChromeClient delegate;

        IndicatorChromeClient(ProgressBar bar, WebChromeClient delegate) {
            this.bar = bar;
            this.delegate = delegate;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            bar.setProgress(newProgress);
            bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            delegate.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            delegate.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            delegate.onReceivedIcon(view, icon);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return delegate.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return delegate.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return delegate.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            delegate.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            delegate.onHideCustomView();
        }
    }
}
