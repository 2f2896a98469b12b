/*
 * Implements one no-argument handler for three cases, chosen by kind. Each case launches a
 * coroutine in scope and returns Unit without waiting for it. Kinds 0 and 1 come from the first
 * constructor. They read the current string from the MutableState and start the confirmation
 * item's submit coroutine; the only difference between them is the StateLambda tag, 14 or 13. Any
 * other kind falls to the default branch, and the second constructor sets that kind to 2. That
 * branch starts the simple item's draw coroutine with the stored Function2.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import unnamed.StateLambda;

public final class DevSettingItemAction implements Function0 {
    // 0 and 1: text field confirmation submit, 2: simple item click
    public final int kind;
    /**
     * Holds the confirmation item for kinds 0 and 1, and the Function2 for kind 2; invoke's casts
     * rely on kind matching the constructor used.
     */
    public final Object receiver;
    public final CoroutineScope scope;
    public final Context context;
    /**
     * Holds the MutableState for kinds 0 and 1, and the DevSettingSimpleItem for kind 2.
     */
    public final Object argument;

    public DevSettingItemAction(DevSettingTextFieldConfirmationButtonItem devSettingTextFieldConfirmationButtonItem, CoroutineScope coroutineScope, Context context, MutableState mutableState, int i) {
        // The first constructor stores kind unchecked. A value other than 0 or 1 sends invoke to
        // the default branch, which then casts the item to Function2 and throws
        // ClassCastException.
        this.kind = i;
        this.receiver = devSettingTextFieldConfirmationButtonItem;
        this.scope = coroutineScope;
        this.context = context;
        this.argument = mutableState;
    }

    public DevSettingItemAction(CoroutineScope coroutineScope, Function2 function2, Context context, DevSettingSimpleItem devSettingSimpleItem) {
        this.kind = 2;
        this.scope = coroutineScope;
        this.receiver = function2;
        this.context = context;
        this.argument = devSettingSimpleItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        CoroutineScope scope = this.scope;
        switch (kind) {
            case 0:
                {
                    DevSettingTextFieldConfirmationButtonItem item = (DevSettingTextFieldConfirmationButtonItem) receiver;
                    MutableState state = (MutableState) argument;
                    // The text is read when invoke runs, not when the action was built, so the
                    // coroutine gets the latest value in the state.
                    String value = (String) state.getValue();
                    StateLambda stateLambda = new StateLambda(14, state);
                    // Launched in scope; invoke returns at once, so the submit work finishes after
                    // this handler has returned.
                    BuildersKt.c(scope, null, null,
                            new DevSettingTextFieldConfirmationButtonItem$onSubmit$1(item, context, value, stateLambda, null), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DevSettingTextFieldConfirmationButtonItem item = (DevSettingTextFieldConfirmationButtonItem) receiver;
                    MutableState state = (MutableState) argument;
                    String value = (String) state.getValue();
                    StateLambda stateLambda = new StateLambda(13, state);
                    BuildersKt.c(scope, null, null,
                            new DevSettingTextFieldConfirmationButtonItem$onSubmit$1(item, context, value, stateLambda, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function2 function = (Function2) receiver;
                    DevSettingSimpleItem item = (DevSettingSimpleItem) argument;
                    BuildersKt.c(scope, null, null, new DevSettingSimpleItem$Draw$1$1$1$1(function, context, item, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
