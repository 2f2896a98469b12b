/*
 * Supplies the composable content of a button row in one of three layouts, chosen by kind. Kinds 0
 * and 1 show a string resource in Franklin font with a 4-unit spacer and an icon after it; they
 * differ in their string, drawable, and icon modifier and masks. Any other kind shows the literal
 * "Subscribe" in the theme's core text colour. The captured long is passed as the second TextStyle
 * argument in kinds 0 and 1, and directly to TextKt.b in the default branch. Each branch first
 * asks the composer, through S, whether to emit, and otherwise calls V().
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.games.designsystem.font.FontKt;
import com.peltador.games.designsystem.theme.GamesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlayButtonRowContent implements Function3 {
    public final int kind;
    public final long variant;

    public PlayButtonRowContent(long variant, int ordinal) {
        this.kind = ordinal;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object variant, Object builder, Object weight) {
        int kind = this.kind;
        // Only the default branch reads this flag, and it stays false.
        boolean flag = false;
        Modifier.Companion companion = Modifier.Companion.b;
        switch (kind) {
            case 0: {
                RowScope rowscope = (RowScope) variant;
                Composer composer = (Composer) builder;
                int i = ((Integer) weight).intValue();
                rowscope.getClass();
                // flag1 is false only when bit 4 of i is set and bit 0 is clear; for example, 16
                // gives false while 17 or 0 gives true.
                boolean flag1 = (i & 17) != 16;
                int j = i & 1;
                GapComposer composer1 = (GapComposer) composer;
                // S receives bit 0 of i and flag1; when it returns false, nothing is emitted and
                // V() runs instead.
                if (composer1.S(j, flag1)) {
                    String s = StringResources_androidKt.c(composer1, com.peltador.crossword.R.string.play_daily);
                    // TextUnitKt.d(0.01) gives the letter spacing used by all three branches.
                    long letterSpacing = TextUnitKt.d(0.01);
                    long l = Color.b;
                    TextStyle textStyle = new TextStyle(l, this.variant, FontWeight.w, null, FontKt.franklinFontFamily, 0L, 0L, 0, 0L, null, null, 16777176);
                    TextKt.b(s, null, 0L, 0L, null, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, textStyle, composer1, 12582912, 0, 65406);
                    // SizeKt.t with 4 units puts a fixed gap between the label and the icon.
                    SpacerKt.a(composer1, SizeKt.t(companion, 4.0F));
                    Painter painter = PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_crossword_daily, composer1, 0);
                    // This icon gets SizeKt.o(16) as its modifier and masks 3512 and 0; the other
                    // icon passes a null modifier with masks 3128 and 4.
                    IconKt.a(painter, "the Daily icon", SizeKt.o(companion, 16.0F), Color.j, composer1, 3512, 0);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowscope = (RowScope) variant;
                Composer composer = (Composer) builder;
                int i = ((Integer) weight).intValue();
                rowscope.getClass();
                boolean flag1 = (i & 17) != 16;
                int j = i & 1;
                GapComposer composer1 = (GapComposer) composer;
                if (composer1.S(j, flag1)) {
                    String s = StringResources_androidKt.c(composer1, com.peltador.crossword.R.string.play_spelling_bee);
                    long letterSpacing = TextUnitKt.d(0.01);
                    long l = Color.b;
                    TextStyle textStyle = new TextStyle(l, this.variant, FontWeight.w, null, FontKt.franklinFontFamily, 0L, 0L, 0, 0L, null, null, 16777176);
                    TextKt.b(s, null, 0L, 0L, null, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, textStyle, composer1, 12582912, 0, 65406);
                    SpacerKt.a(composer1, SizeKt.t(companion, 4.0F));
                    Painter painter = PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_spelling_bee_core, composer1, 0);
                    IconKt.a(painter, "Spelling bee icon", null, Color.j, composer1, 3128, 4);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope $this$Button = (RowScope) variant;
                Composer content = (Composer) builder;
                int i = ((Integer) weight).intValue();
                $this$Button.getClass();
                // With flag false, this ternary is the same test as flag1 in the other two
                // branches.
                boolean flag1 = (i & 17) != 16 ? true : flag;
                int j = i & 1;
                GapComposer composer = (GapComposer) content;
                if (composer.S(j, flag1)) {
                    FontListFontFamily game_subscribe = FontKt.franklinFontFamily;
                    FontWeight fontWeight = FontWeight.w;
                    long letterSpacing = TextUnitKt.d(0.01);
                    // The colour is read from GamesTheme on each composition rather than fixed to
                    // Color.b, so it follows the active theme.
                    TextKt.b("Subscribe", null, GamesTheme.getCoreThemeColors(composer).textColor, this.variant, fontWeight, game_subscribe, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12779526, 0, 130834);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
