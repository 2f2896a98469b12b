/*
 * Packs five composable Function2 bodies into one class keyed by kind: victory times from two
 * durations, an error layout on a colored background, a small game card, a static error screen
 * with retry, and a row holding an action button and a dismiss button. The long color reaches
 * every branch, while modifier, first and second hold different types for each kind. Three
 * constructors fix kind for one shape, and the first takes kind from its caller. Branches 1 and 4
 * emit their own layout and can take the composer's V path, while the others delegate to a single
 * composable with a fixed changed value.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.peltador.android.composeui.notice.EmailSupportErrorDialogKt;
import com.peltador.games.core.victoryDialog.daily.DailyVictoryScreenKt;
import com.peltador.games.designsystem.components.error.StaticErrorScreenKt;
import com.peltador.games.features.collection.CollectionPuzzleProgressUiState;
import com.peltador.games.features.collection.SmallGameCardKt;
import com.peltador.games.integrations.hybrid.utils.ErrorType;

import java.time.Duration;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorAndCardContent implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier for kinds 0–3 but the TextStyle for kind 4.
     */
    public final Object modifier;
    public final long color;
    public final Object first;
    public final Object second;

    /**
     * Takes kind from the caller, and the switch handles it as 2 (game card) or 3 (error screen)
     * when first and second hold those branches' types. The changed argument is not stored, here
     * or in the Duration constructor.
     */
    public ErrorAndCardContent(Modifier modifier, Object first, long color, Function second, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = first;
        this.color = color;
        this.second = second;
    }

    public ErrorAndCardContent(Duration first, Duration second, long color, Modifier modifier, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.color = color;
        this.modifier = modifier;
    }

    public ErrorAndCardContent(Function0 onClick, Function0 onDismiss, long color, TextStyle textStyle) {
        this.kind = 4;
        this.first = onClick;
        this.second = onDismiss;
        this.color = color;
        this.modifier = textStyle;
    }

    public ErrorAndCardContent(Modifier modifier, long color, ErrorType errorType, Function0 onAction) {
        this.kind = 1;
        this.modifier = modifier;
        this.color = color;
        this.first = errorType;
        this.second = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean shouldCompose = false;
        long color = this.color;
        Object modifierArg = this.modifier;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (kind) {
            case 0:
                Duration firstDuration = (Duration) firstArg;
                Duration secondDuration = (Duration) secondArg;
                Modifier modifier = (Modifier) modifierArg;
                ((Integer) changedArg).getClass();
                // Passes this.color and a fixed a(3073), so the caller's changed value is only
                // null-checked.
                DailyVictoryScreenKt.VictoryTimes(firstDuration, secondDuration, this.color, modifier, (Composer) composerArg, RecomposeScopeImplKt.a(3073));
                return Unit.INSTANCE;
            case 1:
                Modifier errorModifier = (Modifier) modifierArg;
                ErrorType errorType = (ErrorType) firstArg;
                Function0 onAction = (Function0) secondArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Composes unless the low two bits of changed equal 2. For example, changed = 2 or
                // 6 goes to V, while 0, 1 or 3 composes.
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(changed & 1, shouldCompose)) {
                    // The background is drawn from color and RectangleShapeKt.a around
                    // errorModifier, and the same errorModifier is also handed to
                    // ErrorLayoutLambda along with the error type and the action.
                    BoxWithConstraintsKt.a(BackgroundKt.b(errorModifier, color, RectangleShapeKt.a), null, ComposableLambdaKt.b(-365561347, new com.peltador.games.integrations.hybrid.view.error.ErrorLayoutLambda(errorModifier, errorType, onAction), gapComposer), gapComposer, 3072, 6);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            case 2:
                Modifier cardModifier = (Modifier) modifierArg;
                CollectionPuzzleProgressUiState collectionPuzzleProgressUiState = (CollectionPuzzleProgressUiState) firstArg;
                Function1 onCardClick = (Function1) secondArg;
                ((Integer) changedArg).getClass();
                // Like kinds 0 and 3, this branch only null-checks the caller's changed value and
                // passes a(1) instead.
                int cardChanged = RecomposeScopeImplKt.a(1);
                SmallGameCardKt.SmallGameCard(cardModifier, collectionPuzzleProgressUiState, this.color, onCardClick, (Composer) composerArg, cardChanged);
                return Unit.INSTANCE;
            case 3:
                Modifier screenModifier = (Modifier) modifierArg;
                String message = (String) firstArg;
                Function0 onRetry = (Function0) secondArg;
                ((Integer) changedArg).getClass();
                StaticErrorScreenKt.StaticErrorScreen(screenModifier, message, this.color, onRetry, (Composer) composerArg, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                // kind 4 builds a row with padding values 8, 0, 8, 10 and composes, in order, the
                // action button, a spacer built from 8 and the dismiss button. The button label is
                // a ButtonLabelContent carrying color and textStyle.
                Function0 onClick = (Function0) firstArg;
                Function0 onDismiss = (Function0) secondArg;
                TextStyle textStyle = (TextStyle) modifierArg;
                Composer rowComposer = (Composer) composerArg;
                int rowChanged = ((Integer) changedArg).intValue();
                if ((rowChanged & 3) != 2) {
                    shouldCompose = true;
                }
                GapComposer rowGapComposer = (GapComposer) rowComposer;
                if (rowGapComposer.S(rowChanged & 1, shouldCompose)) {
                    Modifier.Companion companion = Modifier.Companion.b;
                    Modifier paddedModifier = PaddingKt.k(SizeKt.d(companion, 1.0f), 8.0f, 0.0f, 8.0f, 10.0f, 2);
                    BiasAlignment.Vertical vertical = Alignment.Companion.j;
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, vertical, rowGapComposer, 6);
                    int hashCode = Long.hashCode(rowGapComposer.T);
                    PersistentCompositionLocalMap localMap = rowGapComposer.m();
                    Modifier materialized = ComposedModifierKt.d(rowGapComposer, paddedModifier);
                    ComposeUiNode.j.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    rowGapComposer.f0();
                    // As in the delete-account content, the S field picks l(nodeFactory) or p0
                    // before the node's properties are written.
                    if (rowGapComposer.S) {
                        rowGapComposer.l(nodeFactory);
                    } else {
                        rowGapComposer.p0();
                    }
                    Updater.c(rowGapComposer, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.c(rowGapComposer, localMap, ComposeUiNode.Companion.e);
                    Updater.c(rowGapComposer, hashCode, ComposeUiNode.Companion.g);
                    Updater.b(rowGapComposer, ComposeUiNode.Companion.h);
                    Updater.c(rowGapComposer, materialized, ComposeUiNode.Companion.d);
                    ButtonKt.c(onClick, RowScopeInstance.a.b(companion, 1.0f, false), false, null, null, ComposableLambdaKt.b(1534632679, new ButtonLabelContent(1, color, textStyle), rowGapComposer), rowGapComposer, 805306368, 508);
                    SpacerKt.a(rowGapComposer, SizeKt.t(companion, 8.0f));
                    EmailSupportErrorDialogKt.DismissErrorDialogButton(null, onDismiss, 0L, null, rowGapComposer, 0);
                    // q(true) runs only after all three children are composed.
                    rowGapComposer.q(true);
                } else {
                    rowGapComposer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
