/*
 * Holds the list limit row that AssetsDetailsListAdapter shows for type 2 items at the end of a
 * long list. The binding is used only to get the root view and is not kept. There is no bind step,
 * so the row shows its layout as inflated.
 */
package cc.talleno.client.ui.mine;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cc.talleno.client.databinding.ListLimitRecycleItemBinding;

public final class ListLimitViewHolder extends RecyclerView.ViewHolder {

    public static final Factory factory = new Factory();

    public ListLimitViewHolder(ListLimitRecycleItemBinding binding) {
        super(binding.getRoot());
    }

    public static final class Factory {

        public Factory() {
        }

        public final ListLimitViewHolder create(ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ListLimitRecycleItemBinding binding = ListLimitRecycleItemBinding.inflate(inflater, parent, false);
            return new ListLimitViewHolder(binding);
        }
    }

}
