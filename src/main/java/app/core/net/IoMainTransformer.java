package app.core.net;

import h.a.r;
import h.a.v;
import h.a.w;

public class IoMainTransformer<T> implements w<T, T> {
    public static <T> IoMainTransformer<T> create() {
        return new IoMainTransformer<T>();
    }
    @Override
    public v<T> a(r<T> upstream) {
        // Subscribes and unsubscribes on io, delivering results on the main thread.
        return upstream.v(h.a.h0.a.b()).y(h.a.h0.a.b()).p(h.a.x.b.a.a());
    }
}
