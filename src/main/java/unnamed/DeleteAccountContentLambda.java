/*
 * Holds the delete-account screen's state and callbacks and renders them in one of two ways,
 * chosen by the constructor. The ComponentActivity constructor sets variant 0, which builds a
 * scaffold through ScaffoldKt.a, padded by window insets, with a ScaffoldSnackbarContent slot and
 * a DeleteAccountScaffoldContent body that receives every captured value. The SubauthConfig
 * constructor sets variant 1, which calls DeleteMyAccountScreenKt.DeleteMyAccountContent directly.
 * Two fields hold different types per variant, so each branch casts them back before use.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel;
import com.peltador.subauth.ui.models.SubauthConfig;
import com.peltador.subauth.ui.ui.screens.DeleteMyAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountContentLambda implements Function2 {
    public final int variant;
    // ScaffoldState for variant 0, SubauthConfig for variant 1
    public final Object $stateOrConfig;
    public final AccountDeleteViewModel.AccountDeleteDialogState $dialogState;
    public final boolean $isOpen;
    // ComponentActivity for variant 0, Function0 for variant 1
    public final Object $activityOrAction;
    public final String $accountLabel;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Function1 $onSelected;
    public final Function1 $onChange;
    public final Function1 $onNavigate;
    public final boolean $isLoading;
    public final Function0 $onRetry;

    /**
     * Variant 1 stores the config in $stateOrConfig and onAction in $activityOrAction, matching
     * the casts in the default branch of invoke.
     */
    public DeleteAccountContentLambda(SubauthConfig this_SubauthTheme, String accountLabel, AccountDeleteViewModel.AccountDeleteDialogState dialogState, boolean isOpen, boolean isLoading, Function0 onCancel, Function0 onConfirm, Function0 onRetry, Function1 onSelected, Function0 onAction, Function1 onChange, Function1 onNavigate, int flags) {
        this.variant = 1;
        this.$stateOrConfig = this_SubauthTheme;
        this.$accountLabel = accountLabel;
        this.$dialogState = dialogState;
        this.$isOpen = isOpen;
        this.$isLoading = isLoading;
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
        this.$onRetry = onRetry;
        this.$onSelected = onSelected;
        this.$activityOrAction = onAction;
        this.$onChange = onChange;
        this.$onNavigate = onNavigate;
    }

    /**
     * Variant 0 fills the same two shared fields with the scaffold state and the activity. Its
     * argument order differs from the other constructor, so callers must follow each signature
     * exactly.
     */
    public DeleteAccountContentLambda(ComponentActivity activity, ScaffoldState scaffoldState, AccountDeleteViewModel.AccountDeleteDialogState dialogState, String accountLabel, Function0 onCancel, Function0 onConfirm, Function0 onRetry, Function1 onSelected, Function1 onChange, Function1 onNavigate, boolean isOpen, boolean isLoading) {
        this.variant = 0;
        this.$stateOrConfig = scaffoldState;
        this.$dialogState = dialogState;
        this.$isOpen = isOpen;
        this.$activityOrAction = activity;
        this.$accountLabel = accountLabel;
        this.$onCancel = onCancel;
        this.$onConfirm = onConfirm;
        this.$onSelected = onSelected;
        this.$onChange = onChange;
        this.$onNavigate = onNavigate;
        this.$isLoading = isLoading;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch(this.variant) {
            case(0): {
                // These casts hold only because the variant 0 constructor stored a ScaffoldState
                // and a ComponentActivity. Any other types would fail here at render time, not at
                // construction.
                ScaffoldState scaffoldState = (ScaffoldState) this.$stateOrConfig;
                ComponentActivity activity = (ComponentActivity) this.$activityOrAction;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // shouldRun is false only when the low two bits of changed equal 2, for example
                // changed 2 or 6. S receives that result together with bit 0 of changed.
                boolean shouldRun = (changed & 3) != 2;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldRun)) {
                    // Window-inset padding goes on the scaffold's modifier. The snackbar slot uses
                    // the same scaffoldState as the scaffold. The body gets the activity plus
                    // every other captured value in the order its constructor takes them.
                    ScaffoldKt.a(WindowInsetsPaddingKt.c(Modifier.Companion.b, WindowInsets_androidKt.b(gapComposer)), scaffoldState, null, null, ComposableLambdaKt.b(-7979747, new ScaffoldSnackbarContent(scaffoldState, 0), gapComposer), null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.b(1623711480, new DeleteAccountScaffoldContent(activity, scaffoldState, this.$dialogState, this.$accountLabel, this.$onCancel, this.$onConfirm, this.$onRetry, this.$onSelected, this.$onChange, this.$onNavigate, this.$isOpen, this.$isLoading), gapComposer), gapComposer, 24576, 12582912, 131052);
                } else {
                    // When S returns false, nothing is emitted and V is called.
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                SubauthConfig config = (SubauthConfig) this.$stateOrConfig;
                Function0 onAction = (Function0) this.$activityOrAction;
                Composer composer = (Composer) object;
                // Unlike variant 0, this branch ignores object2 and always passes
                // RecomposeScopeImplKt.a(1). onAction sits between onSelected and onChange in the
                // argument list.
                DeleteMyAccountScreenKt.DeleteMyAccountContent(config, this.$accountLabel, this.$dialogState, this.$isOpen, this.$isLoading, this.$onCancel, this.$onConfirm, this.$onRetry, this.$onSelected, onAction, this.$onChange, this.$onNavigate, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
    }
}
