package app.popup;

import xyz.doikki.videoplayer.player.VideoView;

public final class VideoPlayerHelper {

    public static void resumeVideo(VideoView videoView) {
        videoView.resume();
    }

    public static void pauseVideo(VideoView videoView) {
        videoView.pause();
    }
}
