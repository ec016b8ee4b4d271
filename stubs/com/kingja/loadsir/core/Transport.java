package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Replacement of LoadSir's Transport (not served): adjusts a state's view once it exists. */
public interface Transport {
    void order(Context context, View view);
}
