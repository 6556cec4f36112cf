// Stand-in for a native video player library (no native code, no network): keeps the play state
// the app sets and plays nothing.
package tv.danmaku.ijk.media.player;

/**
 * A player that only tracks whether it plays. It downloads nothing, so its TCP speed is always 0.
 * The static native hooks do nothing.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    private boolean playing;

    /** Nothing is loaded: the stand-in has no native libraries. */
    public static void loadLibrariesOnce(IjkLibLoader loader) {
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    @Override
    public void setDataSource(String path) {
    }

    @Override
    public void prepareAsync() {
    }

    @Override
    public void start() {
        playing = true;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void stop() {
        playing = false;
    }

    @Override
    public void reset() {
        playing = false;
    }

    @Override
    public void release() {
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /** Bytes per second currently downloaded: always 0, the stand-in downloads nothing. */
    public long getTcpSpeed() {
        return 0L;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
    }
}
