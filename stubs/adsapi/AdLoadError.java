// Stand-in for an ads SDK's load error.
package adsapi;

public final class AdLoadError {
    public final Object message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
