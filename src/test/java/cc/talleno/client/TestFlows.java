package cc.talleno.client;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import io.reactivex.Single;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.shadows.ShadowDialog;

/** Waits the tab tests share: a request's answer, a condition, a reward video watched to its end. */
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
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
