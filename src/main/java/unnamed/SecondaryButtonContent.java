/*
 * Renders one of two design-system buttons from the same captured modifier, text, click action,
 * text style and two flag integers. Which button is rendered is fixed by which constructor was
 * used, since the two constructors differ only in where the style and leading flags appear. The
 * second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.components.buttons.SecondaryButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryButtonContent implements Function2 {
    /**
     * The constructor taking the style before the leading flags sets 0 for the text button, and
     * the one taking the leading flags first sets 1 for the filled button.
     */
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final int leadingFlags;
    public final NytTextStyle style;
    public final int trailingFlags;

    public SecondaryButtonContent(Modifier modifier, String text, Function0 onClick, NytTextStyle style, int leadingFlags,
            int trailingFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.style = style;
        this.leadingFlags = leadingFlags;
        this.trailingFlags = trailingFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Here the leading flags, with bit 0 set, pass through updateChangedFlags
                    // while the trailing flags go in unchanged.
                    SecondaryButtonKt.SecondaryTextButton(RecomposeScopeImplKt.updateChangedFlags(leadingFlags | 1), trailingFlags, composer,
                            this.modifier, style, text, onClick);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    // The filled button reverses the roles: the trailing flags, with bit 0 set,
                    // are updated and the leading flags pass unchanged.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(trailingFlags | 1);
                    SecondaryButtonKt.SecondaryButton(leadingFlags, changed, composer, this.modifier, style, text, onClick);
                    return Unit.INSTANCE;
                }
        }
    }

    public SecondaryButtonContent(Modifier modifier, String text, Function0 onClick, int leadingFlags, NytTextStyle style,
            int trailingFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.leadingFlags = leadingFlags;
        this.style = style;
        this.trailingFlags = trailingFlags;
    }
}
