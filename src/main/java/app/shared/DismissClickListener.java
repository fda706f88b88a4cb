/*
 * Dialog click handler that only dismisses the dialog it is attached to. Both type codes behave
 * the same and the which argument is ignored, so any button closes the dialog.
 */
package app.shared;

import android.content.DialogInterface;

import com.brasavan.alamazighia.amazigh.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DismissClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                int i = MainActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            default:
                int i2 = MainActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
        }
    }
}
