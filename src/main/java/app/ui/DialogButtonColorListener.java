package app.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogButtonColorListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface shownDialog) {
        // Buttons exist only once the dialog is shown. -2 is negative, -1 is positive, and
        // -16777216 is opaque black, 0xFF000000.
        dialog.getButton(-2).setTextColor(-16777216);
        dialog.getButton(-1).setTextColor(-16777216);
    }
}
