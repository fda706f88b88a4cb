/*
 * Callbacks for MainActivity's update check and list loading, chosen by the type code. Type 0
 * shows a non-cancelable update prompt when the update info reports availability 2 and gives a
 * pending intent for the default options; its buttons are UpdateClickListener 1 and
 * DismissClickListener 1. Type 1 hands a list to an ActivityRunnable on the UI thread. Any other
 * type starts the update flow through startIntentSenderForResult, at most once per info object.
 */
package app.shared;

import android.app.AlertDialog;
import android.content.IntentSender;

import com.brasavan.alamazighia.amazigh.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import services.UpdateInfo;
import services.UpdateOptions;
import ui.ActivityRunnable;

public final class UpdateResultHandler extends Lambda implements Function1 {
    public final int type;
    public final MainActivity activity;

    public UpdateResultHandler(MainActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainActivity activity = this.activity;
        switch (type) {
            case 0:
                UpdateInfo updateInfo = (UpdateInfo) obj;
                Intrinsics.checkNotNullParameter(updateInfo, "appUpdateInfo");
                if (updateInfo.availability == 2) {
                    UpdateOptions options = UpdateOptions.create();
                    // A missing pending intent means no flow could be launched, so no prompt is
                    // shown even when an update is reported.
                    if (updateInfo.pendingIntentFor(options) != null) {
                        int i = MainActivity.DEFAULT_VALUE;
                        activity.getClass();
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("Mise à jour disponible");
                        builder.setMessage("Une nouvelle version de cette application est disponible. Veuillez mettre à jour pour continuer à utiliser l'application.");
                        // Back presses and outside taps cannot close the prompt, so the user must
                        // pick one of its two buttons.
                        builder.setCancelable(false);
                        builder.setPositiveButton("Mettre à jour", new UpdateClickListener(activity, 1));
                        builder.setNegativeButton("Plus tard", new DismissClickListener(1));
                        AlertDialog show = builder.create();
                        // The listener is set before show so the button colors are applied the
                        // moment the buttons exist.
                        show.setOnShowListener(new DialogButtonColorListener(show, activity, 1));
                        show.show();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                // runOnUiThread keeps the view work on the main thread, whatever thread delivered
                // the list.
                activity.runOnUiThread(new ActivityRunnable(list, 11, activity));
                return Unit.INSTANCE;
            default:
                UpdateInfo updateInfo2 = (UpdateInfo) obj;
                Intrinsics.checkNotNullParameter(updateInfo2, "appUpdateInfo");
                MainActivity activity2 = this.activity;
                // Throws if appUpdateManager is not set, even though only the info object is used
                // below.
                if (activity2.appUpdateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                UpdateOptions updateOptions = UpdateOptions.create();
                // flowStarted is set before sending, so a second call with the same info object
                // skips the flow even if this send throws.
                if (updateInfo2.pendingIntentFor(updateOptions) != null && !updateInfo2.flowStarted) {
                    updateInfo2.flowStarted = true;
                    try {
                        // The result comes back to the activity under updateRequestCode; the null
                        // fill-in intent and zero flags send the pending intent as it is.
                        activity2.startIntentSenderForResult(updateInfo2.pendingIntentFor(updateOptions).getIntentSender(), activity2.updateRequestCode, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        // A failed send is rethrown unchecked, so the error reaches the caller
                        // instead of being swallowed.
                        throw new RuntimeException(e);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
