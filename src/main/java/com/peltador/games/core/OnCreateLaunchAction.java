package com.peltador.games.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Launched when onCreate runs. It starts the onCreate work in the application's coroutine scope
 * and returns without waiting for it.
 */
public final class OnCreateLaunchAction implements Function0 {
    public final CrosswordApplication application;

    public OnCreateLaunchAction(CrosswordApplication crosswordApplication) {
        this.application = crosswordApplication;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads the static field; the value is not used afterwards.
        int i = CrosswordApplication.staticValue;
        CrosswordApplication application = this.application;
        // The scope must already be injected, or getApplicationScope has nothing to launch in.
        BuildersKt.c(application.getApplicationScope(), null, null, new CrosswordApplication$onCreate$6$1(application, null), 3);
        return Unit.INSTANCE;
    }
}
