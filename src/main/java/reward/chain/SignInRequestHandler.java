/*
 * Sends the sign-in request with the bean's activity id, task id and multiplier. On failure it
 * shows the server's message and stops. On success it continues the chain and then reports success
 * to the caller.
 */
package reward.chain;

import com.android.reward.netweork.exception.RewardException;
import com.android.reward.rewardchain.RewardRequestBean;

import app.util2.Logger;
import reward.signin.SignInManager;
import reward.transform.ResultObserver;
import kotlin.jvm.internal.Intrinsics;

public final class SignInRequestHandler extends ChainHandler {
    @Override
    public void handle(RewardRequestBean rewardRequestBean) {
        Intrinsics.checkNotNullParameter(rewardRequestBean, "bean");
        // This subscription is not added to the bean's disposable container, so it is not
        // cancelled together with the other report requests.
        SignInManager.getInstance().doSignInRx(rewardRequestBean.getActivityId(), rewardRequestBean.getTaskId(), rewardRequestBean.getMultiplier()).subscribe(new ResultObserver<Boolean>() {
            @Override
            public void onFailure(RewardException rewardException) {
                Intrinsics.checkNotNullParameter(rewardException, "exception");
                Logger.debug("RewardHandler", "签到失败：" + rewardException.getMsg());
                SignInRequestHandler signInRequestHandler = SignInRequestHandler.this;
                String msg = rewardException.getMsg();
                Intrinsics.checkNotNullExpressionValue(msg, "exception.msg");
                signInRequestHandler.showToast(msg);
            }

            @Override
            public void onResult(Boolean bool) {
                // Any Boolean result counts as success, because handleSuccess does not branch on
                // the value.
                handleSuccess(bool.booleanValue());
            }

            public void handleSuccess(boolean z) {
                ChainHandler next = SignInRequestHandler.this.getNext();
                if (next != null) {
                    next.handle(rewardRequestBean);
                }
                // Invoked after next.handle returns. When the following handlers act
                // synchronously, they run before the caller hears of the success.
                rewardRequestBean.getReportTaskSuccessCallback().invoke();
            }
        });
    }
}
