/*
 * Re-runs one of two composables when invoked with a Composer, keeping their arguments in shared
 * fields whose meaning depends on kind. The first constructor sets kind 0 and keeps two
 * no-argument functions in primaryInput and secondaryInput for ArchivePointerTooltip. The second
 * sets kind 1 and keeps a MutableState and a LoginState.Error there for EmailField. Both paths set
 * bit 0 of changed before updateChangedFlags and pass changed2 through as it is.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.features.home.components.ArchiveTooltipsKt;
import com.peltador.subauth.ui.login.helpers.LoginState;
import com.peltador.subauth.ui.ui.widgets.TextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TooltipOrEmailFieldRestartLambda
implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Declared as Object because its type depends on kind; invoke casts it back to the type its
     * constructor took for that kind.
     */
    public final Object primaryInput;
    public final Object secondaryInput;
    public final boolean enabled;
    public final boolean secure;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int changed;
    /**
     * Passed to both composables unchanged, unlike changed, which gets bit 0 set on each call.
     */
    public final int changed2;

    public TooltipOrEmailFieldRestartLambda(Function0 onClick, Function0 primaryInput, Function0 secondaryInput, Modifier modifier, Function1 onChange, boolean enabled, boolean secure, int changed, int changed2) {
        this.kind = 0;
        this.onClick = onClick;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.modifier = modifier;
        this.onChange = onChange;
        this.enabled = enabled;
        this.secure = secure;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public TooltipOrEmailFieldRestartLambda(Modifier modifier, MutableState primaryInput, LoginState.Error secondaryInput, boolean enabled, boolean secure, Function1 onChange, Function0 onClick, int changed, int changed2) {
        this.kind = 1;
        this.modifier = modifier;
        this.primaryInput = primaryInput;
        this.secondaryInput = secondaryInput;
        this.enabled = enabled;
        this.secure = secure;
        this.onChange = onChange;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (this.kind) {
            // default sits first but only catches kinds other than 1, which means kind 0 from the
            // first constructor.
            default: {
                Function0 first = (Function0) this.primaryInput;
                Function0 second = (Function0) this.secondaryInput;
                Composer composer = (Composer) composerArg;
                ((Integer) changedFlags).intValue();
                // Arguments follow ArchivePointerTooltip's order: onClick, the two functions,
                // modifier, onChange, the two booleans, composer, then the two masks.
                ArchiveTooltipsKt.ArchivePointerTooltip(this.onClick, first, second, this.modifier, this.onChange, this.enabled, this.secure, composer, RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), this.changed2);
                return Unit.INSTANCE;
            }
            // Kind 1 has an empty body and falls out of the switch to the EmailField call below.
            case 1: {
            }
        }
        MutableState state = (MutableState) this.primaryInput;
        LoginState.Error error = (LoginState.Error) this.secondaryInput;
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).intValue();
        // EmailField takes the modifier first and onClick after onChange, matching the second
        // constructor's parameter order; e.g. a changed of 2 goes in as 3 before
        // updateChangedFlags.
        TextFieldsKt.EmailField(this.modifier, state, error, this.enabled, this.secure, this.onChange, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags((int)(this.changed | 1)), this.changed2);
        return Unit.INSTANCE;
    }
}
