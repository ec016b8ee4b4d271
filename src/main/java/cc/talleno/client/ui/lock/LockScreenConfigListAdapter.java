/*
 * Shows lock-screen background choices in a RecyclerView, using one of two row layouts depending
 * on each item's checked flag. getItemViewType maps checked to 0 and unchecked to 1, and
 * onCreateViewHolder builds the matching holder through its static Factory. onBindViewHolder then
 * loads the item's drawable with Glide and wires the row click to the callback given to the
 * adapter. New lists go through ListAdapter, which diffs them with diffCallback.
 */
package cc.talleno.client.ui.lock;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cc.talleno.client.databinding.LockScreenConfigCheckedRecycleItemBinding;
import cc.talleno.client.databinding.LockScreenConfigNormalRecycleItemBinding;

import com.bumptech.glide.Glide;
import app.lockscreen.LockScreenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LockScreenConfigListAdapter extends ListAdapter<LockScreenConfig, RecyclerView.ViewHolder> {
	
	/**
	 * Because areItemsTheSame is always false, DiffUtil treats every row of a new list as removed
	 * and reinserted, so each submission rebinds all rows and a toggled checked flag always gets
	 * its new view type.
	 */
	public static final DiffUtil.ItemCallback<LockScreenConfig> diffCallback = new DiffUtil.ItemCallback<LockScreenConfig>() {
		@Override
		public boolean areItemsTheSame(LockScreenConfig oldItem, LockScreenConfig newItem) {
			//始终视为不同的条目
			return false;
		}
		
		@Override
		public boolean areContentsTheSame(LockScreenConfig oldItem, LockScreenConfig newItem) {
			return oldItem.equals(newItem);
		}
	};
	
	public final Function1<LockScreenConfig, Unit> itemClickCallback;
	
	
	@SuppressWarnings("unchecked")
	public LockScreenConfigListAdapter(Function1<? super LockScreenConfig, Unit> itemCallback) {
		super(diffCallback);
		// The wildcard parameter is narrowed by an unchecked cast; the stored callback is only
		// invoked with LockScreenConfig items.
		this.itemClickCallback = (Function1<LockScreenConfig, Unit>) itemCallback;
	}
	
	/**
	 * The 0/1 values must match the cases in onCreateViewHolder; for example, a checked item at
	 * position 2 yields 0 and gets a CheckedViewHolder.
	 */
	@Override
	public int getItemViewType(int position) {
		//是否被选中，不同的视图
		return getCurrentList().get(position).getChecked() ? 0 : 1;
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		LockScreenConfig item = getCurrentList().get(position);
		// Holders are dispatched by their class; the two bind methods do the same work but target
		// different binding types.
		if (holder instanceof CheckedViewHolder) {
			((CheckedViewHolder) holder).bind(item);
		} else if (holder instanceof NormalViewHolder) {
			((NormalViewHolder) holder).bind(item);
		}
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		switch (viewType) {
			case 0:
				return CheckedViewHolder.Companion.create(parent, itemClickCallback);
			
			case 1:
				return NormalViewHolder.Companion.create(parent, itemClickCallback);
			
			default:
				// getItemViewType only yields 0 or 1, so this is reached only if the two methods
				// fall out of step.
				throw new IllegalArgumentException("unknown type: " + viewType);
		}
	}
	
	//region 选中视图
	public static final class CheckedViewHolder extends RecyclerView.ViewHolder {
		
		/**
		 * Stateless factory held in a static field, so holders are created as
		 * CheckedViewHolder.Companion.create(...).
		 */
		public static final Factory Companion = new Factory();
		
		public final LockScreenConfigCheckedRecycleItemBinding binding;
		
		public final Function1<LockScreenConfig, Unit> itemCallback;
		
		@SuppressWarnings("unchecked")
		public CheckedViewHolder(LockScreenConfigCheckedRecycleItemBinding binding, Function1<? super LockScreenConfig, Unit> itemCallback) {
			super(binding.getRoot());
			this.binding = binding;
			this.itemCallback = (Function1<LockScreenConfig, Unit>) itemCallback;
		}
		
		public final void bind(LockScreenConfig item) {
			Glide.with(this.itemView).load(item.getImgRes()).centerCrop().into(binding.imageView);
			// The listener is reset on each bind, so a recycled row reports the item it now shows,
			// not the one it was created for.
			itemView.setOnClickListener(v -> itemCallback.invoke(item));
		}
		
		public final static class Factory {
			@NonNull
			public final CheckedViewHolder create(@NonNull ViewGroup parent, Function1<? super LockScreenConfig, Unit> itemCallback) {
				Intrinsics.checkNotNullParameter(parent, "parent");
				Intrinsics.checkNotNullParameter(itemCallback, "itemCallback");
				// attachToRoot is false because RecyclerView attaches the row itself; parent is
				// still passed so the layout params resolve.
				LockScreenConfigCheckedRecycleItemBinding binding = LockScreenConfigCheckedRecycleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				Intrinsics.checkNotNullExpressionValue(binding, "LockScreenConfigCheckedR…(inflater, parent, false)");
				return new CheckedViewHolder(binding, itemCallback);
			}
		}
	}
	//endregion
	
	//region 普通视图
	public static final class NormalViewHolder extends RecyclerView.ViewHolder {
		
		public static final Factory Companion = new Factory();
		
		public final LockScreenConfigNormalRecycleItemBinding binding;
		
		public final Function1<LockScreenConfig, Unit> itemCallback;
		
		@SuppressWarnings("unchecked")
		public NormalViewHolder(LockScreenConfigNormalRecycleItemBinding binding, Function1<? super LockScreenConfig, Unit> itemCallback) {
			super(binding.getRoot());
			this.binding = binding;
			this.itemCallback = (Function1<LockScreenConfig, Unit>) itemCallback;
		}
		
		public final void bind(LockScreenConfig item) {
			Glide.with(itemView).load(item.getImgRes()).centerCrop().into(binding.imageView);
			itemView.setOnClickListener(v -> itemCallback.invoke(item));
		}
		
		public static final class Factory {
			
			@NonNull
			public final NormalViewHolder create(@NonNull ViewGroup parent, Function1<? super LockScreenConfig, Unit> itemCallback) {
				Intrinsics.checkNotNullParameter(parent, "parent");
				Intrinsics.checkNotNullParameter(itemCallback, "itemCallback");
				// Same inflation as the checked holder, using the normal row layout.
				LockScreenConfigNormalRecycleItemBinding binding = LockScreenConfigNormalRecycleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
				Intrinsics.checkNotNullExpressionValue(binding, "LockScreenConfigNormalRe…(inflater, parent, false)");
				return new NormalViewHolder(binding, itemCallback);
			}
		}
	}
	//endregion
}
