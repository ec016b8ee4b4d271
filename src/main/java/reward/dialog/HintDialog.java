package reward.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The watermelon game's rules, opened from its info icon.
 */
public class HintDialog extends AlertDialog {

    public HintDialog(Context context) {
        super(context);
        setTitle("游戏说明");
        setMessage("把两个相同的水果碰在一起，合成更大的水果。合成出半个西瓜、整个西瓜时有奖励；游戏结束后，按得分领取金币。");
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> dismiss());
    }
}
