/*
 * Runs one of three composable bodies chosen by classId, each taking a receiver, the Composer and
 * the changed flags. Id 0 draws a skeleton row inside a card's ColumnScope: a rounded square and a
 * column of three rounded bars, each given a shimmer through a composed modifier built from a new
 * id-1 instance. Id 1 is that modifier factory: it remembers the element's position and a draw
 * callback tied to the shared ShimmerState and the two colors. Id 2 lays out a full-width column
 * holding a padded snackbar drawn with the captured colors and TextStyle.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.peltador.games.designsystem.components.modifier.ShimmerState;
import com.peltador.games.features.home.components.HeadlineCardKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ShimmerPlaceholderLambda implements Function3 {
    // selects which body of invoke runs
    public final int classId;
    /**
     * Holds a ShimmerState for ids 0 and 1 and a TextStyle for id 2. Invoke casts it by classId,
     * so a mismatched pair fails with ClassCastException.
     */
    public final Object captured;
    public final long firstColor;
    public final long secondColor;

    public ShimmerPlaceholderLambda(ShimmerState shimmerState, long firstColor, long secondColor, int classId) {
        this.classId = classId;
        this.captured = shimmerState;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
    }

    /**
     * Always sets classId 2, so the TextStyle it stores matches the cast in the default branch.
     */
    public ShimmerPlaceholderLambda(long firstColor, long secondColor, TextStyle textStyle) {
        this.classId = 2;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.captured = textStyle;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int i = this.classId;
        BiasAlignment.Horizontal horizontal = Alignment.Companion.m;
        Modifier.Companion companion = Modifier.Companion.b;
        Object capturedValue = this.captured;
        switch (i) {
            case 0:
                ShimmerState shimmer = (ShimmerState) capturedValue;
                ColumnScope SkeletonCard = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int initialIndex = HeadlineCardKt.INITIAL_INDEX;
                SkeletonCard.getClass();
                long shimmerFirstColor = this.firstColor;
                long shimmerSecondColor = this.secondColor;
                GapComposer skeletonComposer = (GapComposer) composer;
                // Decides from the changed flags whether this body must run. For example, with
                // changedArg 16, intValue & 17 equals 16 and the low bit is 0, so composition may
                // be skipped and the else branch keeps the previous output.
                if (skeletonComposer.S(intValue & 1, (intValue & 17) != 16)) {
                    Modifier paddingFromBaseline = PaddingKt.j(SizeKt.c, 10.0f, 10.0f, 14.0f, 10.0f);
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    int compositeKeyHash = Long.hashCode(skeletonComposer.T);
                    PersistentCompositionLocalMap localMap = skeletonComposer.m();
                    Modifier materialized = ComposedModifierKt.d(composer, paddingFromBaseline);
                    ComposeUiNode.j.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
                    // Opens a layout node. While the composer is inserting, a new node is made
                    // from the factory; otherwise the existing node is reused. The Updater calls
                    // that follow then set its measure policy, locals, key hash and modifier.
                    skeletonComposer.f0();
                    if (skeletonComposer.S) {
                        skeletonComposer.l(nodeFactory);
                    } else {
                        skeletonComposer.p0();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(composer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
                    Updater.b(composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, materialized, ComposeUiNode.Companion.d);
                    // The leading placeholder is a 48 by 48 square after 8 of padding, clipped to
                    // RoundedCornerShapeKt.a.
                    Modifier clip = ClipKt.a(SizeKt.o(PaddingKt.g(companion, 8.0f), 48.0f), RoundedCornerShapeKt.a);
                    clip.getClass();
                    // Each placeholder gets its own id-1 instance but the same ShimmerState and
                    // colors, so every shape on the card shares one shimmer.
                    BoxKt.a(ComposedModifierKt.b(clip, new ShimmerPlaceholderLambda(shimmer, shimmerFirstColor, shimmerSecondColor, 1)), composer, 0);
                    SpacerKt.a(composer, SizeKt.t(companion, 6.0f));
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.f(8.0f), horizontal, composer, 6);
                    int columnKeyHash = Long.hashCode(skeletonComposer.T);
                    PersistentCompositionLocalMap columnLocalMap = skeletonComposer.m();
                    Modifier columnModifier = ComposedModifierKt.d(composer, companion);
                    skeletonComposer.f0();
                    if (skeletonComposer.S) {
                        skeletonComposer.l(nodeFactory);
                    } else {
                        skeletonComposer.p0();
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.c(composer, columnLocalMap, ComposeUiNode.Companion.e);
                    ColumnUpdater.updateComposer(columnKeyHash, composer, ComposeUiNode.Companion.g, composer, ComposeUiNode.Companion.h);
                    Updater.c(composer, columnModifier, ComposeUiNode.Companion.d);
                    // Opens a group, keyed by this constant, around the bar loop so its children
                    // are kept together as one group across recompositions.
                    skeletonComposer.b0(1440479178);
                    // Three bars 12 tall with radius 6 corners, at full, 85% and half the column
                    // width; in a 200-wide column that gives 200, 170 and 100.
                    Iterator widthFractions = CollectionsKt.Q(new Float[]{Float.valueOf(1.0f), Float.valueOf(0.85f), Float.valueOf(0.5f)}).iterator();
                    while (widthFractions.hasNext()) {
                        Number number = (Number) widthFractions.next();
                        Modifier clip2 = ClipKt.a(SizeKt.f(SizeKt.d(companion, number.floatValue()), 12.0f), RoundedCornerShapeKt.b(6.0f));
                        clip2.getClass();
                        BoxKt.a(ComposedModifierKt.b(clip2, new ShimmerPlaceholderLambda(shimmer, shimmerFirstColor, shimmerSecondColor, 1)), composer, 0);
                    }
                    ComposerGroupHelper.setComposerFlags(composer, false, true, true);
                } else {
                    // Nothing relevant changed, so the composer skips to the group end and the
                    // earlier layout stays.
                    skeletonComposer.V();
                }
                break;
            case 1:
                ShimmerState shimmer2 = (ShimmerState) capturedValue;
                Modifier composed = (Modifier) receiver;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                composed.getClass();
                GapComposer gapComposer = (GapComposer) composer2;
                // Opens the group that holds this modifier's remembered slots;
                // gapComposer.q(false) below closes it before returning.
                gapComposer.b0(953643273);
                Object remembered = gapComposer.P();
                Object empty = Composer.Companion.a;
                // On first composition the slot holds the empty sentinel, so a mutable state
                // starting at Offset(0) is created and stored; later passes read the same state
                // back.
                if (remembered == empty) {
                    remembered = SnapshotStateKt.j(new Offset(0L));
                    gapComposer.m0(remembered);
                }
                MutableState state = (MutableState) remembered;
                Object rememberedCallback = gapComposer.P();
                if (rememberedCallback == empty) {
                    // The position callback is built once with that state and stored, so the
                    // onGloballyPositioned modifier gets the same function on each recomposition.
                    rememberedCallback = new StateUpdateFunction(27, state);
                    gapComposer.m0(rememberedCallback);
                }
                Modifier start = OnGloballyPositionedModifierKt.a(composed, (Function1) rememberedCallback);
                long drawFirstColor = this.firstColor;
                // The non-short-circuit | keeps every comparison running, so each of the three
                // values is recorded in its slot on every pass. With || a later slot would be
                // skipped whenever an earlier value changed.
                boolean changed = gapComposer.g(shimmer2) | gapComposer.f(drawFirstColor);
                long drawSecondColor = this.secondColor;
                boolean anyChanged = changed | gapComposer.f(drawSecondColor);
                Object rememberedDraw = gapComposer.P();
                // The draw callback is rebuilt when the shimmer or either color changed, or on
                // first composition; otherwise the stored one is reused.
                if (anyChanged || rememberedDraw == empty) {
                    rememberedDraw = new ShimmerDrawFunction(shimmer2, drawFirstColor, drawSecondColor, state, 1);
                    gapComposer.m0(rememberedDraw);
                }
                Modifier drawModifier = DrawModifierKt.b(start, (Function1) rememberedDraw);
                gapComposer.q(false);
                // Returns the modifier directly, so this branch does not reach the Unit return at
                // the end.
                return drawModifier;
            default:
                TextStyle textStyle = (TextStyle) capturedValue;
                SnackbarData snackbarData = (SnackbarData) receiver;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                snackbarData.getClass();
                // Snackbar branch: opens a full-width column with the same node steps as in case
                // 0.
                Modifier fillWidth = SizeKt.d(companion, 1.0f);
                ColumnMeasurePolicy snackbarColumnPolicy = ColumnKt.a(Arrangement.c, horizontal, composer3, 0);
                int snackbarKeyHash = Long.hashCode(((GapComposer) composer3).T);
                PersistentCompositionLocalMap snackbarLocalMap = ((GapComposer) composer3).m();
                Modifier snackbarModifier = ComposedModifierKt.d(composer3, fillWidth);
                ComposeUiNode.j.getClass();
                Function0<ComposeUiNode> snackbarNodeFactory = ComposeUiNode.Companion.b;
                GapComposer gapComposer2 = (GapComposer) composer3;
                gapComposer2.f0();
                if (gapComposer2.S) {
                    gapComposer2.l(snackbarNodeFactory);
                } else {
                    gapComposer2.p0();
                }
                Updater.c(composer3, snackbarColumnPolicy, ComposeUiNode.Companion.f);
                Updater.c(composer3, snackbarLocalMap, ComposeUiNode.Companion.e);
                Updater.c(composer3, Integer.valueOf(snackbarKeyHash), ComposeUiNode.Companion.g);
                Updater.b(composer3, ComposeUiNode.Companion.h);
                Updater.c(composer3, snackbarModifier, ComposeUiNode.Companion.d);
                // The snackbar is aligned by Alignment.Companion.n inside the column and padded 16
                // on every side.
                Modifier paddedModifier = PaddingKt.g(ColumnScopeInstance.a.b(companion, Alignment.Companion.n), 16.0f);
                long snackbarColor = this.firstColor;
                // firstColor goes to the snackbar's color argument. secondColor and the TextStyle
                // go into the content lambda keyed by 563483133, along with the snackbar data.
                SnackbarKt.b(paddedModifier, null, null, snackbarColor, 0L, 0.0f, ComposableLambdaKt.b(563483133, new SnackbarContentLambda(snackbarData, this.secondColor, textStyle, 1), composer3), composer3, 12582912, 110);
                // Closes the column node opened above.
                gapComposer2.q(true);
                break;
        }
        // Ids 0 and 2 draw as a side effect and return Unit.
        return Unit.INSTANCE;
    }
}
