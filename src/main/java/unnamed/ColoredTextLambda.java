/*
 * Renders a text string as a composable, with one of three styles chosen by variant. Variant 0
 * runs inside an AnimatedVisibilityScope and styles the text from the growth UI theme. Variants 1
 * and 2 run inside a RowScope and build a fixed style around the games design-system font family.
 * The stored fontSize is used by all three variants, and all three render the same text.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.growthui.common.theme.LocalGrowthUITheme;
import com.peltador.games.designsystem.font.FontKt;
import com.peltador.games.designsystem.theme.GamesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ColoredTextLambda implements Function3 {
    public final int variant;
    public final long fontSize;
    public final String text;

    /**
     * Any variant other than 0 or 1 falls through to the default branch of invoke.
     */
    public ColoredTextLambda(long fontSize, String text, int variant) {
        this.variant = variant;
        this.text = text;
        this.fontSize = fontSize;
    }

    /**
     * Always builds variant 0, the theme-driven text shown inside an animated visibility scope.
     */
    public ColoredTextLambda(long fontSize, String text) {
        this.variant = 0;
        this.fontSize = fontSize;
        this.text = text;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.variant) {
            case 0: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) object;
                Composer composer = (Composer) object2;
                ((Integer) object3).getClass();
                scope.getClass();
                Modifier modifier = PaddingKt.k(Modifier.Companion.b, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                // Copies the theme's textStyle and overrides only the font size with the stored
                // fontSize.
                TextStyle style = TextStyle.a(LocalGrowthUITheme.typography(composer).textStyle, 0L, this.fontSize, null, null, null, 0L, 0L, null, null, 16777213);
                // The color comes from the current theme's textColor, resolved against the
                // composer, so it follows whichever theme is active.
                long color = LocalGrowthUITheme.colors(composer).textColor.resolve(composer);
                TextKt.d(this.text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                return Unit.a;
            }
            case 1: {
                RowScope scope = (RowScope) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                scope.getClass();
                // Only bits 0x11 of flags matter: flags 16 gives false, while flags 17 gives 17 !=
                // 16 and so true.
                boolean changed = (flags & 0x11) != 16;
                GapComposer gapComposer = (GapComposer) composer;
                // When S returns false the text is not emitted; V is called instead and the lambda
                // returns.
                if (gapComposer.S(flags & 1, changed)) {
                    long letterSpacing = TextUnitKt.d(0.01);
                    FontListFontFamily fontFamily = FontKt.fontFamily;
                    // Builds a fresh style instead of copying a theme style, so only the font
                    // size, weight and family set here are applied.
                    TextStyle style = new TextStyle(0L, this.fontSize, FontWeight.w, null, fontFamily, 0L, 0L, 0, 0L, null, null, 16777177);
                    androidx.compose.material.TextKt.b(this.text, null, 0L, 0L, null, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, style, gapComposer, 12582912, 0, 65406);
                    return Unit.a;
                }
                gapComposer.V();
                return Unit.a;
            }
            default: {
                RowScope scope = (RowScope) object;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                scope.getClass();
                boolean changed = (flags & 0x11) != 16;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(flags & 1, changed)) {
                    // The color is read from the games core theme colors; the other values are
                    // passed straight to the material text call rather than through a TextStyle.
                    long color = GamesTheme.getCoreThemeColors(gapComposer).textColor;
                    long lineHeight = TextUnitKt.e(20);
                    long letterSpacing = TextUnitKt.d(0.4);
                    FontListFontFamily fontFamily = FontKt.fontFamily;
                    androidx.compose.material.TextKt.b(this.text, null, color, this.fontSize, FontWeight.v, fontFamily, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null, null, gapComposer, 14352384, 6, 129810);
                    return Unit.a;
                }
                gapComposer.V();
                return Unit.a;
            }
        }
    }
}
