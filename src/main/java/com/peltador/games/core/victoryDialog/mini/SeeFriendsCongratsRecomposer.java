/*
 * Function2 that re-invokes MiniVictoryScreenKt.showSeeFriendsCongrats with the captured Dimens,
 * modifier and share callback. It reads its first argument as the Composer, passes
 * RecomposeScopeImplKt.a(1) as the changed flags and returns Unit.INSTANCE.
 */
package com.peltador.games.core.victoryDialog.mini;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SeeFriendsCongratsRecomposer implements Function2 {
    public final Dimens $this_SponsoredCollectionCard;
    public final Modifier $modifier;
    public final Function0 $callback;

    public SeeFriendsCongratsRecomposer(Dimens dimens, Modifier modifier, Function0 callback, int flags) {
        this.$this_SponsoredCollectionCard = dimens;
        this.$modifier = modifier;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = RecomposeScopeImplKt.a(1);
        MiniVictoryScreenKt.showSeeFriendsCongrats(this.$this_SponsoredCollectionCard, this.$modifier, this.$callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
