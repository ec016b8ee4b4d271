// Stand-in for the Pangle (Toutiao) ad SDK (com.bytedance.sdk.openadsdk), called members only: ads load
// asynchronously and show the plain placeholder of adsdk.StandIn.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import adsdk.StandIn;

public class TTNativeExpressAd {
    private final Context context;
    private final String codeId;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private View view;

    TTNativeExpressAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback dislike) {
        this.dislike = dislike;
    }

    public void render() {
        view = StandIn.fill(new FrameLayout(context), "toutiao " + codeId, () -> listener.onAdClicked(view, 2),
                dislike == null ? null : () -> dislike.onSelected(0, "不感兴趣", false));
        StandIn.onShown(view, () -> listener.onAdShow(view, 2));
        StandIn.post(() -> listener.onRenderSuccess(view, -1, -2));
    }

    public void showInteractionExpressAd(Activity activity) {
        StandIn.fullScreen(activity, "toutiao " + codeId, () -> listener.onAdShow(view, 2), () -> listener.onAdClicked(view, 2), null, () -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public void destroy() {
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
