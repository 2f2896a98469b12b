/*
 * Implements a value-change callback for either a switch item or a text field item. Kind 0 casts
 * the incoming value to Boolean and the item to DevSettingSwitchItem. Any other kind casts them to
 * String and DevSettingTextFieldItem. Each call launches that item's draw coroutine in scope with
 * the context, the new value and the shared MutableState, then returns Unit at once.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.peltador.android.devsettings.base.item.DevSettingComposeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class DevSettingValueChangeAction implements Function1 {
    // 0: switch item toggled, otherwise: text field item edited
    public final int kind;
    public final CoroutineScope scope;
    public final DevSettingComposeItem item;
    public final Context context;
    public final MutableState state;

    /**
     * kind has to agree with the item's class and with the value type the caller passes; a
     * mismatch throws ClassCastException in invoke's casts.
     */
    public DevSettingValueChangeAction(CoroutineScope coroutineScope, DevSettingComposeItem devSettingComposeItem, Context context, MutableState mutableState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.item = devSettingComposeItem;
        this.context = context;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DevSettingComposeItem item = this.item;
        CoroutineScope scope = this.scope;
        switch (kind) {
            case 0:
                {
                    DevSettingSwitchItem switchItem = (DevSettingSwitchItem) item;
                    // Unboxing throws NullPointerException if obj is null.
                    boolean booleanValue = (Boolean) obj;
                    BuildersKt.c(scope, null, null, new DevSettingSwitchItem$Draw$1$1$1(switchItem, context, booleanValue, state, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    DevSettingTextFieldItem textFieldItem = (DevSettingTextFieldItem) item;
                    String text = (String) obj;
                    BuildersKt.c(scope, null, null, new DevSettingTextFieldItem$Draw$1$1$1(textFieldItem, context, text, state, null), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
