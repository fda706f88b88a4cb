// Stand-in for a media library's load event info (not served here in this form).
package mediasource;

public final class LoadInfo {
}
