/*
 * Hosts a WebViewFragment under a toolbar that shows a given title, loading the URL from the
 * intent extras written by Companion.start. Back presses go to the page first and close the
 * activity only when the fragment does not handle them. Downloads and page messages from the
 * fragment callback go to WebViewBridge, except that .apk downloads call Qh360Helper.showNotice()
 * when AppInitializer.isQh360Channel() is true. Tapping the title feeds the DebugTapListener
 * counter.
 */
package cc.talleno.client.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cc.talleno.client.R;
import cc.talleno.client.databinding.WebviewActivityBinding;

import com.android.base.fragment.WebViewFragment;
import com.android.base.vm.BaseActivity;
import com.android.base.vm.NoViewModel;

import app.core.util.AppContextHolder;
import app.core.util.Qh360Helper;

import app.core.webview.WebViewBridge;

import app.popup.AppInitializer;
import app.popup.StatusBarUtils;

import com.jaeger.library.StatusBarUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WebViewActivity extends BaseActivity<NoViewModel, WebviewActivityBinding>
        implements WebViewFragment.Callback {

    public static final Companion companion = new Companion(null);
    /**
     * After re-creation this may point to a fragment restored into fl_container rather than a new
     * one; it is null until onCreate assigns it.
     */
    public WebViewFragment webViewFragment;

    public static void start(Context context, String title, String url) {
        companion.start(context, title, url);
    }

    @Override
    public void onBackPressed() {
        // 先交给网页处理返回，未处理时关闭页面
        WebViewFragment fragment = this.webViewFragment;
        // A null fragment counts as not handled, so back then closes the activity as usual.
        boolean goBack = fragment == null || !fragment.handleBackPressed();
        if (goBack) {
            super.onBackPressed();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置透明的状态栏
        StatusBarUtil.setColor(this, ContextCompat.getColor(AppContextHolder.getContext(), R.color.colorPrimary),
                0);
        StatusBarUtils.applyToolbarInset(this.binding.toolbar);
        StatusBarUtil.setTransparent((Activity)this);

        // 从intent中获取参数
        String title = this.getIntent().getStringExtra("extra_title");
        String url = this.getIntent().getStringExtra("extra_url");
        TextView titleView = this.binding.toolbarTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.toolbarTitle");
        titleView.setText(title);
        this.binding.toolbarTitle.setOnClickListener(DebugTapListener.INSTANCE);
        this.binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                WebViewActivity.this.finish();
            }
        });
        // After re-creation the fragment manager has already restored the fragment in
        // fl_container, so a new one is added only when none is found. Adding it every time would
        // stack a second web view.
        this.webViewFragment = (WebViewFragment)this.getSupportFragmentManager()
                .findFragmentById(R.id.fl_container);
        if (this.webViewFragment == null) {
            this.webViewFragment = WebViewFragment.newInstance(url, false);
            this.getSupportFragmentManager().beginTransaction().add(R.id.fl_container,
                    this.webViewFragment).commit();
        }

    }

    // 获取拦截到的下载事件然后，调用其内部方法进行移交即可
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                long contentLength) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The suffix check is case-sensitive. On that channel "x.apk" shows the notice, while
        // "x.APK" is dispatched to WebViewBridge, as is every download off the channel.
        if (!AppInitializer.isQh360Channel() || !StringsKt.endsWith(url, ".apk", false)) {
           WebViewBridge.dispatchEvent(this, url, userAgent, contentDisposition, mimeType, contentLength);
        } else {
            Qh360Helper.showNotice();
        }

    }

    /**
     * This and the callback methods below each forward to WebViewBridge, passing this activity as
     * the first argument.
     */
    @Override
    public String getName() {
        return WebViewBridge.getName(this);
    }

    @Override
    public Object getPayload() {
        return WebViewBridge.getPayload(this);
    }

    @Override
    public void onMessage(String message) {
        WebViewBridge.onMessage(this, message);
    }

    @Override
    public void onClose() {
        WebViewBridge.onClose(this);
    }

    public static final class Companion {
        public Companion() {
            // no-ops
        }

        public final void start(Context context, String title,
                                String url) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("extra_title", title);
            intent.putExtra("extra_url", url);
            // A non-Activity context, such as the application context, has no task for the new
            // activity to join, so an extra launch flag is added only in that case.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }

            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
