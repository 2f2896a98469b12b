/*
 * Draws a pair of dialog actions in one of five ways chosen by kind. Kinds 0 and 2 restart
 * DeleteAccountConfirmDialog and DeleteAccountErrorDialog with forced flags. Kind 1 and any other
 * unlisted kind are content lambdas: they draw DeleteAccountConfirmDialog or ArchiveMessage only
 * when the composer check on the incoming changed value passes. Kind 3 builds a row node by hand,
 * holding an optional secondary button, a spacer and a primary button.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.android.composeui.notice.EmailSupportErrorDialogKt;
import com.peltador.games.designsystem.components.archive.ArchiveMessageKt;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;
import com.peltador.subauth.ui.ui.dialogs.DeleteAccountDialogsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogButtonsComposable implements Function2 {
    public final int kind;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * Four-argument form: the kind comes from the last argument and the third argument is ignored.
     */
    public DialogButtonsComposable(Function0 firstAction, Function0 secondAction, int i, int i2) {
        this.kind = i2;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    /**
     * Three-argument form: the kind comes from the third argument.
     */
    public DialogButtonsComposable(Function0 firstAction, Function0 secondAction, int i) {
        this.kind = i;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        int i = this.kind;
        // Only used as the false outcome of the conditional in the default branch, which makes
        // that test the same as in the other kinds.
        boolean fallback = false;
        Function0 secondAction = this.secondAction;
        Function0 firstAction = this.firstAction;
        switch (i) {
            case 0: {
                Composer composer = (Composer) _composer;
                ((Integer) _changed).getClass();
                // Restart path: flags are the constant 1, so bit 0 forces recomposition regardless
                // of what was passed in.
                int a = RecomposeScopeImplKt.a(1);
                DeleteAccountDialogsKt.DeleteAccountConfirmDialog(firstAction, secondAction, composer, a);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) _composer;
                int intValue = ((Integer) _changed).intValue();
                // active is false only when the low two bits of the incoming changed value equal
                // 2. For example, a value of 2 gives false and a value of 0 or 3 gives true. It is
                // passed with bit 0 to S, and when S returns false, V is called instead of
                // drawing.
                boolean active = (intValue & 3) != 2;
                GapComposer composer1 = (GapComposer) composer;
                if (composer1.S(intValue & 1, active)) {
                    // Unlike kind 0, this passes 0 as the flags, because the skip decision has
                    // already been made above.
                    DeleteAccountDialogsKt.DeleteAccountConfirmDialog(firstAction, secondAction, composer1, 0);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) _composer;
                ((Integer) _changed).getClass();
                int a2 = RecomposeScopeImplKt.a(1);
                DeleteAccountDialogsKt.DeleteAccountErrorDialog(firstAction, secondAction, composer, a2);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) _composer;
                int intValue = ((Integer) _changed).intValue();
                boolean active = (intValue & 3) != 2;
                GapComposer composer1 = (GapComposer) composer;
                if (composer1.S(intValue & 1, active)) {
                    Modifier.Companion companion = Modifier.Companion.b;
                    // The row modifier chains SizeKt.d with 1.0 and PaddingKt.k with 8, 0, 8 and
                    // 10, passing the trailing 2 through unchanged.
                    Modifier modifier = PaddingKt.k(SizeKt.d(companion, 1.0F), 8.0F, 0.0F, 8.0F, 10.0F, 2);
                    BiasAlignment.Vertical vertical = Alignment.Companion.j;
                    RowMeasurePolicy policy = RowKt.a(Arrangement.b, vertical, composer1, 6);
                    // The composer's T value is hashed here and is later attached to the row node
                    // by the third Updater call.
                    int hashCode = Long.hashCode(composer1.T);
                    PersistentCompositionLocalMap map = composer1.m();
                    Modifier modifier1 = ComposedModifierKt.d(composer1, modifier);
                    ComposeUiNode.j.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    composer1.f0();
                    // Branches on the composer's S field: when it is set, the factory is handed to
                    // l, otherwise p0 is called. The Updater calls that follow then attach the
                    // measure policy, the composition locals, the hash and the modifier in that
                    // order.
                    if (composer1.S) {
                        composer1.l(factory);
                    } else {
                        composer1.p0();
                    }
                    Updater.c(composer1, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer1, map, ComposeUiNode.Companion.e);
                    Updater.c(composer1, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer1, ComposeUiNode.Companion.h);
                    Updater.c(composer1, modifier1, ComposeUiNode.Companion.d);
                    Function0 optionalAction = this.firstAction;
                    // The null and non-null cases pass different integers to b0 before q(false),
                    // so they are told apart. When firstAction is null, no secondary button is
                    // drawn and only the spacer and the primary button follow.
                    if (optionalAction == null) {
                        composer1.b0(-142901961);
                        composer1.q(false);
                    } else {
                        composer1.b0(-142901960);
                        EmailSupportErrorDialogKt.SecondaryButton(null, optionalAction, 0L, null, composer1, 0);
                        composer1.q(false);
                    }
                    SpacerKt.a(composer1, SizeKt.t(companion, 8.0F));
                    // The primary button always receives secondAction, passed without a null
                    // check. Only the secondary button is optional.
                    EmailSupportErrorDialogKt.PrimaryButton(null, this.secondAction, 0L, null, composer1, 0);
                    // Passes true here, whereas both optional-button branches pass false to q.
                    composer1.q(true);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) _composer;
                int intValue = ((Integer) _changed).intValue();
                Lazy lazyLayout = WordleArchiveBottomSheetLayoutKt.lazyDelegate;
                boolean active = (intValue & 3) != 2 ? true : fallback;
                GapComposer composer1 = (GapComposer) composer;
                if (composer1.S(intValue & 1, active)) {
                    // ArchiveMessage receives the constant 3120 first and null where the other
                    // calls in this file pass no modifier. firstAction and secondAction come last,
                    // in that order.
                    ArchiveMessageKt.ArchiveMessage(3120, composer1, null, firstAction, secondAction);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
