/*
 * Supplies one of two composable bodies, chosen by kind, which only the constructor sets. Kind 0,
 * built from a state and a fragment, draws the daily victory screen. For that, invoke builds
 * eleven no-argument callbacks: ten built around the fragment and one around the fragment's view
 * model. It hands them, with the state, to DailyVictoryScreenKt.DailyVictoryScreen. Kind 1, built
 * from a Dimens and a callback, forwards those two values to DailyVictoryScreenKt.ShareFooter.
 */
package com.peltador.games.core.victoryDialog.daily;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.DailyCongratsLambda;

public final class DailyVictoryLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the state and fragment constructor, 1 for the Dimens
     * one. Any value other than 0 takes the share footer branch.
     */
    public final int kind;
    /**
     * Holds a DailyCongratsState when kind is 0 and a Dimens when kind is 1, while second holds
     * the fragment or the callback. invoke casts both by kind, and both constructors set the pair
     * together, so they always match.
     */
    public final Object first;
    public final Object second;

    public DailyVictoryLambda(DailyCongratsState dailyCongratsState, DailyCongratsFragment dailyCongratsFragment) {
        this.kind = 0;
        this.first = dailyCongratsState;
        this.second = dailyCongratsFragment;
    }

    public DailyVictoryLambda(Dimens dimens, Function0 function0, int i) {
        this.kind = 1;
        this.first = dimens;
        this.second = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                DailyCongratsState state = (DailyCongratsState) this.first;
                DailyCongratsFragment fragment = (DailyCongratsFragment) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                GapComposer gapComposer = (GapComposer) composer;
                // The low bit of the flag word, and whether bits 0 and 1 differ from 2, go to the
                // composer's S check. When it fails, V is called instead, so no callback is built
                // and DailyVictoryScreen is not called.
                if (gapComposer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Each callback is remembered and only recreated when the fragment instance changes
                    boolean changed = gapComposer.i(fragment);
                    // Every block below follows this pattern: read a stored value with P, and
                    // build and store a new callback with m0 only when i reports the fragment
                    // changed or P returned the value held in empty.
                    Object onClose = gapComposer.P();
                    Object empty = Composer.Companion.a;
                    if (changed || onClose == empty) {
                        // The second argument, 0 here and 1 in the next block, is the only
                        // difference between the close callback and the secondary one. Both
                        // capture the same fragment.
                        onClose = new DailyCongratsLambda(fragment, 0);
                        gapComposer.m0(onClose);
                    }
                    changed = gapComposer.i(fragment);
                    Object onSecondary = gapComposer.P();
                    if (changed || onSecondary == empty) {
                        onSecondary = new DailyCongratsLambda(fragment, 1);
                        gapComposer.m0(onSecondary);
                    }
                    changed = gapComposer.i(fragment);
                    Object onSubscribeClick = gapComposer.P();
                    if (changed || onSubscribeClick == empty) {
                        // This and the following builders receive the fragment, its class, and a
                        // method's name and signature strings, one builder per fragment method.
                        onSubscribeClick = new DailyCongratsFragment$onViewCreated$1$2$1$3$1(0, fragment, DailyCongratsFragment.class, "onSubscribeClick", "onSubscribeClick()V", 0);
                        gapComposer.m0(onSubscribeClick);
                    }
                    changed = gapComposer.i(fragment);
                    Object onShareClick = gapComposer.P();
                    if (changed || onShareClick == empty) {
                        onShareClick = new DailyCongratsFragment$onViewCreated$1$2$1$4$1(0, fragment, DailyCongratsFragment.class, "onShareClick", "onShareClick()V", 0);
                        gapComposer.m0(onShareClick);
                    }
                    changed = gapComposer.i(fragment);
                    Object onSpellingBeeClick = gapComposer.P();
                    if (changed || onSpellingBeeClick == empty) {
                        onSpellingBeeClick = new DailyCongratsFragment$onViewCreated$1$2$1$5$1(0, fragment, DailyCongratsFragment.class, "onSpellingBeeClick", "onSpellingBeeClick()V", 0);
                        gapComposer.m0(onSpellingBeeClick);
                    }
                    changed = gapComposer.i(fragment);
                    Object onMidiClick = gapComposer.P();
                    if (changed || onMidiClick == empty) {
                        onMidiClick = new DailyCongratsFragment$onViewCreated$1$2$1$6$1(0, fragment, DailyCongratsFragment.class, "onMidiClick", "onMidiClick()V", 0);
                        gapComposer.m0(onMidiClick);
                    }
                    changed = gapComposer.i(fragment);
                    Object onMiniClick = gapComposer.P();
                    if (changed || onMiniClick == empty) {
                        onMiniClick = new DailyCongratsFragment$onViewCreated$1$2$1$7$1(0, fragment, DailyCongratsFragment.class, "onMiniClick", "onMiniClick()V", 0);
                        gapComposer.m0(onMiniClick);
                    }
                    changed = gapComposer.i(fragment);
                    Object onBonusClick = gapComposer.P();
                    if (changed || onBonusClick == empty) {
                        onBonusClick = new DailyCongratsFragment$onViewCreated$1$2$1$8$1(0, fragment, DailyCongratsFragment.class, "onBonusClick", "onBonusClick()V", 0);
                        gapComposer.m0(onBonusClick);
                    }
                    changed = gapComposer.i(fragment);
                    Object onBonusPromoImpression = gapComposer.P();
                    if (changed || onBonusPromoImpression == empty) {
                        onBonusPromoImpression = new DailyCongratsFragment$onViewCreated$1$2$1$9$1(0, fragment, DailyCongratsFragment.class, "onBonusPromoImpression", "onBonusPromoImpression()V", 0);
                        gapComposer.m0(onBonusPromoImpression);
                    }
                    changed = gapComposer.i(fragment);
                    Object onCollectionClick = gapComposer.P();
                    if (changed || onCollectionClick == empty) {
                        onCollectionClick = new DailyCongratsFragment$onViewCreated$1$2$1$10$1(0, fragment, DailyCongratsFragment.class, "onCollectionClick", "onCollectionClick()V", 0);
                        gapComposer.m0(onCollectionClick);
                    }
                    // The view model is fetched from the fragment on every pass. This last
                    // callback is keyed on the view model rather than on the fragment, so it is
                    // rebuilt when i reports a different view model even if the fragment is
                    // unchanged.
                    DailyCongratsViewModel viewModel = fragment.getViewModel();
                    changed = gapComposer.i(viewModel);
                    Object onCollectionImpression = gapComposer.P();
                    if (changed || onCollectionImpression == empty) {
                        onCollectionImpression = new DailyCongratsFragment$onViewCreated$1$2$1$11$1(0, viewModel, DailyCongratsViewModel.class, "onCollectionImpression", "onCollectionImpression()V", 0);
                        gapComposer.m0(onCollectionImpression);
                    }
                    // Every callback is held as Object and cast to Function0 only here. Swapping
                    // two arguments therefore still compiles but wires the wrong action to a
                    // button. The second argument is null and the flag word is 0.
                    DailyVictoryScreenKt.DailyVictoryScreen(state, null, (Function0) onClose, (Function0) onSecondary, (Function0) onSubscribeClick, (Function0) onShareClick, (Function0) onSpellingBeeClick, (Function0) onMidiClick, (Function0) onMiniClick, (Function0) onBonusClick, (Function0) onBonusPromoImpression, (Function0) onCollectionClick, (Function0) onCollectionImpression, gapComposer, 0);
                } else {
                    gapComposer.V();
                }
                return Unit.a;
            }
            default:
                // Share footer branch: the incoming flag word is only cast and read. ShareFooter
                // receives RecomposeScopeImplKt.a(1) as its flags instead.
                Dimens dimens = (Dimens) this.first;
                Function0 onFailure = (Function0) this.second;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DailyVictoryScreenKt.ShareFooter(dimens, onFailure, composer2, RecomposeScopeImplKt.a(1));
                return Unit.a;
        }
    }
}
