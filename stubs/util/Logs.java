// Stand-in for a media library's log helper (not served here in this form).
package util;

public final class Logs {
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
