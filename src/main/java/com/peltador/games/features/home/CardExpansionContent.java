/*
 * Composable body that keeps the selected game index in saveable state and resolves it against
 * gameConfigs to pick which screen to emit. Each screen sits in its own composer group with a
 * distinct key. Its callbacks are cached in the composer and reused until the activity or the
 * index state they capture changes, or until no value has been cached yet.
 */
package com.peltador.games.features.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ActivityAction;
import unnamed.StateAction;
import unnamed.StateInitializer;
import unnamed.StateUpdater;

/**
 * Shows the game list until a game is selected, then the selected game's detail screen.
 */
public final class CardExpansionContent implements Function2 {
    /**
     * Captured by the list screen's back handler, which is rebuilt whenever the composer sees a
     * different activity.
     */
    public final CardExpansionPlaygroundActivity activity;

    public CardExpansionContent(CardExpansionPlaygroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer baseComposer = (Composer) p1;
        int changed = (Integer) p2;
        int unused = CardExpansionPlaygroundActivity.defaultValue;
        GapComposer composer = (GapComposer) baseComposer;
        // When the composer reports, from the low bits of changed, that this call can be skipped,
        // nothing is emitted and the group is skipped to its end.
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
        } else {
            Object[] inputs = new Object[0];
            Object initializer = composer.P();
            Object empty = Composer.Companion.a;
            // The first composition finds the empty marker, so the initializer is created once and
            // stored; later recompositions reuse the cached one.
            if (initializer == empty) {
                initializer = new StateInitializer(16);
                composer.m0(initializer);
            }
            // rememberSaveable keeps the index across recreation of the activity, so a selected
            // game stays open after, for example, a rotation.
            MutableState selectedIndex = (MutableState) RememberSaveableKt.d(inputs, (Function0) initializer, composer, 48);
            Number index = (Integer) selectedIndex.getValue();
            GameConfig selectedConfig;
            // A null index means nothing is selected and skips the lookup, which leads to the list
            // branch.
            if (index != null) {
                selectedConfig = (GameConfig) CollectionsKt.H(index.intValue(), CardExpansionPlaygroundActivityKt.gameConfigs);
            } else {
                selectedConfig = null;
            }
            if (selectedConfig == null) {
                // This constant and q(false) bracket the list branch; the detail branch uses a
                // different constant so the two branches keep separate remembered callbacks.
                composer.b0(1893107082);
                CardExpansionPlaygroundActivity owner = this.activity;
                boolean activityChanged = composer.i(owner);
                Object backHandlerValue = composer.P();
                // Rebuilt when the activity differs from the last composition, so the handler
                // never holds a stale activity.
                if (activityChanged || backHandlerValue == empty) {
                    backHandlerValue = new ActivityAction(20, owner);
                    composer.m0(backHandlerValue);
                }
                Function0 backHandler = (Function0) backHandlerValue;
                boolean indexChanged = composer.g(selectedIndex);
                Object onSelect = composer.P();
                if (indexChanged || onSelect == empty) {
                    // Bound to selectedIndex and handed to the list screen as its selection
                    // callback, so choosing a game writes the index that drives the next
                    // recomposition.
                    onSelect = new StateUpdater(6, selectedIndex);
                    composer.m0(onSelect);
                }
                CardExpansionPlaygroundActivityKt.GameListScreen(backHandler, (Function1) onSelect, composer, 0);
                composer.q(false);
            } else {
                composer.b0(1893302289);
                boolean indexChanged = composer.g(selectedIndex);
                Object backHandler = composer.P();
                if (indexChanged || backHandler == empty) {
                    // Bound to the same index state and passed to the detail screen as its back
                    // handler.
                    backHandler = new StateAction(19, selectedIndex);
                    composer.m0(backHandler);
                }
                CardExpansionPlaygroundActivityKt.GameDetailScreen(selectedConfig, (Function0) backHandler, composer, 0);
                composer.q(false);
            }
        }
        return Unit.INSTANCE;
    }
}
