// Stand-in for a media library's number helpers (not served here in this form).
package util;

public final class Numbers {
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
