/*
 * Shows a grid of menu entries in a RecyclerView; each entry is a pair of an icon drawable
 * resource id and a title string resource id. ListAdapter diffs submitted lists with diffCallback.
 * onCreateViewHolder inflates a row through MyViewHolder.Factory and hands it the single click
 * callback given to the adapter, and onBindViewHolder looks up the pair at the position and binds
 * it. Tapping a row passes that row's pair back to the callback.
 */
package cc.talleno.client.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cc.talleno.client.databinding.MineGridRecycleItemBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MineGridAdapter
        extends ListAdapter<Pair<? extends Integer, ? extends Integer>, MineGridAdapter.MyViewHolder> {

    /**
     * Because item identity never matches, DiffUtil applies any new list as removals plus
     * insertions rather than in-place changes, and areContentsTheSame is never reached.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback<Pair<Integer, Integer>>() {
        // Every entry is treated as a distinct item
        public boolean areItemsTheSame(Pair<Integer, Integer> oldItem, Pair<Integer, Integer> newItem) {
            return false;
        }

        public boolean areContentsTheSame(Pair<Integer, Integer> oldItem, Pair<Integer, Integer> newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final Function1<Pair<Integer, Integer>, Unit> itemCallback;

    public MineGridAdapter(Function1<? super Pair<Integer, Integer>, Unit> itemCallback) {
        super(diffCallback);
        this.itemCallback = (Function1) itemCallback;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Pair pair = getCurrentList().get(position);
        holder.bind((Pair<Integer, Integer>) pair);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder shares the adapter's one callback; viewType is ignored because all rows use
        // the same layout.
        return MyViewHolder.factory.create(parent, itemCallback);
    }

    public static final class MyViewHolder
            extends RecyclerView.ViewHolder {
        public static final Factory factory = new Factory();
        public final MineGridRecycleItemBinding binding;
        public final Function1<Pair<Integer, Integer>, Unit> itemCallback;

        public MyViewHolder(MineGridRecycleItemBinding binding, Function1<? super Pair<Integer, Integer>, Unit> itemCallback) {
            super((View) binding.getRoot());
            this.binding = binding;
            this.itemCallback = (Function1) itemCallback;
        }

        public static final Function1 getItemCallback(MyViewHolder myViewHolder) {
            return myViewHolder.itemCallback;
        }

        public final void bind(Pair<Integer, Integer> item) {
            // The first element is used as a drawable id and the second as a string resource id.
            // TextView.setText(int) resolves the second as a resource, so a number that is not a
            // string id throws Resources.NotFoundException.
            binding.icon.setImageResource(((Number) item.getFirst()).intValue());
            binding.titleText.setText(((Number) item.getSecond()).intValue());
            // The listener is replaced on each bind, so a recycled holder reports the pair it was
            // last bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    MyViewHolder.getItemCallback(MyViewHolder.this).invoke(item);
                }
            });
        }

        public static final class Factory {
            public Factory() {
            }

            public final MyViewHolder create(ViewGroup parent, Function1<? super Pair<Integer, Integer>, Unit> itemCallback) {
                // attachToParent is false because RecyclerView adds the row itself; parent is
                // passed so the root's layout params are resolved against it.
                MineGridRecycleItemBinding binding = MineGridRecycleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MyViewHolder(binding, itemCallback);
            }
        }
    }

}
