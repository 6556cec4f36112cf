// Stand-in for a native video player library's view (no native code, no network): keeps the
// video source and play state and shows no picture.
package widget.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * setVideoPath/setVideoURI opens a stand-in player (IjkMediaPlayer) for the source and prepares
 * it; start, pause and stopPlayback drive that player. A start before a source is set is kept and
 * applied when the source comes.
 */
public class IjkVideoView extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    /** The current player, or null when no source is open. */
    protected IMediaPlayer mMediaPlayer;
    private Uri mUri;
    private int mTargetState = STATE_IDLE;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoPath(String path) {
        setVideoURI(path == null ? null : Uri.parse(path));
    }

    /** Opens uri (null closes the current source). */
    public void setVideoURI(Uri uri) {
        mUri = uri;
        openVideo();
    }

    private void openVideo() {
        release(false);
        if (mUri == null) {
            return;
        }
        IjkMediaPlayer player = new IjkMediaPlayer();
        player.setOnErrorListener(mOnErrorListener);
        player.setOnInfoListener(mOnInfoListener);
        player.setDataSource(mUri.toString());
        player.prepareAsync();
        mMediaPlayer = player;
        if (mTargetState == STATE_PLAYING) {
            mMediaPlayer.start();
        }
    }

    public void start() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        mTargetState = STATE_PLAYING;
    }

    public void pause() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        mTargetState = STATE_PAUSED;
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    /** Stops and closes the player; the source stays set. */
    public void stopPlayback() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mTargetState = STATE_IDLE;
    }

    /** Closes the player; with clearTargetState a pending start is forgotten too. */
    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (clearTargetState) {
            mTargetState = STATE_IDLE;
        }
    }

    /** Ignored: the stand-in never plays in the background. */
    public void stopBackgroundPlay() {
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnErrorListener(listener);
        }
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnInfoListener(listener);
        }
    }
}
