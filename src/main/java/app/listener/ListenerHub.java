package app.listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class ListenerHub {
    public static final ListenerHub INSTANCE = new ListenerHub();
    
    /**
     * Plain ArrayList shared by every caller; a listener that adds or removes listeners while
     * notifyListeners runs makes the loop throw ConcurrentModificationException.
     */
    public static final List<Function0<Unit>> listeners = new ArrayList<>();
    
    public final void notifyListeners() {
        for (Function0<Unit> listener : listeners) {
            listener.invoke();
        }
    }
    
    public final void addListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        // Duplicates are skipped, so a listener is invoked at most once per notify.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
    
    public final void clearListeners() {
        listeners.clear();
    }

    public final void removeListener(kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        listeners.remove(listener);
    }
}
