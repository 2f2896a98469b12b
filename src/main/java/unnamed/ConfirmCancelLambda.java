/*
 * Renders a confirm and cancel choice, with $classId choosing how. Branches 0 and 2 and the
 * default branch forward the captured modifier and both callbacks, with fixed change flags, to an
 * existing composable: ArchiveMessage, TCFAlertDialog or an archive bottom-sheet layout. Branch 1
 * emits the pair inline as a row node, a box carrying the confirm callback and text, a spacer, and
 * a matching cancel box, with each node set up by the same sequence of composer calls. The click
 * and TextSemanticsHandler callbacks are cached and rebuilt only when what they capture changes or
 * the cached value is `empty`.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;

import com.peltador.games.designsystem.components.archive.ArchiveMessageKt;
import com.peltador.games.features.archive.wordle.WordleArchiveBottomSheetLayoutKt;
import com.peltador.subauth.ui.purr.ui.screens.TCFScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConfirmCancelLambda implements Function2 {
    /**
     * 0 runs ArchiveMessage, 1 the inline row, 2 TCFAlertDialog, and any other value the
     * bottom-sheet layout.
     */
    public final int $classId;
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final Modifier $modifier;

    /**
     * The changed argument is accepted but not stored, so none of the branches see the caller's
     * change bits.
     */
    public ConfirmCancelLambda(Modifier modifier, Function0 onConfirm, Function0 onCancel, int changed, int classId) {
        this.$classId = classId;
        this.$modifier = modifier;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
    }

    public ConfirmCancelLambda(Modifier modifier, Function0 onConfirm, Function0 onCancel) {
        this.$classId = 1;
        this.$modifier = modifier;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$classId;
        Modifier modifier = this.$modifier;
        Function0 onCancel = this.$onCancel;
        Function0 onConfirm = this.$onConfirm;
        switch (classId) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // 3121 is a fixed literal passed through updateChangedFlags; the unboxed
                // changedArg plays no part.
                ArchiveMessageKt.ArchiveMessage(RecomposeScopeImplKt.updateChangedFlags(3121), composer, modifier, onConfirm, onCancel);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                GapComposer gapComposer = (GapComposer) composer;
                // Worked values: changed = 2 gives 0 and false, changed = 3 gives 1 and true; on
                // false the whole row is skipped and only V runs.
                if (gapComposer.S(changed & 1, (changed & 3) != 2)) {
                    // Row holding the confirm and cancel buttons
                    Modifier rowModifier = PaddingKt.k(SizeKt.d(Modifier.Companion.b, 1.0f), 8.0f, 0.0f, 8.0f, 10.0f, 2);
                    // The row's modifier starts from Modifier.Companion.b, not $modifier;
                    // $modifier serves only as the base for each box below.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.j, composer, 6);
                    int rowHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap rowLocals = gapComposer.m();
                    Modifier rowMaterialized = ComposedModifierKt.d(gapComposer, rowModifier);
                    ComposeUiNode.j.getClass();
                    Function0 createNode = ComposeUiNode.Companion.b;
                    gapComposer.f0();
                    // When the composer's S field is true a new node comes from createNode,
                    // otherwise p0 runs; the same test is repeated for each box.
                    if (gapComposer.S) {
                        gapComposer.l(createNode);
                    } else {
                        gapComposer.p0();
                    }
                    // setPolicy and the setters after it are read once for the row and reused by
                    // both boxes, so all three nodes receive the same setter functions.
                    Function2 setPolicy = ComposeUiNode.Companion.f;
                    Updater.c(gapComposer, rowPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.c(gapComposer, rowLocals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.g;
                    Updater.c(gapComposer, Integer.valueOf(rowHash), setHash);
                    Function1 initNode = ComposeUiNode.Companion.h;
                    Updater.b(gapComposer, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.c(gapComposer, rowMaterialized, setModifier);
                    boolean confirmChanged = gapComposer.g(onConfirm);
                    Object confirmClick = gapComposer.P();
                    Object empty = Composer.Companion.a;
                    // The confirm wrapper is rebuilt only when confirmChanged is true or the
                    // cached value is `empty`, keeping one ArchiveClickAction (selector 21) across
                    // calls with the same onConfirm.
                    if (confirmChanged || confirmClick == empty) {
                        confirmClick = new ArchiveClickAction(21, onConfirm);
                        gapComposer.m0(confirmClick);
                    }
                    // Each box starts from $modifier and appends its own callback, so anything
                    // already set on $modifier applies to both boxes alike.
                    Modifier confirmModifier = ClickableKt.c(modifier, false, null, null, (Function0) confirmClick, 15);
                    BiasAlignment boxAlignment = Alignment.Companion.a;
                    MeasurePolicy confirmPolicy = BoxKt.d(boxAlignment, false);
                    int confirmHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap confirmLocals = gapComposer.m();
                    Modifier confirmMaterialized = ComposedModifierKt.d(gapComposer, confirmModifier);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(createNode);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, confirmPolicy, setPolicy);
                    Updater.c(gapComposer, confirmLocals, setLocals);
                    // For the boxes, applyKeyHash takes the place of the row's separate setHash
                    // and initNode updates, receiving the hash, the composer twice and both
                    // functions.
                    ComposeUpdaterHelper.applyKeyHash(confirmHash, gapComposer, setHash, gapComposer, initNode);
                    Updater.c(gapComposer, confirmMaterialized, setModifier);
                    // The visible label and its description come from separate string resources;
                    // only the description is captured by the semantics handler.
                    String okDescription = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.tcf_lose_saved_changes_ok_description);
                    String okText = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.tcf_lose_saved_changes_ok);
                    Modifier okPadding = PaddingKt.j(Modifier.Companion.b, 32, 16, 32, 16);
                    boolean okDescriptionChanged = gapComposer.g(okDescription);
                    Object okSemantics = gapComposer.P();
                    // A new TextSemanticsHandler (selector 11) is built only when
                    // okDescriptionChanged is true or the cached value is `empty`; the label text
                    // is not part of this check.
                    if (okDescriptionChanged || okSemantics == empty) {
                        okSemantics = new TextSemanticsHandler(okDescription, 11);
                        gapComposer.m0(okSemantics);
                    }
                    // Both labels use TextAlign(3), the same 32 and 16 values in okPadding and
                    // cancelPadding, and the trailing int 130556, so the boxes differ only in
                    // strings, selectors and callbacks.
                    TextKt.b(okText, SemanticsModifierKt.a(okPadding, (Function1) okSemantics), 0L, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, gapComposer, 0, 0, 130556);
                    // q(true) runs three times in this branch, matching the three f0 calls for the
                    // row and the two boxes.
                    gapComposer.q(true);
                    // Emitted after the confirm box's q(true) and before the cancel box's f0, so
                    // the spacer falls between the two boxes.
                    SpacerKt.a(gapComposer, SizeKt.t(Modifier.Companion.b, 8));
                    boolean cancelChanged = gapComposer.g(onCancel);
                    Object cancelClick = gapComposer.P();
                    if (cancelChanged || cancelClick == empty) {
                        // Same caching rule as the confirm wrapper, but built with selector 17
                        // around onCancel and tied to cancelChanged.
                        cancelClick = new ArchiveClickAction(17, onCancel);
                        gapComposer.m0(cancelClick);
                    }
                    Modifier cancelModifier = ClickableKt.c(modifier, false, null, null, (Function0) cancelClick, 15);
                    MeasurePolicy cancelPolicy = BoxKt.d(boxAlignment, false);
                    int cancelHash = Long.hashCode(gapComposer.T);
                    PersistentCompositionLocalMap cancelLocals = gapComposer.m();
                    Modifier cancelMaterialized = ComposedModifierKt.d(gapComposer, cancelModifier);
                    gapComposer.f0();
                    if (gapComposer.S) {
                        gapComposer.l(createNode);
                    } else {
                        gapComposer.p0();
                    }
                    Updater.c(gapComposer, cancelPolicy, setPolicy);
                    Updater.c(gapComposer, cancelLocals, setLocals);
                    ComposeUpdaterHelper.applyKeyHash(cancelHash, gapComposer, setHash, gapComposer, initNode);
                    Updater.c(gapComposer, cancelMaterialized, setModifier);
                    String cancelDescription = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.tcf_lose_saved_changes_cancel_description);
                    String cancelText = StringResources_androidKt.c(gapComposer, com.peltador.crossword.R.string.tcf_lose_saved_changes_cancel);
                    Modifier cancelPadding = PaddingKt.j(Modifier.Companion.b, 32, 16, 32, 16);
                    boolean cancelDescriptionChanged = gapComposer.g(cancelDescription);
                    Object cancelSemantics = gapComposer.P();
                    if (cancelDescriptionChanged || cancelSemantics == empty) {
                        // Selector 10 here versus 11 for the confirm text; rebuilt when
                        // cancelDescriptionChanged is true or the cached value is `empty`.
                        cancelSemantics = new TextSemanticsHandler(cancelDescription, 10);
                        gapComposer.m0(cancelSemantics);
                    }
                    TextKt.b(cancelText, SemanticsModifierKt.a(cancelPadding, (Function1) cancelSemantics), 0L, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, gapComposer, 0, 0, 130556);
                    // The first of these two calls follows the cancel box's text and the second
                    // comes last, pairing with the row's f0.
                    gapComposer.q(true);
                    gapComposer.q(true);
                } else {
                    gapComposer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Same argument order as branch 0, but the input to updateChangedFlags is the
                // literal 1.
                TCFScreensKt.TCFAlertDialog(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, onConfirm, onCancel);
                return Unit.INSTANCE;
            }
            // Reached for any $classId other than 0, 1 or 2, negatives included; forwards the same
            // three captured values with flag input 1.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                WordleArchiveBottomSheetLayoutKt.WordleArchiveBottomSheetLayout(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, onConfirm, onCancel);
                return Unit.INSTANCE;
            }
        }
    }
}
