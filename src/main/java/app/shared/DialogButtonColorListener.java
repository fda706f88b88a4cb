/*
 * Recolors an AlertDialog's positive and negative buttons once the dialog is on screen, using the
 * dialog_button color resolved against the held MainActivity. Both type codes run identical steps.
 * UpdateResultHandler installs it with type 1 on its update prompt, setting it before show so the
 * colors are in place when the buttons appear.
 */
package app.shared;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brasavan.alamazighia.amazigh.MainActivity;
import com.brasavan.alamazighia.amazigh.R;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final int type;
    public final AlertDialog dialog;
    public final MainActivity activity;

    public DialogButtonColorListener(AlertDialog dialog, MainActivity activity, int type) {
        this.type = type;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        MainActivity activity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The buttons are fetched in onShow because the dialog builds its button views
                // while being shown. Both a positive and a negative button are expected to be set
                // on the dialog.
                TextView button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                TextView button2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                int colorResId2 = R.color.dialog_button;
                // The color is resolved through ContextCompat against the activity, so it follows
                // that activity's current resources.
                button.setTextColor(ContextCompat.getColor(activity, colorResId2));
                button2.setTextColor(ContextCompat.getColor(activity, colorResId2));
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView button3 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                TextView button4 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                int colorResId = R.color.dialog_button;
                button3.setTextColor(ContextCompat.getColor(activity, colorResId));
                button4.setTextColor(ContextCompat.getColor(activity, colorResId));
                break;
        }
    }
}
