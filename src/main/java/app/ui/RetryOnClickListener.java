/*
 * Retries the load from a dialog button: the progress indicator is made visible again, then
 * MasajsActivity.loadMasajs is called.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.dravezo.masajati.Activities.MasajsActivity;

public final class RetryOnClickListener implements DialogInterface.OnClickListener {
    public final MasajsActivity activity;

    public RetryOnClickListener(MasajsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The progress indicator shows again before the reload starts.
        MasajsActivity.setProgressVisibility(activity, View.VISIBLE);
        activity.loadMasajs();
    }
}
