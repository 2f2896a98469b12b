/*
 * Packs up to four arguments and an int into one Function2 so that a composable call can be rerun
 * later with just a Composer and a changed value, and classId picks which of sixteen branches
 * invoke runs. Each constructor puts its values into the four Object slots in the layout its
 * branch expects, so the slot holding, say, the Modifier differs from case to case. Most branches
 * cast the slots back and forward them to one screen or component, passing intArg through
 * RecomposeScopeImplKt.updateChangedFlags. Cases 3 and 6 instead build their layout inline on a
 * GapComposer and read the changed value from invoke's second argument. All fields are final, so
 * the same instance can be invoked again on each recomposition.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.peltador.android.profilemanagement.components.ProfileErrorDialogKt;
import com.peltador.games.core.victoryDialog.components.BonusSubscribePromoCardKt;
import com.peltador.games.designsystem.TextKt;
import com.peltador.games.designsystem.components.FabItem;
import com.peltador.games.designsystem.components.FloatingActionBarKt;
import com.peltador.games.designsystem.components.buttons.PrimaryButtonKt;
import com.peltador.games.designsystem.components.dategrid.DatePickerKt;
import com.peltador.games.designsystem.components.dategrid.DateRange;
import com.peltador.games.designsystem.components.error.ErrorViewType;
import com.peltador.games.designsystem.theme.ExtendedTypographyKt;
import com.peltador.games.designsystem.theme.GamesTheme;
import com.peltador.games.features.home.screens.home.GamesHomeScreenKt;
import com.peltador.games.features.me.badges.details.BadgeDetailScreenKt;
import com.peltador.games.features.me.components.distribution.StatsDistributionTogglesKt;
import com.peltador.games.features.me.models.StatsDistribution;
import com.peltador.subauth.ui.purr.models.PurrUIConfig;
import com.peltador.subauth.ui.purr.tcf.TCFViewModel;
import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;
import com.peltador.subauth.ui.purr.ui.screens.TermsofSaleBlockerCardScreenKt;
import com.peltador.subauth.ui.ui.custom.SubauthComposeUIKt;

import java.time.YearMonth;
import java.util.ArrayList;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Function2 whose first argument is the Composer and whose second is the boxed changed value, and
 * whose result is always Unit.INSTANCE.
 */
public final class FourSlotComposableLambda implements Function2 {
    // Selects which composable body invoke runs
    public final int classId;
    /**
     * Untyped slots that are cast back per case inside invoke: for case 5, first holds the
     * YearMonth and fourth the Function1, while for case 7 fourth and third hold the two lambdas
     * and second the Dp.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    // Changed flags, a resource id, a selected index or a default mask, depending on classId
    public final int intArg;

    /**
     * General overload whose classId comes from the caller; nothing here checks that the slot
     * types fit that classId, so a mismatch only shows up as a ClassCastException when invoke
     * casts the slot.
     */
    public FourSlotComposableLambda(ComposableLambdaImpl fourth, Object third, Object first, Object second, int intArg, int classId) {
        this.classId = classId;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
    }

    /**
     * Its types fit cases 1, 9 and the default branch, each of which reads a Modifier from first
     * and a Function0 from third.
     */
    public FourSlotComposableLambda(Modifier first, Object second, Function0 third, Object fourth, int intArg, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.intArg = intArg;
    }

    /**
     * Its types fit cases 11, 14 and the default branch, each of which reads a Modifier from first
     * and a Function1 from second.
     */
    public FourSlotComposableLambda(Modifier first, Object third, Function1 second, Object fourth, int intArg, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.intArg = intArg;
    }

    /**
     * Fixes classId at 2, and the parameter order matches the argument order of BasicTooltipKt.a
     * in invoke.
     */
    public FourSlotComposableLambda(PopupPositionProvider third, ComposableLambdaImpl fourth, TooltipState first, ComposableLambdaImpl second, int intArg) {
        this.classId = 2;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
    }

    /**
     * Catch-all overload with fourth typed as Function; case 8, for example, reads a Function1
     * from fourth and Integer values from third and first.
     */
    public FourSlotComposableLambda(Object third, Object first, Object second, Function fourth, int intArg, int classId) {
        this.classId = classId;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.intArg = intArg;
    }

    /**
     * Fixes classId at 3, where intArg is not a flags value but the resource id handed to
     * PainterResources_androidKt.a to load the card's image.
     */
    public FourSlotComposableLambda(int intArg, String first, AnnotatedString second, Function0 third, String fourth) {
        this.classId = 3;
        this.intArg = intArg;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes classId at 10, and the slot order second, third, fourth, first is exactly the argument
     * order ProfileErrorDialog receives.
     */
    public FourSlotComposableLambda(String second, Function0 third, Function0 fourth, Modifier first, int intArg) {
        this.classId = 10;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.intArg = intArg;
    }

    /**
     * Fixes classId at 5, and DatePickerMonth later receives the slots as first, second, fourth,
     * third, so third must hold the Function0.
     */
    public FourSlotComposableLambda(YearMonth first, DateRange.Complete second, Function1 fourth, Function0 third, int intArg) {
        this.classId = 5;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.intArg = intArg;
    }

    /**
     * Fixes classId at 6, where intArg is the index of the selected bar item compared inside the
     * loop.
     */
    public FourSlotComposableLambda(ArrayList third, Transition.TransitionAnimationState first, Transition.TransitionAnimationState second,
            int intArg, Function1 fourth) {
        this.classId = 6;
        this.third = third;
        this.first = first;
        this.second = second;
        this.intArg = intArg;
        this.fourth = fourth;
    }

    /**
     * Fixes classId at 12, and the slots are forwarded to StatsDistributionToggles in the order
     * third, second, fourth, first.
     */
    public FourSlotComposableLambda(ArrayList third, StatsDistribution.Section second, Function1 fourth, Modifier first, int intArg) {
        this.classId = 12;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.intArg = intArg;
    }

    /**
     * Fixes classId at 13, and intArg is stored from the last parameter, which case 13 passes as
     * SubauthDialog's final argument.
     */
    public FourSlotComposableLambda(String first, String second, Function0 third, Function0 fourth, int changed, int intArg) {
        this.classId = 13;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.intArg = intArg;
    }

    /**
     * Delegating branches ignore changedArg and pass updateChangedFlags(intArg | 1), which sets
     * bit 0 of the stored flags before the update: for intArg = 6 the input is 7. Cases 3 and 6
     * unbox changedArg instead. Any classId outside 0 to 14 falls to the default branch and shows
     * the terms-of-sale blocker screen.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.classId;
        // Horizontal arrangement shared by the rows built in cases 3 and 6.
        Arrangement.Horizontal horizontal = Arrangement.a;
        // Value compared against composer.P results in cases 3 and 6 to decide whether a cached
        // object must be built and stored with composer.m0.
        Object empty = Composer.Companion.a;
        int intArg = this.intArg;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        Object fourth = this.fourth;
        switch (classId) {
            // Case 0 declares local names only for readability, and they are passed straight to
            // AlertDialogKt.b with the stored flags.
            case 0: {
                Function0 onDismissRequest = (Function0) third;
                Modifier modifier = (Modifier) first;
                DialogProperties properties = (DialogProperties) second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) fourth;
                Composer composer = (Composer) composerArg;
                // The lambda in fourth becomes the dialog content, so the dialog recomposes
                // through that stored lambda rather than through this object.
                AlertDialogKt.b(onDismissRequest, modifier, properties, content, composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            }
            case 1:
                // Unlike case 0, the slots are cast inline, and ErrorViewType comes from second
                // while both callbacks come from third and fourth.
                BadgeDetailScreenKt.BadgeDetailError((Modifier) first, (ErrorViewType) second, (Function0) third, (Function0) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 2:
                BasicTooltipKt.a((PopupPositionProvider) third, (ComposableLambdaImpl) fourth, (TooltipState) first, (ComposableLambdaImpl) second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            // Case 3 draws the subscribe promo card itself: a row holding an image, a spacer, then
            // a column with title, subtitle, spacer and a bordered button.
            case 3: {
                String description = (String) first;
                AnnotatedString subtitle = (AnnotatedString) second;
                Function0 onClickSubscribe = (Function0) third;
                String buttonText = (String) fourth;
                // Unboxing fails with an exception if changedArg is not an Integer, so callers
                // must pass the changed value boxed.
                int changed = (Integer) changedArg;
                PaddingValuesImpl paddingValuesImpl = BonusSubscribePromoCardKt.cardPadding;
                GapComposer composer = (GapComposer) composerArg;
                // composer.S receives bit 0 of changed and whether the two low bits differ from 2;
                // for changed = 2 this gives (0, false) and the else branch calls composer.V,
                // while changed = 3 gives (1, true).
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Modifier m = PaddingKt.f(Modifier.Companion.b, BonusSubscribePromoCardKt.cardPadding);
                    RowMeasurePolicy rowPolicy = RowKt.a(horizontal, Alignment.Companion.k, composer, 48);
                    // The key hash, the local map and the materialized modifier are all read
                    // before composer.f0 and written into the node afterwards through the Updater
                    // calls.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier modifierMaterialized = ComposedModifierKt.d(composer, m);
                    ComposeUiNode.j.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    composer.f0();
                    // The field composer.S, not the method of the same name, decides between
                    // calling l with the node constructor and calling p0.
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }
                    // Each Updater call pairs one value with its ComposeUiNode.Companion setter:
                    // measure policy with f, locals with e, key hash with g and modifier with d.
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifierMaterialized, ComposeUiNode.Companion.d);
                    // The painter comes from the resource id in intArg, and the image is sized
                    // with the card's imageSize constant and has no content description.
                    ImageKt.a(PainterResources_androidKt.a(intArg, composer, 0), null, SizeKt.o(Modifier.Companion.b, BonusSubscribePromoCardKt.imageSize), null, null, 0.0f, null, composer, 440, 120);
                    SpacerKt.a(composer, SizeKt.t(Modifier.Companion.b, BonusSubscribePromoCardKt.horizontalPadding));
                    // Inner column for the texts, whose node is opened with the same f0 then l or
                    // p0 sequence as the row.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap columnLocalMap = composer.m();
                    Modifier modifierMaterialized2 = ComposedModifierKt.d(composer, Modifier.Companion.b);
                    composer.f0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, columnLocalMap, ComposeUiNode.Companion.e);
                    // Hands the key hash together with the g and h setters to
                    // ColumnUpdater.updateComposer in one call, where the row used Updater.c and
                    // Updater.b separately.
                    ColumnUpdater.updateComposer(columnKeyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifierMaterialized2, ComposeUiNode.Companion.d);
                    // The title is set with createBoldFontStyle at 18 and the subtitle with
                    // createRegularFontStyle at 14 with 1.3, both colored with content.primary
                    // from the theme's extended colors.
                    TextKt.Text(description, ExtendedTypographyKt.createBoldFontStyle(TextUnitKt.e(18), 0.0d, 0L, 14), null, GamesTheme.getExtendedColors(composer).content.primary, null, 0, false, 0, null, composer, 0, 500);
                    // titleGap separates the title from the subtitle and bodyGap separates the
                    // subtitle from the button, while horizontalPadding separated the image from
                    // this column.
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.b, BonusSubscribePromoCardKt.titleGap));
                    TextKt.AnnotatedText(subtitle, ExtendedTypographyKt.createRegularFontStyle(TextUnitKt.e(14), 1.3d, 0L, 12), null, GamesTheme.getExtendedColors(composer).content.primary, null, 0, false, 0, null, null, composer, 0, 1012);
                    SpacerKt.a(composer, SizeKt.f(Modifier.Companion.b, BonusSubscribePromoCardKt.bodyGap));
                    // The semantics block depends on no input, so a KindSwitchFunction1 of kind 25
                    // is built only when the read value equals empty and is then stored for later
                    // passes.
                    Object semanticsBlock = composer.P();
                    if (semanticsBlock == empty) {
                        semanticsBlock = new KindSwitchFunction1(25);
                        composer.m0(semanticsBlock);
                    }
                    PaddingValuesImpl defaultContentPadding = ButtonDefaults.a;
                    // The button gets the caller's onClickSubscribe, 24 corner rounding and a 1.0
                    // border, and its label is a TextSlotContent of kind 1 that wraps buttonText
                    // inside ComposableLambdaKt.b.
                    ButtonKt.b(onClickSubscribe, SemanticsModifierKt.a(Modifier.Companion.b, (Function1) semanticsBlock), RoundedCornerShapeKt.b(24.0f), BorderStrokeKt.a(Color.b, 1.0f), ButtonDefaults.c(Color.i, Color.b, composer, 4), PaddingKt.a(2, 18.0f), ComposableLambdaKt.b(1380089147, new TextSlotContent(buttonText, 1), composer), composer, 907542528, 28);
                    // Two q(true) calls, one for each f0 made above: the inner column first, then
                    // the row.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((ComposableLambdaImpl) fourth).invoke(third, first, second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArg) | 1);
                return Unit.INSTANCE;
            case 5:
                // The DateRange.Complete in second and the YearMonth in first go to the picker
                // together with the callbacks stored in fourth and third.
                DatePickerKt.DatePickerMonth((YearMonth) first, (DateRange.Complete) second, (Function1) fourth, (Function0) third, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            // Case 6 draws a floating action bar: a box holding a moving indicator, with a row of
            // items over it, one per FabItem in items.
            case 6: {
                ArrayList items = (ArrayList) third;
                State indicatorOffset = (State) first;
                State indicatorColor = (State) second;
                Function1 onItemClicked = (Function1) fourth;
                int changed = (Integer) changedArg;
                GapComposer composer = (GapComposer) composerArg;
                // Same skip test as case 3, for example changed = 2 leads to composer.V and
                // nothing is emitted.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.a, false);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap localMap = composer.m();
                    Modifier modifierMaterialized = ComposedModifierKt.d(composer, Modifier.Companion.b);
                    ComposeUiNode.j.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    composer.f0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifierMaterialized, ComposeUiNode.Companion.d);
                    // Reads both State values during composition, so a new indicator offset or
                    // color causes this body to run again, and the indicator, drawn first in the
                    // box, sits under the row.
                    BoxKt.a(BackgroundKt.b(ClipKt.a(SizeKt.o(PaddingKt.k(OffsetKt.c(Modifier.Companion.b, ((Dp) indicatorOffset.getValue()).a, 0.0f, 2), 4.0f, 4.0f, 0.0f, 0.0f, 12), 40.0f), GamesTheme.getExtendedShapes(composer).medium), ((Color) indicatorColor.getValue()).a, RectangleShapeKt.a), composer, 0);
                    Modifier rowModifier = PaddingKt.k(Modifier.Companion.b, 0.0f, 12.0f, 0.0f, 12.0f, 5).i(SizeKt.c);
                    // The row's semantics block is a JOLTED of kind 2 built from items, and it is
                    // rebuilt when composer.i reports items changed or when nothing is stored yet.
                    boolean itemsChanged = composer.i(items);
                    Object semanticsBlock = composer.P();
                    if (itemsChanged || semanticsBlock == empty) {
                        semanticsBlock = new JOLTED(items, 2);
                        composer.m0(semanticsBlock);
                    }
                    Modifier modifierSemantics = SemanticsModifierKt.b(rowModifier, false, (Function1) semanticsBlock);
                    RowMeasurePolicy rowPolicy = RowKt.a(horizontal, Alignment.Companion.j, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.T);
                    PersistentCompositionLocalMap rowLocalMap = composer.m();
                    Modifier modifierMaterialized2 = ComposedModifierKt.d(composer, modifierSemantics);
                    composer.f0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }
                    Updater.c(composer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, rowLocalMap, ComposeUiNode.Companion.e);
                    ColumnUpdater.updateComposer(rowKeyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, modifierMaterialized2, ComposeUiNode.Companion.d);
                    // The item loop runs between this composer.b0 call and
                    // ComposerGroupHelper.setComposerFlags, which follows it with three flags.
                    composer.b0(-1571226757);
                    int index = 0;
                    for (Object obj : items) {
                        int next = index + 1;
                        // index only goes negative after it has passed Integer.MAX_VALUE, and then
                        // throwIndexOverflow throws instead of passing a wrapped index on.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        FabItem fabItem = (FabItem) obj;
                        // Only one item matches: with three items and intArg = 1, only the second
                        // gets selected true, and an intArg outside 0 to 2 selects none.
                        boolean selected = index == intArg;
                        // Bitwise | runs both composer.g and composer.e on every item, which a
                        // short-circuit || would skip whenever the first call returned true.
                        boolean callbackChanged = composer.g(onItemClicked) | composer.e(index);
                        Object onClick = composer.P();
                        if (callbackChanged || onClick == empty) {
                            // Each item gets its own IndexedClickAction of kind 2 capturing its
                            // index, so a click reports that position to onItemClicked, and it is
                            // rebuilt when the callback or the index changes.
                            onClick = new IndexedClickAction(onItemClicked, index, 2);
                            composer.m0(onClick);
                        }
                        // The item receives its icon resource and content description from the
                        // FabItem, along with the selected flag and its position.
                        FloatingActionBarKt.FloatingActionBarItem(fabItem.iconRes, fabItem.contentDescription, selected, index, (Function0) onClick, composer, 0);
                        index = next;
                    }
                    ComposerGroupHelper.setComposerFlags(composer, false, true, true);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7:
                // HomeScreenLayout receives fourth and third as its two lambdas, first as the
                // Modifier and second as a Dp, so the constructor must place them in that slot
                // order.
                GamesHomeScreenKt.HomeScreenLayout((ComposableLambdaImpl) fourth, (ComposableLambdaImpl) third, (Modifier) first, (Dp) second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 8:
                // third and first are cast to Integer and second to LifecycleOwner, then forwarded
                // with the Function1 in fourth and the stored flags.
                LifecycleEffectKt.b((Integer) third, (Integer) first, (LifecycleOwner) second, (Function1) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 9:
                // PrimaryButton takes the Modifier, the label String, the Function0 click and the
                // Painter in slot order first to fourth.
                PrimaryButtonKt.PrimaryButton((Modifier) first, (String) second, (Function0) third, (Painter) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 10:
                ProfileErrorDialogKt.ProfileErrorDialog((String) second, (Function0) third, (Function0) fourth, (Modifier) first, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 11:
                // Here the Selection comes from third and the Function1 from second, the reverse
                // of the slot naming.
                SelectionContainerKt.a((Modifier) first, (Selection) third, (Function1) second, (ComposableLambdaImpl) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            case 12: {
                ArrayList toggles = (ArrayList) third;
                StatsDistribution.Section section = (StatsDistribution.Section) second;
                Function1 onDistributionTypeToggled = (Function1) fourth;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) composerArg;
                // The toggle list, selected section, callback and modifier are forwarded unchanged
                // with the stored flags.
                StatsDistributionTogglesKt.StatsDistributionToggles(toggles, section, onDistributionTypeToggled, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            }
            case 13:
                // Unlike the other branches, updateChangedFlags gets the constant 1 and intArg
                // goes through as a separate last argument.
                SubauthComposeUIKt.SubauthDialog((String) first, (String) second, (Function0) third, (Function0) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), intArg);
                return Unit.INSTANCE;
            case 14:
                // The PurrUIConfig comes from third, the Function1 from second and the
                // TCFViewModel from fourth.
                TCFScreensKt.TCFScreen((Modifier) first, (PurrUIConfig) third, (Function1) second, (TCFViewModel) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
            default:
                // Handles every classId without its own case, reading the Function0 from third,
                // the Function1 from second and a Pair from fourth.
                TermsofSaleBlockerCardScreenKt.TermsOfSaleBlockerCardScreen((Modifier) first, (Function0) third, (Function1) second, (Pair) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(intArg | 1));
                return Unit.INSTANCE;
        }
    }
}
