/*
 * Runnable that hides the owner's play button (8 is View.GONE), but only if the video is playing
 * when it runs.
 */
package com.baidu.mobads.sdk.api;

//视频播放中时隐藏播放按钮
public class CpuVideoViewClosure10 implements Runnable {
    public final CpuVideoView owner;

    public CpuVideoViewClosure10(CpuVideoView outer) {
        this.owner = outer;
    }

    @Override
    public void run() {
        if (this.owner.mVideoView.isPlaying()) {
            this.owner.mPlayImg.setVisibility(8);
        }
    }
}
