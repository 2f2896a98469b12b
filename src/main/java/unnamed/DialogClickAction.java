/*
 * Adapts a stored no-argument Kotlin function into an Android dialog button listener.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 action;

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Every kind value reaches action.invoke(), and the dialog and button id are never read.
        switch (this.kind) {
            case 0 -> action.invoke();
            default -> action.invoke();
        }
    }

    public DialogClickAction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }
}
