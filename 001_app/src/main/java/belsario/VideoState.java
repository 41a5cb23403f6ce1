package belsario;

import model.VideoInfo;

/**
 * Holds the receiver's current video, or null while there is none.
 */
public class VideoState {
    private volatile VideoInfo video;

    public VideoInfo currentVideo() {
        return video;
    }

    void setVideo(VideoInfo v) {
        video = v;
    }
}
