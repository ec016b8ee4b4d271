/*
 * Touch listener that consumes touches on its view while the owner's video is not playing and
 * passes them on while it plays.
 */
package com.baidu.mobads.sdk.api;

import android.view.MotionEvent;
import android.view.View;

public class CpuVideoViewClosure5 implements View.OnTouchListener {
    public final CpuVideoView owner;

    public CpuVideoViewClosure5(CpuVideoView outer) {
        this.owner = outer;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return !this.owner.mVideoView.isPlaying();
    }
}
