/*
 * Gives a recycler item layout a binding whose only field is its ConstraintLayout root. inflate
 * creates the view from a layout resource and calls bind. bind requires a TextView child to exist
 * before it wraps the root.
 */
package cc.talleno.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListLimitRecycleItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * textView1 is accepted but not stored, so callers reach that text only through getRoot.
     */
    public ListLimitRecycleItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView textView1) {

        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ListLimitRecycleItemBinding bind(@NonNull View root) {
        int id = 2131232407;
        TextView textView1 = root.findViewById(id);
        if (null == textView1) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        return new ListLimitRecycleItemBinding(((ConstraintLayout) root), textView1 );

    }
    @NonNull
    public static ListLimitRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but attach false lets the parent supply layout params, and
        // attaching is done by hand below. A null parent with attachToParent true throws
        // NullPointerException at addView.
        android.view.View view = inflater.inflate(2131427592, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
