/*
 * Supplies the body of a collection bottom sheet as a two-argument function of a Composer and an
 * int of flags, building CollectionBottomSheetContent from the held UI state, view model and
 * subtitle state. The int field picks one of two near-identical branches. In each branch, three
 * method references on the view model are kept through the composer's i, P and m0 calls. They are
 * then passed as callbacks, together with a flag that is true only when the collection is complete
 * and the subtitle state holds true.
 */
package com.peltador.games.features.collection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class CollectionBottomSheetContentLambda implements Function2 {
    // Selects the call site; the two branches differ only in the third argument passed to the content.
    public final int variant;
    /**
     * Passed whole to the content; the only field read from it directly here is
     * isCollectionComplete.
     */
    public final CollectionBottomSheetUiState bottomSheetState;
    /**
     * Target of all three callback references; it is passed to i before each one, and when i
     * returns true a new reference bound to this instance is built.
     */
    public final CollectionViewModel viewModel;
    /**
     * Holds a Boolean, and it is read only when the collection is complete because of the
     * short-circuit && below.
     */
    public final MutableState subtitlesEnabled$delegate;

    /**
     * The int argument comes last; 0 selects the first branch and any other value selects the
     * second.
     */
    public CollectionBottomSheetContentLambda(CollectionBottomSheetUiState collectionBottomSheetUiState, CollectionViewModel collectionViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.bottomSheetState = collectionBottomSheetUiState;
        this.viewModel = collectionViewModel;
        this.subtitlesEnabled$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Object companion = Composer.Companion.a;
        MutableState mutableState = this.subtitlesEnabled$delegate;
        // Any variant other than 0, negatives included, takes the default branch.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // obj must be a Composer, cast again to GapComposer below, and obj2 a boxed
                // Integer, or the casts throw ClassCastException; a null obj2 throws
                // NullPointerException on unboxing.
                int intValue = ((Integer) obj2).intValue();
                float f = SponsoredCollectionLayoutKt.BaseSpacing;
                // Only the low two bits matter: an int of 2 gives changedFlags false, while 0, 1
                // or 3 give true; forceFlag keeps bit 0, so 3 gives 1 and 2 gives 0. Both go to S,
                // whose result decides between building content and calling V.
                boolean changedFlags = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                GapComposer gapComposer = (GapComposer) composer;
                if (gapComposer.S(forceFlag, changedFlags)) {
                    CollectionBottomSheetUiState collectionBottomSheetUiState = this.bottomSheetState;
                    // For example, complete true and state true give true, while complete false
                    // gives false without reading the state.
                    boolean booleanValue = collectionBottomSheetUiState.isCollectionComplete && ((Boolean) mutableState.getValue()).booleanValue();
                    CollectionViewModel collectionViewModel = this.viewModel;
                    // The same pattern runs three times: call i on the view model, then P; if i
                    // returned true or P returned Composer.Companion.a, a new reference is built
                    // and passed to m0, otherwise the object from P is reused.
                    boolean j = gapComposer.i(collectionViewModel);
                    Object w = gapComposer.P();
                    if (j || w == companion) {
                        // onSubtitleSwitched takes no argument, so this reference is cast to
                        // Function0; the other two take one argument each and are cast to
                        // Function1.
                        w = new SponsoredCollectionLayoutKt$SponsoredCollectionLayout$8$1$1$1(0, collectionViewModel, CollectionViewModel.class, "onSubtitleSwitched", "onSubtitleSwitched()V", 0);
                        gapComposer.m0(w);
                    }
                    // The cast throws ClassCastException if the object from P is not a Function0.
                    Function0 function0 = (Function0) ((KFunction) w);
                    boolean j2 = gapComposer.i(collectionViewModel);
                    Object w2 = gapComposer.P();
                    if (j2 || w2 == companion) {
                        w2 = new SponsoredCollectionLayoutKt$SponsoredCollectionLayout$8$1$2$1(1, collectionViewModel, CollectionViewModel.class, "onPuzzleClick", "onPuzzleClick(Lcom/peltador/games/common/collections/GamesCollectionGame;)V", 0);
                        gapComposer.m0(w2);
                    }
                    Function1 function1 = (Function1) ((KFunction) w2);
                    boolean j3 = gapComposer.i(collectionViewModel);
                    Object w3 = gapComposer.P();
                    if (j3 || w3 == companion) {
                        w3 = new SponsoredCollectionLayoutKt$SponsoredCollectionLayout$8$1$3$1(1, collectionViewModel, CollectionViewModel.class, "onCtaClick", "onCtaClick(Lcom/peltador/games/features/collection/CollectionSalesCtaIntent;)V", 0);
                        gapComposer.m0(w3);
                    }
                    // The third argument is true in this branch and false in the other; the second
                    // is false in both, and 384 is passed unchanged.
                    SponsoredCollectionLayoutKt.CollectionBottomSheetContent(collectionBottomSheetUiState, false, true, booleanValue, function0, function1, (Function1) ((KFunction) w3), gapComposer, 384);
                } else {
                    // Reached when S returns false; no references are made and no content is
                    // built.
                    gapComposer.V();
                }
                return Unit.a;
            // Same steps as case 0, with its own reference classes and false as the third
            // argument.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                float f2 = SponsoredCollectionLayoutKt.BaseSpacing;
                boolean changedFlags2 = (intValue2 & 3) != 2;
                int forceFlag2 = intValue2 & 1;
                GapComposer gapComposer2 = (GapComposer) composer2;
                if (gapComposer2.S(forceFlag2, changedFlags2)) {
                    CollectionBottomSheetUiState collectionBottomSheetUiState2 = this.bottomSheetState;
                    boolean booleanValue2 = collectionBottomSheetUiState2.isCollectionComplete && ((Boolean) mutableState.getValue()).booleanValue();
                    CollectionViewModel collectionViewModel2 = this.viewModel;
                    boolean j4 = gapComposer2.i(collectionViewModel2);
                    Object w4 = gapComposer2.P();
                    if (j4 || w4 == companion) {
                        w4 = new SponsoredCollectionLayoutKt$SponsoredCollectionLayout$8$2$1$1(0, collectionViewModel2, CollectionViewModel.class, "onSubtitleSwitched", "onSubtitleSwitched()V", 0);
                        gapComposer2.m0(w4);
                    }
                    Function0 function02 = (Function0) ((KFunction) w4);
                    boolean j5 = gapComposer2.i(collectionViewModel2);
                    Object w5 = gapComposer2.P();
                    if (j5 || w5 == companion) {
                        w5 = new SponsoredCollectionLayoutKt$SponsoredCollectionLayout$8$2$2$1(1, collectionViewModel2, CollectionViewModel.class, "onPuzzleClick", "onPuzzleClick(Lcom/peltador/games/common/collections/GamesCollectionGame;)V", 0);
                        gapComposer2.m0(w5);
                    }
                    Function1 function12 = (Function1) ((KFunction) w5);
                    boolean j6 = gapComposer2.i(collectionViewModel2);
                    Object w6 = gapComposer2.P();
                    if (j6 || w6 == companion) {
                        w6 = new SponsoredCollectionLayoutKt$SponsoredCollectionLayout$8$2$3$1(1, collectionViewModel2, CollectionViewModel.class, "onCtaClick", "onCtaClick(Lcom/peltador/games/features/collection/CollectionSalesCtaIntent;)V", 0);
                        gapComposer2.m0(w6);
                    }
                    SponsoredCollectionLayoutKt.CollectionBottomSheetContent(collectionBottomSheetUiState2, false, false, booleanValue2, function02, function12, (Function1) ((KFunction) w6), gapComposer2, 384);
                } else {
                    gapComposer2.V();
                }
                return Unit.a;
        }
    }
}
