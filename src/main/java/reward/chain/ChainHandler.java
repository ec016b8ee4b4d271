/*
 * Defines the base link of the reward chains. Each handler keeps a reference to its successor and
 * decides in handle() whether and when to pass the shared request bean on. The toast helpers give
 * handlers one way to report failures through the application context.
 */
package reward.chain;

import com.android.reward.rewardchain.RewardRequestBean;

import app.core.util.AppContextHolder;
import app.util2.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChainHandler {

    /**
     * 下一个责任链处理者
     */
    public ChainHandler next;

    /**
     * 具体实现处理逻辑方法
     */
    public abstract void handle(RewardRequestBean bean);

    /**
     * Returns null for the last link. Every caller checks for null before handing the bean on, so
     * the chain simply stops there.
     */
    public final ChainHandler getNext() {
        return next;
    }

    public final void setNext(ChainHandler chainHandler) {
        next = chainHandler;
    }

    /**
     * Toast 提示方法
     */
    public final void showToastRes(int id) {
        ToastUtils.showToast(AppContextHolder.getContext(), id);
    }

    /**
     * Takes a raw message, such as a server error text. showToastRes takes a string resource id
     * instead.
     */
    public final void showToast(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastUtils.show(AppContextHolder.getContext(), msg);
    }
}
