/*
 * Wraps an already inflated settings item, whose root must be a CardView, by looking up its four
 * required children and holding them together with the root. bind performs the lookups in order
 * and throws NullPointerException naming the resource of the first missing child, so an instance
 * built through bind has every field set. rootCard and cardView both hold the same root object.
 */
package cc.talleno.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/**
 * 设置项布局的 ViewBinding，
 * 通过 bind(View root) 将已经 inflate 的 item 布局绑定为 ViewBinding。
 */
public final class SettingsItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CardView rootCard;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final TextView tvNewVersionFound;

    @NonNull
    public final TextView valueText;

    public SettingsItemBinding(
            @NonNull CardView root,
            @NonNull CardView cardView,
            @NonNull ImageView icon,
            @NonNull ImageView arrow,
            @NonNull TextView labelText,
            @NonNull TextView valueText
    ) {
        this.rootCard = root;
        this.cardView = cardView;
        // Parameters are stored by position: ivArrow takes the first image bind found and ivSwitch
        // takes the second.
        this.ivArrow = icon;
        this.ivSwitch = arrow;
        this.tvNewVersionFound = labelText;
        this.valueText = valueText;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static SettingsItemBinding bind(@NonNull View root) {
        // A root that is not a CardView fails here with ClassCastException before any lookup is
        // made.
        CardView rootCard = (CardView) root;

        ImageView icon = root.findViewById(2131231078);
        if (icon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(2131231078));
        }

        ImageView arrow = root.findViewById(2131231120);
        if (arrow == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(2131231120));
        }

        TextView labelText = root.findViewById(2131232419);
        if (labelText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(2131232419));
        }

        TextView valueText = root.findViewById(2131232458);
        if (valueText == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + root.getResources().getResourceName(2131232458));
        }

        // The root is passed twice, so getRoot and cardView return the same view.
        return new SettingsItemBinding(rootCard, rootCard, icon, arrow, labelText, valueText);
    }
}
