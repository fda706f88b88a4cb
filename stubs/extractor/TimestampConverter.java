// Stand-in for a media library's seek timestamp converter (the real library isn't available here).
package extractor;

public interface TimestampConverter {
    long scaleTimestamp(long timeUs);
}
