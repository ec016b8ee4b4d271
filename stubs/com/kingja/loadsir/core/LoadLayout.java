// Stand-in for LoadSir (com.kingja.loadsir, not served): swaps a target view for a state's view and back.
package com.kingja.loadsir.core;

import android.content.Context;
import android.widget.FrameLayout;

/** Replacement of LoadSir's LoadLayout (not served): the frame that holds the target view or a state's view. */
public class LoadLayout extends FrameLayout {
    public LoadLayout(Context context) {
        super(context);
    }
}
