/*
 * A FrameLayout that shows a seven-column sign-in grid, a today title and a signed-in day count.
 * The constructor inflates the binding, builds the RecyclerView around a SignInAdapter and
 * registers dataObserver, so any full or ranged data change re-renders the title and count from
 * SignInManager's cached state. loadSignInData and fetchSignInData request a user's calendar and
 * hand its day list to the adapter. autoSignIn does the same and then starts today's reward if it
 * is not yet claimed. Request failures show their message as a toast when it is non-empty.
 */
package com.android.reward.signin;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.base.core.util.DimensionUtils;
import app.util2.Logger;
import app.util2.ToastUtils;
import app.reward.RewardManager;
import com.android.base.view.GridSpaceDecoration;
import com.android.reward.R;
import com.android.reward.databinding.ViewSignInLayoutBinding;
import com.android.reward.netweork.exception.RewardException;
import reward.signin.SignInManager;
import reward.transform.ResultObserver;

public class SignInView extends FrameLayout {
    public ViewSignInLayoutBinding binding;
    public SignInAdapter adapter;

    public SignInView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignInView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Passing this with true attaches the inflated layout directly under this FrameLayout.
        this.binding = ViewSignInLayoutBinding.inflateAndAttach(LayoutInflater.from(getContext()), this, true);
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        // Seven columns put one week per row; for example, a 14-day list lays out as two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.signInRecycler.setLayoutManager(layoutManager);
        adapter = new SignInAdapter();
        binding.signInRecycler.setAdapter(adapter);
        // The spacing values are given in dp and converted to pixels so the gaps scale with screen
        // density.
        GridSpaceDecoration gridSpaceDecoration = new GridSpaceDecoration(
                DimensionUtils.dpToPx(getContext(), 9.0F), 0,
                DimensionUtils.dpToPx(getContext(), 10.0F), DimensionUtils.dpToPx(getContext(), 10.0F)
        );
        binding.signInRecycler.addItemDecoration(gridSpaceDecoration);
        // This registration is what keeps the title and day count in step with the grid. Without
        // it, they would stay at their inflated defaults after data loads.
        adapter.registerAdapterDataObserver(dataObserver);
    }

    public void loadSignInData() {
        // Uses the user identifier from RewardManager's config, so the config must be set before
        // this runs.
        fetchSignInData(RewardManager.getConfig().getUserIdentifier());
    }

    public final void refreshViews() {
        updateTodayTitle();
        updateSignInDays();
    }

    public final void fetchSignInData(String userId) {
        SignInManager.getInstance().requestSignInData(userId).subscribe(new ResultObserver<SignInModel>() {

            @Override
            public void onFailure(RewardException e) {
                // An empty or null message produces no toast, so that failure goes unseen by the
                // user.
                if (!TextUtils.isEmpty(e.getMsg())) {
                    ToastUtils.show(getContext(), e.getMsg());
                }
            }

            @Override
            public void onResult(SignInModel signInModel) {
                if (signInModel == null) {
                    return;
                }
                // The adapter is created in the constructor, so this guard only matters if it is
                // cleared later.
                if (adapter == null) {
                    return;
                }
                // Replacing the list notifies the adapter's observers, which in turn runs
                // refreshViews through dataObserver.
                adapter.setNewInstance(signInModel.getSignInDayModels());
                SignInManager.getInstance().getTodaySignInModel();
            }
        });
    }

    public void autoSignIn(String userId) {
        SignInManager.getInstance().requestSignInData(userId).subscribe(new ResultObserver<SignInModel>() {

            @Override
            public void onFailure(RewardException e) {
                if (!TextUtils.isEmpty(e.getMsg())) {
                    ToastUtils.show(getContext(), e.getMsg());
                }
            }

            @Override
            public void onResult(SignInModel signInModel) {
                if (signInModel == null) {
                    return;
                }
                if (adapter == null) {
                    return;
                }
                adapter.setNewInstance(signInModel.getSignInDayModels());
                SignInModel.SignInDayModel model = SignInManager.getInstance().getTodaySignInModel();
                // Auto sign-in needs an entry for today that is still unsigned. Otherwise it only
                // logs and stops.
                if (model == null || model.isSignedIn()) {
                    Logger.log("SignInView", "不可以自动签到, model=" + model);
                    return;
                }
                // Hands over the adapter so the reward follows the same path as tapping today's
                // cell.
                SignInManager.getInstance().startSignInReward(getContext(), model, adapter);
            }
        });
    }

    public final void updateSignInDays() {
        SignInModel model = SignInManager.getInstance().getSignInModel();
        if (model == null) {
            return;
        }
        binding.tvSignInDays.setText(
                Html.fromHtml(
                        getContext().getString(R.string.sign_in_days, model.getSignInDays()
                ))
        );
    }

    public final void updateTodayTitle() {
        SignInModel.SignInDayModel model = SignInManager.getInstance().getTodaySignInModel();
        CharSequence title;
        // A missing entry for today is shown the same as an unsigned one, with the fixed "今日未签到"
        // title.
        if (model == null || !model.isSignedIn()) {
            title =  "今日未签到";
        } else {
            title = Html.fromHtml(getContext().getString(R.string.sign_in_title, 600));
        }
        binding.tvTitle.setText(title);
    }

    /**
     * Only full and ranged change events refresh the header; item inserts, removals and moves
     * leave it as it was.
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            refreshViews();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            refreshViews();
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
