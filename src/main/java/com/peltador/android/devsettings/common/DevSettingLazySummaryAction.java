/*
 * Builds a click handler that, each time it is invoked, launches the lazy summary item's draw
 * coroutine in the stored scope with the stored item and context. It returns Unit without waiting.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DevSettingLazySummaryAction implements Function0 {
    public final CoroutineScope scope;
    public final DevSettingLazySummaryItem item;
    public final Context context;

    public DevSettingLazySummaryAction(CoroutineScope scope, DevSettingLazySummaryItem item, Context context) {
        this.scope = scope;
        this.item = item;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh block is created on every invoke, so repeated clicks start separate, overlapping
        // coroutines.
        DevSettingLazySummaryItem$Draw$3$1$1 block = new DevSettingLazySummaryItem$Draw$3$1$1(item, context, null);
        BuildersKt.c(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
