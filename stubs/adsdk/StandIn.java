// Stand-in helper shared by the four ad SDK stand-ins in stubs/ (GDT com.qq.e, Kuaishou com.kwad.sdk.api,
// Pangle com.bytedance.sdk.openadsdk, Baidu com.baidu.mobads.sdk.api): the ad units each network serves
// (adsdk/units.json), delivery on the main thread, and the plain placeholder that an ad shows.
package adsdk;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class StandIn {
    /** How long a video plays and a splash stays before it ends by itself. */
    public static final long PLAY_MS = 5000;
    private static Map<String, List<String>> units;

    private StandIn() {
    }

    /** Answers a load asynchronously: filled if the network serves the unit, else failed with the reason. */
    public static void load(String network, String unit, Runnable filled, Consumer<String> failed) {
        post(() -> {
            if (serves(network, unit)) {
                filled.run();
            } else {
                failed.accept(network + " has no ad unit " + unit);
            }
        });
    }

    static synchronized boolean serves(String network, String unit) {
        if (units == null) {
            try (Reader in = new InputStreamReader(StandIn.class.getResourceAsStream("units.json"), StandardCharsets.UTF_8)) {
                units = new Gson().fromJson(in, new TypeToken<Map<String, List<String>>>() { }.getType());
            } catch (Exception e) {
                throw new IllegalStateException("adsdk/units.json", e);
            }
        }
        List<String> served = units.get(network);
        return served != null && served.contains(unit);
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void later(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    /** Fills box with a text saying it is an ad (a click on it runs click, if given) and, if close is given, a close button. */
    public static <T extends FrameLayout> T fill(T box, String label, Runnable click, Runnable close) {
        Context c = box.getContext();
        TextView ad = new TextView(c);
        ad.setText("广告 Ad · " + label);
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight((int) (120 * c.getResources().getDisplayMetrics().density));
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setTextColor(Color.DKGRAY);
        if (click != null) {
            ad.setOnClickListener(v -> click.run());
        }
        box.addView(ad, new FrameLayout.LayoutParams(-1, -1));
        if (close != null) {
            TextView x = new TextView(c);
            x.setId(android.R.id.closeButton);
            x.setText("×");
            x.setTextSize(24);
            x.setPadding(24, 0, 24, 0);
            x.setOnClickListener(v -> close.run());
            box.addView(x, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return box;
    }

    /** Runs shown once, on the main thread, when the view is (or first gets) attached to a window. */
    public static void onShown(View view, Runnable shown) {
        if (view.isAttachedToWindow()) {
            post(shown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(shown);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Of the runnables returned, only the first one run does anything: an ad ends once. */
    public static Runnable[] firstOf(Runnable... ends) {
        boolean[] done = {false};
        Runnable[] once = new Runnable[ends.length];
        for (int i = 0; i < ends.length; i++) {
            Runnable end = ends[i];
            once[i] = () -> {
                if (!done[0]) {
                    done[0] = true;
                    end.run();
                }
            };
        }
        return once;
    }

    /** A splash placeholder: once shown it runs shown, and it ends with skip (its close button) or, after PLAY_MS, timeOver. */
    public static FrameLayout splash(Context c, String label, Runnable shown, Runnable click, Runnable skip, Runnable timeOver) {
        Runnable[] end = firstOf(skip, timeOver);
        FrameLayout view = fill(new FrameLayout(c), label, click, end[0]);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1)); // a splash ad fills the container it is put in
        onShown(view, () -> {
            shown.run();
            later(end[1], PLAY_MS);
        });
        return view;
    }

    /** Shows a full-screen ad over the activity c: shown at once, played after PLAY_MS if still open
     *  (null: nothing to play), closed when its close button or back closes it. */
    public static void fullScreen(Context c, String label, Runnable shown, Runnable click, Runnable played, Runnable closed) {
        Dialog dialog = new Dialog(c, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(fill(new FrameLayout(c), label, click, dialog::dismiss));
        dialog.setOnDismissListener(d -> closed.run());
        dialog.show();
        post(shown);
        if (played != null) {
            later(() -> {
                if (dialog.isShowing()) {
                    played.run();
                }
            }, PLAY_MS);
        }
    }
}
