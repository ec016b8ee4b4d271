/*
 * Shows recommended wallpapers as thumbnails, reusing the local video item layout. Each
 * MyViewHolder loads the bean's uri through Glide with a placeholder and, when tapped, passes its
 * bean to the itemCallback given to the adapter. ListAdapter diffs submitted lists with
 * diffCallback, and rows are bound from getCurrentList().
 */
package cc.talleno.client.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cc.talleno.client.R;
import cc.talleno.client.databinding.WallpaperVideoRecycleItemBinding;

import app.data.WallpaperRecommendBean;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperRecommendListAdapter extends ListAdapter<WallpaperRecommendBean, WallpaperRecommendListAdapter.MyViewHolder> {
    /**
     * Created once and shared by all adapter instances; content equality relies on the bean's
     * equals().
     */
    public static final DiffUtil.ItemCallback<WallpaperRecommendBean> diffCallback = new DiffUtil.ItemCallback<WallpaperRecommendBean>() {
        @Override
        public boolean areItemsTheSame(WallpaperRecommendBean oldItem, WallpaperRecommendBean newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return false;
        }

        @Override
        public boolean areContentsTheSame(WallpaperRecommendBean oldItem, WallpaperRecommendBean newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    /**
     * Passed to each holder created in onCreateViewHolder and invoked with the tapped bean.
     */
    public final Function1<WallpaperRecommendBean, Unit> itemCallback;

    public WallpaperRecommendListAdapter(Function1<? super WallpaperRecommendBean, Unit> itemCallback) {
        super(diffCallback);
        this.itemCallback = (Function1<WallpaperRecommendBean, Unit>)((Function1)itemCallback);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads getCurrentList(), the same list whose size ListAdapter reports as the item count,
        // so the position lies within it during binding.
        Intrinsics.checkNotNullExpressionValue(this.getCurrentList().get(position), "currentList[position]");
        holder.bind(this.getCurrentList().get(position));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // There is only one view type, so viewType is ignored and every row is a MyViewHolder.
        return MyViewHolder.companion.create(parent, this.itemCallback);
    }

    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public static final MyViewHolder.Companion companion = new MyViewHolder.Companion(null);
        public final WallpaperVideoRecycleItemBinding binding;
        public final Function1<WallpaperRecommendBean, Unit> itemCallback;

        /**
         * Both arguments are null-checked after the super call, which has already used
         * binding.getRoot().
         */
        public MyViewHolder(WallpaperVideoRecycleItemBinding binding, Function1<? super WallpaperRecommendBean, Unit> itemCallback) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(itemCallback, "itemCallback");
            this.binding = binding;
            this.itemCallback = (Function1<WallpaperRecommendBean, Unit>)((Function1)itemCallback);
        }

        /**
         * Runs on every binding, including for recycled holders, so the image request and the
         * click listener are both replaced and refer to the current item.
         */
        public final void bind(final WallpaperRecommendBean item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // A new load on the same ImageView replaces the earlier request. centerCrop fills the
            // tile, and the placeholder shows while the image loads.
            Glide.with(this.itemView).load(item.getUri()).centerCrop().placeholder(R.drawable.wallpaper_local_video_placeholder).into(this.binding.imageView);

            // 点击
            this.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                           MyViewHolder.this.itemCallback.invoke(item);
                        }
            });
        }

        public static final class Companion {
            public Companion() {
            }

            /**
             * Inflates with attachToRoot set to false, because RecyclerView attaches item views
             * itself. Both arguments are null-checked before inflating.
             */
            public final MyViewHolder create(ViewGroup parent,
                                             Function1<? super WallpaperRecommendBean, Unit> itemCallback) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(itemCallback, "itemCallback");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                WallpaperVideoRecycleItemBinding binding = WallpaperVideoRecycleItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "WallpaperVideoRecycleIte…(inflater, parent, false)");
                return new MyViewHolder(binding, itemCallback);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
