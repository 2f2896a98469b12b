/*
 * A no-argument action that holds a coroutine scope and a MutableState. Each call hands the state
 * to a new ComposableSingletons$ProfileManagementPlaygroundActivityKt$1 block, which goes to
 * BuildersKt.c with the captured scope. The state is never read or written here itself.
 */
package com.peltador.games.features.me.profile;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProfilePlaygroundLaunchAction implements Function0 {
    public final CoroutineScope $scope;
    public final MutableState $stateHolder$delegate;

    public ProfilePlaygroundLaunchAction(CoroutineScope coroutineScope, MutableState mutableState) {
        this.$scope = coroutineScope;
        this.$stateHolder$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.c($scope, null, null, new ComposableSingletons$ProfileManagementPlaygroundActivityKt$1($stateHolder$delegate, null), 3);
        return Unit.a;
    }
}
