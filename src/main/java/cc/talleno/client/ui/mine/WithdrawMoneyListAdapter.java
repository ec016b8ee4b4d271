/*
 * Shows a list of selectable withdrawal amounts, each a WithdrawMoneyItem carrying display text, a
 * numeric price and a checked flag. The adapter receives a click callback once and hands it to
 * every view holder it creates through MoneyViewHolder.Companion.create. bind then paints a row
 * from the item's checked flag and wires a click on the whole row to that callback with the bound
 * item. Selection lives only in the immutable items and the adapter never changes it, so a new
 * selection appears only after a new list, typically built with copy, is submitted and diffed
 * through diffCallback.
 */
package cc.talleno.client.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cc.talleno.client.R;
import cc.talleno.client.databinding.WithdrawMoneyRecycleItemBinding;

import app.util.FormatKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A simple [ListAdapter] that presents the list of [WithdrawMoneyItem] item.
 */
public final class WithdrawMoneyListAdapter
        extends ListAdapter<WithdrawMoneyListAdapter.WithdrawMoneyItem, WithdrawMoneyListAdapter.MoneyViewHolder> {

    /**
     * Called with the item of a tapped row; the same function is shared by all holders this
     * adapter creates.
     */
    public final Function1<WithdrawMoneyItem, Unit> itemCallback;

    public WithdrawMoneyListAdapter(Function1<? super WithdrawMoneyItem, Unit> itemCallback) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(itemCallback, "itemCallback");
        // The cast narrows the contravariant Kotlin function type so it can be stored and passed
        // on; the function is only ever invoked with WithdrawMoneyItem values.
        this.itemCallback = (Function1<WithdrawMoneyItem, Unit>) itemCallback;
    }

    @Override
    public void onBindViewHolder(MoneyViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Reads from the list most recently submitted to ListAdapter, so position must be within
        // that list's current size.
        WithdrawMoneyItem item = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        holder.bind(item);
    }

    @Override
    public MoneyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type gets the same row layout; viewType is not consulted.
        return MoneyViewHolder.Companion.create(parent, itemCallback);
    }

    /**
     * Shared by every instance of this adapter; it decides how a newly submitted list is turned
     * into row updates.
     */
    public static final DiffUtil.ItemCallback<WithdrawMoneyItem> diffCallback = new DiffUtil.ItemCallback<WithdrawMoneyItem>() {
        @Override
        public boolean areItemsTheSame(WithdrawMoneyItem oldItem, WithdrawMoneyItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Returning false means DiffUtil never pairs an old entry with a new one, so on each
            // submission rows are removed and inserted rather than updated in place.
            return false;
        }

        @Override
        public boolean areContentsTheSame(WithdrawMoneyItem oldItem, WithdrawMoneyItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            // Compares through WithdrawMoneyItem.equals, that is money text, price and checked
            // flag together.
            return Intrinsics.areEqual(oldItem, newItem);
        }


    };

    public static final class MoneyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated view binding for one row; tvMoney, layout and ivCheck are the views bind
         * touches.
         */
        public final WithdrawMoneyRecycleItemBinding binding;
        public final Function1<WithdrawMoneyItem, Unit> onItemClick;

        public MoneyViewHolder(WithdrawMoneyRecycleItemBinding binding,
                               Function1<? super WithdrawMoneyItem, Unit> onItemClick) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClick = (Function1<WithdrawMoneyItem, Unit>) onItemClick;
        }

        /**
         * Both branches set text colour, background and check icon, so a recycled holder never
         * keeps the previous item's look.
         */
        public final void bind(final WithdrawMoneyItem bean) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            TextView textView = binding.tvMoney;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMoney");
            textView.setText(bean.getMoney());
            if (bean.isChecked()) {
                binding.tvMoney.setTextColor(FormatKt.getColor(R.color.color_ffcc0a));
                binding.layout.setBackgroundResource(R.drawable.bg_withdraw_money_item_select);
                ImageView imageView = binding.ivCheck;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCheck");
                imageView.setVisibility(View.VISIBLE);
            } else {
                binding.tvMoney.setTextColor(FormatKt.getColor(R.color.color_e7e7e7));
                binding.layout.setBackgroundResource(R.drawable.bg_withdraw_money_item_unselect);
                ImageView imageView = binding.ivCheck;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCheck");
                // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift
                // between checked and unchecked.
                imageView.setVisibility(View.INVISIBLE);
            }

            // The listener is replaced on every bind so a recycled view reports the item it now
            // shows, not the one it was first bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onItemClick.invoke(bean);
                }
            });
        }

        /**
         * Holds the factory used by onCreateViewHolder; it is built through the marker
         * constructor, which just delegates to the no-argument one.
         */
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            public Companion() {

            }

            public final MoneyViewHolder create(ViewGroup parent, final Function1<? super WithdrawMoneyItem, Unit> itemCallback) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(itemCallback, "itemCallback");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToParent is false because RecyclerView adds the row view itself; parent is
                // passed so the root's layout params are resolved against it.
                WithdrawMoneyRecycleItemBinding binding = WithdrawMoneyRecycleItemBinding.inflate(inflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "WithdrawMoneyRecycleItem…(inflater, parent, false)");
                return new MoneyViewHolder(binding, itemCallback);
            }

            public Companion(DefaultConstructorMarker defaultMarker) {
                this();
            }
        }

    }

    /**
     * Value object for one amount option: money is the text shown, price is a numeric value kept
     * alongside it that the row never displays, and checked drives the selected look.
     */
    public static final class WithdrawMoneyItem {
        public final String money;
        public final long price;
        public final boolean checked;


        public WithdrawMoneyItem(String money, long price, boolean checked) {
            Intrinsics.checkNotNullParameter(money, "money");

            this.money = money;
            this.price = price;
            this.checked = checked;
        }

        public final boolean isChecked() {
            return this.checked;
        }

        public final String getMoney() {
            return this.money;
        }

        public final long getPrice() {
            return this.price;
        }

        /**
         * Defaulting constructor: when bit 4 of mask is set the given checked value is ignored and
         * false is used, so mask 4 with checked true still yields an unchecked item; other bits
         * have no effect here.
         */
        public WithdrawMoneyItem(String money, long price, boolean checked, int mask, DefaultConstructorMarker defaultMarker) {
            this(money, price, (mask & 4) != 0 ? false : checked);
        }

        /**
         * Static copy with defaults: bit 1 keeps item's money, bit 2 its price, bit 4 its checked
         * flag, and each clear bit takes the passed value. For example mask 5 keeps money and
         * checked and takes the given price.
         */
        public static WithdrawMoneyItem copy(WithdrawMoneyItem item, String money, long price, boolean checked, int mask, Object marker) {
            if ((mask & 1) != 0) {
                money = item.money;
            }

            if ((mask & 2) != 0) {
                price = item.price;
            }

            if ((mask & 4) != 0) {
                checked = item.checked;
            }

            return item.copy(money, price, checked);
        }

        public final WithdrawMoneyItem copy(String money, long price, boolean checked) {
            Intrinsics.checkNotNullParameter(money, "money");

            return new WithdrawMoneyItem(money, price, checked);
        }

        /**
         * Identity first, then same class with equal money text, price and checked flag;
         * areContentsTheSame relies on this.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof WithdrawMoneyItem) {
                    WithdrawMoneyItem item = (WithdrawMoneyItem) obj;
                    if (Intrinsics.areEqual((Object) this.money, (Object) item.money)
                            && this.price == item.price && this.checked == item.checked) {
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String money = this.money;
            // money cannot be null once the constructor check has passed, so built items always
            // take the hashCode branch.
            int result = money != null ? money.hashCode() : 0;
            // Combines fields as ((hash(money) * 31 + hash(price)) * 31) + (checked ? 1 : 0); with
            // price 0, whose Long.hashCode is 0, a checked item yields hash(money) * 961 + 1.
            result = result * 31 + Long.hashCode(this.price);
            result = result * 31;
            boolean bool = this.checked;
            int _checked = bool ? 1 : 0;
            if (_checked != 0) {
                _checked = 1;
            }

            return result + _checked;
        }

        @Override
        public String toString() {
            return "WithdrawMoneyItem(money=" + this.money + ", price=" + this.price + ", checked=" + this.checked + ")";
        }


    }
}
