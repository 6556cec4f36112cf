// Stand-in for a native video player library (no native code, no network): keeps the source
// and play state the app sets and plays nothing.
package tv.danmaku.ijk.media.player;

/**
 * A player that records its data source and state changes. It downloads nothing, so its TCP
 * speed is always 0. The static native hooks only record that they were called.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_RELEASED = 6;

    private static boolean librariesLoaded;
    private static String profileLibrary;

    private String dataSource;
    private int state = STATE_IDLE;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    /** Records that the native libraries were asked for; nothing is loaded. */
    public static synchronized void loadLibrariesOnce(IjkLibLoader loader) {
        librariesLoaded = true;
    }

    public static synchronized boolean isLibrariesLoaded() {
        return librariesLoaded;
    }

    public static synchronized void native_profileBegin(String libName) {
        profileLibrary = libName;
    }

    public static synchronized void native_profileEnd() {
        profileLibrary = null;
    }

    /** The library being profiled, or null when profiling is off. */
    public static synchronized String getProfileLibrary() {
        return profileLibrary;
    }

    @Override
    public void setDataSource(String path) {
        if (state == STATE_RELEASED) {
            throw new IllegalStateException("player released");
        }
        dataSource = path;
        state = STATE_INITIALIZED;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        if (state == STATE_INITIALIZED || state == STATE_STOPPED) {
            state = STATE_PREPARED;
        }
    }

    @Override
    public void start() {
        if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_STARTED) {
            state = STATE_STARTED;
        }
    }

    @Override
    public void pause() {
        if (state == STATE_STARTED) {
            state = STATE_PAUSED;
        }
    }

    @Override
    public void stop() {
        if (state != STATE_IDLE && state != STATE_RELEASED) {
            state = STATE_STOPPED;
        }
    }

    @Override
    public void reset() {
        if (state != STATE_RELEASED) {
            dataSource = null;
            state = STATE_IDLE;
        }
    }

    @Override
    public void release() {
        state = STATE_RELEASED;
        onErrorListener = null;
        onInfoListener = null;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    public int getState() {
        return state;
    }

    /** Bytes per second currently downloaded: always 0, the stand-in downloads nothing. */
    public long getTcpSpeed() {
        return 0L;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public OnErrorListener getOnErrorListener() {
        return onErrorListener;
    }

    public OnInfoListener getOnInfoListener() {
        return onInfoListener;
    }
}
