/*
 * Feeds home activity cards into a RecyclerView through ListAdapter, which diffs each submitted
 * list off the main thread using diffCallback. Items count as the same when their activity type
 * matches and as unchanged when equals says so. onCreateViewHolder builds holders through
 * MyViewHolder.factory with the adapter's click callback. onBindViewHolder hands the current item
 * to MyViewHolder.bind, which shows either a static icon or a looping Lottie animation and routes
 * clicks to that callback.
 */
package cc.talleno.client.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cc.talleno.client.databinding.HomeActivityRecycleItemBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.home.HomeActivityItem;

import app.core.util.AppContextHolder;
import lib.base.core.util.DimensionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeActivityListAdapter extends ListAdapter<HomeActivityItem, HomeActivityListAdapter.MyViewHolder> {
    public final Function1<HomeActivityItem, Unit> itemCallback;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MyViewHolder.factory.create(parent, this.itemCallback);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // getCurrentList reflects the last list applied, so position indexes it directly.
        HomeActivityItem item = (HomeActivityItem) this.getCurrentList().get(position);
        holder.bind(item);
    }

    public static final DiffUtil.ItemCallback<HomeActivityItem> diffCallback = new DiffUtil.ItemCallback<HomeActivityItem>() {
        @Override
        public boolean areItemsTheSame(HomeActivityItem oldItem, HomeActivityItem newItem) {
            // The activity type is the identity key, so an item keeps its row across updates as
            // long as its type stays the same.
            return oldItem.getHomeActivityType() == newItem.getHomeActivityType();
        }

        @Override
        public boolean areContentsTheSame(HomeActivityItem oldItem, HomeActivityItem newItem) {
            // Intrinsics.areEqual is a null-safe equals, so content checks rely on
            // HomeActivityItem.equals.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public HomeActivityListAdapter(Function1<? super HomeActivityItem, Unit> itemCallback) {
        super(diffCallback);
        this.itemCallback = (Function1<HomeActivityItem, Unit>) itemCallback;
    }

    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public final HomeActivityRecycleItemBinding binding;
        public final Function1<HomeActivityItem, Unit> itemCallback;

        public final void bind(HomeActivityItem item) {
            this.binding.setItem(item);
            // A nonzero iconRes wins; zero switches to the Lottie path.
            if (item.getIconRes() != 0) {
                this.binding.animationView.setImageResource(item.getIconRes());
            } else {
                LottieAnimationView animationView = this.binding.animationView;
                animationView.setImageAssetsFolder(item.getLottieImageAssetsFolder());
                animationView = this.binding.animationView;
                animationView.setAnimation(item.getLottieRawRes());
                animationView = this.binding.animationView;
                // -1 repeats the animation forever, as LottieDrawable.INFINITE.
                animationView.setRepeatCount(-1);
                this.binding.animationView.playAnimation();
                ImageView imageView = this.binding.animationView;
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // The animation box is forced to 90 by 90 dp and stretched with FIT_XY. The icon
                // branch does not reset these params, so they stay on the view if the holder is
                // later bound to an icon item.
                params.width = DimensionUtils.dpToPx(AppContextHolder.getContext(), 90.0F);
                params.height = DimensionUtils.dpToPx(AppContextHolder.getContext(), 90.0F);
                animationView = this.binding.animationView;
                animationView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView = this.binding.animationView;
                imageView.setLayoutParams(params);
            }

            // Applies the data-binding item now rather than on the next frame, so a recycled row
            // does not briefly show the previous item.
            this.binding.executePendingBindings();
            // The listener is replaced on every bind so it captures the item this holder now
            // shows.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    MyViewHolder.this.itemCallback.invoke(item);
                }
            });
        }

        public MyViewHolder(HomeActivityRecycleItemBinding binding, Function1<? super HomeActivityItem, Unit> itemCallback) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemCallback = (Function1<HomeActivityItem, Unit>) itemCallback;
        }

        public static final class Factory {
            /**
             * Inflates without attaching to parent; RecyclerView attaches the row itself.
             */
            public final MyViewHolder create(ViewGroup parent, Function1<? super HomeActivityItem, Unit> itemCallback) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                return new MyViewHolder(HomeActivityRecycleItemBinding.inflate(inflater, parent, false), itemCallback);
            }

            public Factory() {
            }

            public Factory(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final Factory factory = new Factory(null);
    }
}
