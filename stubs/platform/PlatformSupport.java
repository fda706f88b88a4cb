// Stand-in for an HTTP client library's platform: it keeps where a call was made.
package platform;

public final class PlatformSupport {
    public static final PlatformSupport current = new PlatformSupport();

    public Object captureStackTrace() {
        return new Throwable("call was made here");
    }
}
