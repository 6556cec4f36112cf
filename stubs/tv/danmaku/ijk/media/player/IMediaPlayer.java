// Stand-in for a native video player library (no native code): the media player interface.
package tv.danmaku.ijk.media.player;

/**
 * A media player: its source, play state and event listeners.
 */
public interface IMediaPlayer {

    /** Called when playback fails; return true when handled. */
    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    /** Called with playback information; return true when handled. */
    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    void setDataSource(String path);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    boolean isPlaying();

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);
}
