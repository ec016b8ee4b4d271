package com.android.base.vm;

import android.os.Bundle;
import android.view.View;

import ads.nativead.NativeAdHelper;
import kotlin.Unit;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.popup.ViewModelFactories;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen of layout getLayoutId(): its data binding is the content view, and its view model (the
 * class given as VM) comes from the app's view-model factory.
 */
public abstract class BaseActivity<VM extends ViewModel, SV extends ViewDataBinding> extends AppCompatActivity {
    protected SV binding;
    protected VM viewModel;
    /** Whether the screen is in front; timed ads skip their turn while it isn't. */
    protected boolean resumed;
    private final NativeAdHelper nativeAdHelper = new NativeAdHelper();

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = createViewModel();
        initView();
    }

    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        nativeAdHelper.destroyAd();
        super.onDestroy();
    }

    /** Loads the native ad of the position at getAdWidth(); the screen places it in onAdRendered. */
    public void showAd(String position) {
        nativeAdHelper.loadNativeAd(this, getAdWidth(), position, view -> {
            onAdRendered(view);
            return Unit.INSTANCE;
        }, () -> {
            onAdClosed2();
            return Unit.INSTANCE;
        }, null);
    }

    public int getAdWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public void onAdRendered(View adView) {
    }

    public void onAdClosed2() {
    }

    /** Full screen: status and navigation bars hide, and a swipe shows them for a while. */
    protected void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> c = getClass();
        while (c.getSuperclass() != BaseActivity.class) {
            c = c.getSuperclass();
        }
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        if (!(type instanceof Class) || Modifier.isAbstract(((Class<?>) type).getModifiers())) {
            return null;
        }
        return new ViewModelProvider(this, ViewModelFactories.Instance.defaultFactory()).get((Class<VM>) type);
    }
}
