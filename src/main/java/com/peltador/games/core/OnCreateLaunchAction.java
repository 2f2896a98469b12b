/*
 * Launches a coroutine in the application's scope that calls sendDarkModeAnalytics, returning Unit
 * at once without waiting for it.
 */
package com.peltador.games.core;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OnCreateLaunchAction implements Function0<Unit> {
    public final CrosswordApplication application;

    public OnCreateLaunchAction(CrosswordApplication crosswordApplication) {
        this.application = crosswordApplication;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        CrosswordApplication application = this.application;
        // An empty context adds nothing, so the dispatcher and parent job come from the
        // application scope, and DEFAULT start schedules the body right away.
        BuildersKt.launch(application.getApplicationScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> application.sendDarkModeAnalytics(continuation));
        return Unit.INSTANCE;
    }
}
