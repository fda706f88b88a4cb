// Stand-in for a media library's seek timestamp converter (not served here in this form).
package extractor;

public interface TimestampConverter {
    long scaleTimestamp(long timeUs);
}
