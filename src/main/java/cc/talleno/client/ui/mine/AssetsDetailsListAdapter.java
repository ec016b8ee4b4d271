/*
 * Shows the grouped asset history built by AssetsDetailsViewModel.groupByDate in a RecyclerView.
 * Each item's own type field picks the row: a date header, an entry row with time, task name and
 * formatted asset change, or the list limit footer. DiffUtil compares items through
 * diffUtilCallback when a new list is submitted. Each row kind is inflated by the Factory nested
 * in, or beside, its holder class.
 */
package cc.talleno.client.ui.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AssetsDetailEx;

import cc.talleno.client.R;
import cc.talleno.client.databinding.AssetsDetailsCoinRecycleItemBinding;
import cc.talleno.client.databinding.AssetsDetailsDateRecycleItemBinding;

import app.core.util.AppContextHolder;
import lib.base.core.util.DimensionUtils;

import java.util.Objects;

public final class AssetsDetailsListAdapter extends ListAdapter<AssetsDetailEx, RecyclerView.ViewHolder> {

    /**
     * These values must match the types groupByDate assigns (0, 1 and 2), because getItemViewType
     * returns the item's type unchanged.
     */
    private static final int TYPE_DATE = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_LIST_LIMIT = 2;

    public static final DiffUtil.ItemCallback<AssetsDetailEx> diffUtilCallback = new DiffUtil.ItemCallback<AssetsDetailEx>() {

        // Because of this, DiffUtil never pairs an old row with a new one and never calls
        // areContentsTheSame, so each submitted list replaces rows by removal and insertion.
        @Override
        public boolean areItemsTheSame(AssetsDetailEx oldItem, AssetsDetailEx newItem) {
            // items are never treated as the same item
            return false;
        }

        @Override
        public boolean areContentsTheSame(AssetsDetailEx oldItem, AssetsDetailEx newItem) {
            return oldItem.getType() == newItem.getType() && Objects.equals(oldItem.getTimeStr(), newItem.getTimeStr());
        }

    };

    public AssetsDetailsListAdapter() {
        super(diffUtilCallback);
    }

    @Override
    public int getItemViewType(int position) {
        return getCurrentList().get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The list limit holder matches neither branch, so that row is shown as inflated with
        // nothing bound.
        AssetsDetailEx item = getCurrentList().get(position);

        if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).bind(item, position);
        } else if (holder instanceof CoinViewHolder) {
            ((CoinViewHolder) holder).bind(item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 0, 1 or 2 throws here, so a new row kind needs both a case and a
        // holder.
        switch (viewType) {
            case TYPE_DATE:
                return DateViewHolder.factory.create(parent);
            case TYPE_CONTENT:
                return CoinViewHolder.factory.create(parent);
            case TYPE_LIST_LIMIT:
                return ListLimitViewHolder.factory.create(parent);
            default:
                throw new IllegalArgumentException("unknown type: " + viewType);
        }
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {

        public static final Factory factory = new Factory();

        public final AssetsDetailsDateRecycleItemBinding binding;

        public DateViewHolder(AssetsDetailsDateRecycleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Padding is set on every bind, including the 0 case, because a recycled holder first
         * bound at position 0 would otherwise keep the 8dp at another position.
         */
        public final void bind(AssetsDetailEx item, int pos) {
            // only the first item gets 8dp of top padding
            binding.tvDate.setPaddingRelative(0, pos == 0 ? DimensionUtils.dpToPx(AppContextHolder.getContext(), 8f) : 0, 0, 0);
            binding.tvDate.setText(item.getTimeStr());
        }

        public static final class Factory {

            public Factory() {
            }

            public final DateViewHolder create(ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // The row is inflated with attachToParent false because RecyclerView attaches it
                // itself; the parent is still passed so the layout's params are resolved against
                // it.
                AssetsDetailsDateRecycleItemBinding binding = AssetsDetailsDateRecycleItemBinding.inflate(inflater, parent, false);
                return new DateViewHolder(binding);
            }
        }

    }

    public static final class CoinViewHolder extends RecyclerView.ViewHolder {

        public static final Factory factory = new Factory();

        public final AssetsDetailsCoinRecycleItemBinding binding;

        public CoinViewHolder(AssetsDetailsCoinRecycleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The change text is the asset value turned into a string and passed as the format
         * argument of the units string resource.
         */
        public final void bind(AssetsDetailEx item) {
            binding.tvTime.setText(item.getTimeStr());
            binding.tvType.setText(item.getTaskName());
            binding.tvChange.setText(itemView.getContext().getResources().getString(R.string.units_asset_gigold, String.valueOf(item.getAsset())));
        }

        public static final class Factory {

            public Factory() {
            }

            public final CoinViewHolder create(ViewGroup parent) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                AssetsDetailsCoinRecycleItemBinding binding = AssetsDetailsCoinRecycleItemBinding.inflate(inflater, parent, false);
                return new CoinViewHolder(binding);
            }
        }

    }

}
