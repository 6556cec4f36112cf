// Stand-in for a native video player library (no native code): loads the player's native
// libraries.
package tv.danmaku.ijk.media.player;

/**
 * Loads a native library by name; passed to IjkMediaPlayer.loadLibrariesOnce (null means the
 * default loader).
 */
public interface IjkLibLoader {
    void loadLibrary(String libName);
}
