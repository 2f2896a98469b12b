package unnamed;

import android.content.DialogInterface;

import com.peltador.games.core.ClearAlertDialog;

/**
 * Kind 0 is the confirm button and has the host clear the whole puzzle; any other kind is cancel
 * and only reports and dismisses.
 */
public final class ClearAlertClickListener implements DialogInterface.OnClickListener {
    public final ClearAlertDialog dialog;
    public final int kind;

    public ClearAlertClickListener(ClearAlertDialog clearAlertDialog, int kind) {
        this.kind = kind;
        this.dialog = clearAlertDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The hosting activity must implement ClearDialogListener; any other host throws a
        // ClassCastException.
        ClearAlertDialog.ClearDialogListener listener =
                (ClearAlertDialog.ClearDialogListener) this.dialog.requireActivity();
        switch (this.kind) {
            case 0: {
                listener.onClearConfirmed();
                return;
            }
            default: {
                listener.onClearCancelled();
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
