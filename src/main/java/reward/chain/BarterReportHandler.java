/*
 * Reports progress on a barter task to the server, then either passes the shared request bean to
 * the next chain handler or ends the chain. The repository Single is flat-mapped through
 * BarterReportMapper, so the bean's success callbacks fire before the subscriber here runs. A
 * successful first report sets the bean's doubleReward flag to true. If the bean reaches this
 * handler again, it takes the doubled branches here and in the mapper.
 */
package reward.chain;

import app.core.rx.RxExtensionsKt;
import app.util2.Logger;
import app.repo.common.UserInfoRepository;
import com.android.reward.data.ErrorCodeMessageEnum;
import com.android.reward.netweork.exception.RewardException;
import com.android.reward.rewardchain.RewardRequestBean;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import app.util.ThrowableKt;
import reward.model.TaskResponse;
import reward.repository.RewardRepository;

/**
 * 处理以物易物任务成功事件
 */
public final class BarterReportHandler extends ChainHandler {
    @Override
    public void handle(RewardRequestBean bean) {
        if(bean.getDoubleReward()){
            Logger.info("RewardHandler","开始上报以物易物翻倍任务");
        } else {
            Logger.info("RewardHandler","开始上报以物易物任务");
        }
        // Adding the subscription to the bean's CompositeDisposable lets whoever owns that
        // container cancel the request; once it is disposed, neither consumer below runs.
        CompositeDisposable compositeDisposable = bean.getCompositeDisposable();
        // The bonus amount is what gets reported. On the first pass the mapper overwrites
        // rewardAmount with the task coin from the server's response.
        Single<TaskResponse> single = UserInfoRepository.create(RewardRepository.INSTANCE)
                .reportTaskProgress(bean.getActivityId(), bean.getTaskId(), bean.getBonusAmount())
                .flatMap(new BarterReportMapper<TaskResponse,TaskResponse>(bean));
        compositeDisposable.add(RxExtensionsKt.ioToMainObservable(single).subscribe(new Consumer<TaskResponse>() {
                    @Override
                    public final void accept(TaskResponse taskResponse) {
                        if(bean.getDoubleReward()){
                            Logger.info("RewardHandler","上报以物易物翻倍任务成功：" + taskResponse);
                        } else {
                            // Setting the flag only after the mapper has taken its non-double
                            // branch is what sends a later pass down the doubled branches.
                            bean.setDoubleReward(true);
                            Logger.info("RewardHandler","上报以物易物任务成功：" + taskResponse);
                        }
                        // When there is no successor, the flow stops here on success without
                        // chainEndCallback being invoked.
                        ChainHandler next = BarterReportHandler.this.getNext();
                        if(next != null){
                            next.handle(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        if (bean.getDoubleReward()) {
                            Logger.info("RewardHandler", "上报物易物翻倍任务失败：" + throwable);
                        } else {
                            Logger.info("RewardHandler", "上报物易物任务失败：" + throwable);
                            // taskHasFinished fires only on a failed first report whose
                            // RewardException code equals RESULT_TODAY_TASK_FINISHED.
                            if (throwable instanceof RewardException) {
                                if (((RewardException) throwable).getCode() == ErrorCodeMessageEnum.RESULT_TODAY_TASK_FINISHED.getCode()) {
                                    bean.getTaskHasFinished().invoke();
                                }
                            }
                        }

                        // Every failure, doubled or not, shows the error message and then ends the
                        // chain through chainEndCallback.
                        String it = ThrowableKt.getErrorMessage(throwable);
                        Intrinsics.checkNotNullExpressionValue(it, "it.msg");
                        showToast(it);
                        bean.getChainEndCallback().invoke();
                    }
                })
        );
    }

}
