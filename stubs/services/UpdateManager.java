// Stand-in for a store update service (no store here): it answers that no update is available
// until a test's own call to offerUpdate makes one available.
package services;

import android.app.PendingIntent;
import android.content.Context;

import tasks.PendingTask;

public final class UpdateManager {
    public final Context context;
    private PendingIntent offeredUpdate;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void offerUpdate(PendingIntent updateFlow) {
        offeredUpdate = updateFlow;
    }

    public PendingTask getUpdateInfo() {
        return new PendingTask(new UpdateInfo(offeredUpdate == null ? 1 : 2, offeredUpdate));
    }
}
