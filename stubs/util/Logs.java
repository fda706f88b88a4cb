// Stand-in for a media library's log helper (the real library isn't available here).
package util;

public final class Logs {
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
