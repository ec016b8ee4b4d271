// Stand-in for LoadSir (com.kingja.loadsir, not served): swaps a target view for a state's view and back.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Replacement of LoadSir's Transport (not served): adjusts a state's view once it exists. */
public interface Transport {
    void order(Context context, View view);
}
