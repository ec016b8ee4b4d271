/*
 * Shows step-reward tasks as red-bag rows whose layout depends on each task's type: rewarded,
 * available or unavailable. getItemViewType turns the type into its enum ordinal.
 * onCreateViewHolder maps that ordinal to one of three holder classes through their static
 * factories, and onBindViewHolder dispatches on the holder's class to fill in the step-count
 * label. Every holder gets the adapter's itemCallback and invokes it with its bound task when the
 * row is tapped, so taps on all three row types reach one function.
 */
package cc.talleno.client.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.data.TodayStepRewardTask;

import cc.talleno.client.R;
import cc.talleno.client.databinding.TodayStepRewardRedBagAvailableItemBinding;
import cc.talleno.client.databinding.TodayStepRewardRedBagRewardedItemBinding;
import cc.talleno.client.databinding.TodayStepRewardRedBagUnavailableItemBinding;
import cc.talleno.client.model.TodayStepRewardTaskType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TodayStepRewardRedBagsListAdapter extends ListAdapter<TodayStepRewardTask, RecyclerView.ViewHolder> {

    /**
     * Shared, stateless diff rules passed to ListAdapter, which uses them whenever a new list is
     * submitted.
     */
    public static final DiffUtil.ItemCallback<TodayStepRewardTask> diffCallback = new DiffUtil.ItemCallback<TodayStepRewardTask>() {
        @Override
        public boolean areItemsTheSame(@NonNull TodayStepRewardTask oldItem, @NonNull TodayStepRewardTask newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull TodayStepRewardTask oldItem, @NonNull TodayStepRewardTask newItem) {
            // Contents match when the task ids are equal and the task types are the same enum
            // constant; Objects.equals makes two null ids match too. A change only to the exchange
            // number does not count as a difference.
            return Objects.equals(oldItem.getTaskId(), newItem.getTaskId())
                    && oldItem.getTodayStepRewardTaskType() == newItem.getTodayStepRewardTaskType();
        }
    };

    /**
     * Tap handler handed to every holder this adapter creates; its Unit return value is ignored.
     */
    public final Function1<TodayStepRewardTask, Unit> itemCallback;

    public TodayStepRewardRedBagsListAdapter(@NonNull Function1<? super TodayStepRewardTask, Unit> itemCallback) {
        super(diffCallback);
        // The cast drops the wildcard so the field has one fixed type. Holders only ever pass a
        // TodayStepRewardTask to invoke, and a callback that accepts a supertype also takes that.
        this.itemCallback = (Function1<TodayStepRewardTask, Unit>) itemCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the view type, so onCreateViewHolder must decode it against the same
        // enum. Reordering the constants keeps both sides in step, but a constant with no branch
        // there makes creation throw.
        return getCurrentList().get(position).getTodayStepRewardTaskType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the item from the current list at bind time, so the holder reflects whichever list
        // ListAdapter last committed.
        final TodayStepRewardTask item = getCurrentList().get(position);
        // Dispatch is by holder class, not by view type; a holder of any other class is left
        // unbound without error.
        if (holder instanceof RewardedViewHolder) {
            ((RewardedViewHolder) holder).bind(item);
        } else if (holder instanceof AvailableViewHolder) {
            ((AvailableViewHolder) holder).bind(item);
        } else if (holder instanceof UnavailableViewHolder) {
            ((UnavailableViewHolder) holder).bind(item);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Example: a task of type AVAILABLE reports that constant's ordinal from getItemViewType,
        // so it skips this branch, lands in the next one and gets an AvailableViewHolder.
        if (viewType == TodayStepRewardTaskType.REWARDED.ordinal()) {
            return RewardedViewHolder.factory.create(parent, itemCallback);
        } else if (viewType == TodayStepRewardTaskType.AVAILABLE.ordinal()) {
            return AvailableViewHolder.factory.create(parent, itemCallback);
        } else if (viewType == TodayStepRewardTaskType.UNAVAILABLE.ordinal()) {
            return UnavailableViewHolder.factory.create(parent, itemCallback);
        } else {
            // Reached for any view type that is not the ordinal of one of the three handled
            // constants.
            throw new IllegalArgumentException("unknown type: " + viewType);
        }
    }

    public static final class UnavailableViewHolder extends RecyclerView.ViewHolder {

        /**
         * One shared factory; it holds no state, so a single instance serves every parent.
         */
        public static final Factory factory = new Factory();

        public final TodayStepRewardRedBagUnavailableItemBinding binding;
        public final Function1<TodayStepRewardTask, Unit> itemCallback;

        public UnavailableViewHolder(@NonNull TodayStepRewardRedBagUnavailableItemBinding binding,
                              @NonNull Function1<? super TodayStepRewardTask, Unit> itemCallback) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemCallback = (Function1<TodayStepRewardTask, Unit>) itemCallback;
        }

        /**
         * The label and the click listener are both reset on every bind, so a recycled holder
         * shows and reports the task it was last bound to, not an earlier one.
         */
        public final void bind(@NonNull final TodayStepRewardTask item) {
            final TextView textView = binding.textView;
            // formatted step count label
            textView.setText(itemView.getContext().getString(R.string.today_step_reward_step_count, item.getExchangeNum()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCallback.invoke(item);
                }
            });
        }

        public static final class Factory {

            public Factory() {}

            @NonNull
            public final UnavailableViewHolder create(@NonNull ViewGroup parent,
                                                  @NonNull Function1<? super TodayStepRewardTask, Unit> itemCallback) {
                // Inflates with the parent's context so the row picks up the parent's theme.
                // attachToRoot is false because RecyclerView attaches the returned view itself.
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                TodayStepRewardRedBagUnavailableItemBinding binding = TodayStepRewardRedBagUnavailableItemBinding.inflate(inflater, parent, false);

                return new UnavailableViewHolder(binding, itemCallback);
            }

        }

    }

    public static final class AvailableViewHolder extends RecyclerView.ViewHolder {

        public static final Factory factory = new Factory();

        public final TodayStepRewardRedBagAvailableItemBinding binding;

        public final Function1<TodayStepRewardTask, Unit> itemCallback;

        public AvailableViewHolder(@NonNull TodayStepRewardRedBagAvailableItemBinding binding, @NonNull Function1<? super TodayStepRewardTask, Unit> itemCallback) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemCallback = (Function1<TodayStepRewardTask, Unit>) itemCallback;
        }

        public final void bind(@NonNull final TodayStepRewardTask item) {

            final TextView amountText = binding.tvAmount;
            // formatted step count label
            amountText.setText(itemView.getContext().getString(R.string.today_step_reward_step_count, item.getExchangeNum()));

            // A new animation is loaded on every bind, so each rebind gives the icon its own fresh
            // instance instead of sharing one across rows.
            Animation anim = AnimationUtils.loadAnimation(itemView.getContext(), cc.talleno.client.R.anim.red_bag_open_breath);
            final ImageView iconImage = binding.imgMoney;
            iconImage.setAnimation(anim);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCallback.invoke(item);
                }
            });

        }

        public static final class Factory {

            public Factory() {}

            @NonNull
            public final AvailableViewHolder create(@NonNull ViewGroup parent,
                                                @NonNull Function1<? super TodayStepRewardTask, Unit> itemCallback) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                TodayStepRewardRedBagAvailableItemBinding binding = TodayStepRewardRedBagAvailableItemBinding.inflate(inflater, parent, false);

                return new AvailableViewHolder(binding, itemCallback);
            }

        }

    }

    public static final class RewardedViewHolder extends RecyclerView.ViewHolder {

        public static final Factory factory = new Factory();

        public final TodayStepRewardRedBagRewardedItemBinding binding;

        public final Function1<TodayStepRewardTask, Unit> itemCallback;

        public RewardedViewHolder(@NonNull TodayStepRewardRedBagRewardedItemBinding binding, @NonNull Function1<? super TodayStepRewardTask, Unit> itemCallback) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemCallback = (Function1<TodayStepRewardTask, Unit>) itemCallback;
        }

        /**
         * Same as the unavailable row apart from the binding class. Taps on rewarded rows still
         * reach itemCallback, so telling the types apart is left to the callback.
         */
        public final void bind(@NonNull final TodayStepRewardTask item) {

            final TextView textView = binding.textView;
            // formatted step count label
            textView.setText(itemView.getContext().getString(R.string.today_step_reward_step_count, item.getExchangeNum()));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCallback.invoke(item);
                }
            });

        }

        public static final class Factory {

            public Factory() {}

            @NonNull
            public final RewardedViewHolder create(@NonNull ViewGroup parent,
                                               @NonNull Function1<? super TodayStepRewardTask, Unit> itemCallback) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                TodayStepRewardRedBagRewardedItemBinding binding = TodayStepRewardRedBagRewardedItemBinding.inflate(inflater, parent, false);

                return new RewardedViewHolder(binding, itemCallback);
            }

        }

    }

}
