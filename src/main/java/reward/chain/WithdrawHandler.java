/*
 * Performs the withdraw step of the chain as one Rx pipeline. It reads the local withdrawn flag,
 * then refuses or calls the withdraw API through TodayWithdrawCheck, then updates the local record
 * through WithdrawRecordUpdater. The work is wrapped by ioToMainObservable before subscribing. On
 * success it records the withdrawal in PopStats and hands the bean to the next handler. On failure
 * it shows a toast and does not continue the chain.
 */
package reward.chain;

import com.android.reward.data.ErrorCodeMessageEnum;
import com.android.reward.netweork.exception.RewardException;
import com.android.reward.rewardchain.RewardRequestBean;
import lib.base.common.task.TaskQueue;
import app.core.rx.RxExtensionsKt;
import app.util2.Logger;
import app.core.util.PopStats;
import app.util.ThrowableKt;
import app.repo.common.LocalStateRepository;
import app.reward.local.dao.WithdrawRepository;

/**
 * 提现处理者
 */
public  final class WithdrawHandler extends ChainHandler {

    @Override
    public void handle(RewardRequestBean bean) {
        LocalStateRepository withdrawRepository = LocalStateRepository.companion.obtain(WithdrawRepository.INSTANCE);
        // The subscription is added to the bean's CompositeDisposable, so it can be disposed
        // together with the rest of the request.
        bean.getCompositeDisposable().add(
                RxExtensionsKt.ioToMainObservable(withdrawRepository.isFlagSet()
                        // 检查是否能提现，不能的话直接往外抛出 RewardException
                        .flatMap(new TodayWithdrawCheck<>(bean))
                        // 存储今日已提现到本地
                        .flatMap(new WithdrawRecordUpdater<>(withdrawRepository)))
                        .subscribe(withdrawResponse -> {
                                    Logger.log("RewardHandler", "提现操作成功：" + withdrawResponse + "，交给后继处理者");
                                    // Stores the string 1 under key_has_withdrawn_today before
                                    // moving on.
                                    PopStats.put("key_has_withdrawn_today", "1");
                                    if (getNext() != null) {
                                        getNext().handle(bean);
                                    }
                                }
                                , it -> {
                                    Logger.log("RewardHandler", "提现操作失败：" + it);
                                    // 已经提现过，显示提示，退出
                                    if (it instanceof RewardException) {
                                        RewardException exception = (RewardException) it;
                                        // Only the code is compared, so any RewardException that
                                        // carries the today-withdraw-finished code takes this
                                        // branch.
                                        if (exception.getCode() == ErrorCodeMessageEnum.RESULT_TODAY_WITHDRAW_FINISHED.getCode()) {
                                            showToast(ErrorCodeMessageEnum.RESULT_TODAY_WITHDRAW_FINISHED.getMsg());
                                            TaskQueue executor = TaskQueue.getInstance();
                                            // A call to resetFlag on the local state is queued on
                                            // the shared TaskQueue, and the queue is then started.
                                            // The return skips the generic error toast.
                                            executor.addTask(new Runnable() {
                                                @Override
                                                public void run() {
                                                    withdrawRepository.resetFlag();
                                                }
                                            });
                                            executor.execute();
                                            return;
                                        }
                                    }
                                    // 提现网络请求失败
                                    showToast(ThrowableKt.getErrorMessage(it));
                                })
        );
    }

}
