/*
 * An RxJava Action that holds an entitlements object. On each run, it passes that object's
 * coroutine scope and a new packs-downloaded block bound to the same object to a builder in
 * kotlinx BuildersKt.
 */
package com.peltador.games.integrations.subauth;

import io.reactivex.functions.Action;

import kotlinx.coroutines.BuildersKt;

public final class PacksDownloadedAction implements Action {
    /**
     * Final and set once in the constructor, so every run uses the same entitlements object and
     * scope.
     */
    public final AppEntitlementsImpl entitlements;

    public PacksDownloadedAction(AppEntitlementsImpl appEntitlementsImpl) {
        this.entitlements = appEntitlementsImpl;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        AppEntitlementsImpl entitlements = this.entitlements;
        BuildersKt.c(entitlements.scope, null, null,
                new AppEntitlementsImpl$packsDownloadedAction$1$1(entitlements, null), 3);
    }
}
