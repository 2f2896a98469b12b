/*
 * Handles a dialog button click according to $classId: value 2 passes the dialog and button index
 * to PrefsKtxKt.cancelDialog, and every other value dismisses the dialog directly.
 */
package unnamed;

import android.content.DialogInterface;

import com.peltador.games.data.library.sharedprefs.PrefsKtxKt;
import com.peltador.games.features.comments.ViewingCommentsActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int $classId;

    public DialogClickListener(int classId) {
        this.$classId = classId;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        int classId = this.$classId;
        switch (classId) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                // This is the only branch that uses the button index i, and the only one that does
                // not call dismiss on the dialog itself.
                PrefsKtxKt.cancelDialog(dialog, i);
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                int defaultValue = ViewingCommentsActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
