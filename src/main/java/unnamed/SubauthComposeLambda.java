/*
 * Holds the inputs of one SubauthComposeUIKt.SubauthAlertDialog call and replays it with the
 * Composer passed to invoke. The constructor's parameter order differs from the field order, and
 * invoke uses the dialog's own order rather than either one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.peltador.subauth.ui.ui.custom.SubauthComposeUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubauthComposeLambda implements Function2 {
    public final String firstText;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final TextStyle firstStyle;
    public final String secondText;
    public final TextStyle secondStyle;

    public SubauthComposeLambda(int changed, long firstColor, long secondColor, Modifier modifier, TextStyle firstStyle, TextStyle secondStyle, String firstText, String secondText, Function0 firstAction, Function0 secondAction) {
        this.firstText = firstText;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstStyle = firstStyle;
        this.secondText = secondText;
        this.secondStyle = secondStyle;
    }

    @Override
    public final Object invoke(Object o, Object changedArgument) {
        Composer composer = (Composer) o;
        // The flag word is computed from the constant 1 on every call. composer sits fourth,
        // between the two colors and modifier, so this exact order must be kept when editing.
        SubauthComposeUIKt.SubauthAlertDialog(RecomposeScopeImplKt.updateChangedFlags(1), firstColor, secondColor, composer, modifier, firstStyle, secondStyle, firstText, secondText, this.firstAction, secondAction);
        return Unit.INSTANCE;
    }
}
