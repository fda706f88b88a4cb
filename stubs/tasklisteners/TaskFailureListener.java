// Stand-in for a store update library's failure listener: it logs the failure.
package tasklisteners;

import android.util.Log;

import tasks.ListenerEntry;

public final class TaskFailureListener implements ListenerEntry.FailureListener {
    public final int kind;

    public TaskFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception error) {
        Log.e("AppUpdate", "Update check failed", error);
    }
}
