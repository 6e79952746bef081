package com.dravezo.masajati.Activities.MainActivity;

import android.content.DialogInterface;
import android.view.View;

/**
 * Dialog button listener that reloads the categories, then updates progress visibility; the clicked
 * button is ignored.
 */
public final class ResetOnClickListener implements DialogInterface.OnClickListener {
    public final MainActivityHost host;

    public ResetOnClickListener(MainActivityHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity activity = this.host.activity;
        activity.getViewModel().loadCategories(this.host.activity);
        // Runs after the reload starts, so the progress state is updated only once the view model has
        // been asked to load.
        this.host.activity.setProgressVisibility(View.VISIBLE);
    }
}
