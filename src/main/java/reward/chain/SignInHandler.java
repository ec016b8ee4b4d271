/*
 * Shows the sign-in result dialog and continues the chain only when the user takes the dialog's
 * sign-in action. If the activity is invalid, the handler returns at once and nothing else
 * happens.
 */
package reward.chain;

import com.android.reward.rewardchain.RewardRequestBean;
import com.android.reward.signin.SignInDialog;
import com.android.reward.signin.SignInModel;

import app.base.core.util.ActivityValidator;
import app.util2.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SignInHandler extends ChainHandler {

    @Override
    public void handle(RewardRequestBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Returns without calling the end callback, so a chain stopped here reports neither
        // success nor completion.
        if (!ActivityValidator.isValid(bean.getActivity())) return;
        Logger.debug("RewardHandler", "签到成功，显示签到提示框");
        SignInDialog signInDialog = SignInDialog.newInstance();
        // The listener holds the bean, so the next handler receives the same request whenever the
        // user acts. Closing the dialog another way does not continue the chain.
        signInDialog.setOnSignInListener(new SignInDialog.OnSignInListener() {
            @Override
            public final void onSignIn(SignInModel.SignInDayModel signInDayModel) {
                Logger.debug("RewardHandler", "用户点击了高级签到按钮，交给后继者处理");
                ChainHandler next = SignInHandler.this.getNext();
                if (next != null) {
                    next.handle(bean);
                }
            }
        });
        signInDialog.show(bean.getActivity());
    }
}
