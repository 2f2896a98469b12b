/*
 * Holds the arguments of a Compose control call and replays them when invoked with a Composer.
 * Four constructors fill the same seven fields, and mode decides how the untyped handler, modifier
 * and colors fields are cast in invoke. The general constructor takes mode from its last argument;
 * the others fix mode to 1, 3 or 4. Because what each field holds shifts with mode, a field's name
 * does not always match its contents, so a constructor and its invoke branch have to be changed
 * together.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.android.comments.ui.theme.LabelButtonStyle;
import com.peltador.android.comments.ui.view.button.RecommendButtonKt;
import com.peltador.android.profilemanagement.EditProfileBottomSheetKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlComponentContent implements Function2 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 falls to the switch branch.
     */
    public final int mode;
    public final boolean checked;
    public final int changed;
    public final boolean enabled;
    /**
     * Holds a Function1 for mode 0, a Function0 for modes 1 and 2, a LabelButtonStyle for mode 3
     * and SwitchColors for the switch branch.
     */
    public final Object handler;
    /**
     * Usually a Modifier, but the switch constructor stores a Function0 here.
     */
    public final Object modifier;
    /**
     * Holds checkbox or radio colors, a second Function0, or an InteractionSource, depending on
     * mode.
     */
    public final Object colors;

    /**
     * Accepts any Function for the handler and any Object for colors; the casts in invoke only
     * succeed when mode matches what was passed, otherwise a ClassCastException is thrown when
     * invoke runs.
     */
    public ControlComponentContent(boolean z, Function function, Modifier modifier2, boolean z2, Object obj, int i, int i2) {
        this.mode = i2;
        this.checked = z;
        this.handler = function;
        this.modifier = modifier2;
        this.enabled = z2;
        this.colors = obj;
        this.changed = i;
    }

    /**
     * Fixes mode 1, with handler and colors holding the two Function0 callbacks passed to
     * EditProfileHeader.
     */
    public ControlComponentContent(boolean z, boolean z2, Modifier modifier2, Function0 function0, Function0 function02, int i) {
        this.mode = 1;
        this.checked = z;
        this.enabled = z2;
        this.modifier = modifier2;
        this.handler = function0;
        this.colors = function02;
        this.changed = i;
    }

    /**
     * Fixes mode 3; the int i is stored in changed, but invoke passes it straight to
     * RecommendButton as its second argument.
     */
    public ControlComponentContent(boolean z, int i, boolean z2, Modifier modifier2, LabelButtonStyle labelButtonStyle, Function0 function0, int i2) {
        this.mode = 3;
        this.checked = z;
        this.changed = i;
        this.enabled = z2;
        this.modifier = modifier2;
        this.handler = labelButtonStyle;
        this.colors = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        int i2 = this.changed;
        boolean z = this.checked;
        Object obj3 = this.colors;
        Object obj4 = this.modifier;
        Object obj5 = this.handler;
        // mode picks the control: checkbox, profile header, radio button, recommend button or switch
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In every branch except mode 3, changed is ORed with 1 before it goes to
                // RecomposeScopeImplKt.a; for example, a changed value of 6 becomes 7.
                CheckboxKt.a(z, (Function1) obj5, (Modifier) obj4, this.enabled, (CheckboxColors) obj3, composer, RecomposeScopeImplKt.a(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                EditProfileBottomSheetKt.EditProfileHeader(z, this.enabled, (Modifier) obj4, (Function0) obj5, (Function0) obj3, composer2, RecomposeScopeImplKt.a(i2 | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                RadioButtonKt.a(z, (Function0) obj5, (Modifier) obj4, this.enabled, (RadioButtonColors) obj3, composer3, RecomposeScopeImplKt.a(i2 | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, the last argument is built from the constant 385, not
                // from changed, which is forwarded as an ordinary argument.
                RecommendButtonKt.RecommendButton(z, this.changed, this.enabled, (Modifier) obj4, (LabelButtonStyle) obj5, (Function0) obj3, composer4, RecomposeScopeImplKt.a(385));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Arguments are taken in the order the switch constructor stored them: handler as
                // SwitchColors, modifier as the Function0 and colors as the InteractionSource.
                SwitchKt.b(z, this.enabled, (SwitchColors) obj5, (Function0) obj4, (InteractionSource) obj3, composer5, RecomposeScopeImplKt.a(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes mode 4 and stores the colors in handler, the callback in modifier and the interaction
     * source in colors.
     */
    public ControlComponentContent(boolean z, boolean z2, SwitchColors switchColors, Function0 function0, InteractionSource interactionSource, int i) {
        this.mode = 4;
        this.checked = z;
        this.enabled = z2;
        this.handler = switchColors;
        this.modifier = function0;
        this.colors = interactionSource;
        this.changed = i;
    }
}
