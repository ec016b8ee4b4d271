/*
 * Seek bar listener that moves the owner's video to the position the user drags to, in
 * milliseconds.
 */
package com.baidu.mobads.sdk.api;

import android.widget.SeekBar;

public class CpuVideoViewClosure6 implements SeekBar.OnSeekBarChangeListener {
    public final CpuVideoView owner;

    public CpuVideoViewClosure6(CpuVideoView outer) {
        this.owner = outer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code, such as the ticker's updates, is ignored, so those updates cause
        // no seek.
        if (!fromUser) {
            return;
        }
        this.owner.mVideoView.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
