/*
 * Turns a drawable resource id and a label into one of four Compose content lambdas of the form
 * (scope, composer, changed). kind chooses the layout: 0 uses a row scope with IconKt.a, 1 uses a
 * lazy item with a conditional spacer and a text, 2 uses a column with an animated icon, spacer
 * and text, and any other value uses a row with an image followed by a text. Every branch starts
 * with the same test of changed and calls V when S returns false. Branches 1 and default get a
 * lambda from the composer through P. They build a new one and pass it to m0 only when P returns
 * Composer.Companion.a.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.profilemanagement.components.ProfileErrorDialogKt;
import com.peltador.android.profilemanagement.theme.FontKt;
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.components.modifier.ConditionalModifierKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.subauth.ui.ui.theme.SubauthTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProfileItemContent implements Function3 {
    public final int kind;
    public final int resId;
    public final String label;

    public ProfileItemContent(int resId, String label, int kind) {
        this.kind = kind;
        this.resId = resId;
        this.label = label;
    }

    @Override
    public final Object invoke(Object row, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                RowScope row1 = (RowScope) row;
                GapComposer composer1 = (GapComposer) composer;
                // Mask 0x11 keeps bits 0 and 4 of changed. For changed = 16 the result is 16, so i
                // is false; for changed = 17 it is 17, so i is true. i and the low bit j both go
                // to S.
                boolean i = (((Number) changed).intValue() & 0x11) != 16;
                int j = ((Number) changed).intValue() & 1;
                if (composer1.S(j, i)) {
                    // resId must name a drawable resource, because it is loaded through
                    // PainterResources_androidKt.a before IconKt.a receives the painter together
                    // with the label.
                    IconKt.a(PainterResources_androidKt.a(resId, composer1, 0), this.label, Modifier.Companion.b, 0L, composer1, 392, 8);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope row1 = (LazyItemScope) row;
                GapComposer composer1 = (GapComposer) composer;
                boolean i2 = (((Number) changed).intValue() & 0x11) != 16;
                int j2 = ((Number) changed).intValue() & 1;
                if (composer1.S(j2, i2)) {
                    // In this branch resId is read as a flag, not loaded as a resource. resId = 5
                    // gives applyCondition true and resId = 0 gives false, and applyIf receives
                    // that boolean together with the selector.
                    boolean applyCondition = resId > 0;
                    Object cached = composer1.P();
                    // A new ConditionalModifierLambda is built only when P returns
                    // Composer.Companion.a and is then passed to m0; otherwise whatever P returned
                    // is used as the selector.
                    if (cached == Composer.Companion.a) {
                        cached = new ConditionalModifierLambda(4);
                        composer1.m0(cached);
                    }
                    Function1 selector = (Function1) cached;
                    Modifier companion = Modifier.Companion.b;
                    SpacerKt.a(composer1, ConditionalModifierKt.applyIf(companion, applyCondition, selector));
                    // Despite its name, spacer is the modifier for the label text below, not for
                    // the SpacerKt call above.
                    Modifier spacer = PaddingKt.k(companion, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    long color = GamesTheme.getCoreThemeColors(composer1).textColor;
                    NytTextStyle style = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(20), 1.2, 0L, 12);
                    TextKt.Text(this.label, style, spacer, color, null, 0, false, 0, null, composer1, 384, 496);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope row1 = (ColumnScope) row;
                GapComposer composer1 = (GapComposer) composer;
                boolean i3 = (((Number) changed).intValue() & 0x11) != 16;
                int j3 = ((Number) changed).intValue() & 1;
                if (composer1.S(j3, i3)) {
                    Modifier companion = Modifier.Companion.b;
                    // The icon gets SizeKt.o with 86, then SpacerKt.a receives SizeKt.f with 28
                    // before the text is drawn.
                    ProfileErrorDialogKt.AnimatedIcon(resId, 390, composer1, SizeKt.o(companion, 86.0f));
                    SpacerKt.a(composer1, SizeKt.f(companion, 28.0f));
                    long fontSize = TextUnitKt.e(20);
                    // Text metrics are built as separate values: 20 via TextUnitKt.e, 20.8 via
                    // TextUnitKt.d, and 0 letter spacing. They are passed positionally to the
                    // material3 TextKt.d along with franklinFamily and FontWeight.v.
                    long lineHeight = TextUnitKt.d(20.8D);
                    long letterSpacing = TextUnitKt.e(0);
                    FontListFontFamily fontFamily = FontKt.franklinFamily;
                    FontWeight fontWeight = FontWeight.v;
                    long color = ProfileManagementTheme.currentColors(composer1).textColor;
                    TextAlign align = new TextAlign(3);
                    androidx.compose.material3.TextKt.d(this.label, null, color, fontSize, fontWeight, fontFamily, letterSpacing, align, lineHeight, 0, false, 0, 0, null, null, composer1, 114843648, 48, 258602);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope row1 = (RowScope) row;
                GapComposer composer1 = (GapComposer) composer;
                boolean i4 = (((Number) changed).intValue() & 0x11) != 16;
                int j4 = ((Number) changed).intValue() & 1;
                if (composer1.S(j4, i4)) {
                    ImageKt.a(PainterResources_androidKt.a(resId, composer1, 0), null, null, null, null, 0.0f, null, composer1, 56, 124);
                    // Only this branch passes the theme's textColor through ColorKt.d; the other
                    // branches use their theme color value directly.
                    long color = ColorKt.d(SubauthTheme.getColors(composer1).textColor);
                    long fontSize = TextUnitKt.e(16);
                    Modifier paddedModifier = PaddingKt.k(Modifier.Companion.b, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                    Object cached = composer1.P();
                    if (cached == Composer.Companion.a) {
                        // The same pattern as kind 1 applies: MixedLambdas(28) is created only
                        // when P returns Composer.Companion.a and is passed to m0 before
                        // SemanticsModifierKt.a receives it.
                        cached = new MixedLambdas(28);
                        composer1.m0(cached);
                    }
                    Modifier modifier = SemanticsModifierKt.a(paddedModifier, (Function1) cached);
                    androidx.compose.material.TextKt.b(this.label, modifier, color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 3072, 0, 131056);
                } else {
                    composer1.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
