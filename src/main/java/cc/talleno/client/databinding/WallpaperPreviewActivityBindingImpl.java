/*
 * Concrete binding for the wallpaper preview screen. mapBindings walks the root's tree into four
 * slots using a static ID table, and the constructor casts the slots to the button, image view and
 * video view before marking the binding dirty. It binds no variables; mDirtyFlags is the only
 * mutable state, set to 1 by invalidateAll, reported by hasPendingBindings and reset to 0 by
 * executeBindings.
 */
package cc.talleno.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

public class WallpaperPreviewActivityBindingImpl extends WallpaperPreviewActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view IDs to slots. Slot 0 holds the root, so the video view, image view and button
        // take slots 1, 2 and 3, as used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232492, 1);
        sViewsWithIds.put(2131231080, 2);
        sViewsWithIds.put(2131230838, 3);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public WallpaperPreviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public WallpaperPreviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[3]
                , (ImageView) bindings[2]
                , (VideoView) bindings[1]
        );
        // The root must be a ConstraintLayout for this cast. Its tag is cleared after mapping, and
        // setRootTag links the binding to the root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* Flag for invalidateAll()s dirty variable */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
