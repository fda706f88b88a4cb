// Stand-in for a media library's number helpers (the real library isn't available here).
package util;

public final class Numbers {
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
