/*
 * Self-rescheduling progress ticker: each run copies the video's position and duration into the
 * owner's time labels and seek bar, then queues itself on the owner to run again 200 ms later.
 */
package com.baidu.mobads.sdk.api;

import java.util.Locale;

//定时刷新播放进度、时间和进度条
public class CpuVideoViewClosure12 implements Runnable {
    public final CpuVideoView owner;

    public CpuVideoViewClosure12(CpuVideoView outer) {
        this.owner = outer;
    }

    @Override
    public void run() {
        // Keeps the furthest position reached, so this value never goes down, even after a seek
        // back.
        this.owner.mCurrentPosition = Math.max(this.owner.mCurrentPosition, this.owner.mVideoView.getCurrentPosition());
        // Milliseconds become mm:ss, e.g. 125400 ms is 125 s, so 2 min 5 s, shown as 02:05;
        // minutes are not wrapped at 60.
        int current_second = this.owner.mVideoView.getCurrentPosition() / 1000;
        int current_minute = current_second / 60;
        int current_second2 = current_second % 60;
        String mTime = String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(current_minute), Integer.valueOf(current_second2));
        this.owner.mCurtimeTv.setText(mTime);
        int duration_second = this.owner.mVideoView.getDuration() / 1000;
        int duration_minute = duration_second / 60;
        int duration_second2 = duration_second % 60;
        String mTime_duration = String.format(Locale.getDefault(), "%02d:%02d", Integer.valueOf(duration_minute), Integer.valueOf(duration_second2));
        this.owner.mDurationTv.setText(mTime_duration);
        this.owner.mSeekBar.setProgress(this.owner.mVideoView.getCurrentPosition());
        // Both values are in milliseconds, so seek bar progress maps straight to a video position.
        this.owner.mSeekBar.setMax(this.owner.mVideoView.getDuration());
        // Nothing here ends the loop; each run queues the next one.
        this.owner.postDelayed(this, 200);
    }
}
