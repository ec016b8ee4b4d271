package com.android.base.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.core.webview.WebViewBridge;
import app.popup.AnalyticsReporter;

/**
 * A web page in a WebView. The host activity, as a Callback or a WebViewListener, gets the page's
 * events and may add a JavaScript interface.
 */
public class WebViewFragment extends Fragment {
    private static final String ARG_URL = "url";
    private static final String ARG_REFRESH = "refresh";

    /** What a page may ask of its host; the defaults are WebViewBridge's. */
    public interface JsBridge {
        default void onClose() {
            WebViewBridge.onClose(this);
        }

        default Object getPayload() {
            return WebViewBridge.getPayload(this);
        }

        default String getName() {
            return WebViewBridge.getName(this);
        }

        default void onMessage(String message) {
            WebViewBridge.onMessage(this, message);
        }

        void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength);
    }

    public interface Callback extends JsBridge {
        /** The object added to the page as its JavaScript interface, named getSource(); null adds none. */
        default Object createJsBridge() {
            return null;
        }

        default String getSource() {
            return getPageType();
        }

        default String getPageType() {
            return "app";
        }

        default void onPageLoaded() {
        }

        default void onReceivedTitle(String title) {
        }
    }

    public interface WebViewListener extends JsBridge {
        Object getJsInterface();

        String getJsInterfaceName();

        void onMessageReceived(String data);
    }

    private WebView webView;
    private boolean resumedBefore;

    public static WebViewFragment newInstance(String url) {
        return newInstance(url, false);
    }

    /** With refresh, the page reloads each time the fragment resumes. */
    public static WebViewFragment newInstance(String url, boolean refresh) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putBoolean(ARG_REFRESH, refresh);
        fragment.setArguments(args);
        return fragment;
    }

    public static WebViewFragment newInstanceWithRefresh(String url, boolean refresh) {
        return newInstance(url, refresh);
    }

    /** An event that a page of the app's hosts posted, e.g. a download, recorded as an analytics event. */
    public static void onBridgeEvent(String topic) {
        AnalyticsReporter.reportEvent("web_bridge_event", topic);
    }

    public WebView getWebView() {
        return webView;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        final Object host = requireActivity();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (host instanceof Callback) {
                    ((Callback) host).onPageLoaded();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (host instanceof Callback) {
                    ((Callback) host).onReceivedTitle(title);
                }
            }
        });
        if (host instanceof JsBridge) {
            webView.setDownloadListener(((JsBridge) host)::onDownloadStart);
        }
        Object jsBridge = host instanceof Callback ? ((Callback) host).createJsBridge() : null;
        if (jsBridge != null) {
            webView.addJavascriptInterface(jsBridge, ((Callback) host).getSource());
        } else if (host instanceof WebViewListener) {
            webView.addJavascriptInterface(((WebViewListener) host).getJsInterface(), ((WebViewListener) host).getJsInterfaceName());
        }
        webView.loadUrl(requireArguments().getString(ARG_URL));
        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        if (requireArguments().getBoolean(ARG_REFRESH) && resumedBefore) {
            webView.reload();
        }
        resumedBefore = true;
    }

    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }

    /** Goes back in the page's history; false when there is nothing to go back to. */
    public boolean handleBackPress() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleBackPressed() {
        return handleBackPress();
    }
}
