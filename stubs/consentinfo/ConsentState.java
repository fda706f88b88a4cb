// Stand-in for a consent SDK's consent information.
package consentinfo;

public final class ConsentState {
    public static final int NOT_REQUIRED = 1;

    public final Object lock = new Object();
    public final ConsentHost helper;
    public boolean requested;
    public int consentStatus;

    ConsentState(ConsentHost helper) {
        this.helper = helper;
    }
}
