/*
 * Periodic autoplay check, run again every 200 ms, that hands the owner to VideoViewManager when
 * autoplay may start, or pauses playback that monitor() rejects.
 */
package com.baidu.mobads.sdk.api;

//系统定时，隔段时间管理一次视频播放
public class CpuVideoViewClosure13 implements Runnable {
    public final CpuVideoView owner;

    public CpuVideoViewClosure13(CpuVideoView outer) {
        this.owner = outer;
    }

    @Override
    public void run() {
        // Autoplay needs all of these: the video is not playing, the data allows autoplay, the
        // window has focus, there is no user pause (2), no other video is playing, and monitor()
        // is true.
        if (!this.owner.mVideoView.isPlaying() && this.owner.mCPUData.isAutoplay() && this.owner.mHasWindowFocus && this.owner.mPlayStatusByUser != 2 && !VideoViewManager.getInstance().isExistedOtherPlay() && this.owner.monitor()) {
            VideoViewManager.getInstance().manageItem(this.owner);
        } else if (!this.owner.monitor() && this.owner.mVideoView.isPlaying() && this.owner.mPlayStatusByUser == 0) {
            this.owner.pause();
        }
        this.owner.postDelayed(this, 200);
    }
}
