/*
 * Draws one string as composable text, with the scope type, styling and text call chosen by the
 * index given at construction. The caller invokes it with a scope object, a Composer and an
 * Integer of flag bits. Each branch casts the scope to the type it needs, and most branches test
 * the flag bits through the composer before emitting anything. Branches differ in how they style
 * the text: game theme labels, a medium style, library text calls with null or zero slots, or a
 * TextStyle assembled inline from theme fonts and colours. Nothing is kept between calls beyond
 * the two final fields.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.devsettings.base.composables.PreferenceBasicComposableKtKt;
import com.peltador.android.growthui.common.theme.LocalGrowthUITheme;
import com.peltador.android.tpl.TPLColor;
import com.peltador.android.tpl.TPLTypographySizeHelpersKt;
import com.peltador.android.tpl.typography.TPLTypographyKt;
import com.peltador.games.core.victoryDialog.components.BonusSubscribePromoCardKt;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.font.FontKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.collection.SponsoredCollectionLayoutKt;
import com.peltador.games.features.welcome.WelcomeScreenFtuxKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// One lambda class shared by many composable text slots;
// index selects which body runs
public final class TextSlotContent implements Function3 {

    /**
     * Selects the branch in invoke; 0 to 24 have their own cases, and every other value, negative
     * ones included, runs the default branch.
     */
    public final int index;
    /**
     * The only content source: every branch renders this string, and case 6 renders an uppercased
     * copy of it.
     */
    public final String text;

    /**
     * Takes the text first and the branch number second, the reverse of the field order.
     */
    public TextSlotContent(String text, int i) {
        this.index = i;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        boolean z;
        int intValue = (Integer) changedArg;
        // Starting modifier for cases 11, 14 and the default only; the other branches pass null in
        // the modifier slot of their text call.
        Modifier.Companion composeableModifier = Modifier.Companion.b;
        int i = this.index;
        String text = this.text;
        switch (i) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // getClass is called only for its null check: a null scope throws
                // NullPointerException here, before any composer work.
                scope.getClass();
                z = true;
                // Worked values: changed 16 gives 16 & 17 = 16, so z is false and S gets (0,
                // false); changed 17 gives 17, not 16, so z stays true and S gets (1, true);
                // changed 0 gives z true and S gets (0, true).
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                // The text call is made only when S returns true for these two arguments;
                // otherwise V is called and this branch emits no text.
                if (gapComposer.S(intValue & 1, z)) {
                    // The style is looked up through the composer on each call rather than stored
                    // in a field.
                    NytTextStyle style = GamesTheme.getExtendedTypography(gapComposer).buttonLabel;
                    // Every aligned branch builds its own TextAlign with 3, so changing it here
                    // changes case 0 only.
                    TextAlign align = new TextAlign(3);
                    // Style and alignment are the only non-null, non-zero slots; the trailing 0
                    // and 492 are the same pair used by every branch that draws a button label
                    // this way.
                    TextKt.Text(text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                PaddingValuesImpl paddingValuesImpl = BonusSubscribePromoCardKt.cardPadding;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Unlike case 0, the style is built here by createMediumStyle from
                    // TextUnitKt.e(14) and fixed numbers rather than read from the theme, so it
                    // does not depend on the composer.
                    NytTextStyle style = ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(14), 0.0, 0L, 14);
                    TextAlign align = new TextAlign(3);
                    TextKt.Text(text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                // Same body as case 0: button-label style and alignment 3, gated by the flag test.
                if (gapComposer.S(intValue & 1, z)) {
                    NytTextStyle style = GamesTheme.getExtendedTypography(gapComposer).buttonLabel;
                    TextAlign align = new TextAlign(3);
                    TextKt.Text(text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                // Same body as case 0 again; keep the copies in step if the button look changes.
                if (gapComposer.S(intValue & 1, z)) {
                    NytTextStyle style = GamesTheme.getExtendedTypography(gapComposer).buttonLabel;
                    TextAlign align = new TextAlign(3);
                    TextKt.Text(text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                // Column scope instead of row; the material3 text call gets only the text and
                // alignment 3, with every other slot null or zero.
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    TextAlign align = new TextAlign(3);
                    // 261118 is the last value in each material3 call that sets only the alignment
                    // (cases 4, 6, 7 and 12).
                    androidx.compose.material3.TextKt.d(text, null, 0L, 0L, null, null, 0L, align, 0L, 0, false,
                            0, 0, null, null, gapComposer, 0, 0, 261118);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Same material3 call as case 4 but with no alignment, passing 262142 in place
                    // of 261118.
                    androidx.compose.material3.TextKt.d(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, null, gapComposer, 0, 0, 262142);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Locale.US keeps the uppercase result the same on every device; under a
                    // Turkish default locale, for example, a lowercase i would uppercase to a
                    // dotted capital instead of a plain I.
                    String upperCase = text.toUpperCase(Locale.US);
                    androidx.compose.material3.TextKt.d(upperCase, null, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0,
                            false, 0, 0, null, null, gapComposer, 0, 0, 261118);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                // Same body as case 4, also in a column scope.
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    TextAlign align = new TextAlign(3);
                    androidx.compose.material3.TextKt.d(text, null, 0L, 0L, null, null, 0L, align, 0L, 0, false,
                            0, 0, null, null, gapComposer, 0, 0, 261118);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 8: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // The only row branch that uses secondaryButtonLabel; otherwise identical to
                    // case 0.
                    NytTextStyle style = GamesTheme.getExtendedTypography(gapComposer).secondaryButtonLabel;
                    TextAlign align = new TextAlign(3);
                    TextKt.Text(text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 9: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Button-label body as in case 0.
                    NytTextStyle style = GamesTheme.getExtendedTypography(gapComposer).buttonLabel;
                    TextAlign align = new TextAlign(3);
                    TextKt.Text(text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 10: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Button-label body as in case 0.
                    NytTextStyle style = GamesTheme.getExtendedTypography(gapComposer).buttonLabel;
                    TextAlign align = new TextAlign(3);
                    TextKt.Text(text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 11: {
                // The AnimatedVisibilityScope branches, 11 and 18, have no flag test and call
                // neither S nor V, so they make their text call on every invocation.
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                animatedVisibilityScope.getClass();
                // Padding is applied to the plain starting modifier with 8.0f as the second value;
                // the 48 in the text call below is passed alongside this modifier.
                Modifier modifier = PaddingKt.k(composeableModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                TextStyle textStyle = LocalGrowthUITheme.getTypography(composer).caption;
                // Both the typography and the caption colour come from the growth UI theme; the
                // colour is resolved against the composer on each call rather than cached.
                long color = LocalGrowthUITheme.getColors(composer).captionColor.resolve(composer);
                androidx.compose.material3.TextKt.d(text, modifier, color, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, textStyle, composer, 48, 0, 131064);
                return Unit.INSTANCE;
            }

            case 12: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    TextAlign textAlign = new TextAlign(3);
                    // Row-scope version of the case 4 body: material3 call with only alignment 3
                    // set.
                    androidx.compose.material3.TextKt.d(text, null, 0L, 0L, null, null, 0L, textAlign, 0L, 0, false,
                            0, 0, null, null, gapComposer, 0, 0, 261118);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Uses the androidx.compose.material text call rather than material3, with
                    // every optional slot null or zero and 131070 as the last value.
                    androidx.compose.material.TextKt.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, gapComposer, 0, 0, 131070);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 14: {
                // Lazy-list item scope; this is the only TextKt.Text branch that also sets a
                // modifier and a colour, and it passes 384 and 480 where the button branches pass
                // 0 and 492.
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // The padding call wraps the result of SizeKt.d applied with 1.0f, so the two
                    // are applied in that order to the starting modifier.
                    Modifier modifier = PaddingKt.k(SizeKt.d(composeableModifier, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    NytTextStyle style = GamesTheme.getExtendedTypography(gapComposer).sectionHeader;
                    // Colour is the theme's textPrimary, read through the composer on each call.
                    long color = GamesTheme.getCoreThemeColors(gapComposer).textPrimary;
                    TextAlign align = new TextAlign(3);
                    TextKt.Text(text, style, modifier, color, align, 0, false, 0, null, gapComposer, 384, 480);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 15: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Button-label body as in case 0.
                    NytTextStyle style = GamesTheme.getExtendedTypography(gapComposer).buttonLabel;
                    TextAlign align = new TextAlign(3);
                    TextKt.Text(text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 16: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    TextAlign align = new TextAlign(3);
                    // The style is built in two steps: semiBoldTypography applied to
                    // TextUnitKt.e(16) and resolved against the composer, then TextStyle.a
                    // combines it with the paletteGrayDark colour; the result goes in the style
                    // slot with alignment 3.
                    TextStyle textStyle = TextStyle.a(TPLTypographyKt.resolveTextStyle(TPLTypographySizeHelpersKt.semiBoldTypography(TextUnitKt.e(16)),
                            gapComposer), TPLColor.paletteGrayDark.color(gapComposer), 0L, null, null, null, 0L, 0L, null, null, 16777214);
                    androidx.compose.material3.TextKt.d(text, null, 0L, 0L, null, null, 0L, align, 0L, 0, false,
                            0, 0, null, textStyle, gapComposer, 0, 0, 130046);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 17: {
                // Identical to case 16: same semi-bold grey style, alignment 3 and flag test.
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    TextAlign align = new TextAlign(3);
                    TextStyle textStyle = TextStyle.a(TPLTypographyKt.resolveTextStyle(TPLTypographySizeHelpersKt.semiBoldTypography(TextUnitKt.e(16)),
                            gapComposer), TPLColor.paletteGrayDark.color(gapComposer), 0L, null, null, null, 0L, 0L, null, null, 16777214);
                    androidx.compose.material3.TextKt.d(text, null, 0L, 0L, null, null, 0L, align, 0L, 0, false,
                            0, 0, null, textStyle, gapComposer, 0, 0, 130046);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 18: {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                animatedVisibilityScope.getClass();
                // Hands the text and composer to PreferenceSummary unchanged; like case 11, it has
                // no flag test.
                PreferenceBasicComposableKtKt.PreferenceSummary(text, null, 0L, composer, 0);
                return Unit.INSTANCE;
            }

            case 19: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Button-label body as in case 0.
                    NytTextStyle style = GamesTheme.getExtendedTypography(gapComposer).buttonLabel;
                    TextAlign align = new TextAlign(3);
                    TextKt.Text(text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 20: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Button-label body as in case 0.
                    NytTextStyle style = GamesTheme.getExtendedTypography(gapComposer).buttonLabel;
                    TextAlign align = new TextAlign(3);
                    TextKt.Text(text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 21: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // This row branch has no getClass call, so a null scope is not rejected here; the
                // scope is cast but not otherwise used.
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Same material text call as case 13, with every optional slot null or zero.
                    androidx.compose.material.TextKt.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, gapComposer, 0, 0, 131070);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 22: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                float itemSpacing = SponsoredCollectionLayoutKt.itemSpacing;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Button-label body as in case 0.
                    NytTextStyle style = GamesTheme.getExtendedTypography(gapComposer).buttonLabel;
                    TextAlign align = new TextAlign(3);
                    TextKt.Text(text, style, null, 0L, align, 0, false, 0, null, gapComposer, 0, 492);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 23: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                float screenPadding = WelcomeScreenFtuxKt.screenPadding;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // The colour comes from MaterialTheme.a(...).c(), and the text is styled
                    // through separate size, weight, Franklin font family and letter-spacing
                    // arguments rather than a TextStyle.
                    long color = MaterialTheme.a(gapComposer).c();
                    long fontSize = TextUnitKt.e(16);
                    FontListFontFamily fontFamily = FontKt.franklinFontFamily;
                    FontWeight fontWeight = FontWeight.w;
                    long letterSpacing = TextUnitKt.d(0.05);
                    TextAlign textAlign = new TextAlign(3);
                    // The composer is passed with 12782592 and 130322; case 24 passes 130834 at
                    // this position and gives no alignment.
                    androidx.compose.material.TextKt.b(text, null, color, fontSize, fontWeight, fontFamily, letterSpacing, null, textAlign, 0L, 0, false, 0,
                            0, null, null, gapComposer, 12782592, 0, 130322);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            case 24: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // Same as case 23, except the colour comes from d() instead of c() and no
                    // TextAlign is passed.
                    long color = MaterialTheme.a(gapComposer).d();
                    long fontSize = TextUnitKt.e(16);
                    FontListFontFamily fontFamily = FontKt.franklinFontFamily;
                    FontWeight fontWeight = FontWeight.w;
                    long letterSpacing = TextUnitKt.d(0.05);
                    androidx.compose.material.TextKt.b(text, null, color, fontSize, fontWeight, fontFamily, letterSpacing, null, null, 0L, 0, false, 0,
                            0, null, null, gapComposer, 12782592, 0, 130834);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }

            default: {
                // Reached for any index outside 0 to 24.
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                z = true;
                if ((intValue & 17) == 16) {
                    z = false;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(intValue & 1, z)) {
                    // The test tag lets UI tests find this text node by the exact string, so any
                    // lookup by that string must change along with it.
                    Modifier modifier = TestTagKt.testTag(composeableModifier, "New Comment Header");
                    long fontSize = TextUnitKt.e(16);
                    FontListFontFamily fontFamily = FontKt.franklinFontFamily;
                    FontWeight fontWeight = FontWeight.v;
                    long textColor = GamesTheme.getCoreThemeColors(gapComposer).textPrimary;
                    long lineHeight = TextUnitKt.e(0);
                    // The TextStyle is built directly from the textPrimary colour,
                    // TextUnitKt.e(16), FontWeight.v, the Franklin family and the value named
                    // lineHeight from TextUnitKt.e(0), with 16777048 as the last argument.
                    TextStyle textStyle = new TextStyle(textColor, fontSize, fontWeight, null, fontFamily, lineHeight, 0L, 0, 0L, null, null, 16777048);
                    // The style is handed over as a whole TextStyle together with the test-tagged
                    // modifier, with 48 and 65532 passed alongside them.
                    androidx.compose.material.TextKt.b(text, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, textStyle, gapComposer, 48, 0, 65532);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
