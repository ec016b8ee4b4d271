package cc.talleno.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import io.reactivex.Single;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Steps the tab tests share: a permission request answered, a request's answer, a condition, a reward video watched to its end. */
public final class TestFlows {
    /** The reward video plays to its end and the person closes it. */
    public static void watchVideo() {
        Supplier<Dialog> video = () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(android.R.id.closeButton) != null ? d : null;
        };
        waitUntil(() -> video.get() != null);
        Dialog playing = video.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        playing.findViewById(android.R.id.closeButton).performClick();
    }

    /** Answers the activity's pending permission request as the system does, and returns the permissions it asked for. */
    public static String[] answerPermissionRequest(Activity activity, boolean granted) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        String[] permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[permissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (granted) {
            shadowOf(activity.getApplication()).grantPermissions(permissions);
        }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        return permissions;
    }

    public static <T> T await(Supplier<Single<T>> request) {
        AtomicReference<Object> result = new AtomicReference<>();
        request.get().subscribe(result::set, result::set);
        waitUntil(() -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    public static void waitUntil(BooleanSupplier condition) {
        waitUntil(condition, Duration.ofMillis(10));
    }

    /** Runs the main looper, moving its clock on by step each time, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition, Duration step) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
