/*
 * Handles a choice in a user dev setting by starting one of four coroutine bodies, each given the
 * debug API, the chosen option, the DataStore, the Context and a key. All five values are fixed at
 * construction and shared by every invoke, and the variant decides which body class is built. The
 * first invoke argument is ignored, and Unit is returned once the body has been handed to
 * BuildersKt.e.
 */
package com.peltador.android.subauth.devsettings.items;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption;
import com.peltador.android.subauth.core.devsettings.SubauthUserDebugAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class UserDevSettingAction implements Function2 {
    // Selects which user dev setting this action writes.
    public final int variant;
    public final SubauthUserDebugAPI api;
    public final DataStore dataStore;
    public final Context context;
    /**
     * Passed unchanged to whichever body the variant picks.
     */
    public final String key;

    public UserDevSettingAction(SubauthUserDebugAPI subauthUserDebugAPI, DataStore dataStore, Context context, String str, int i) {
        this.variant = i;
        this.api = subauthUserDebugAPI;
        this.dataStore = dataStore;
        this.context = context;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Throws ClassCastException if the second argument is not a DevSettingSimpleChoiceOption,
        // so no body is started.
        DevSettingSimpleChoiceOption devSettingSimpleChoiceOption = (DevSettingSimpleChoiceOption) obj2;
        // The cases differ only in the body class; all four get the same arguments in the same
        // order. Any value other than 0, 1 or 2 selects the fourth body.
        switch (i) {
            case 0:
                BuildersKt.e(new SubauthUserDevSettingFactory$userDevSettings$1$1(this.api, devSettingSimpleChoiceOption, dataStore, context, key, null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.e(new SubauthUserDevSettingFactory$userDevSettings$2$1(this.api, devSettingSimpleChoiceOption, dataStore, context, key, null));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.e(new SubauthUserDevSettingFactory$userDevSettings$3$1(this.api, devSettingSimpleChoiceOption, dataStore, context, key, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.e(new SubauthUserDevSettingFactory$userDevSettings$4$1(this.api, devSettingSimpleChoiceOption, dataStore, context, key, null));
                return Unit.INSTANCE;
        }
    }
}
