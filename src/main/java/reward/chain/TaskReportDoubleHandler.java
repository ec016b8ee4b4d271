/*
 * Marks the doubled task complete on the server while a loading dialog is shown, then passes the
 * bean to the next handler on success. The request is mapped through ReportDoubleMapper, so
 * rewardAmount is updated and the double-task callback fires before the success consumer runs. On
 * failure the handler closes the loading dialog, invokes taskHasFinished for the today-finished
 * code and shows a toast, without calling chainEndCallback.
 */
package reward.chain;

import app.core.rx.RxExtensionsKt;
import app.base.core.util.ActivityValidator;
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
import reward.signin.LoadingDialog;

/**
 * 处理上报翻倍任务成功事件
 */
public final class TaskReportDoubleHandler extends ChainHandler {
    @Override
    public void handle(RewardRequestBean bean) {
        // An invalid activity returns before the loading dialog is shown or any request is made.
        if (!ActivityValidator.isValid(bean.getActivity())) {
            return;
        }
        Logger.info("RewardHandler", "开始上报翻倍任务，显示 Loading 动画");
        // Both consumers dismiss this dialog, so either outcome of the Single closes it.
        LoadingDialog loading = LoadingDialog.show(bean.getActivity());
        CompositeDisposable compositeDisposable = bean.getCompositeDisposable();
        // completeTask sends no amount; the doubled amount arrives as the response's task coin and
        // is applied by the mapper.
        Single<TaskResponse> single = UserInfoRepository.create(RewardRepository.INSTANCE)
                .completeTask(bean.getActivityId(), bean.getTaskId())
                .map(new ReportDoubleMapper<TaskResponse,TaskResponse>(bean));
        compositeDisposable.add(RxExtensionsKt.ioToMainObservable(single).subscribe(new Consumer<TaskResponse>() {
                    @Override
                    public final void accept(TaskResponse taskResponse) {
                        Logger.info("RewardHandler", "上报翻倍任务成功：" + taskResponse);
                        loading.dismiss();
                        ChainHandler next = TaskReportDoubleHandler.this.getNext();
                        if (next != null) {
                            next.handle(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        Logger.info("RewardHandler", "上报翻倍任务失败：" + throwable);
                        loading.dismiss();
                        if(throwable instanceof RewardException){
                            // Only a RewardException whose code equals RESULT_TODAY_TASK_FINISHED
                            // triggers taskHasFinished; any other error just shows its message.
                            if(((RewardException)throwable).getCode() == ErrorCodeMessageEnum.RESULT_TODAY_TASK_FINISHED.getCode()){
                                bean.getTaskHasFinished().invoke();
                            }
                        }
                        String it = ThrowableKt.getErrorMessage(throwable);
                        Intrinsics.checkNotNullExpressionValue(it, "it.msg");
                        showToast(it);
                    }
                })
        );
    }

}
