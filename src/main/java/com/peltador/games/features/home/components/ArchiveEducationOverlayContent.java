/*
 * Renders the archive education overlay as one full-size box. The box carries a pane-title
 * semantics label, a draw lambda built from the tooltip state, the dismiss callback and the offset
 * state, and a pointer handler. After the box node is set up, the tooltip state's ordinal decides
 * what goes inside. Ordinals 0, 3 and 5 add nothing. Ordinal 1 adds the intro content under
 * UnseenMeasurement. Ordinals 2 and 4 add a step content under UnseenMeasurement plus a second
 * piece under AnimatedOverlay. Any other ordinal ends in ComposeUtils.unmatchedBranch. All
 * callbacks and the width limit come from the constructor and are only passed through to these
 * content lambdas.
 */
package com.peltador.games.features.home.components;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.peltador.games.features.home.models.archivetooltip.ArchiveTooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeUtils;
import unnamed.EducationActionsContent;
import unnamed.EducationIntroContent;
import unnamed.EducationStepContent;
import unnamed.OverlayDrawLambda;
import unnamed.SemanticsTitleLambda;

/**
 * Implements Function2 over a Composer and a change mask. Every callback is stored as given and
 * read only when the content lambdas are built.
 */
public final class ArchiveEducationOverlayContent implements Function2 {
    public final Function1 $onEducationStep;
    public final Function0 $onPrimaryAction;
    public final Function1 $onPageChange;
    public final Function0 $onSecondaryAction;
    public final Function1 $onTertiaryStep;
    public final Function0 $onDismiss;
    /**
     * Passed unchanged to EducationIntroContent and to both EducationStepContent constructors.
     */
    public final float $maxWidth;
    /**
     * Given to OverlayDrawLambda. A different State instance makes the draw lambda be rebuilt.
     */
    public final State $offsetState;
    /**
     * Its ordinal both keys the draw lambda and chooses the branch of the switch below.
     */
    public final ArchiveTooltipState $tooltipState;

    public ArchiveEducationOverlayContent(ArchiveTooltipState archiveTooltipState, Function0 function0, State state, float f, Function1 function1, Function0 function02, Function0 function03, Function1 function12, Function1 function13) {
        this.$tooltipState = archiveTooltipState;
        this.$onDismiss = function0;
        this.$offsetState = state;
        this.$maxWidth = f;
        this.$onEducationStep = function1;
        this.$onPrimaryAction = function02;
        this.$onSecondaryAction = function03;
        this.$onTertiaryStep = function12;
        this.$onPageChange = function13;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        GapComposer gapComposer = (GapComposer) composer;
        // When S rejects bits 1 and 2 of the mask, only V runs and the box is not emitted.
        if (!gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
            gapComposer.V();
        } else {
            String strC = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.archive_education_pane_title);
            FillElement fillElement = SizeKt.c;
            // The semantics lambda is rebuilt only when the resolved pane title string changes,
            // for example after a locale switch.
            boolean zG = gapComposer.g(strC);
            Object semantics = gapComposer.P();
            if (zG || semantics == Composer.Companion.a) {
                semantics = new SemanticsTitleLambda(strC, 1);
                gapComposer.m0(semantics);
            }
            Modifier modifierB = SemanticsModifierKt.b(fillElement, false, (Function1) semantics);
            ArchiveTooltipState archiveTooltipState = this.$tooltipState;
            // Non-short-circuit | makes all three change checks run on every pass. Any change in
            // the state's ordinal, the dismiss callback or the offset State rebuilds the draw
            // lambda.
            boolean zChanged = gapComposer.e(archiveTooltipState.ordinal()) | gapComposer.g(this.$onDismiss) | gapComposer.g(this.$offsetState);
            Object drawLambda = gapComposer.P();
            if (zChanged || drawLambda == Composer.Companion.a) {
                OverlayDrawLambda overlayDrawLambda = new OverlayDrawLambda(4, archiveTooltipState, this.$onDismiss, this.$offsetState, false);
                gapComposer.m0(overlayDrawLambda);
                drawLambda = overlayDrawLambda;
            }
            Modifier modifierDraw = DrawModifierKt.b(modifierB, (Function1) drawLambda);
            // The pointer handler is a singleton stored once and keyed on Unit, so the pointer
            // input is never restarted by state changes.
            Object pointerHandler = gapComposer.P();
            if (pointerHandler == Composer.Companion.a) {
                pointerHandler = ArchiveEducationOverlayKt$ArchiveEducationOverlay$5$1$3$1.INSTANCE;
                gapComposer.m0(pointerHandler);
            }
            Modifier modifierPointerInput = SuspendingPointerInputFilterKt.a(modifierDraw, Unit.INSTANCE, (PointerInputEventHandler) pointerHandler);
            // The box aligns its children with Alignment.Companion.a and takes false as its second
            // argument.
            MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.a, false);
            // The hash of gapComposer.T, the current composition locals and the modifier chain
            // resolved with the composer are gathered before the node is emitted.
            int i = Long.hashCode(gapComposer.T);
            PersistentCompositionLocalMap persistentCompositionLocalMapM = gapComposer.m();
            Modifier modifierD = ComposedModifierKt.d(composer, modifierPointerInput);
            ComposeUiNode.j.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            gapComposer.f0();
            if (gapComposer.S) {
                gapComposer.l(function0);
            } else {
                gapComposer.p0();
            }
            // Applies the measure policy, the locals, the hash and the modifier in that order.
            // Updater.b runs between the hash and the modifier.
            Updater.c(composer, measurePolicyD, ComposeUiNode.Companion.f);
            Updater.c(composer, persistentCompositionLocalMapM, ComposeUiNode.Companion.e);
            Updater.c(composer, i, ComposeUiNode.Companion.g);
            Updater.b(composer, ComposeUiNode.Companion.h);
            Updater.c(composer, modifierD, ComposeUiNode.Companion.d);
            // Keyed on the same ordinal as the draw lambda, so the overlay drawing and the content
            // inside it always come from one state value.
            switch (archiveTooltipState.ordinal()) {
                // Ordinals 0, 3 and 5 share group key 1887080508 and open and close an empty
                // group, so the box holds no content.
                case 0:
                    gapComposer.b0(1887080508);
                    gapComposer.q(false);
                    break;
                case 1:
                    gapComposer.b0(1887047118);
                    // Ordinal 1 passes every callback except the tertiary one to the intro
                    // content.
                    ArchiveEducationOverlayKt.UnseenMeasurement(ComposableLambdaKt.b(1108750043, new EducationIntroContent(this.$onPrimaryAction, this.$onSecondaryAction, this.$onPageChange, this.$onDismiss, this.$maxWidth, this.$onEducationStep), gapComposer), gapComposer, 6);
                    gapComposer.q(false);
                    break;
                case 2:
                    gapComposer.b0(-1633714252);
                    // Ordinal 2 uses step content variant 0 for measurement and the action content
                    // with variant 0 as the animated layer.
                    ArchiveEducationOverlayKt.UnseenMeasurement(ComposableLambdaKt.b(1264697571, new EducationStepContent(this.$onDismiss, this.$maxWidth, this.$onEducationStep, 0), gapComposer), gapComposer, 6);
                    ArchiveEducationOverlayKt.AnimatedOverlay(ComposableLambdaKt.b(-956338018, new EducationActionsContent(this.$onPrimaryAction, this.$onSecondaryAction, this.$onTertiaryStep, this.$onPageChange, 0), gapComposer), gapComposer, 6);
                    gapComposer.q(false);
                    break;
                case 3:
                    gapComposer.b0(1887080508);
                    gapComposer.q(false);
                    break;
                case 4:
                    gapComposer.b0(-1632460860);
                    // Ordinal 4 uses step content variant 1 for measurement and the three-argument
                    // EducationStepContent, which takes the tertiary callback, as the animated
                    // layer.
                    ArchiveEducationOverlayKt.UnseenMeasurement(ComposableLambdaKt.b(1412607578, new EducationStepContent(this.$onDismiss, this.$maxWidth, this.$onEducationStep, 1), gapComposer), gapComposer, 6);
                    ArchiveEducationOverlayKt.AnimatedOverlay(ComposableLambdaKt.b(1596152661, new EducationStepContent(this.$onDismiss, this.$onTertiaryStep, this.$maxWidth), gapComposer), gapComposer, 6);
                    gapComposer.q(false);
                    break;
                case 5:
                    gapComposer.b0(1887080508);
                    gapComposer.q(false);
                    break;
                default:
                    // Throws for any ordinal outside 0 to 5, so q(true) below is never reached on
                    // that path.
                    throw ComposeUtils.unmatchedBranch(gapComposer, 1886962695, false);
            }
            // Runs after the b0/q(false) pair of whichever case matched.
            gapComposer.q(true);
        }
        return Unit.INSTANCE;
    }
}
