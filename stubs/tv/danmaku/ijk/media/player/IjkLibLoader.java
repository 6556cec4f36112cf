// Stand-in for a native video player library (no native code): loads the player's native
// libraries.
package tv.danmaku.ijk.media.player;

/**
 * The loader type of IjkMediaPlayer.loadLibrariesOnce; the app passes null (the default loader)
 * and the stand-in loads nothing.
 */
public interface IjkLibLoader {
}
