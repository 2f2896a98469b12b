/*
 * Holds the arguments for SeeFriendsTimes and replays them with the Composer it is invoked with,
 * ignoring the second argument.
 */
package com.peltador.games.core.victoryDialog.midi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeeFriendsTimesContent implements Function2 {
    public final Dimens dimens;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public SeeFriendsTimesContent(Dimens dimens, Modifier modifier, Function0 onClick, int changed) {
        this.dimens = dimens;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags get their lowest bit set before updateChangedFlags, so a stored 0 is
        // passed as 1 and a stored 1 is unchanged.
        MidiVictoryScreenKt.SeeFriendsTimes(this.dimens, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
