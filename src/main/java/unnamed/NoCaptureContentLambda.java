/*
 * Implements a single Function3 whose behaviour is fixed by the caseId given at construction. Each
 * invoke switches on that id and runs one body: most emit small pieces of Compose UI (text, icons,
 * spacers, box layouts, a snackbar host), and a few fill in theme builders instead. Most bodies
 * read a GapComposer from the second argument and an int flag word from the third, then gate their
 * work on composer.S(...) and otherwise call composer.V(). The first argument is read only by
 * cases 4, 5, 9, 16, 17 and 23. The only state kept between calls is the immutable caseId, and
 * every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.ads.core.ui.compose.theme.TypeKt;
import com.peltador.android.growthui.common.theme.ComposableSingletons$GrowthUIThemeKt;
import com.peltador.android.nytfonts.NYTFontFamily;
import com.peltador.android.profilemanagement.theme.FontKt;
import com.peltador.android.tpl.ButtonThemeBuilder;
import com.peltador.android.tpl.StoryListThemeBuilder;
import com.peltador.android.tpl.TPLThemeBuilder;
import com.peltador.android.tpl.button.ButtonProperties$Width;
import com.peltador.android.tpl.theme.ComposableSingletons$NewsThemeKt;
import com.peltador.android.tpl.typography.TPLTypography;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.components.ComposableSingletons$NytScaffoldKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.friends.screens.leaderboard.NotPublishedGameScreenKt;
import com.peltador.games.features.friends.screens.leaderboard.PageContentKt;
import com.peltador.games.integrations.ads.ui.InterstitialGameAdKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NoCaptureContentLambda implements Function3 {
    /**
     * Set once in the constructor and never reassigned. Ids 0 to 28 each have their own case
     * label, and several labels share a body.
     */
    public final int caseId;

    public NoCaptureContentLambda(int caseId) {
        this.caseId = caseId;
    }

    /**
     * The second argument must be a GapComposer for most ids, and a plain Composer for ids 8 and
     * 17. The third must be a Number wherever it is read; a null there fails with an exception
     * when it is unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Read on every call before the switch, though only cases 6, 7 and 9 use it. In case 9 it
        // places the icon or the number inside the badge, while the badge's own box uses
        // Alignment.Companion.a.
        BiasAlignment biasAlignment = Alignment.Companion.e;
        // Each case id selects one of several small composable lambdas sharing this class.
        switch (this.caseId) {
            case 0: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 and 18 give false, while 0 and 17 give true. Bit 0 is also passed on
                // its own as the first argument. Many other cases repeat this gate.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Font family comes from FontKt.defaultFontFamily rather than from the games
                    // theme used by the designsystem Text cases.
                    TextKt.d("Save", null, 0L, TextUnitKt.e(16), null, FontKt.defaultFontFamily, TextUnitKt.e(0), null, 0L, 0, false, 0, 0, null, null, composer, 113270790, 0, 261742);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    NytTextStyle nytTextStyle = GamesTheme.getExtendedTypography(composer).titleStyle;
                    long textColor = GamesTheme.getCoreThemeColors(composer).textColor;
                    // A new CaseDispatchFunction(28) is built only when P() returns the
                    // Composer.Companion.a marker, and it is then passed to m0. Any other value
                    // from P() is used as it is.
                    Object semantics = composer.P();
                    if (semantics == Composer.Companion.a) {
                        semantics = new CaseDispatchFunction(28);
                        composer.m0(semantics);
                    }
                    // The semantics function from the step above is passed through
                    // SemanticsModifierKt.b with true, applied to the plain Modifier.Companion.b.
                    com.peltador.games.designsystem.TextKt.Text("Friends", nytTextStyle, SemanticsModifierKt.b(Modifier.Companion.b, true, (Function1) semantics), textColor, null, 0, false, 0, null, composer, 6, 496);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Cases 2, 3 and 15 share this shape and differ only in their literal label and in the
            // typography style they take from GamesTheme.
            case 2: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    com.peltador.games.designsystem.TextKt.Text("Today", GamesTheme.getExtendedTypography(composer).buttonLabelStyle, /* modifier= */ null, GamesTheme.getCoreThemeColors(composer).textColor, null, 0, false, 0, null, composer, 6, 500);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    com.peltador.games.designsystem.TextKt.Text("Ok", GamesTheme.getExtendedTypography(composer).buttonLabelStyle, /* modifier= */ null, GamesTheme.getCoreThemeColors(composer).textColor, null, 0, false, 0, null, composer, 6, 500);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonThemeBuilder composeButtonTheme = (ButtonThemeBuilder) p1;
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                // When bits 1 and 2 (mask 6) are both clear, the flag word is completed from the
                // builder. Bit 8 clear picks composer.g and bit 8 set picks composer.i; a true
                // result ORs in 4 and a false one ORs in 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.g(composeButtonTheme) : composer.i(composeButtonTheme)) ? 4 : 2;
                }
                // This gate masks with 19 and compares with 18, so it also reads the bits just
                // added. Starting from 16, a false result gives 18, 18 & 19 is 18 and the else
                // branch runs. A true result gives 20, and 20 & 19 is 16, so the builder is
                // changed.
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    // The only effect is setting the Flex width on the builder passed as the first
                    // argument; nothing is emitted.
                    composeButtonTheme.width = ButtonProperties$Width.Flex.INSTANCE;
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                TPLThemeBuilder composeTheme = (TPLThemeBuilder) p1;
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.g(composeTheme) : composer.i(composeTheme)) ? 4 : 2;
                }
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    // (intValue << 3) & 112 moves bits 1 to 3 of the completed flags up to bits 4
                    // to 6 before ORing with 70. A flag word of 4 gives 32 | 70 = 102, and 2 gives
                    // 16 | 70 = 86.
                    composeTheme.composeButtonTheme(ComposableSingletons$GrowthUIThemeKt.a, composer, ((intValue << 3) & 112) | 70);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Cases 6, 7 and 9 repeat the same node setup sequence almost line for line, so a
            // change to one copy should be mirrored in the others.
            case 6: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    Modifier modifier = SizeKt.d(Modifier.Companion.b, 1.0f);
                    MeasurePolicy measurePolicy = BoxKt.d(biasAlignment, false);
                    // Long.hashCode folds the 64-bit value by XORing its high and low halves. For
                    // example, a T of 4294967298 has high half 1 and low half 2, giving 3.
                    int hashCode = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.d(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    composer.f0();
                    // The field composer.S read here is separate from the S(...) method used in
                    // the gate. When it is true, nodeFactory goes to l; otherwise p0 is called
                    // instead.
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // The five Updater calls run in a fixed order: measure policy, local map,
                    // hash, Updater.b, then the materialized modifier. The materialized modifier
                    // was computed from the composer before f0 was called.
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // The headline is emitted after the node setup and before q(true), the same
                    // place the progress indicator and the count badge take in cases 7 and 9.
                    com.peltador.games.designsystem.TextKt.Text("Headline Cards Playground", GamesTheme.getExtendedTypography(composer).headlineStyle, null, 0L, new TextAlign(3), 0, false, 0, null, composer, 6, 492);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    Modifier modifier = SizeKt.d(Modifier.Companion.b, 1.0f);
                    MeasurePolicy measurePolicy = BoxKt.d(biasAlignment, false);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.d(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // The progress indicator is the only content of this box and gets only null
                    // and zero values for its leading arguments.
                    ProgressIndicatorKt.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 8:
                // No gate and no flag handling here. The second argument is cast to the general
                // Composer type, the third is never read, and InterstitialGameAd receives null and
                // 0.
                InterstitialGameAdKt.InterstitialGameAd(null, (Composer) p2, 0);
                return Unit.INSTANCE;
            case 9: {
                // The first argument is the count, unboxed from any Number. A null or non-Number
                // value throws here, before anything is emitted.
                int count = ((Number) p1).intValue();
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                // The flags are completed from composer.e(count) the same way cases 4 and 5 use
                // the builder: true ORs in 4, false ORs in 2. The gate below then masks with 19 as
                // in those cases.
                if ((intValue & 6) == 0) {
                    intValue |= composer.e(count) ? 4 : 2;
                }
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    // The spacer is emitted before the box setup, so it comes first, outside the
                    // badge node.
                    SpacerKt.a(composer, SizeKt.t(Modifier.Companion.b, 8.0f));
                    // Badge size depends on the count: 10 or more gives 28, and 9 or less,
                    // negatives included, gives 24. So a count of 10 gets the larger badge and 9
                    // the smaller.
                    Modifier modifier = SizeKt.o(BackgroundKt.b(Modifier.Companion.b, Color.b, RoundedCornerShapeKt.a(100)), count > 9 ? 28.0f : 24.0f);
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.d(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // A zero count shows an arrow icon instead of the number.
                    if (count == 0) {
                        composer.b0(-805071512);
                        IconKt.b(VectorResources_androidKt.b(composer, com.peltador.crossword.R.drawable.ic_arrow), null, boxScopeInstance.d(Modifier.Companion.b, biasAlignment), Color.f, composer, 3120, 0);
                        composer.q(false);
                    } else {
                        // Any nonzero count, negative ones too, is printed with String.valueOf, so
                        // -3 shows as "-3". The font family is read from TypeKt.LocalFontFamily
                        // through composer.k.
                        composer.b0(-804657786);
                        TextKt.d(String.valueOf(count), boxScopeInstance.d(Modifier.Companion.b, biasAlignment), Color.f, MaterialTheme.b(composer).m.a.b, FontWeight.x, (FontFamily) composer.k(TypeKt.LocalFontFamily), 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, new TextStyle(0L, 0L, null, null, null, 0L, 0L, 0, 0L, new PlatformTextStyle(false), null, 16252927), composer, 1573248, 0, 129832);
                        composer.q(false);
                    }
                    // Runs after whichever branch was taken. Each branch first makes its own b0
                    // call with a distinct constant and closes with q(false), so both paths keep
                    // the same shape.
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Cases 10, 11 and 12 differ only in their literal label and use the material TextKt.b
            // rather than the material3 or designsystem Text.
            case 10: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    androidx.compose.material.TextKt.b("Clear", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    androidx.compose.material.TextKt.b("Cancel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    androidx.compose.material.TextKt.b("Update", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // The label comes from a string resource instead of a literal, and the flag
                    // argument is 0 here, where the literal-label cases pass 6.
                    androidx.compose.material.TextKt.b(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.subauth_email_code_label), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Like case 0, this uses the material3 TextKt.d, with the text taken from a
                    // string resource and flag 0.
                    TextKt.d(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.subauth_login_with_otc_password_instead), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    com.peltador.games.designsystem.TextKt.Text("Me", GamesTheme.getExtendedTypography(composer).titleStyle, /* modifier= */ null, GamesTheme.getCoreThemeColors(composer).textColor, null, 0, false, 0, null, composer, 6, 500);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Fills in the story list typography directly. There is no composer and no gate, and
            // the second and third arguments are ignored.
            case 16: {
                StoryListThemeBuilder storyListTheme = (StoryListThemeBuilder) p1;
                FontListFontFamily nYTCheltenham = NYTFontFamily.cheltenham;
                FontWeight fontWeight = FontWeight.x;
                // Every size level pairs two Total entries with one font family and weight, and
                // the first size is never smaller than the second. The pairs run 16/16, 18/16,
                // 20/18 and 26/22, with 30/28 added as the last level below.
                TPLTypography.UISize uISize = new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(16), nYTCheltenham, fontWeight, false), new TPLTypography.Total(TextUnitKt.e(16), nYTCheltenham, fontWeight, false));
                TPLTypography.UISize uISize2 = new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(18), nYTCheltenham, fontWeight, false), new TPLTypography.Total(TextUnitKt.e(16), nYTCheltenham, fontWeight, false));
                TPLTypography.UISize uISize3 = new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(20), nYTCheltenham, fontWeight, false), new TPLTypography.Total(TextUnitKt.e(18), nYTCheltenham, fontWeight, false));
                TPLTypography.UISize uISize4 = new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(26), nYTCheltenham, fontWeight, false), new TPLTypography.Total(TextUnitKt.e(22), nYTCheltenham, fontWeight, false));
                // Scale takes the five levels in order from smallest to largest, so inserting or
                // reordering a level changes which slot each size fills.
                storyListTheme.typography = new TPLTypography.Scale(uISize, uISize2, uISize3, uISize4, new TPLTypography.UISize(new TPLTypography.Total(TextUnitKt.e(30), nYTCheltenham, fontWeight, false), new TPLTypography.Total(TextUnitKt.e(28), nYTCheltenham, fontWeight, false)));
                return Unit.INSTANCE;
            }
            case 17: {
                TPLThemeBuilder composeTheme = (TPLThemeBuilder) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Number) p3).intValue();
                // No gate: the body always runs, and it casts to the general Composer type. The
                // flags are shifted as in case 5 but ORed with 6, so a flag word of 4 becomes 32 |
                // 6 = 38.
                composeTheme.composeStoryListTheme(ComposableSingletons$NewsThemeKt.a, composer, ((intValue << 3) & 112) | 6);
                return Unit.INSTANCE;
            }
            case 18:
            case 19:
            case 20:
            // Four ids share this body, so any change here affects all of them.
            case 21: {
                // Empty content: only skips when the composer allows it.
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (!composer.S(intValue & 1, (intValue & 17) != 16)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 22:
                // Ignores all three arguments, including the composer, and returns at once.
                return Unit.INSTANCE;
            case 23: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) p1;
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if ((intValue & 6) == 0) {
                    // The flags are completed from composer.g on the snackbar state: true ORs in 4
                    // and false ORs in 2, as in the builder cases.
                    intValue |= composer.g(snackbarHostState) ? 4 : 2;
                }
                if (composer.S(intValue & 1, (intValue & 19) != 18)) {
                    // (intValue & 14) keeps bits 1 to 3 of the completed flags and adds 384. For
                    // example, completed flags of 20 give 4 | 384 = 388.
                    SnackbarHostKt.b(snackbarHostState, null, ComposableSingletons$NytScaffoldKt.c, composer, (intValue & 14) | 384, 2);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 24:
            // Ids 24 and 25 share this body and render the same literal label.
            case 25: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    androidx.compose.material.TextKt.b("View raw JSON", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Emits only a spacer sized with 120.0f through SizeKt.f, with no other
                    // content.
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.b, 120.0f));
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    // Cases 27 and 28 pass the same SizeKt.c value and flag 6, and differ only in
                    // the screen function they call.
                    PageContentKt.PageContent(SizeKt.c, composer, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    NotPublishedGameScreenKt.NotPublishedGameScreen(SizeKt.c, composer, 6);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            // Reached for any caseId outside 0 to 28, negative ones included. It uses
            // textButtonStyle and the same TextAlign(3) as the case 6 headline.
            default: {
                GapComposer composer = (GapComposer) p2;
                int intValue = ((Number) p3).intValue();
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    com.peltador.games.designsystem.TextKt.Text("Log In", GamesTheme.getExtendedTypography(composer).textButtonStyle, null, 0L, new TextAlign(3), 0, false, 0, null, composer, 6, 492);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
