package com.android.base.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.popup.ViewModelFactories;
import cc.talleno.client.R;
import cc.talleno.client.ui.home.ActivityPushDialog;
import cc.talleno.client.ui.load.callback.EmptyCallback;
import cc.talleno.client.ui.load.callback.ErrorCallback;
import cc.talleno.client.ui.load.callback.LoadingCallback;
import cc.talleno.client.ui.mine.RepairHintActivity;
import cc.talleno.client.ui.splash.SplashViewModel;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedLayerTest {

    @BeforeClass
    public static void configure() {
        System.setProperty("talleno.base.url", "http://127.0.0.1:9/");
    }

    private static RepairHintActivity open() {
        Intent intent = new Intent().putExtra("extra_repair_hint_type", 2);
        return Robolectric.buildActivity(RepairHintActivity.class, intent).setup().get();
    }

    @Test
    public void repairHintOpensOnBaseActivityShowsItsTextsAndCloses() {
        RepairHintActivity activity = open();
        assertTrue(activity.viewModel instanceof NoViewModel);
        assertEquals(View.VISIBLE, activity.binding.thirdItem.getRoot().getVisibility());
        assertEquals(activity.getString(2131755452), activity.binding.firstItem.titleText.getText().toString());
        assertEquals(activity.getString(2131755468), activity.binding.thirdItem.titleText.getText().toString());
        activity.binding.secondContainer.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewModelFactoriesGivesEachScreenItsOwnViewModel() {
        RepairHintActivity first = open();
        RepairHintActivity second = open();
        SplashViewModel model = new ViewModelProvider(first, ViewModelFactories.Instance.defaultFactory()).get(SplashViewModel.class);
        assertNotNull(model.repository);
        assertSame(model, new ViewModelProvider(first, ViewModelFactories.Instance.defaultFactory()).get(SplashViewModel.class));
        assertNotSame(model, new ViewModelProvider(second, ViewModelFactories.Instance.defaultFactory()).get(SplashViewModel.class));
    }

    @Test
    public void activityPushDialogShowsAndDismissesOnCancel() {
        RepairHintActivity activity = open();
        ActivityPushDialog dialog = ActivityPushDialog.factory.createClockInDialog();
        boolean[] cancelled = {false};
        dialog.setPrimaryAction(() -> {
            cancelled[0] = true;
            return null;
        });
        dialog.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(activity.getString(R.string.dialog_activity_push_clock_in_title), dialog.binding.titleTextView.getText().toString());

        dialog.binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void loadSirSwapsTheTargetForLoadingErrorAndBack() {
        RepairHintActivity activity = open();
        View target = activity.binding.firstItem.getRoot();
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        int[] reloads = {0};
        LoadService<?> service = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback(false))
                .addCallback(new EmptyCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(target, v -> reloads[0]++);

        ViewGroup layout = service.getLoadLayout();
        assertSame(layout, parent.getChildAt(index));
        assertNotSame(target, layout.getChildAt(0));

        service.showCallback(ErrorCallback.class);
        View error = layout.getChildAt(0);
        assertEquals(View.GONE, error.findViewById(R.id.bt_reload).getVisibility());
        error.performClick();
        assertEquals(1, reloads[0]);

        service.showSuccess();
        assertSame(target, layout.getChildAt(0));
        assertEquals(1, layout.getChildCount());
    }
}
