/*
 * Static default behaviour for JsBridge callbacks. Close and message callbacks do nothing, the
 * payload is null and the name is a fixed default. dispatchEvent forwards only the topic to
 * WebViewFragment.onBridgeEvent.
 */
package app.core.webview;

import com.android.base.fragment.WebViewFragment;

/**
 * JS 通信桥接口的默认方法实现
 */

public final class WebViewBridge {

    public static void onClose(WebViewFragment.JsBridge bridge) {
    }

    public static Object getPayload(WebViewFragment.JsBridge bridge) {
        return null;
    }

    public static String getName(WebViewFragment.JsBridge bridge) {
        return "";
    }

    public static void onMessage(WebViewFragment.JsBridge bridge, String message) {

    }

    /**
     * app 投递事件信息
     */
    public static void dispatchEvent(WebViewFragment.JsBridge bridge, String topic, String param, String itemType, String itemId, long itemCount) {
        // param, itemType, itemId and itemCount are not passed on; only the topic reaches the
        // fragment.
        WebViewFragment.onBridgeEvent(topic);
    }
}
