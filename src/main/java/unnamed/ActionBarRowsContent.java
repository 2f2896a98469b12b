/*
 * Draws the comment action bar's flow-row content in Compose, choosing one of two layouts by an
 * int kind fixed at construction. The default kind emits two flow rows. The first row is filled by
 * a new instance of this same class with kind 0, and the second by an ActionBarRowContent. Kind 0
 * puts a flag button, a separator and a share button into the row it is given. The parameters, the
 * share callback and the state are handed unchanged from the outer instance to the inner kind-0
 * instance.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

import com.peltador.android.comments.ui.view.ActionBarKt;
import com.peltador.android.comments.ui.view.ActionBarParameters;
import com.peltador.android.comments.ui.view.button.FlagButtonKt;
import com.peltador.android.comments.ui.view.button.ShareButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Flow row content of the comment action bar: kind 0 draws the flag and share buttons,
 * any other kind lays out the two rows of actions.
 */
public final class ActionBarRowsContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 draws the buttons, and every other value lays out the two
     * rows.
     */
    public final int kind;
    public final ActionBarParameters parameters;
    public final Function1 onShare;
    /**
     * Shared state captured by the flag button's action; the outer instance passes it on to the
     * kind-0 instance it creates.
     */
    public final MutableState state;

    public ActionBarRowsContent(ActionBarParameters parameters, Function1 onShare, MutableState state, int kind) {
        this.kind = kind;
        this.parameters = parameters;
        this.onShare = onShare;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // In both branches the three arguments are cast to the row scope, the composer and an int
        // of flags.
        switch (this.kind) {
            case 0:
                FlowRowScope BottomActionsRow = (FlowRowScope) p0;
                Composer composer = (Composer) p1;
                int numIntValue = (Integer) p2;
                // Throws NullPointerException if the scope is null, before anything is emitted.
                BottomActionsRow.getClass();
                GapComposer composer2 = (GapComposer) composer;
                // Skips the content when nothing changed since the last composition
                if (composer2.S(numIntValue & 1, (numIntValue & 17) != 16)) {
                    boolean isFlagged = this.parameters.isFlagged;
                    Object next = composer2.P();
                    Object empty = Composer.Companion.a;
                    // The action is built only when the value read back by P equals the
                    // Composer.Companion.a marker, so later passes reuse the first
                    // MutableStateAction instead of making a new one.
                    if (next == empty) {
                        next = new MutableStateAction(0, this.state);
                        composer2.m0(next);
                    }
                    FlagButtonKt.FlagButton(isFlagged, null, (Function0) next, composer2, 384);
                    ActionBarKt.Separator(composer2, 0);
                    // Unlike the flag action, the share action is also rebuilt whenever
                    // composer2.g returns true for onShare, so a different callback is wrapped in
                    // a new CallbackAction.
                    boolean changedInstance = composer2.g(this.onShare);
                    Function1 function1 = this.onShare;
                    Object next2 = composer2.P();
                    if (changedInstance || next2 == empty) {
                        next2 = new CallbackAction(function1, 3);
                        composer2.m0(next2);
                    }
                    ShareButtonKt.ShareButton(null, (Function0) next2, composer2, 0);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            default:
                FlowRowScope BottomActionsRow2 = (FlowRowScope) p0;
                Composer composer3 = (Composer) p1;
                int numIntValue2 = (Integer) p2;
                BottomActionsRow2.getClass();
                GapComposer composer4 = (GapComposer) composer3;
                // Skips the content when nothing changed since the last composition
                if (composer4.S(numIntValue2 & 1, (numIntValue2 & 17) != 16)) {
                    Arrangement.SpacedAligned spacedAligned = Arrangement.g(8.0f, Alignment.Companion.o);
                    // A new kind-0 instance fills the first row with the flag and share buttons,
                    // carrying the same three captured values.
                    ActionBarRowsContent rowContent = new ActionBarRowsContent(this.parameters, this.onShare, this.state, 0);
                    ComposableLambdaImpl composableLambdaImpl = ComposableLambdaKt.b(1817711272, rowContent, composer4);
                    Arrangement.Vertical vertical = Arrangement.e;
                    FlowLayoutKt.a(null, spacedAligned, vertical, null, 0, 0, composableLambdaImpl, composer4, 1573296, 57);
                    // The second row uses the same spacing value and vertical arrangement, but its
                    // content comes from ActionBarRowContent, which receives the parameters and
                    // onShare but not the state.
                    FlowLayoutKt.a(null, Arrangement.g(8.0f, Alignment.Companion.o), vertical, null, 0, 0, ComposableLambdaKt.b(1416175391, new ActionBarRowContent(this.parameters, 0, this.onShare), composer4), composer4, 1573296, 57);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
        }
    }
}
