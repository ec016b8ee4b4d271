/*
 * Process-wide FIFO that shows one popup at a time. enqueue adds a popup and shows it immediately
 * if none is showing. Whoever shows a popup must call onPopupDismissed when it closes, because
 * that clears showing and advances the queue.
 */
package app.core.popup;

import java.util.concurrent.ConcurrentLinkedQueue;

public class PopupQueue {

    public ConcurrentLinkedQueue<Popup> pending = new ConcurrentLinkedQueue<>();
    public volatile boolean showing;

    private PopupQueue() {
    }

    public static PopupQueue getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final PopupQueue INSTANCE = new PopupQueue();

        public static PopupQueue getInstance() {
            return INSTANCE;
        }
    }

    public final synchronized void requestNext() {
        if (!showing) {
            showNext();
        }
    }

    public final synchronized void showNext() {
        Popup head = pending.poll();
        // On an empty queue, showing keeps its current value, so a later enqueue can start the
        // display.
        if (head == null) return;
        // 获得头对象消费
        showing = true;
        // show runs while the lock is held, so a popup that enqueues or dismisses synchronously
        // re-enters the same monitor, which Java allows.
        head.show();
    }

    public synchronized void onPopupDismissed() {
        showing = false;
        showNext();
    }

    public synchronized boolean enqueue(Popup popup) {
        if (popup == null) return false;
        boolean offer = pending.offer(popup);
        requestNext();
        return offer;
    }
}
