// Stand-in for a native video player library (no native code): a player that wraps another one.
package tv.danmaku.ijk.media.player;

/**
 * Hands every call to the wrapped player.
 */
public class MediaPlayerProxy implements IMediaPlayer {
    protected final IMediaPlayer mBackEndMediaPlayer;

    public MediaPlayerProxy(IMediaPlayer backEndMediaPlayer) {
        mBackEndMediaPlayer = backEndMediaPlayer;
    }

    public IMediaPlayer getInternalMediaPlayer() {
        return mBackEndMediaPlayer;
    }

    @Override
    public void setDataSource(String path) {
        mBackEndMediaPlayer.setDataSource(path);
    }

    @Override
    public void prepareAsync() {
        mBackEndMediaPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mBackEndMediaPlayer.start();
    }

    @Override
    public void pause() {
        mBackEndMediaPlayer.pause();
    }

    @Override
    public void stop() {
        mBackEndMediaPlayer.stop();
    }

    @Override
    public void reset() {
        mBackEndMediaPlayer.reset();
    }

    @Override
    public void release() {
        mBackEndMediaPlayer.release();
    }

    @Override
    public boolean isPlaying() {
        return mBackEndMediaPlayer.isPlaying();
    }

    @Override
    public void setOnErrorListener(final OnErrorListener listener) {
        mBackEndMediaPlayer.setOnErrorListener(listener == null ? null : new OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                return listener.onError(MediaPlayerProxy.this, what, extra);
            }
        });
    }

    @Override
    public void setOnInfoListener(final OnInfoListener listener) {
        mBackEndMediaPlayer.setOnInfoListener(listener == null ? null : new OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                return listener.onInfo(MediaPlayerProxy.this, what, extra);
            }
        });
    }
}
