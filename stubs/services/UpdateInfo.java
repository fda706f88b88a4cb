// Stand-in for a store update service's answer: availability 1 none, 2 available.
package services;

import android.app.PendingIntent;

public final class UpdateInfo {
    public final int availability;
    public final PendingIntent updateFlow;
    public boolean flowStarted;

    public UpdateInfo(int availability, PendingIntent updateFlow) {
        this.availability = availability;
        this.updateFlow = updateFlow;
    }

    /**
     * The options are ignored here, while the update library picks the flow by the options' update
     * type.
     */
    public PendingIntent pendingIntentFor(UpdateOptions options) {
        return availability == 2 ? updateFlow : null;
    }
}
