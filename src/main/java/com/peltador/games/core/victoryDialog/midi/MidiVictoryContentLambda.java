/*
 * Implements a two-argument function that takes a Composer and an integer and draws one of two
 * screens from a held state value. It first tests the integer's low bits and hands the results to
 * the composer's S, running the body only when S returns true and calling V otherwise. In the body
 * it reads the current view state. A CongratsData value leads to midiVictoryScreen2, wired with
 * many handlers bound to the held fragment. Any other value, null included, leads to the shared
 * loading screen. Every handler is built only when its block's check passes, and is then stored
 * back through m0.
 */
package com.peltador.games.core.victoryDialog.midi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.peltador.games.core.ui.screens.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.FragmentValueProvider;
import unnamed.SwitchLambda;

/**
 * Captures a fragment and a state object once, so that each later invoke call reads their current
 * values through getValue rather than values fixed at construction.
 */
public final class MidiVictoryContentLambda implements Function2 {
    /**
     * The fragment that every handler is bound to and whose puzzleTitle is read; it is also the
     * value passed to i before each handler is reused or rebuilt.
     */
    public final MidiVictoryFragment $this_MidiVictoryContent;
    /**
     * Read through getValue on each invoke, so a new view state value picks the branch the next
     * time the body runs.
     */
    public final State $viewState$delegate;

    /**
     * Accepts a MutableState but keeps it only as a State, so this class reads the value and never
     * writes it.
     */
    public MidiVictoryContentLambda(MidiVictoryFragment midiVictoryFragment, MutableState state) {
        this.$this_MidiVictoryContent = midiVictoryFragment;
        this.$viewState$delegate = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both casts throw on other types: a null or non-Integer second argument fails here, and a
        // Composer that is not a GapComposer fails at the GapComposer cast below.
        Composer composer = (Composer) o;
        int i = (Integer) o1;
        boolean isSkipping = true;
        // isSkipping ends up false only when the two low bits of i are exactly 2: i = 2 or 6 gives
        // false, while i = 0, 1 or 3 gives true.
        if ((i & 3) == 2) {
            isSkipping = false;
        }
        // Keeps only bit 0 of i, so i = 3 gives 1 and i = 2 gives 0; bit 1 matters only for the
        // isSkipping test above.
        int $dirty = i & 1;
        GapComposer gapComposer = (GapComposer) composer;
        // The body runs only when S returns true for these two values; otherwise the outer else
        // branch calls V and nothing is drawn.
        if (gapComposer.S($dirty, isSkipping)) {
            MidiCongratsViewModel.ViewState MidiVictoryContent$lambda$2 = (MidiCongratsViewModel.ViewState) this.$viewState$delegate.getValue();
            // instanceof is false for null as well as for any ViewState that is not CongratsData,
            // so both cases fall into the loading branch.
            boolean z = MidiVictoryContent$lambda$2 instanceof MidiCongratsViewModel.ViewState.CongratsData;
            final MidiVictoryFragment midiVictoryFragment = this.$this_MidiVictoryContent;
            if (z) {
                // Each branch opens by passing its own constant to b0 and ends with q(false)
                // before leaving, on every path through it.
                gapComposer.b0(83188277);
                MidiCongratsViewModel.ViewState.CongratsData congratsData = (MidiCongratsViewModel.ViewState.CongratsData) MidiVictoryContent$lambda$2;
                // Each callback is remembered and only recreated when the fragment instance changes.
                boolean invalid$iv = gapComposer.i(midiVictoryFragment);
                Object it$iv = gapComposer.P();
                if (invalid$iv || it$iv == Composer.Companion.a) {
                    // The leading 0 and the ()V descriptor record a method with no parameters; the
                    // same shape repeats for every handler below except onWeekDayPuzzleClicked.
                    it$iv = new MidiVictoryFragment$MidiVictoryContent$1$1$1(0, midiVictoryFragment, MidiVictoryFragment.class, "onShareClick", "onShareClick()V", 0);
                    gapComposer.m0(it$iv);
                }
                KFunction shareClick = (KFunction) it$iv;
                boolean invalid$iv2 = gapComposer.i(midiVictoryFragment);
                Object it$iv2 = gapComposer.P();
                if (invalid$iv2 || it$iv2 == Composer.Companion.a) {
                    it$iv2 = new MidiVictoryFragment$MidiVictoryContent$1$2$1(0, midiVictoryFragment, MidiVictoryFragment.class, "onDailyClick", "onDailyClick()V", 0);
                    gapComposer.m0(it$iv2);
                }
                KFunction dailyClick = (KFunction) it$iv2;
                boolean invalid$iv3 = gapComposer.i(midiVictoryFragment);
                Object it$iv3 = gapComposer.P();
                if (invalid$iv3 || it$iv3 == Composer.Companion.a) {
                    it$iv3 = new MidiVictoryFragment$MidiVictoryContent$1$3$1(0, midiVictoryFragment, MidiVictoryFragment.class, "onCloseClick", "onCloseClick()V", 0);
                    gapComposer.m0(it$iv3);
                }
                KFunction closeClick = (KFunction) it$iv3;
                boolean invalid$iv4 = gapComposer.i(midiVictoryFragment);
                Object it$iv4 = gapComposer.P();
                if (invalid$iv4 || it$iv4 == Composer.Companion.a) {
                    it$iv4 = new MidiVictoryFragment$MidiVictoryContent$1$4$1(0, midiVictoryFragment, MidiVictoryFragment.class, "onLeaderboardClick", "onLeaderboardClick()V", 0);
                    gapComposer.m0(it$iv4);
                }
                KFunction leaderboardClick = (KFunction) it$iv4;
                boolean invalid$iv5 = gapComposer.i(midiVictoryFragment);
                Object it$iv5 = gapComposer.P();
                if (invalid$iv5 || it$iv5 == Composer.Companion.a) {
                    it$iv5 = new MidiVictoryFragment$MidiVictoryContent$1$5$1(0, midiVictoryFragment, MidiVictoryFragment.class, "onMiniClick", "onMiniClick()V", 0);
                    gapComposer.m0(it$iv5);
                }
                KFunction miniClick = (KFunction) it$iv5;
                boolean invalid$iv6 = gapComposer.i(midiVictoryFragment);
                Object it$iv6 = gapComposer.P();
                if (invalid$iv6 || it$iv6 == Composer.Companion.a) {
                    it$iv6 = new MidiVictoryFragment$MidiVictoryContent$1$6$1(0, midiVictoryFragment, MidiVictoryFragment.class, "onSpellingBeeClick", "onSpellingBeeClick()V", 0);
                    gapComposer.m0(it$iv6);
                }
                KFunction spellingBeeClick = (KFunction) it$iv6;
                boolean invalid$iv7 = gapComposer.i(midiVictoryFragment);
                Object it$iv7 = gapComposer.P();
                if (invalid$iv7 || it$iv7 == Composer.Companion.a) {
                    it$iv7 = new MidiVictoryFragment$MidiVictoryContent$1$7$1(0, midiVictoryFragment, MidiVictoryFragment.class, "onBonusClick", "onBonusClick()V", 0);
                    gapComposer.m0(it$iv7);
                }
                KFunction bonusClick = (KFunction) it$iv7;
                // The title is read straight from the fragment on every run instead of being
                // stored through m0, so a changed title shows up the next time the body runs.
                String puzzleTitle = (String) midiVictoryFragment.puzzleTitle.getValue();
                boolean invalid$iv8 = gapComposer.i(midiVictoryFragment);
                Object it$iv8 = gapComposer.P();
                if (invalid$iv8 || it$iv8 == Composer.Companion.a) {
                    it$iv8 = new MidiVictoryFragment$MidiVictoryContent$1$8$1(0, midiVictoryFragment, MidiVictoryFragment.class, "onEnableNotifications", "onEnableNotifications()V", 0);
                    gapComposer.m0(it$iv8);
                }
                KFunction enableNotifications = (KFunction) it$iv8;
                boolean invalid$iv9 = gapComposer.i(midiVictoryFragment);
                Object it$iv9 = gapComposer.P();
                if (invalid$iv9 || it$iv9 == Composer.Companion.a) {
                    // Unlike the other handlers, this one is built with 1 and an (I)V descriptor
                    // for an int parameter, and it is later passed on as a Function1.
                    it$iv9 = new MidiVictoryFragment$MidiVictoryContent$1$9$1(1, midiVictoryFragment, MidiVictoryFragment.class, "onWeekDayPuzzleClicked", "onWeekDayPuzzleClicked(I)V", 0);
                    gapComposer.m0(it$iv9);
                }
                KFunction weekDayPuzzleClicked = (KFunction) it$iv9;
                boolean invalid$iv10 = gapComposer.i(midiVictoryFragment);
                Object it$iv10 = gapComposer.P();
                if (invalid$iv10 || it$iv10 == Composer.Companion.a) {
                    it$iv10 = new MidiVictoryFragment$MidiVictoryContent$1$10$1(0, midiVictoryFragment, MidiVictoryFragment.class, "onCollectionClick", "onCollectionClick()V", 0);
                    gapComposer.m0(it$iv10);
                }
                KFunction collectionClick = (KFunction) it$iv10;
                boolean invalid$iv11 = gapComposer.i(midiVictoryFragment);
                Object it$iv11 = gapComposer.P();
                if (invalid$iv11 || it$iv11 == Composer.Companion.a) {
                    it$iv11 = new MidiVictoryFragment$MidiVictoryContent$1$11$1(0, midiVictoryFragment, MidiVictoryFragment.class, "onCollectionImpression", "onCollectionImpression()V", 0);
                    gapComposer.m0(it$iv11);
                }
                KFunction collectionImpression = (KFunction) it$iv11;
                // These casts from KFunction to Function0 fail at run time if a stored object does
                // not implement Function0; nothing here checks first.
                Function0 shareCallback = (Function0) shareClick;
                Function0 dailyCallback = (Function0) dailyClick;
                boolean invalid$iv12 = gapComposer.i(midiVictoryFragment);
                Object it$iv12 = gapComposer.P();
                if (invalid$iv12 || it$iv12 == Composer.Companion.a) {
                    // SwitchLambda is built with the fragment and a number. The numbers 6, 7, 8, 1
                    // and 2 here, and 3 in the loading branch, each give a separate object stored
                    // through its own P and m0 pair.
                    it$iv12 = new SwitchLambda(midiVictoryFragment, 6);
                    gapComposer.m0(it$iv12);
                }
                Function0 switchCallback6 = (Function0) it$iv12;
                Function0 leaderboardCallback = (Function0) leaderboardClick;
                Function0 miniCallback = (Function0) miniClick;
                Function0 spellingBeeCallback = (Function0) spellingBeeClick;
                Function0 bonusCallback = (Function0) bonusClick;
                boolean invalid$iv13 = gapComposer.i(midiVictoryFragment);
                Object it$iv13 = gapComposer.P();
                if (invalid$iv13 || it$iv13 == Composer.Companion.a) {
                    it$iv13 = new SwitchLambda(midiVictoryFragment, 7);
                    gapComposer.m0(it$iv13);
                }
                Function0 switchCallback7 = (Function0) it$iv13;
                Function0 closeCallback = (Function0) closeClick;
                Function0 enableNotificationsCallback = (Function0) enableNotifications;
                boolean invalid$iv14 = gapComposer.i(midiVictoryFragment);
                Object it$iv14 = gapComposer.P();
                if (invalid$iv14 || it$iv14 == Composer.Companion.a) {
                    it$iv14 = new SwitchLambda(midiVictoryFragment, 8);
                    gapComposer.m0(it$iv14);
                }
                Function0 switchCallback8 = (Function0) it$iv14;
                boolean invalid$iv15 = gapComposer.i(midiVictoryFragment);
                Object it$iv15 = gapComposer.P();
                if (invalid$iv15 || it$iv15 == Composer.Companion.a) {
                    it$iv15 = new SwitchLambda(midiVictoryFragment, 1);
                    gapComposer.m0(it$iv15);
                }
                Function0 switchCallback1 = (Function0) it$iv15;
                boolean invalid$iv16 = gapComposer.i(midiVictoryFragment);
                Object it$iv16 = gapComposer.P();
                if (invalid$iv16 || it$iv16 == Composer.Companion.a) {
                    it$iv16 = new SwitchLambda(midiVictoryFragment, 2);
                    gapComposer.m0(it$iv16);
                }
                Function0 switchCallback2 = (Function0) it$iv16;
                boolean invalid$iv17 = gapComposer.i(midiVictoryFragment);
                Object it$iv17 = gapComposer.P();
                if (invalid$iv17 || it$iv17 == Composer.Companion.a) {
                    // FragmentValueProvider is built with 17 and the fragment, and it is handed to
                    // the screen as a Function1.
                    it$iv17 = new FragmentValueProvider(17, midiVictoryFragment);
                    gapComposer.m0(it$iv17);
                }
                // The screen takes its handlers by position, and most of them share the Function0
                // type, so swapping two arguments still compiles but wires the wrong action to a
                // control; the leading null and the trailing 0 are the same on every call.
                MidiVictoryScreenKt.midiVictoryScreen2(null, congratsData, shareCallback, dailyCallback, switchCallback6, leaderboardCallback, miniCallback, spellingBeeCallback, bonusCallback, switchCallback7, closeCallback, puzzleTitle, enableNotificationsCallback, switchCallback8, switchCallback1, switchCallback2, (Function1) it$iv17, (Function1) weekDayPuzzleClicked, (Function0) collectionClick, (Function0) collectionImpression, gapComposer, 0);
                gapComposer.q(false);
            } else {
                // Reached for any state that is not CongratsData, null included; only one handler
                // is built in this branch.
                gapComposer.b0(279838481);
                boolean invalid$iv = gapComposer.i(midiVictoryFragment);
                Object it$iv = gapComposer.P();
                if (invalid$iv || it$iv == Composer.Companion.a) {
                    it$iv = new SwitchLambda(midiVictoryFragment, 3);
                    gapComposer.m0(it$iv);
                }
                LoadingScreenKt.loadingScreen(0, gapComposer, null, (Function0) it$iv);
                gapComposer.q(false);
            }
        } else {
            // Called only when S returned false, in place of the whole body.
            gapComposer.V();
        }
        // Returns Unit.INSTANCE on every path, because all of the work is done through calls on
        // the composer.
        return Unit.INSTANCE;
    }
}
