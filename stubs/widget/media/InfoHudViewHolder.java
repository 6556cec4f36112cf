// Stand-in for a native video player library's debug overlay: only its speed formatting.
package widget.media;

import java.util.Locale;

/**
 * Formats transfer speeds for display.
 */
public class InfoHudViewHolder {

    /**
     * bytes transferred in elapsedMilli milliseconds as a speed: "512 B/s", "1.50 KB/s",
     * "2.25 MB/s". A zero or negative time gives "0 B/s".
     */
    public static String formatedSpeed(long bytes, long elapsedMilli) {
        if (elapsedMilli <= 0 || bytes <= 0) {
            return "0 B/s";
        }
        float bytesPerSecond = bytes * 1000f / elapsedMilli;
        if (bytesPerSecond >= 1000 * 1000) {
            return String.format(Locale.US, "%.2f MB/s", bytesPerSecond / 1000 / 1000);
        } else if (bytesPerSecond >= 1000) {
            return String.format(Locale.US, "%.2f KB/s", bytesPerSecond / 1000);
        } else {
            return String.format(Locale.US, "%d B/s", (long) bytesPerSecond);
        }
    }
}
