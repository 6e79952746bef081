/*
 * Dialog button listener that finishes the host's activity for whichever button was clicked; the
 * host is fixed at construction.
 */
package com.dravezo.masajati.Activities.MainActivity;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final MainActivityHost host;

    public FinishOnClickListener(MainActivityHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        host.activity.finish();
    }
}
