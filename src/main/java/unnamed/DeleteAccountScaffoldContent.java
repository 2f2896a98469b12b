/*
 * Renders the delete-account screen as the Function3 content of a scaffold. It takes the
 * scaffold's PaddingValues, emits a single box node padded by them, and composes inside that box
 * the account content, the dialog for the current dialog state, a deleting indicator and an error
 * snackbar. Every callback and flag is captured once in the constructor and passed through
 * unchanged. Whether the content is interactive is derived from the dialog state and the deleting
 * flag. When the composer's S check returns false, nothing is emitted and V is called instead.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel;
import com.peltador.subauth.ui.ui.dialogs.DeleteAccountDialogsKt;
import com.peltador.subauth.ui.ui.screens.DeleteMyAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DeleteAccountScaffoldContent implements Function3 {
    public final ComponentActivity activity;
    public final String email;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function1 onReasonSelected;
    public final Function1 onPasswordChanged;
    public final Function1 onOptionSelected;
    public final boolean deleting;
    public final boolean confirmed;
    public final Function0 onRetry;
    public final ScaffoldState scaffoldState;
    public final AccountDeleteViewModel.AccountDeleteDialogState dialogState;

    /**
     * Parameter order differs from field order: scaffoldState and dialogState come second and
     * third, the three Function0 callbacks come before the three Function1 callbacks, and the two
     * booleans come last.
     */
    public DeleteAccountScaffoldContent(ComponentActivity activity, ScaffoldState scaffoldState, AccountDeleteViewModel.AccountDeleteDialogState dialogState, String email, Function0 onBack, Function0 onCancel, Function0 onRetry, Function1 onReasonSelected, Function1 onPasswordChanged, Function1 onOptionSelected, boolean deleting, boolean confirmed) {
        this.dialogState = dialogState;
        this.deleting = deleting;
        this.activity = activity;
        this.email = email;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onReasonSelected = onReasonSelected;
        this.onPasswordChanged = onPasswordChanged;
        this.onOptionSelected = onOptionSelected;
        this.confirmed = confirmed;
        this.onRetry = onRetry;
        this.scaffoldState = scaffoldState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object padding, Object composer, Object changedFlags) {
        PaddingValues paddingValues = (PaddingValues) padding;
        int changed = ((Integer) changedFlags).intValue();
        paddingValues.getClass();
        // Only when both bits of mask 6 are clear does it add 4 or 2, depending on the composer's
        // g check on the padding; a caller that already set those bits keeps its value.
        if ((changed & 6) == 0) {
            changed |= ((GapComposer) composer).g(paddingValues) ? 4 : 2;
        }
        // The second argument to S is false exactly when changed & 19 equals 18. For example,
        // changed = 18 passes false and changed = 16 passes true.
        if (((((GapComposer) composer).S(changed & 1, (changed & 19) != 18)))) {
            Modifier paddedModifier = PaddingKt.f(Modifier.Companion.b, paddingValues);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
            int hashCode = Long.hashCode(((GapComposer) composer).T);
            PersistentCompositionLocalMap localMap = ((GapComposer) composer).m();
            Modifier materialized = ComposedModifierKt.d((Composer) composer, paddedModifier);
            ComposeUiNode.j.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            ((GapComposer) composer).f0();
            // The composer's S field chooses between handing the node factory to l and calling p0,
            // and the Updater writes below run after either path.
            if (((GapComposer) composer).S) {
                ((GapComposer) composer).l(nodeFactory);
            } else {
                ((GapComposer) composer).p0();
            }
            // The measure policy, composition locals, composite hash, h entry and materialized
            // padded modifier are written onto the node in this order before any child is
            // composed.
            Updater.c((Composer) composer, boxPolicy, ComposeUiNode.Companion.f);
            Updater.c((Composer) composer, localMap, ComposeUiNode.Companion.e);
            Updater.c((Composer) composer, hashCode, ComposeUiNode.Companion.g);
            Updater.b((Composer) composer, ComposeUiNode.Companion.h);
            Updater.c((Composer) composer, materialized, ComposeUiNode.Companion.d);
            final ComponentActivity componentActivity = this.activity;
            final String str = this.email;
            AccountDeleteViewModel.AccountDeleteDialogState dialogState = this.dialogState;
            boolean deleting = this.deleting;

            final Function0 onBack = this.onBack;
            final Function0 onCancel = this.onCancel;
            final Function0 onRetry = this.onRetry;
            final Function1 onReasonSelected = this.onReasonSelected;
            final Function1 onPasswordChanged = this.onPasswordChanged;
            final Function1 onOptionSelected = this.onOptionSelected;

            // The screen is interactive only while no dialog is open and no deletion is running
            DeleteMyAccountScreenKt.DeleteMyAccountContent(componentActivity, str, dialogState == AccountDeleteViewModel.AccountDeleteDialogState.NONE && !deleting, onBack, (Composer) composer, 0);
            // Children are composed in this order: content, dialog, indicator and snackbar.
            // deleting feeds both the content's interactive check and the indicator, while
            // confirmed and scaffoldState reach only the snackbar.
            DeleteAccountDialogsKt.DeleteAccountDialog(dialogState, onCancel, onReasonSelected, onPasswordChanged, onOptionSelected, (Composer) composer, 0);
            DeleteMyAccountScreenKt.DeletingIndicator(deleting, (Composer) composer, 0);
            DeleteMyAccountScreenKt.DeleteErrorSnackbar(this.confirmed, onRetry, this.scaffoldState, (Composer) composer, 0);
            ((GapComposer) composer).q(true);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
