package app.core.popup;

/**
 * app 全局弹窗底层实现接口约束
 */
public interface Popup {
    /**
     * Called while the queue lock is held; it must eventually lead to PopupQueue.onPopupDismissed.
     */
    void show();
}
