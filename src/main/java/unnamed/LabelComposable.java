/*
 * Compose restart lambda that redraws one of two labels from the same captured text, colours,
 * modifier and style. Variant 0 calls NewLabel and variant 1 calls PillLabel. The variant is fixed
 * by which constructor is used, and the two constructors differ only in whether modifier or text
 * comes first. Each call passes the Composer it receives and the flags from updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.components.NewLabelKt;
import com.peltador.games.designsystem.components.PillLabelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final long backgroundColor;
    public final long textColor;
    public final int style;

    /**
     * Text-first overload sets variant 1, which reaches the default PillLabel branch.
     */
    public LabelComposable(String text, long backgroundColor, long textColor, Modifier modifier, int i, int style) {
        this.variant = 1;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.modifier = modifier;
        this.style = style;
    }

    /**
     * Modifier-first overload sets variant 0, the NewLabel branch.
     */
    public LabelComposable(Modifier modifier, String text, long backgroundColor, long textColor, int i, int style) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                // Arguments follow the callee's parameter order, flags first and text last, which
                // differs from field order.
                NewLabelKt.NewLabel(RecomposeScopeImplKt.updateChangedFlags(1), this.style, this.backgroundColor, this.textColor, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                PillLabelKt.PillLabel(RecomposeScopeImplKt.updateChangedFlags(1), this.style, this.backgroundColor, this.textColor, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
