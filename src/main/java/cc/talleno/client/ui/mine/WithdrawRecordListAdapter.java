/*
 * Shows a user's withdrawal history with two row kinds chosen by each entry's rank: rank 0 becomes
 * a record row showing time, cash amount and a status label, and rank 1 becomes the
 * ListLimitViewHolder footer. getItemViewType returns the rank, onCreateViewHolder turns it into a
 * holder, and onBindViewHolder fills only record rows, leaving footers as inflated.
 * WithdrawRecordViewModel.toItems produces lists of this shape, ending in a rank-1 entry after 14
 * or more records. Status text and colour are derived from WithdrawRecordStatusEnum codes inside
 * WithdrawRecordViewHolder.bind.
 */
package cc.talleno.client.ui.mine;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cc.talleno.client.R;
import cc.talleno.client.databinding.WithdrawRecordRecycleItemBinding;

import com.android.reward.data.WithdrawRecordStatusEnum;

import app.util.FormatKt;
import app.data.RecommendRewardBean;

import app.core.util.DateFormatter;
import reward.model.UserWithdrawRecord;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A simple [ListAdapter] that presents the list of [RecommendRewardBean] item.
 */
public final class WithdrawRecordListAdapter extends ListAdapter<RecommendRewardBean,
        RecyclerView.ViewHolder> {

    public WithdrawRecordListAdapter() {
        super(diffCallback);
    }

    /**
     * The rank doubles as the view type, so any rank other than 0 or 1 makes onCreateViewHolder
     * throw.
     */
    @Override
    public int getItemViewType(int position) {
        RecommendRewardBean item = getCurrentList().get(position);
        return item.getRank();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Footer holders need no data, so only record holders are bound.
        if (holder instanceof WithdrawRecordViewHolder) {
            Object item = getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
            ((WithdrawRecordViewHolder) holder).bind((UserWithdrawRecord) item);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // 0 is a withdrawal record row and 1 the list-limit footer; an unknown type fails fast
        // with IllegalArgumentException naming the value, so rank 2 gives "unknown type: 2".
        switch (viewType) {
            case 0:
                WithdrawRecordViewHolder withdrawRecordViewHolder = WithdrawRecordViewHolder.Companion.create(parent);
                holder = (RecyclerView.ViewHolder) withdrawRecordViewHolder;
                break;
            case 1:
                ListLimitViewHolder listLimitViewHolder = ListLimitViewHolder.factory.create(parent);
                holder = (RecyclerView.ViewHolder) listLimitViewHolder;
                break;
            default:
                throw new IllegalArgumentException("unknown type: " + viewType);
        }
        return holder;
    }

    /**
     * Same strategy as the money list: no two entries are ever matched as the same item, so every
     * submission removes and reinserts rows, and areContentsTheSame falls back to
     * RecommendRewardBean.equals.
     */
    public static final DiffUtil.ItemCallback<RecommendRewardBean> diffCallback
            = new DiffUtil.ItemCallback<RecommendRewardBean>() {
        @Override
        public boolean areItemsTheSame(RecommendRewardBean oldItem, RecommendRewardBean newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return false;
        }

        @Override
        public boolean areContentsTheSame(RecommendRewardBean oldItem, RecommendRewardBean newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return Intrinsics.areEqual(oldItem, newItem);
        }

    };

    public static final class WithdrawRecordViewHolder extends RecyclerView.ViewHolder {
        public final WithdrawRecordRecycleItemBinding binding;

        public WithdrawRecordViewHolder(WithdrawRecordRecycleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills three views: the time from the record's timestamp, the amount through a string
         * resource, and the status text and colour from the status code.
         */
        public final void bind(UserWithdrawRecord item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView timeStampView = binding.tvTimeStamp;
            Intrinsics.checkNotNullExpressionValue(timeStampView, "binding.tvTimeStamp");
            // Formats getTimeMillis() with the pattern yyyy-MM-dd HH:mm:ss, a four-digit year and
            // 24-hour time with seconds.
            timeStampView.setText(DateFormatter.format(item.getTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            TextView moneyView = binding.tvMoney;
            Intrinsics.checkNotNullExpressionValue(moneyView, "binding.tvMoney");
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            Resources resources = itemView.getResources();
            String cash = item.getCash();
            Object[] objects = new Object[]{cash};
            // The cash string is substituted into the app_cash_value format resource, read from
            // the row's own resources so it follows the current configuration.
            String moneyText = resources.getString(R.string.app_cash_value, objects);

            moneyView.setText(moneyText);
            TextView stateView = binding.tvState;
            Intrinsics.checkNotNullExpressionValue(stateView, "binding.tvState");
            // Each of the four known codes maps to its own description; an unrecognised code falls
            // back to the STATUS_EXAMINE_PASS description.
            String stateStr = "";
            int i;
            if (item.getStatus() == WithdrawRecordStatusEnum.STATUS_EXAMINING.getCode()) {
                stateStr = WithdrawRecordStatusEnum.STATUS_EXAMINING.getDesc();
            } else if (item.getStatus() == WithdrawRecordStatusEnum.STATUS_EXAMINE_PASS.getCode()) {
                stateStr = WithdrawRecordStatusEnum.STATUS_EXAMINE_PASS.getDesc();
            } else if (item.getStatus() == WithdrawRecordStatusEnum.STATUS_WITHDRAW_SUCCESS.getCode()) {
                stateStr = WithdrawRecordStatusEnum.STATUS_WITHDRAW_SUCCESS.getDesc();
            } else if (item.getStatus() == WithdrawRecordStatusEnum.STATUS_WITHDRAW_FAIL.getCode()) {
                stateStr = WithdrawRecordStatusEnum.STATUS_WITHDRAW_FAIL.getDesc();
            } else {
                stateStr = WithdrawRecordStatusEnum.STATUS_EXAMINE_PASS.getDesc();
            }

            stateView.setText(stateStr);
            TextView stateTextView = binding.tvState;
            i = item.getStatus();
            // Colour uses the same codes: STATUS_WITHDRAW_SUCCESS gets color_00f100,
            // STATUS_WITHDRAW_FAIL gets color_ee4242, and examining, examine-pass and any other
            // code all get color_ffcc0a. For example, an unknown code shows the examine-pass text
            // in color_ffcc0a.
            int col = 0;
            if (i != WithdrawRecordStatusEnum.STATUS_EXAMINING.getCode()) {
                if (i != WithdrawRecordStatusEnum.STATUS_EXAMINE_PASS.getCode()) {
                    i = item.getStatus();
                    if (i == WithdrawRecordStatusEnum.STATUS_WITHDRAW_SUCCESS.getCode()) {
                        col = FormatKt.getColor(R.color.color_00f100);
                    } else {
                        i = item.getStatus();
                        if (i == WithdrawRecordStatusEnum.STATUS_WITHDRAW_FAIL.getCode()) {
                            col = FormatKt.getColor(R.color.color_ee4242);
                        } else {
                            col = FormatKt.getColor(R.color.color_ffcc0a);
                        }
                    }
                } else {
                    col = FormatKt.getColor(R.color.color_ffcc0a);
                }
            } else {
                col = FormatKt.getColor(R.color.color_ffcc0a);
            }
            stateTextView.setTextColor(col);
        }

        /**
         * Creation entry point used by onCreateViewHolder for rank-0 rows.
         */
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public final WithdrawRecordViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // Inflated without attaching; RecyclerView attaches the row itself when it lays it
                // out.
                WithdrawRecordRecycleItemBinding binding
                        = WithdrawRecordRecycleItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "WithdrawRecordRecycleIte…(inflater, parent, false)");
                return new WithdrawRecordViewHolder(binding);
            }

            public Companion(DefaultConstructorMarker defaultMarker) {
                this();
            }
        }

    }
}
