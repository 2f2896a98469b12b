/*
 * Performs one of four actions for a text context menu toolbar provider, chosen by kind. It can
 * run or post a command on the view's thread, invalidate the ActionMode or its content rectangle,
 * or store a snapshot result on the provider's observer and return a dispose object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarActionHandler implements Function1 {
    public final int kind;
    public final AndroidTextContextMenuToolbarProvider provider;

    public ToolbarActionHandler(AndroidTextContextMenuToolbarProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object argument) {
        int i = this.kind;
        AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider = this.provider;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Runs the command right away on the view's thread, otherwise posts it to the view's handler.
                Function0 command = (Function0) argument;
                View view = androidTextContextMenuToolbarProvider.a;
                Handler handler = view.getHandler();
                // When the view has no handler and the calling thread has no Looper, both sides
                // are null, so the command runs at once on the caller's thread.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    command.invoke();
                } else {
                    Handler viewHandler = view.getHandler();
                    // A view without a handler, called from a thread that has a Looper, gets no
                    // post, so the command is dropped.
                    if (viewHandler != null) {
                        viewHandler.post(new FunctionRunnable(2, command));
                    }
                }
                return unit;
            }
            case 1: {
                ActionMode actionMode = androidTextContextMenuToolbarProvider.h;
                if (actionMode != null) {
                    // ActionMode.invalidate asks the callback to prepare the menu again. With no
                    // ActionMode present, nothing happens.
                    actionMode.invalidate();
                }
                return unit;
            }
            case 2: {
                ActionMode actionMode2 = androidTextContextMenuToolbarProvider.h;
                if (actionMode2 != null) {
                    // invalidateContentRect makes the floating toolbar ask again for its content
                    // rectangle, so it can follow moved text.
                    actionMode2.invalidateContentRect();
                }
                return unit;
            }
            default: {
                SnapshotStateObserver snapshotStateObserver = androidTextContextMenuToolbarProvider.e;
                // This is the only kind that does not return Unit; it returns an onDispose object
                // built from the provider.
                snapshotStateObserver.h = Snapshot.Companion.d(snapshotStateObserver.d);
                return new AndroidTextContextMenuToolbarProvider_androidKt$platformTextContextMenuToolbarProvider$lambda$1$0$$inlined$onDispose$1(
                        androidTextContextMenuToolbarProvider);
            }
        }
    }
}
