/*
 * Dialog button handler for MainActivity's update prompts, with two behaviors chosen by the action
 * code. Action 0 opens the app's store page through an ACTION_VIEW intent. Any other action asks
 * appUpdateManager for the current update info, registers an UpdateResultHandler of type 2 to run
 * on success on the default executor, flushes the task's listener queue, and closes the dialog.
 */
package app.shared;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.brasavan.alamazighia.amazigh.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import services.UpdateManager;
import tasks.ListenerEntry;
import tasks.PendingTask;
import tasks.TaskExecutors;

public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public UpdateClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent localIntent = new Intent(
                    "android.intent.action.VIEW");
                localIntent.setData(Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.example.radioapp"));
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the view intent.
                activity.startActivity(localIntent);
                break;
            default:
                int i2 = MainActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Throws if the activity has not set appUpdateManager yet.
                UpdateManager updateManager = activity.appUpdateManager;
                if (updateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                PendingTask infoTask = updateManager.getUpdateInfo();
                Intrinsics.checkNotNullExpressionValue(infoTask, "getAppUpdateInfo(...)");
                // The handler is wrapped in SuccessListenerAdapter so it only sees a successful
                // info result; its type 2 branch is the one that launches the update flow.
                infoTask.listenerQueue.enqueue(new ListenerEntry(TaskExecutors.DEFAULT, new SuccessListenerAdapter(
                    new UpdateResultHandler(activity, 2), 0)));
                infoTask.flushListeners();
                // The dialog closes right away. The update flow, if any, starts later from the
                // handler once the info task delivers its result.
                dialog.dismiss();
                break;
        }
    }
}
