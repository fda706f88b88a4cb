// Stand-in for a media library's load event info (the real library isn't available here).
package mediasource;

public final class LoadInfo {
}
