package cc.talleno.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.core.Bootstrap;
import cc.talleno.client.databinding.SplashActivityBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    private static final String BASE_URL = "http://127.0.0.1:9/";

    @BeforeClass
    public static void configure() {
        System.setProperty("talleno.base.url", BASE_URL);
    }

    @Test
    public void bootsFromTheManifestWithTheConfiguredBaseUrl() {
        MyApp app = ApplicationProvider.getApplicationContext();
        assertSame(app, MyApp.getInstance());
        assertSame(app, Bootstrap.getAppContext());
        assertEquals(BASE_URL, Bootstrap.getBaseUrl());
    }

    @Test
    public void splashBindingMapsItsViewsByTheirHardCodedIds() {
        SplashActivityBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(MyApp.getInstance()), R.layout.splash_activity, null, false);
        View root = binding.getRoot();
        assertSame(root.findViewById(2131231799), binding.topLayout);
        assertSame(root.findViewById(2131231801), binding.bottomLayout);
        assertSame(root.findViewById(2131232374), binding.titleText);
        assertSame(root.findViewById(2131231104), binding.backgroundImage);
    }
}
