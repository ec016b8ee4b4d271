/*
 * ListAdapter base for lists with sticky section headers: isFixedHeader tells FixedItemDecoration
 * which positions are headers to pin and which push the pinned one up.
 */
package cc.talleno.client.ui.mine;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FixedHeaderAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    public FixedHeaderAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract boolean isFixedHeader(int position);
}
