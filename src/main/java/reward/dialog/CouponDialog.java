package reward.dialog;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A coupon won on the wheel: its name, and a button that opens it.
 */
public class CouponDialog extends AlertDialog {

    public CouponDialog(Context context, String couponName, Function0<Unit> onReceive) {
        super(context);
        setTitle("恭喜获得优惠券");
        setMessage(couponName);
        setButton(BUTTON_POSITIVE, "立即领取", (dialog, which) -> onReceive.invoke());
        setButton(BUTTON_NEGATIVE, "关闭", (dialog, which) -> dismiss());
    }
}
