/*
 * Reports a one-time task that carries no other asset data, and continues the chain when the
 * server accepts it. The call goes through submitTask with only the activity id and task id. A
 * flatMap step fires the report-success callback before the subscriber sees the result. The
 * subscription lives in the bean's disposable container. On success the bean moves to the next
 * handler. On failure the user sees a toast, and the chain stops.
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

public final class ReportOneTimeHandler extends ChainHandler {

    /**
     * Unlike the no-double mapper, this one does not write any coin amount into the bean. It only
     * signals success and passes the response through.
     */
    private static final class Mapper<T, R> implements Function<TaskResponse, SingleSource<? extends TaskResponse>> {
        final RewardRequestBean bean;

        Mapper(RewardRequestBean bean) {
            this.bean = bean;
        }

        @Override
        public final SingleSource<? extends TaskResponse> apply(TaskResponse taskResponse) {
            Intrinsics.checkNotNullParameter(taskResponse, "it");
            // Fires before the next handler runs, because flatMap completes before the subscriber
            // is called.
            this.bean.getReportTaskSuccessCallback().invoke();
            return Single.just(taskResponse);
        }
    }


    @Override
    public void handle(RewardRequestBean rewardRequestBean) {
        Intrinsics.checkNotNullParameter(rewardRequestBean, "bean");
        Logger.debug("RewardHandler", "开始上报不带其他资产信息的一次性任务");
        CompositeDisposable compositeDisposable = rewardRequestBean.getCompositeDisposable();
        UserInfoRepository userRepository = UserInfoRepository.create(RewardRepository.INSTANCE);
        String activityId = rewardRequestBean.getActivityId();
        String taskId = rewardRequestBean.getTaskId();
        // No multiplier is sent, which separates this request from the no-double claim.
        Single request = userRepository.submitTask(activityId, taskId).flatMap(new Mapper<>(rewardRequestBean));
        Intrinsics.checkNotNullExpressionValue(request, "UserRepository.getInstan…Single.just(it)\n        }");
        compositeDisposable.add(
                RxExtensionsKt.ioToMainObservable(request).subscribe(
                        new Consumer<TaskResponse>() {
                            @Override
                            public final void accept(TaskResponse taskResponse) {
                                Logger.debug("RewardHandler", "上报不带其他资产信息的一次性任务成功：" + taskResponse);
                                // The next handler runs on the main thread because of the
                                // io-to-main switch.
                                ChainHandler next = ReportOneTimeHandler.this.getNext();
                                if (next != null) {
                                    next.handle(rewardRequestBean);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable th) {
                                Logger.debug("RewardHandler", "上报不带其他资产信息的一次性任务失败：" + th);
                                // The task-finished code gets its own message from the enum and
                                // fires taskHasFinished. The return then skips the generic toast,
                                // so the user sees exactly one message.
                                if (th instanceof RewardException) {
                                    if (((RewardException) th).getCode() == ErrorCodeMessageEnum.RESULT_TODAY_TASK_FINISHED.getCode()) {
                                        ReportOneTimeHandler reportOneTimeHandler = ReportOneTimeHandler.this;
                                        ErrorCodeMessageEnum errorCodeMessageEnum = ErrorCodeMessageEnum.RESULT_TODAY_TASK_FINISHED;
                                        String msg = errorCodeMessageEnum.getMsg();
                                        Intrinsics.checkNotNullExpressionValue(msg, "ErrorCodeMessageEnum.RES…T_TODAY_TASK_FINISHED.msg");
                                        reportOneTimeHandler.showToast(msg);
                                        rewardRequestBean.getTaskHasFinished().invoke();
                                        return;
                                    }
                                }
                                // Every other failure, including a RewardException with a
                                // different code, shows the message derived from the throwable.
                                ReportOneTimeHandler reportOneTimeHandler2 = ReportOneTimeHandler.this;
                                Intrinsics.checkNotNullExpressionValue(th, "it");
                                String msg2 = ThrowableKt.getErrorMessage(th);
                                Intrinsics.checkNotNullExpressionValue(msg2, "it.msg");
                                reportOneTimeHandler2.showToast(msg2);

                            }
                        }
                )
        );
    }
}
