/*
 * Callback that receives the chosen override value as a String. It hands that value, together with
 * the captured scope, local override, parameter override, context and the two Compose states, to a
 * new DevSettingLocalOverride$Draw$2$1$1 passed to BuildersKt.c. The handler keeps no state beyond
 * these references and returns Unit.
 */
package com.peltador.android.statsig.devsettings;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.peltador.android.statsig.override.ParameterOverride;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** Launches the local override update for the chosen value. */
public final class OverrideValueSelectedHandler implements Function1 {
    public final CoroutineScope scope;
    public final DevSettingLocalOverride localOverride;
    public final ParameterOverride parameterOverride;
    public final Context context;
    /**
     * Both Compose states are passed on untouched; the handler never reads or writes them itself.
     */
    public final MutableState valueState;
    public final MutableState visibleState;

    public OverrideValueSelectedHandler(CoroutineScope coroutineScope, DevSettingLocalOverride devSettingLocalOverride, ParameterOverride parameterOverride, Context context, MutableState mutableState, MutableState mutableState2) {
        this.scope = coroutineScope;
        this.localOverride = devSettingLocalOverride;
        this.parameterOverride = parameterOverride;
        this.context = context;
        this.valueState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        String value = (String) obj;
        // Throws NullPointerException here if the value is null, before BuildersKt.c is reached.
        value.getClass();
        BuildersKt.c(this.scope, null, null, new DevSettingLocalOverride$Draw$2$1$1(this.localOverride, this.parameterOverride, value, this.context, this.valueState, this.visibleState, null), 3);
        return Unit.INSTANCE;
    }
}
