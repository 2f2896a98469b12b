/*
 * Repeats one TextFieldsKt.ColoredText call on the Composer passed to invoke, using stored text,
 * three booleans and a modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.subauth.ui.ui.widgets.TextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable2 implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final String text;

    /**
     * The booleans map bl to enabled, bl2 to readOnly and bl3 to singleLine; changed comes from
     * n2.
     */
    public TextFieldComposable2(String string, boolean bl, boolean bl2, boolean bl3, Modifier modifier, int n, int n2) {
        this.text = string;
        this.enabled = bl;
        this.readOnly = bl2;
        this.singleLine = bl3;
        this.modifier = modifier;
        this.changed = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        // The first flag word is built from the constant 1 rather than a stored value, while
        // changed is passed as the last argument.
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        TextFieldsKt.ColoredText(this.text, this.enabled, readOnly, singleLine, modifier, composer, n, this.changed);
        return Unit.INSTANCE;
    }
}
