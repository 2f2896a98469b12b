/*
 * Replays either a dialog layout or a material switch with arguments captured at construction, so
 * one lambda type serves both restart cases. Each constructor fixes kind and fills three shared
 * Object slots; invoke casts those slots back to the types that constructor stored, sets bit 0 of
 * the saved flags and calls the matching composable with the composer it receives.
 */
package unnamed;

import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.peltador.android.tpl.dialog.DialogKt;
import com.peltador.android.tpl.dialog.DialogScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogOrSwitchComposable implements Function2 {
    // 0 restarts the dialog layout, anything else the switch
    public final int kind;
    /**
     * Holds the DialogScope for kind 0 and the onCheckedChange callback for kind 1.
     */
    public final Object content;
    public final boolean checked;
    public final boolean enabled;
    public final int changedFlags;
    /**
     * Holds the body lambda for kind 0, taken from the constructor parameter named content, and
     * the Modifier for kind 1.
     */
    public final Object modifier;
    public final int changedFlagsExtra;
    /**
     * Holds the buttons lambda for kind 0 and the SwitchColors for kind 1.
     */
    public final Object colors;

    public DialogOrSwitchComposable(DialogScope dialogScope, boolean checked, boolean enabled,
                                   ComposableLambdaImpl content, ComposableLambdaImpl composableLambdaImpl,
                                   int changedFlags, int changedFlagsExtra) {
        // Slot layout here must match the casts in invoke's kind 0 branch.
        this.kind = 0;
        this.content = dialogScope;
        this.checked = checked;
        this.enabled = enabled;
        this.modifier = content;
        this.colors = composableLambdaImpl;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    public DialogOrSwitchComposable(boolean checked, Function1 onCheckedChange, Modifier modifier,
                                   boolean enabled, SwitchColors colors,
                                   int changedFlags, int changedFlagsExtra) {
        // Slot layout here must match the casts in invoke's default branch.
        this.kind = 1;
        this.checked = checked;
        this.content = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int changedFlags = this.changedFlags;
        switch (this.kind) {
            case 0: {
                // These casts succeed because kind is fixed by the constructor that filled the
                // slots; a slot holding another type would throw ClassCastException.
                DialogScope dialogScope = (DialogScope) this.content;
                ComposableLambdaImpl body = (ComposableLambdaImpl) this.modifier;
                ComposableLambdaImpl buttons = (ComposableLambdaImpl) this.colors;
                Composer composer = (Composer) object;
                // Bit 0 is forced on before updateChangedFlags, so saved flags 2 become 3.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DialogKt.DialogLayout(dialogScope, this.checked, this.enabled, body, buttons, composer, flags,
                        this.changedFlagsExtra);
                return Unit.INSTANCE;
            }
            default: {
                Function1 onCheckedChange = (Function1) this.content;
                Modifier modifier = (Modifier) this.modifier;
                SwitchColors colors = (SwitchColors) this.colors;
                Composer composer = (Composer) object;
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SwitchKt.a(this.checked, onCheckedChange, modifier, this.enabled, colors, composer, flags,
                        this.changedFlagsExtra);
                return Unit.INSTANCE;
            }
        }
    }
}
