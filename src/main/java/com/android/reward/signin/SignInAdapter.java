/*
 * Renders each day of a sign-in calendar as a grid cell and starts the sign-in reward when today's
 * cell is tapped. convert reads a day's flags (signed in, award box, can double, doubled, today)
 * and picks from them the double-coin badge, the background, the status text and colour, the
 * status icon and the day label. The click on the status card goes through onItemClick to signIn,
 * which hands off to SignInManager and passes this adapter along. Cells for any day other than
 * today do nothing when tapped.
 */
package com.android.reward.signin;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.android.reward.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import reward.signin.SignInManager;

public class SignInAdapter extends BaseQuickAdapter<SignInModel.SignInDayModel, BaseViewHolder> {
    public SignInAdapter() {
        // Every cell is inflated from this one item layout, which holds the badge, status card,
        // icon and both text views referenced below.
        super(R.layout.layout_sign_in_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SignInModel.SignInDayModel model) {
        // A null entry leaves the recycled holder exactly as its previous binding left it.
        if (model == null) {
            return;
        }
        // The double-coin badge shows in only one case: signed in, not a box, can double, and not
        // yet doubled. Every other combination hides it, so a recycled holder never keeps a stale
        // badge.
        if (model.isSignedIn()) {
            if (model.isAwardBox()) {
                baseViewHolder.setVisible(R.id.iv_click_double, false);
            } else  {
                if (model.isCanDouble()) {
                    if (model.isDoubled()) {
                        baseViewHolder.setVisible(R.id.iv_click_double, false);
                    } else {
                        baseViewHolder.setImageResource(R.id.iv_click_double, R.drawable.ic_sign_in_double_coin);
                        baseViewHolder.setVisible(R.id.iv_click_double, true);

                        // 播放动画
                        View imageView = baseViewHolder.getView(R.id.iv_click_double);
                        // The bounce starts each time this branch binds, so a cell waiting to be
                        // doubled keeps moving.
                        playCoinAnimation(imageView);
                    }
                } else {
                    baseViewHolder.setVisible(R.id.iv_click_double, false);
                }
            }
        } else {
            baseViewHolder.setVisible(R.id.iv_click_double, false);
        }

        if (model.isSignedIn()) {
            baseViewHolder.setBackgroundResource(R.id.cl_sign_in_area, R.drawable.shape_red_bg_top_bottom);
        } else {
            baseViewHolder.setBackgroundResource(R.id.cl_sign_in_area, R.drawable.shape_orange_color_bg);
        }

        TextView tvAmount = (TextView) baseViewHolder.getView(R.id.tv_amount);
        // The status text is chosen in this order: signed in gives "已领", even for a box; an
        // unsigned box gives the treasure-box string; any other unsigned day gives "待领取".
        tvAmount.setText(model.isSignedIn() ? "已领" : model.isAwardBox() ? getContext().getResources().getString(R.string.sign_in_treasure_box) : "待领取");

        tvAmount.setTextColor(
                model.isSignedIn() ?
                        getContext().getResources().getColor(R.color.white) :
                        getContext().getResources().getColor(R.color.sign_in_status_text_color)
        );
        // Icon table: a signed-in box shows the opened box; a signed-in doublable day shows a tick
        // if already doubled, otherwise the play-video icon; other signed-in days show a tick.
        // Unsigned days show the closed box or a coin.
        if (model.isSignedIn()) {
            if (model.isAwardBox()) {
                baseViewHolder.setImageResource(R.id.iv_sign_in_status, R.drawable.ic_sign_in_treasure_box_opended);
            } else if(model.isCanDouble()) {
                if (model.isDoubled()) {
                    baseViewHolder.setImageResource(R.id.iv_sign_in_status, R.drawable.ic_sign_in_tick);
                } else {
                    baseViewHolder.setImageResource(R.id.iv_sign_in_status, R.drawable.ic_sign_in_play_video);
                }
            } else {
                baseViewHolder.setImageResource(R.id.iv_sign_in_status, R.drawable.ic_sign_in_tick);
            }
        } else {
            if (model.isAwardBox()) {
                baseViewHolder.setImageResource(R.id.iv_sign_in_status, R.drawable.ic_sign_in_treasure_box);
            } else {
                baseViewHolder.setImageResource(R.id.iv_sign_in_status, R.drawable.ic_sign_in_coin);
            }
        }

        // Today wins over the signed state. Other days are labelled with their adapter position +
        // 1, so the list must be in day order. For example, the third item reads as day 3.
        if (model.isToday()) {
            baseViewHolder.setText(R.id.tv_sign_in_day, getContext().getResources().getString(R.string.sign_in_today));
            baseViewHolder.setTextColor(R.id.tv_sign_in_day, getContext().getResources().getColor(R.color.sign_in_red_text));
        } else if (model.isSignedIn()) {
            baseViewHolder.setText(R.id.tv_sign_in_day, getContext().getResources().getString(R.string.sign_in_day_num, (baseViewHolder.getAdapterPosition() + 1)));
            baseViewHolder.setTextColor(R.id.tv_sign_in_day, getContext().getResources().getColor(R.color.sign_in_red_text));
        } else {
            baseViewHolder.setText(R.id.tv_sign_in_day, getContext().getResources().getString(R.string.sign_in_day_num, (baseViewHolder.getAdapterPosition() + 1)));
            baseViewHolder.setTextColor(R.id.tv_sign_in_day, getContext().getResources().getColor(R.color.sign_in_gray_text));
        }
        // The listener is set again on every bind so that a recycled holder captures the model it
        // now shows, not an earlier one.
        baseViewHolder.getView(R.id.cv_sign_in_status).setOnClickListener(view -> {
            onItemClick(model, view);
        });
    }

    private void onItemClick(SignInModel.SignInDayModel model, View view) {
        signIn(model);
    }

    /**
     * Also public so callers can trigger the same flow as a tap. An unsigned today starts the full
     * sign-in reward. A signed-in, non-box today that can double and is not yet doubled starts the
     * simpler doubling flow. Any other state is ignored.
     */
    public final void signIn(SignInModel.SignInDayModel model) {
        if (!model.isToday()) {
            return;
        }
        if (!model.isSignedIn()) {
            SignInManager.getInstance().startSignInReward(getContext(), model, this);
        } else {
            if (!model.isAwardBox()) {
                if (model.isCanDouble()) {
                    if (!model.isDoubled()) {
                        SignInManager.getInstance().startSignInRewardSimple(getContext(), model, this);
                    }
                }
            }
        }
    }

    /**
     * Moves the view up 23 pixels and back again. Each leg takes 300 ms, so one full bounce lasts
     * 600 ms, and REVERSE with INFINITE repeats it until something cancels the animator.
     */
    public final void playCoinAnimation(View view) {
        // 设置动画的属性（Y轴的移动）
        ObjectAnimator animation = ObjectAnimator.ofFloat(view, "translationY", 0f, -23f);
        animation.setRepeatMode(ValueAnimator.REVERSE);
        animation.setRepeatCount(ValueAnimator.INFINITE);

        // 设置动画的持续时间
        animation.setDuration(300);

        // 开始动画
        animation.start();
    }
}
