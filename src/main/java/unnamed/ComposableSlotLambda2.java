/*
 * Runs one of 29 numbered Compose content bodies through a single Function3 entry point, with the
 * id fixed at construction picking the body on every call. Each call casts p1 to the GapComposer
 * and p2 to an Integer change mask. Cases 15, 16, 18, 20 and 24 also read p0 as their slot
 * parameter, and all other cases ignore it. Each body first tests the mask through composer.S and
 * either emits its content or calls composer.V. Cases 24 and 28 keep a lambda across calls by
 * comparing what composer.P returns with the value held in empty. Every path returns Unit.a.
 */
package unnamed;

import androidx.compose.animation.SharedTransitionScopeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.peltador.android.growthui.common.components.LoadingIndicatorKt;
import com.peltador.android.profilemanagement.theme.FontKt;
import com.peltador.android.profilemanagement.theme.ProfileManagementTheme;
import com.peltador.android.tpl.TPLColor;
import com.peltador.android.tpl.TPLTypographySizeHelpersKt;
import com.peltador.android.tpl.typography.TPLTypographyKt;
import com.peltador.games.core.activity.TeamRosterActivity;
import com.peltador.games.designsystem.NytTextStyle;
import com.peltador.games.designsystem.NytTextStyleKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.designsystem.utils.WindowSizeClass;
import com.peltador.games.designsystem.utils.WindowSizeClassKt;
import com.peltador.games.features.me.badges.TrophyCaseGridKt;
import com.peltador.subauth.ui.purr.ui.theme.TypographyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Composable slot lambdas shared by several screens; id selects which body runs.
public final class ComposableSlotLambda2 implements Function3 {
    /**
     * Selects the body that invoke runs; it is final, so one instance always runs the same case,
     * and any value outside 0 to 28 falls to the default branch.
     */
    public final int id;

    /**
     * No range check is made here, so an out-of-range id is accepted and later lands in the
     * default branch.
     */
    public ComposableSlotLambda2(int i) {
        this.id = i;
    }

    /**
     * Gets its result only from the switch on id; the return value is Unit.a on every path, so
     * callers depend only on what the chosen case emits into the composer.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.id;
        // Kept as the comparison value for composer.P in cases 24 and 28; a lambda is built and
        // stored only when P returns this same object.
        Object empty = Composer.Companion.a;
        // Base modifier from which every padding, size and semantics modifier in the cases below
        // is built.
        Modifier.Companion companion = Modifier.Companion.b;
        // Only ids 0 to 28 have bodies; any other id reaches default, which emits nothing.
        switch (i) {
            case 0: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                // The second argument is false only when bits 0x01 and 0x10 of changed equal
                // exactly 16; for example changed 16 gives 0x10 and false, while changed 0 or 17
                // gives true; the low bit is passed on as the first argument.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Differs from case 2 only in this 12 against 16 and in the string resource
                    // read below.
                    Modifier modifier = PaddingKt.i(companion, 0.0f, 12.0f, 1);
                    String text = StringResources_androidKt.c(composer,
                            com.peltador.android.growthui.R.string.post_auth_free_trial_try_again);
                    // Builds a 16-unit semibold typography, resolves it against the composer, and
                    // then overrides its color with paletteGrayDark through TextStyle.a with mask
                    // 16777214.
                    TextStyle style = TextStyle.a(TPLTypographyKt.resolveTextStyle(TPLTypographySizeHelpersKt.semiBoldTypography(TextUnitKt.e(16)),
                            composer), TPLColor.paletteGrayDark.resolve(composer), 0L, null, null, null, 0L, 0L, null, null, 16777214);
                    // The string, padded modifier, TextAlign(3) and resolved style go to TextKt.d;
                    // the other arguments are left at zero or null, and 130044 is the mask for
                    // those trailing arguments.
                    TextKt.d(text, modifier, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 130044);
                } else {
                    // Reached when composer.S returns false, so no text is emitted on this call.
                    composer.V();
                }
                return Unit.a;
            }
            case 1: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // The 64-unit size modifier and the resolved paletteBlueMid color go to
                    // LoadingIndicator, with 6 as its first argument.
                    Modifier modifier = SizeKt.o(companion, 64.0f);
                    LoadingIndicatorKt.LoadingIndicator(6, TPLColor.paletteBlueMid.resolve(composer), composer, modifier);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 2: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Same text call as case 0 but with 16 in place of 12 and the free-month
                    // string in place of the free-trial one.
                    Modifier modifier = PaddingKt.i(companion, 0.0f, 16.0f, 1);
                    String text = StringResources_androidKt.c(composer,
                            com.peltador.android.growthui.R.string.post_free_month_try_again);
                    TextStyle style = TextStyle.a(TPLTypographyKt.resolveTextStyle(TPLTypographySizeHelpersKt.semiBoldTypography(TextUnitKt.e(16)),
                            composer), TPLColor.paletteGrayDark.resolve(composer), 0L, null, null, null, 0L, 0L, null, null, 16777214);
                    TextKt.d(text, modifier, 0L, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, style,
                            composer, 0, 0, 130044);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 3: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                // This body has no content; V is called only when S returns false, and nothing is
                // emitted either way.
                if (!composer.S(changed & 1, (changed & 0x11) != 16)) {
                    composer.V();
                }
                return Unit.a;
            }
            case 4: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 4 to 9 each pass one fixed literal with no modifier or style and the
                    // flag value 6, differing only in the literal.
                    TextKt.d("Show Profile Loading Overlay for 5 seconds", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 5: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.d("Avatar test", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 6: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.d("View bottomsheet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 7: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.d("Open welcome screen", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 8: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.d("Launch Profile Error Dialog", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 9: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    TextKt.d("Launch Profile Unsaved Data Dialog", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 10: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Title uses size 24 and body uses size 16, and both use line height 20.8, the
                    // franklinFamily font and TextAlign(3); the color comes from
                    // ProfileManagementTheme on each call.
                    long titleSize = TextUnitKt.e(24);
                    long titleLineHeight = TextUnitKt.d(20.8);
                    FontListFontFamily franklinFamily = FontKt.franklinFamily;
                    FontWeight titleWeight = FontWeight.w;
                    // Flags 14180358 and 48 with mask 258858 match the non-default color, size,
                    // weight, family, alignment and line height passed here.
                    TextKt.d("Go back?", null, ProfileManagementTheme.currentColors(composer).text, titleSize, titleWeight, franklinFamily, 0L,
                            new TextAlign(3), titleLineHeight, 0, false, 0, 0, null, null, composer, 14180358, 48, 258858);
                    // Spacer of height argument 8 sits between the title and the body, so the two
                    // texts are emitted in this order with the gap between them.
                    SpacerKt.a(composer, SizeKt.f(companion, 8.0f));
                    long bodySize = TextUnitKt.e(16);
                    long bodyLineHeight = TextUnitKt.d(20.8);
                    long letterSpacing = TextUnitKt.e(0);
                    FontWeight bodyWeight = FontWeight.v;
                    // Unlike the title, this passes an explicit letterSpacing of TextUnitKt.e(0)
                    // and weight FontWeight.v, which is why its flags 114843654 and mask 258602
                    // differ from the title's.
                    TextKt.d("You haven\u2019t saved your changes.", null, ProfileManagementTheme.currentColors(composer).text,
                            bodySize, bodyWeight, franklinFamily, letterSpacing, new TextAlign(3), bodyLineHeight, 0, false, 0, 0, null, null, composer, 114843654,
                            48, 258602);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 11: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Only the resolved dismiss string is passed; flags are 0 because the text is
                    // read from resources rather than being a literal.
                    TextKt.d(StringResources_androidKt.c(composer, com.peltador.android.growthui.R.string.growthui_purchase_error_dismiss), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 12: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String text = StringResources_androidKt.c(composer,
                            com.peltador.crossword.R.string.generic_regiwall_login_link);
                    // The style is built from size 16 and converted with toNytTextStyle; the color
                    // is the theme's primaryText and the alignment is TextAlign(3).
                    NytTextStyle style = NytTextStyleKt.toNytTextStyle(ExtendedTypographyKt.createTextStyle(TextUnitKt.e(16), 0.0, 0L, 14));
                    long color = GamesTheme.getCoreThemeColors(composer).primaryText;
                    TextAlign align = new TextAlign(3);
                    com.peltador.games.designsystem.TextKt.NytText(text, style, Modifier.Companion.b, color, align, 0, false, 0,
                            null, composer, 384, 480);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 13: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Uses createMediumStyle at size 16 and the theme's accentText color with no
                    // modifier, so mask 500 marks the remaining arguments as defaults.
                    com.peltador.games.designsystem.TextKt.NytText(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.friends_tab_regiwall_create_account_button), ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(16), 0.0, 0L, 14), null, GamesTheme.getCoreThemeColors(composer).accentText, null, 0, false, 0, null, composer, 0, 500);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 14: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String text = StringResources_androidKt.c(composer, com.peltador.crossword.R.string.restore_purchases);
                    long color = GamesTheme.getCoreThemeColors(composer).accentText;
                    FontListFontFamily fontFamily = com.peltador.games.designsystem.font.FontKt.franklinFontFamily;
                    // Sets weight 600 and franklinFontFamily directly on the material text call
                    // instead of through a TextStyle; the color is accentText and the size is 16.
                    androidx.compose.material.TextKt.b(text, null, color, TextUnitKt.e(16), new FontWeight(600), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 15: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) p0;
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                // When bits 0x06 are still unset, the state's bits are filled in from composer.g:
                // 4 if g returns true, 2 otherwise; for example changed 0 with g true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= !composer.g(snackbarHostState) ? 2 : 4;
                }
                // The threshold is 18 (0x13 mask) because the p0 bits now take part; with changed
                // 4 the test gives 0 and true, while changed 18 skips both the update above and
                // the content.
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    // Only the 0x0e bits of changed go to SnackbarHostKt.b, so the state's bits
                    // reach the host and the low bit does not.
                    SnackbarHostKt.b(snackbarHostState, null, null, composer, changed & 0xe, 6);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 16: {
                // Identical in every step to case 15.
                SnackbarHostState snackbarHostState = (SnackbarHostState) p0;
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if ((changed & 6) == 0) {
                    changed |= !composer.g(snackbarHostState) ? 2 : 4;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    SnackbarHostKt.b(snackbarHostState, null, null, composer, changed & 0xe, 6);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 17: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Case 17 builds a row layout node by hand: a fill modifier with fraction 1.0,
                    // and a row measure policy from Arrangement.e and Alignment.Companion.j.
                    Modifier fillModifier = SizeKt.d(companion, 1.0f);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.e, Alignment.Companion.j, composer, 6);
                    // The hash comes from composer.T, and the local map and materialized modifier
                    // are read before the node step so that all three are ready for the Updater
                    // calls below.
                    int hashCode = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier materialized = ComposedModifierKt.d(composer, fillModifier);
                    Function0 factory = ComposeUiNode.Companion.b;
                    // Order matters: f0, then creating or reusing the node, then the Updater
                    // calls, then the child, then q(true); moving the child outside that span
                    // would emit it outside this row.
                    composer.f0();
                    if (composer.S) {   // isInserting
                        composer.l(factory);   // createNode(factory)
                    } else {
                        composer.p0();   // useNode()
                    }
                    // Sets the measure policy, the local map and the hash on the node in this
                    // order, then calls Updater.b with h before the materialized modifier is set
                    // last.
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // The progress indicator is the only child of the row and uses all default
                    // arguments through mask 31.
                    ProgressIndicatorKt.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    // Pairs with the f0 call that opened this node.
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 18: {
                SnackbarData snackbarData = (SnackbarData) p0;
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if ((changed & 6) == 0) {
                    // When bits 0x06 are unset, bit 8 chooses the check: with it clear composer.g
                    // is used, with it set composer.i; a true result adds 4, a false result adds
                    // 2.
                    changed |= !((changed & 8) == 0 ? composer.g(snackbarData) : composer.i(snackbarData)) ? 2 : 4;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    // Passes the snackbar data and its 0x0e bits, with every other argument left
                    // null or zero.
                    SnackbarKt.c(snackbarData, null, null, 0L, 0L, 0L, 0.0f, composer, changed & 0xe);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 19: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    long color = GamesTheme.getCoreThemeColors(composer).secondaryText;
                    // Text, a 2-unit spacer and a close icon follow in this order, and the text
                    // and icon share the theme's secondaryText color.
                    com.peltador.games.designsystem.TextKt.NytText("Back to games stats", ExtendedTypographyKt.createMediumStyle(TextUnitKt.e(16), 1.3, TextUnitKt.e(0), 8), null, color, null, 0, false, 0, null, composer, 6, 500);
                    SpacerKt.a(composer, SizeKt.t(companion, 2.0f));
                    IconKt.a(PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_detail_close, composer, 0), null, null, GamesTheme.getCoreThemeColors(composer).secondaryText, composer, 56, 4);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 20: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p0;
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if ((changed & 6) == 0) {
                    changed |= !composer.g(scope) ? 2 : 4;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    // Computes the size class from scope.a on every call, so the modifier below
                    // follows the current constraints.
                    WindowSizeClass windowSizeClass = WindowSizeClassKt.calculateWindowSizeClass(scope.a());
                    // For COMPACT the modifier pads with 10 and fills at fraction 1.0; for any
                    // other class it uses SizeKt.t with 355.
                    Modifier modifier = windowSizeClass == WindowSizeClass.COMPACT
                            ? SizeKt.d(PaddingKt.i(companion, 10.0f, 0.0f, 2), 1.0f) : SizeKt.t(companion, 355.0f);
                    // The chosen class and modifier go into WindowSizedContentLambda with 2,
                    // wrapped by ComposableLambdaKt.b, and the scope's aligned modifier is passed
                    // as the first argument.
                    SharedTransitionScopeKt.a(scope.d(companion, Alignment.Companion.b),
                            ComposableLambdaKt.b(-617366922, new WindowSizedContentLambda(windowSizeClass, 2, modifier), composer), composer,
                            48, 0);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 21: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String text = StringResources_androidKt.c(composer, com.peltador.crossword.R.string.tcf_blocker_card_accept_all_button_text);
                    // Cases 21 and 22 use captionBold and case 23 uses caption; otherwise the
                    // three pass only their resource string, the base modifier and the same flags
                    // and mask.
                    TextStyle style = TypographyKt.captionBold;
                    androidx.compose.material.TextKt.b(text, Modifier.Companion.b, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 1572864, 65532);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 22: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String text = StringResources_androidKt.c(composer, com.peltador.crossword.R.string.tcf_blocker_card_reject_all_button_text);
                    TextStyle style = TypographyKt.captionBold;
                    androidx.compose.material.TextKt.b(text, Modifier.Companion.b, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 1572864, 65532);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 23: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    String text = StringResources_androidKt.c(composer, com.peltador.crossword.R.string.tcf_blocker_card_manage_prefs_button_text);
                    TextStyle style = TypographyKt.caption;
                    androidx.compose.material.TextKt.b(text, Modifier.Companion.b, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 1572864, 65532);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 24: {
                PaddingValues paddingValues = (PaddingValues) p0;
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if ((changed & 6) == 0) {
                    changed |= !composer.g(paddingValues) ? 2 : 4;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    int stability = TeamRosterActivity.stability;
                    // Content padding is built from 18, 0, 18 and 36 with mask 2, and it stays
                    // separate from the paddingValues applied to the modifier below.
                    PaddingValuesImpl contentPadding = PaddingKt.c(18.0f, 0.0f, 18.0f, 36.0f, 2);
                    // The incoming paddingValues from p0 go onto the list's modifier, so the list
                    // content stays inside the padding given to this slot.
                    Modifier modifier = PaddingKt.f(companion, paddingValues);
                    // When P returns the empty value, ScopeBuilderLambda(5) is created once and
                    // stored through m0; later calls get back the stored object and pass the same
                    // lambda.
                    Object content = composer.P();
                    if (content == empty) {
                        content = new ScopeBuilderLambda(5);
                        composer.m0(content);
                    }
                    // The cached lambda is the list's content builder, passed with flags 805306752
                    // and mask 506.
                    LazyDslKt.a(modifier, null, contentPadding, false, null, null, null, false, null, (Function1) content, composer, 805306752, 506);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 25: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    androidx.compose.material.TextKt.b(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.terms_of_sale_blocker_card_button_text), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.label, composer, 0, 1572864, 65534);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 26: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    // Cases 26 and 27 differ only in reading the earned or unearned badge string
                    // for SectionTitle.
                    TrophyCaseGridKt.SectionTitle(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.earned_badges), composer, 0);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 27: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    TrophyCaseGridKt.SectionTitle(StringResources_androidKt.c(composer, com.peltador.crossword.R.string.unearned_badges), composer, 0);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 28: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    NytTextStyle headingStyle = GamesTheme.getExtendedTypography(composer).headline;
                    long color = GamesTheme.getCoreThemeColors(composer).primaryText;
                    // Same caching as case 24, here for ScopeBuilderLambda(6), so the semantics
                    // lambda is created only when P returns the empty value.
                    Object semantics = composer.P();
                    if (semantics == empty) {
                        semantics = new ScopeBuilderLambda(6);
                        composer.m0(semantics);
                    }
                    // The heading uses the theme's headline style and primaryText color, and its
                    // modifier comes from SemanticsModifierKt.b with true and the cached lambda.
                    com.peltador.games.designsystem.TextKt.NytText("Friends", headingStyle, SemanticsModifierKt.b(companion, true, (Function1) semantics), color, null, 0, false, 0, null, composer, 6, 496);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            default: {
                GapComposer composer = (GapComposer) p1;
                int changed = (Integer) p2;
                // Reached for any id outside 0 to 28; like case 3 it only calls V when S returns
                // false and emits nothing.
                if (!composer.S(changed & 1, (changed & 0x11) != 16)) {
                    composer.V();
                }
                return Unit.a;
            }
        }
    }
}
