/*
 * Lists local offline videos in a grid where header rows and video tiles share one list of
 * OfflineVideoBean. Each item's status picks its row: status 1 becomes a TimeViewHolder that shows
 * the bean's title and takes 3 spans, and any other status becomes a ViewHolder with a thumbnail
 * and a duration. Thumbnails load through Glide from a FileProvider URI built from the bean's url
 * path, and tapping a tile passes its bean to the itemCallback given to the constructor.
 * OfflineVideoDiffUtil matches items by url.
 */
package cc.talleno.client.ui.mine;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cc.talleno.client.R;
import cc.talleno.client.databinding.WallpaperVideoRecycleItemBinding;
import cc.talleno.client.databinding.WallpaperVideoRecycleItemTimelineBinding;

import app.data.OfflineVideoBean;

import app.util2.TimeUtils2;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Hands OfflineVideoDiffUtil to the superclass and overrides isFixedHeader so header rows can be
 * told apart from video rows.
 */
public final class WallpaperLocalVideoListAdapter extends FixedHeaderAdapter<OfflineVideoBean, WallpaperLocalVideoListAdapter.BaseViewHolder> {
    /**
     * Shared by every video ViewHolder this adapter creates; header holders never receive it.
     */
    public final Function1<OfflineVideoBean, Unit> itemCallback;

    public WallpaperLocalVideoListAdapter(Function1<? super OfflineVideoBean, Unit> itemCallback) {
        super(new WallpaperLocalVideoListAdapter.OfflineVideoDiffUtil());
        this.itemCallback = (Function1<OfflineVideoBean, Unit>) ((Function1)itemCallback);
    }

    @Override
    public boolean isFixedHeader(int position) {
        // The header test goes through getItemViewType, so a null item, whose type is 0, is never
        // a header.
        int i = this.getItemViewType(position);
        return i == 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's status is returned unchanged as the view type. A null item yields 0, which
        // onCreateViewHolder treats as a video.
        final OfflineVideoBean item = getItem(position);
        return item != null ? item.getStatus() : 0;
    }

    /**
     * A status-1 header takes 3 spans and every other position takes 1. For example, statuses [1,
     * 0, 0, 0, 0] give spans 3, 1, 1, 1, 1, so in a 3-column grid the header fills its own row and
     * the next three videos share one row.
     */
    public final int getSpanSize(int position) {
        OfflineVideoBean it = this.getItem(position);
        return it != null && it.getStatus() == 1 ? 3 : 1;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item throws here instead of reaching bind.
        Intrinsics.checkNotNullExpressionValue(this.getItem(position), "getItem(position)");
        holder.bind(this.getItem(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only view type 1 gets the title header. Every other value, including 0 from a null item,
        // builds a video tile wired to itemCallback.
        return viewType == 1 ? WallpaperLocalVideoListAdapter.TimeViewHolder.companion.create(parent) : WallpaperLocalVideoListAdapter.ViewHolder.companion.create(parent, this.itemCallback);
    }

    /**
     * A common type, so onBindViewHolder can call bind on either row kind without checking the
     * view type.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }

        public abstract void bind(OfflineVideoBean bean);
    }

    public static final class ViewHolder extends BaseViewHolder {
        public static final WallpaperLocalVideoListAdapter.ViewHolder.Companion companion = new WallpaperLocalVideoListAdapter.ViewHolder.Companion(null);
        public final WallpaperVideoRecycleItemBinding binding;
        public final Function1<OfflineVideoBean, Unit> itemCallback;

        public ViewHolder(WallpaperVideoRecycleItemBinding binding, Function1<? super OfflineVideoBean, Unit> itemCallback) {
            super(binding.getRoot());
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
            this.itemCallback = (Function1<OfflineVideoBean, Unit>) ((Function1)itemCallback);
        }

        @Override
        public void bind(OfflineVideoBean item) {
            Intrinsics.checkNotNullParameter(item, "item");

            View it = this.itemView;
            Intrinsics.checkNotNullExpressionValue(it, "itemView");
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared for the app. FileProvider throws IllegalArgumentException when the file
            // lies outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(it.getContext(), it.getContext().getPackageName() + ".fileprovider", new File(item.getUrl()));
            // The request targets the ImageView, so a new load on a recycled holder replaces the
            // earlier request on that view. The placeholder shows until the frame arrives.
            Glide.with(this.itemView)
                    .load(uri)
                    .centerCrop()
                    .placeholder(R.drawable.wallpaper_local_video_placeholder)
                    .into(this.binding.imageView);

            TextView durationView = this.binding.textView;
            Intrinsics.checkNotNullExpressionValue(durationView, "binding.tvDuration");
            // TimeUtils2.formatDuration turns the bean's duration into the text shown on the tile.
            durationView.setText((CharSequence) TimeUtils2.formatDuration(item.getDuration()));

            // 点击条目时回调
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ViewHolder.this.itemCallback.invoke(item);
                }
            });
        }

        public static final class Companion {
            public Companion() {
            }

            /**
             * Inflates without attaching to parent, because RecyclerView attaches item views
             * itself.
             */
            public final WallpaperLocalVideoListAdapter.ViewHolder create(ViewGroup parent, Function1<? super OfflineVideoBean, Unit> listener) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(listener, "listener");
                WallpaperVideoRecycleItemBinding binding = WallpaperVideoRecycleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "WallpaperVideoRecycleIte…(inflater, parent, false)");
                return new WallpaperLocalVideoListAdapter.ViewHolder(binding, listener);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class TimeViewHolder extends BaseViewHolder {
        public static final WallpaperLocalVideoListAdapter.TimeViewHolder.Companion companion = new WallpaperLocalVideoListAdapter.TimeViewHolder.Companion(null);
        public final WallpaperVideoRecycleItemTimelineBinding binding;

        public TimeViewHolder(WallpaperVideoRecycleItemTimelineBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }

        @Override
        public void bind(OfflineVideoBean item) {
            Intrinsics.checkNotNullParameter(item, "item");
            TextView timeView = this.binding.textView;
            Intrinsics.checkNotNullExpressionValue(timeView, "binding.tvTime");
            // Header rows show only the bean's title; its url and duration are not used.
            timeView.setText((CharSequence) item.getTitle());
        }

        public static final class Companion {
            public Companion() {
            }

            /**
             * Inflates the timeline layout without attaching it, in the same way as the video
             * holder.
             */
            public final WallpaperLocalVideoListAdapter.TimeViewHolder create(ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                WallpaperVideoRecycleItemTimelineBinding binding = WallpaperVideoRecycleItemTimelineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "WallpaperVideoRecycleIte…(inflater, parent, false)");
                return new WallpaperLocalVideoListAdapter.TimeViewHolder(binding);
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Two beans are the same item when their url strings match, and two null urls also count as a
     * match through TextUtils.equals. Contents must be equal by equals(), or the row is rebound.
     */
    public static final class OfflineVideoDiffUtil extends DiffUtil.ItemCallback<OfflineVideoBean> {

        @Override
        public boolean areItemsTheSame(OfflineVideoBean oldItem, OfflineVideoBean newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return TextUtils.equals(oldItem.getUrl(), newItem.getUrl());
        }

        @Override
        public boolean areContentsTheSame(OfflineVideoBean oldItem, OfflineVideoBean newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
