package reward.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.reward.signin.BaseAdDialog;

/**
 * A message under the dialogs' native ad: icon, title and description (a game's level reached, an empty prize).
 */
public class NativeAdDialog extends BaseAdDialog {
    private CharSequence title;
    private CharSequence desc;
    private int iconRes;
    private TextView titleText;
    private TextView descText;

    @Override
    public View createContentView(LayoutInflater inflater) {
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding / 2, padding, padding / 2);
        titleText = new TextView(inflater.getContext());
        titleText.setTextSize(18);
        titleText.setTypeface(Typeface.DEFAULT_BOLD);
        titleText.setTextColor(Color.parseColor("#333333"));
        descText = new TextView(inflater.getContext());
        descText.setTextSize(14);
        descText.setTextColor(Color.parseColor("#999999"));
        content.addView(titleText);
        content.addView(descText);
        return content;
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void setupFooter() {
    }

    @Override
    public void setupContent() {
        setTopIconRes(iconRes);
        titleText.setText(title);
        descText.setText(desc);
    }

    public void show() {
        show(context);
    }

    public static class Builder {
        private final Context context;
        private final NativeAdDialog dialog = new NativeAdDialog();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            dialog.title = title;
            return this;
        }

        public Builder setDesc(CharSequence desc) {
            dialog.desc = desc;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            dialog.iconRes = iconRes;
            return this;
        }

        public NativeAdDialog build() {
            dialog.attachContext(context);
            return dialog;
        }
    }
}
