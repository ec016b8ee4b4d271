/*
 * Reports a non-doubled task claim to the server and continues the chain once the report succeeds.
 * The claim request is built from the bean's activity id, task id and multiplier. Before the
 * subscriber runs, the response's task coins are written back into the bean and the report-success
 * callback fires. The request is switched to the io-to-main scheduling and added to the bean's
 * disposable container, so whoever owns that container can cancel it. On success the bean moves to
 * the next handler. On failure the chain stops with a toast.
 */
package reward.chain;

import com.android.reward.data.ErrorCodeMessageEnum;
import com.android.reward.netweork.exception.RewardException;
import com.android.reward.rewardchain.RewardRequestBean;

import app.core.rx.RxExtensionsKt;
import app.util2.Logger;
import app.util.ThrowableKt;
import reward.model.TaskResponse;
import app.repo.common.UserInfoRepository;
import reward.repository.RewardRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ReportNoDoubleHandler extends ChainHandler {

    /**
     * Runs inside flatMap, between the network reply and the subscriber. This means the bean
     * already holds the reward amount when later handlers see it.
     */
    private static final class Mapper<T, R> implements Function<TaskResponse, SingleSource<? extends TaskResponse>> {
        final RewardRequestBean bean;

        Mapper(RewardRequestBean bean) {
            this.bean = bean;
        }

        @Override
        public final SingleSource<? extends TaskResponse> apply(TaskResponse taskResponse) {
            Intrinsics.checkNotNullParameter(taskResponse, "it");
            // Copies the server's coin count into the bean, where later handlers, such as a reward
            // display, can read it.
            this.bean.setRewardAmount(taskResponse.getTaskCoin());
            this.bean.getReportTaskSuccessCallback().invoke();
            return Single.just(taskResponse);
        }
    }

    @Override
    public void handle(RewardRequestBean rewardRequestBean) {
        Intrinsics.checkNotNullParameter(rewardRequestBean, "bean");
        Logger.debug("RewardHandler", "开始上报不翻倍任务");
        CompositeDisposable compositeDisposable = rewardRequestBean.getCompositeDisposable();
        UserInfoRepository userRepository = UserInfoRepository.create(RewardRepository.INSTANCE);
        String activityId = rewardRequestBean.getActivityId();
        String taskId = rewardRequestBean.getTaskId();
        // The multiplier goes to the server with the claim, so a claim made with a multiplier of 1
        // is a plain, undoubled claim.
        Single request = userRepository.claimTaskReward(activityId, taskId, rewardRequestBean.getMultiplier()).flatMap(new Mapper<>(rewardRequestBean));
        Intrinsics.checkNotNullExpressionValue(request, "UserRepository.getInstan…Single.just(it)\n        }");
        // Registering the subscription in the bean's container ties its lifetime to that
        // container. Disposing the container drops any pending callbacks.
        compositeDisposable.add(
                RxExtensionsKt.ioToMainObservable(request).subscribe(
                        new Consumer<TaskResponse>() {
                            @Override
                            public final void accept(TaskResponse taskResponse) {
                                Logger.debug("RewardHandler", "上报不翻倍任务成功：" + taskResponse);
                                // Runs on the main thread after ioToMainObservable, so the next
                                // handler, which may show UI, runs on the main thread too.
                                ChainHandler next = ReportNoDoubleHandler.this.getNext();
                                if (next != null) {
                                    next.handle(rewardRequestBean);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable th) {
                                Logger.debug("RewardHandler", "上报不翻倍任务失败：" + th);
                                // Only a RewardException carrying the today-task-finished code
                                // fires taskHasFinished. Unlike the one-time handler, it still
                                // falls through and shows the generic error toast.
                                if ((th instanceof RewardException) && ((RewardException) th).getCode() == ErrorCodeMessageEnum.RESULT_TODAY_TASK_FINISHED.getCode()) {
                                    rewardRequestBean.getTaskHasFinished().invoke();
                                }
                                ReportNoDoubleHandler reportNoDoubleHandler = ReportNoDoubleHandler.this;
                                Intrinsics.checkNotNullExpressionValue(th, "it");
                                // ThrowableKt.getErrorMessage turns any throwable into text for
                                // the toast. The chain does not advance after any failure.
                                String msg = ThrowableKt.getErrorMessage(th);
                                Intrinsics.checkNotNullExpressionValue(msg, "it.msg");

                                reportNoDoubleHandler.showToast(msg);
                            }
                        }
                )
        );
    }
}
