/*
 * Packs twenty-nine unrelated callback bodies into one Function3 class and picks among them with a
 * switch in invoke on the stored int. Indices 0 to 2 take a MeasureScope, a Measurable and
 * Constraints, measure the child with constraints.a, and report a size derived from the resulting
 * Placeable. Indices 3 and 4 hand comment data, a control row and default controls to
 * CommentRowKt.a. The remaining indices take a composer as the second argument and emit text,
 * spacers, icons, box, row or column nodes, or dev-settings content. Most of them also read the
 * third argument as an Integer of flag bits. Any index outside 0 to 28 runs the default
 * save-button body.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.peltador.android.comments.mvi.model.CommentRowKt;
import com.peltador.android.comments.mvi.model.CommentUiData;
import com.peltador.android.comments.mvi.model.CommentWithRepliesControlRow;
import com.peltador.android.comments.mvi.model.Controls;
import com.peltador.android.devsettings.base.composables.DevSettingsScreenKt;
import com.peltador.android.devsettings.base.composables.PreferenceItemComposableKt;
import com.peltador.android.devsettings.home.DevSettingsXmlFragment;
import com.peltador.android.devsettings.home.composables.DevSettingsFragmentComposableKt;
import com.peltador.android.devsettings.home.composables.DevSettingsFragmentComposableKt$AndroidDevSettingFragment$1$1;
import com.peltador.android.devsettings.utils.ActivityUtilsKt;
import com.peltador.android.profilemanagement.theme.FontKt;
import com.peltador.games.designsystem.NytTextStyleKt;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.subauth.ui.ui.theme.SubauthTheme;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

// Each index selects a separate three-argument lambda body.
public final class Function3Lambda implements Function3 {
    /**
     * Set once in the constructor and read on every invoke call. It is the only state, so one
     * instance always runs the same branch.
     */
    public final int index;

    /**
     * Accepts any int. Values outside 0 to 28, including negatives, are not rejected here and
     * later reach the default branch of invoke.
     */
    public Function3Lambda(int index) {
        this.index = index;
    }

    /**
     * Casts its arguments to whatever the selected branch expects. Passing other types throws
     * ClassCastException. A null third argument throws on unboxing in any branch that reads flags
     * from it.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // No case falls through to the next, because each one ends in a return.
        switch (this.index) {
            case 0: {
                // The child Measurable is measured exactly once, and the reported width and height
                // both come from that one Placeable.
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                Placeable placeable = measurable.K(constraints.a);
                // Adding 0.0F turns the int placeable.c into a float before the sign check. A
                // value of -3 becomes 0 before MathKt.b runs, while 40 passes unchanged.
                float height = placeable.c + 0.0F;
                // Width is placeable.a with no clamp. The PlaceableLambda built with tag 0
                // receives the same Placeable that was measured above.
                return MeasureScope.D0(measureScope, placeable.a, MathKt.b(!(height < 0.0F) ? height : 0.0F),
                        new PlaceableLambda(placeable, 0));
            }
            case 1: {
                MeasureScope measureScope = (MeasureScope) first;
                // Reports the child's own a and c with no clamp, unlike branches 0 and 2.
                // IndexedLambda(12) and a PlaceableLambda with tag 1 go to i0 together.
                Placeable placeable = ((Measurable) second).K(((Constraints) third).a);
                return MeasureScope.i0(measureScope, placeable.a, placeable.c, new IndexedLambda(12),
                        new PlaceableLambda(placeable, 1));
            }
            case 2: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                // The 8.0F value goes through V on the scope before the child is measured. Its int
                // result is both subtracted from the height and passed to the
                // PlaceableOffsetLambda.
                int offset = measureScope.V(8.0F);
                Placeable placeable = measurable.K(constraints.a);
                // Worked example: a child of height 50 with an offset of 21 reports 29. A child of
                // height 10 would give -11, which the check below turns into 0, so the reported
                // height is never negative.
                int height = placeable.c - offset;
                return MeasureScope.D0(measureScope, placeable.a, height >= 0 ? height : 0,
                        new PlaceableOffsetLambda(placeable, offset, 1));
            }
            case 3: {
                // Branches 3 and 4 have identical bodies. Each casts its three arguments and
                // returns whatever CommentRowKt.a builds from them, without touching any composer.
                CommentUiData commentUiData = (CommentUiData) first;
                CommentWithRepliesControlRow commentWithRepliesControlRow = (CommentWithRepliesControlRow) second;
                Controls controlsDefault = (Controls) third;
                return CommentRowKt.a(commentUiData, commentWithRepliesControlRow, controlsDefault);
            }
            case 4: {
                CommentUiData commentUiData = (CommentUiData) first;
                CommentWithRepliesControlRow commentWithRepliesControlRow = (CommentWithRepliesControlRow) second;
                Controls controlsDefault = (Controls) third;
                return CommentRowKt.a(commentUiData, commentWithRepliesControlRow, controlsDefault);
            }
            case 5: {
                // Only the bits 1 and 16 of this Integer are inspected in branches of this shape.
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                // The second argument to S is false only when bit 16 is set and bit 1 is clear.
                // Flags 16 give false, while 0, 1 and 17 give true. When S returns false, this
                // branch calls V and does nothing else.
                if (!composer.S(flags & 1, (flags & 0x11) != 16)) {
                    composer.V();
                }
                return Unit.a;
            }
            case 6: {
                // Same empty shape as branch 5. The only possible effect is the V call on the
                // false path of S.
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (!composer.S(flags & 1, (flags & 0x11) != 16)) {
                    composer.V();
                }
                return Unit.a;
            }
            case 7: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                // From here on, content is emitted only on the true path of S, and V runs on the
                // false path. Every composing branch below follows this split.
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // The label comes from the archive_education_got_it string resource. Its style
                    // starts from TextUnitKt.e(14), is passed through ExtendedTypographyKt.e, then
                    // through NytTextStyleKt.f with LineHeightStyle.Alignment.b.
                    TextKt.a(StringResources_androidKt.c(composer,
                            com.peltador.crossword.R.string.archive_education_got_it),
                            NytTextStyleKt.f(ExtendedTypographyKt.e(TextUnitKt.e(14), 1.2857142857142858, 0L, 12),
                                    LineHeightStyle.Alignment.b),
                            null, 0L, new TextAlign(3), 0, false, 0, null, composer, 0, 492);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 8: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // The modifier and the BoxKt.d policy are computed before the node is opened,
                    // because the Updater calls below write both of them into it.
                    Modifier modifier = SizeKt.d(Modifier.Companion.b, 1.0F);
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.e, false);
                    // The composer's long field T is folded to an int here and later written
                    // through ComposeUiNode.Companion.g.
                    int hashCode = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap map = composer.m();
                    Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Opens the node with f0. If the composer field S is true, l runs with the
                    // node factory; otherwise p0 runs. The Updater writes and the heading come
                    // between this call and q(true).
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // Writes the policy, the local map, the hash, the h entry and the composed
                    // modifier in this order. Branches 17, 19 and 27 repeat the same sequence.
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                    // A fixed English heading, passed with 6 as the first trailing int. The
                    // resource-based texts pass 0 in that position.
                    TextKt.a("Badge Component Playground", GamesTheme.e(composer).t, null, 0L, new TextAlign(3), 0,
                            false, 0, null, composer, 6, 492);
                    // Pairs with the f0 call above. Branches 17, 19 and 27 end their nodes with
                    // the same q(true).
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 9: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // A heading styled with field u of GamesTheme.e. Branches 10, 11 and 28 use
                    // the same field, while 12 and 13 use v.
                    TextKt.a("Vertical Layout", GamesTheme.e(composer).u, null, 0L, null, 0, false, 0, null,
                            composer, 6, 508);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 10: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // A spacer built from SizeKt.f with 32.0F is emitted before the heading,
                    // inside the same branch.
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.b, 32.0F));
                    TextKt.a("Horizontal Layout", GamesTheme.e(composer).u, null, 0L, null, 0, false, 0, null,
                            composer, 6, 508);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 11: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    TextKt.a("Badges Loading States", GamesTheme.e(composer).u, null, 0L, null, 0, false, 0, null,
                            composer, 6, 508);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 12: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // Same text shape as branches 9 to 11, but with style field v.
                    TextKt.a("Horizontal Loading States", GamesTheme.e(composer).v, null, 0L, null, 0, false, 0,
                            null, composer, 6, 508);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 13: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    TextKt.a("Vertical Loading States", GamesTheme.e(composer).v, null, 0L, null, 0, false, 0,
                            null, composer, 6, 508);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 14: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // The text colour comes from field f of GamesTheme.d. The final argument is
                    // 500, where the uncoloured headings pass 508; the two values differ only in
                    // the 8 bit.
                    TextKt.a("View all", GamesTheme.e(composer).v, null, GamesTheme.d(composer).f, null, 0, false,
                            0, null, composer, 6, 500);
                    Modifier.Companion modifierCompanion = Modifier.Companion.b;
                    // A spacer from SizeKt.t with 4.0F sits between the label and the
                    // ic_badges_view_all icon. The same Modifier.Companion.b instance is reused as
                    // the icon's modifier.
                    SpacerKt.a(composer, SizeKt.t(modifierCompanion, 4.0F));
                    IconKt.a(PainterResources_androidKt.a(com.peltador.crossword.R.drawable.ic_badges_view_all,
                            composer, 0), null, modifierCompanion, Color.j, composer, 3512, 0);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 15: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // The bonus_paywall_login string uses style field w with TextAlign(3), so it
                    // passes 492 like the other aligned texts.
                    TextKt.a(StringResources_androidKt.c(composer,
                            com.peltador.crossword.R.string.bonus_paywall_login), GamesTheme.e(composer).w, null,
                            0L, new TextAlign(3), 0, false, 0, null, composer, 0, 492);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 16: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                // Empty body, like branches 5, 6 and 23.
                if (!composer.S(flags & 1, (flags & 0x11) != 16)) {
                    composer.V();
                }
                return Unit.a;
            }
            case 17: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    Modifier modifier = SizeKt.d(Modifier.Companion.b, 1.0F);
                    // A row node built with Arrangement.e and Alignment.Companion.j. Its only
                    // child is the ProgressIndicatorKt.a call below, which passes default
                    // placeholders and 31 as its last argument.
                    RowMeasurePolicy policy = RowKt.a(Arrangement.e, Alignment.Companion.j, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap map = composer.m();
                    Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                    ProgressIndicatorKt.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 18: {
                // This is the one composer branch that reads the first argument, which must be
                // ContextMenuColors. Its field c supplies the background colour.
                ContextMenuColors colors = (ContextMenuColors) first;
                int flags = (Integer) third;
                // When neither bit 2 nor bit 4 is set, the branch adds 4 if g(colors) returns true
                // and 2 otherwise. For example, flags 0 become 4 or 2.
                if ((flags & 6) == 0) {
                    flags |= ((GapComposer) second).g(colors) ? 4 : 2;
                }
                GapComposer composer = (GapComposer) second;
                // Mask 0x13 also covers bit 2, so only a masked value of exactly 18 (16 plus 2,
                // with bit 1 clear) makes the argument false. Incoming 18 skips the update above
                // because 18 & 6 is 2. Flags 4 or 2 give true.
                if (composer.S(flags & 1, (flags & 0x13) != 18)) {
                    // A single box whose modifier chain is built inside out. PaddingKt.i with
                    // ContextMenuSpec.g comes first, then SizeKt.d with 1.0F, then SizeKt.f with
                    // ContextMenuSpec.f. Last comes a BackgroundKt.b of colors.c on
                    // RectangleShapeKt.a.
                    BoxKt.a(BackgroundKt.b(SizeKt.f(SizeKt.d(PaddingKt.i(Modifier.Companion.b, 0.0F,
                            ContextMenuSpec.g, 1), 1.0F), ContextMenuSpec.f), colors.c, RectangleShapeKt.a),
                            composer, 0);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 19: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // A column node with Arrangement.c and Alignment.Companion.m. Unlike the box
                    // and row branches, it passes the bare Modifier.Companion.b to
                    // ComposedModifierKt.d.
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap map = composer.m();
                    Modifier composedModifier = ComposedModifierKt.d(composer, Modifier.Companion.b);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                    // The single child is a spacer sized by SizeKt.f and SizeKt.d, each with 1.0F.
                    // Its background is GamesTheme.a(composer).d.b on RectangleShapeKt.a.
                    SpacerKt.a(composer, BackgroundKt.b(SizeKt.d(SizeKt.f(Modifier.Companion.b, 1.0F), 1.0F),
                            GamesTheme.a(composer).d.b, RectangleShapeKt.a));
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 20: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // Locale.ROOT makes the upper-casing independent of the device locale, so
                    // letters such as i convert the same way everywhere. Branches 21 and 22 do the
                    // same with their own strings.
                    String strUpperCase = StringResources_androidKt.c(composer,
                            com.peltador.crossword.R.string.subauth_account_delete_cta_nevermind)
                            .toUpperCase(Locale.ROOT);
                    // Uses the material TextKt.b rather than the design-system TextKt, styled with
                    // field e of SubauthTheme.b. All three subauth labels pass 65534 as the last
                    // argument.
                    androidx.compose.material.TextKt.b(strUpperCase, null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, SubauthTheme.b(composer).e, composer, 0, 0, 65534);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 21: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    String strUpperCase = StringResources_androidKt.c(composer,
                            com.peltador.crossword.R.string.subauth_account_delete_cta_delete_account)
                            .toUpperCase(Locale.ROOT);
                    // Same call as branch 20. Only the delete-account string resource differs.
                    androidx.compose.material.TextKt.b(strUpperCase, null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, SubauthTheme.b(composer).e, composer, 0, 0, 65534);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 22: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    String strUpperCase = StringResources_androidKt.c(composer,
                            com.peltador.crossword.R.string.subauth_error_dialog_dismiss_label)
                            .toUpperCase(Locale.ROOT);
                    // Same call as branches 20 and 21, with the error-dialog dismiss string.
                    androidx.compose.material.TextKt.b(strUpperCase, null, 0L, 0L, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, SubauthTheme.b(composer).e, composer, 0, 0, 65534);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 23: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                // Another empty body, identical to branch 5.
                if (!composer.S(flags & 1, (flags & 0x11) != 16)) {
                    composer.V();
                }
                return Unit.a;
            }
            case 24: {
                // Ignores the first and third arguments and checks no flags. It casts the second
                // argument to the Composer interface rather than GapComposer and calls
                // DevSettingsScreenKt.d with 0.
                DevSettingsScreenKt.d((Composer) second, 0);
                return Unit.a;
            }
            case 25: {
                GapComposer composer = (GapComposer) second;
                // Takes a Context from the composer through AndroidCompositionLocals_androidKt.b.
                // The third argument is never read in this branch.
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                boolean contextChanged = composer.i(context);
                Object restartAction = composer.P();
                // A new ContextLambda is built and passed to m0 only when i(context) returns true
                // or P returns Composer.Companion.a. Otherwise, the object P returned is used as
                // the action.
                if (contextChanged || restartAction == Composer.Companion.a) {
                    restartAction = new ContextLambda(context, 0);
                    composer.m0(restartAction);
                }
                // The action is cast to Function0 for the preference item. The title and subtitle
                // are fixed English strings, and 390 and 50 are the trailing ints.
                PreferenceItemComposableKt.c("Restart the app", null, "No data will be cleared",
                        (Function0) restartAction, null, null, composer, 390, 50);
                return Unit.a;
            }
            case 26: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // The activity comes from passing the View read through
                    // AndroidCompositionLocals_androidKt.f to ActivityUtilsKt.a. The result is
                    // cast to FragmentActivity, so any other type throws ClassCastException.
                    FragmentManager fragmentManager = ((FragmentActivity) ActivityUtilsKt.a(
                            (View) composer.k(AndroidCompositionLocals_androidKt.f))).getSupportFragmentManager();
                    // DevSettingsFragmentComposableKt.a runs with null arguments before the
                    // fragment lookup, on every true path of S.
                    DevSettingsFragmentComposableKt.a(null, null, composer, 0);
                    // The fragment object is recomputed only when g on the tag returns true or P
                    // returns Composer.Companion.a. Otherwise, the value from P is reused.
                    boolean tagChanged = composer.g("DevSettingsXmlFragment");
                    Object cachedFragment = composer.P();
                    if (tagChanged || cachedFragment == Composer.Companion.a) {
                        // Reuse the fragment already registered under this tag, if any.
                        Fragment existingFragment = fragmentManager.E("DevSettingsXmlFragment");
                        // A new DevSettingsXmlFragment is constructed only when E returns null for
                        // the tag.
                        cachedFragment = existingFragment == null ? new DevSettingsXmlFragment() : existingFragment;
                        composer.m0(cachedFragment);
                    }
                    Fragment fragment = (Fragment) cachedFragment;
                    // The non-short-circuit | runs all four checks on every pass (manager,
                    // fragment, the fragment_container id and the tag), even after one of them
                    // returns true.
                    boolean effectChanged = composer.i(fragmentManager) | composer.i(fragment)
                            | composer.e(com.peltador.crossword.R.id.fragment_container)
                            | composer.g("DevSettingsXmlFragment");
                    Object effect = composer.P();
                    if (effectChanged || effect == Composer.Companion.a) {
                        // The effect object is built from the manager, the fragment, the
                        // fragment_container id and the same tag, with null as its last argument.
                        DevSettingsFragmentComposableKt$AndroidDevSettingFragment$1$1 newEffect =
                                new DevSettingsFragmentComposableKt$AndroidDevSettingFragment$1$1(fragmentManager,
                                        fragment, com.peltador.crossword.R.id.fragment_container,
                                        "DevSettingsXmlFragment", null);
                        composer.m0(newEffect);
                        effect = newEffect;
                    }
                    // EffectsKt.e receives the fragment together with the effect cast to
                    // Function2.
                    EffectsKt.e(composer, fragment, (Function2) effect);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 27: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // Same box layout and Updater order as branch 8. Only the heading text
                    // differs.
                    Modifier modifier = SizeKt.d(Modifier.Companion.b, 1.0F);
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.e, false);
                    int hashCode = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap map = composer.m();
                    Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, policy, ComposeUiNode.Companion.f);
                    Updater.c(composer, map, ComposeUiNode.Companion.e);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, composedModifier, ComposeUiNode.Companion.d);
                    TextKt.a("Dynamic Crossplay Card Playground", GamesTheme.e(composer).t, null, 0L,
                            new TextAlign(3), 0, false, 0, null, composer, 6, 492);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 28: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    // Section heading with style field u and mask 508, matching branches 9 to 11.
                    TextKt.a("Card States", GamesTheme.e(composer).u, null, 0L, null, 0, false, 0, null, composer,
                            6, 508);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            // Runs for index 29 and for any other value not listed above, negatives included.
            default: {
                int flags = (Integer) third;
                GapComposer composer = (GapComposer) second;
                if (composer.S(flags & 1, (flags & 0x11) != 16)) {
                    String saveLabel = StringResources_androidKt.c(composer,
                            com.peltador.crossword.R.string.edit_profile_save_button);
                    // Calls material3 TextKt.d with the edit_profile_save_button string,
                    // TextUnitKt.e(18), FontWeight(500), FontKt.a and TextUnitKt.e(0). The three
                    // final ints are 114843648, 0 and 261678.
                    androidx.compose.material3.TextKt.d(saveLabel, null, 0L, TextUnitKt.e(18), new FontWeight(500),
                            FontKt.a, TextUnitKt.e(0), null, 0L, 0, false, 0, 0, null, null, composer, 114843648, 0,
                            261678);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
        }
    }
}
