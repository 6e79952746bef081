/*
 * Closes MasajsActivity when a dialog button is pressed, whichever button it is.
 */
package app.ui;

import android.content.DialogInterface;

import com.dravezo.masajati.Activities.MasajsActivity;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final MasajsActivity activity;

    public FinishOnClickListener(MasajsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
