/*
 * Handles a choice made in a common dev setting by starting a coroutine body that works on a
 * DataStore. The store and a variant number are fixed in the constructor and shared by every call.
 * Each invoke casts its second argument to a DevSettingSimpleChoiceOption, builds one of four body
 * classes from the store and that option, and hands it to BuildersKt.e. The first argument is
 * ignored and the result is always Unit.
 */
package com.peltador.android.subauth.devsettings.items;

import androidx.datastore.core.DataStore;

import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class CommonDevSettingAction implements Function2 {
    // Selects which common dev setting this action writes.
    public final int variant;
    public final DataStore dataStore;

    public CommonDevSettingAction(DataStore dataStore, int i) {
        this.variant = i;
        this.dataStore = dataStore;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        final DataStore dataStore = this.dataStore;
        // The cast throws ClassCastException when the second argument is some other type, before
        // any body is built.
        final DevSettingSimpleChoiceOption devSettingSimpleChoiceOption = (DevSettingSimpleChoiceOption) obj2;
        // Variants 0, 1 and 2 pick their own body class; any other value, such as 3, 7 or -1,
        // falls to the default branch. Only variant 1 also passes a fixed key string.
        switch (i) {
            case 0:
                BuildersKt.e(new SubAuthFreeTrialDevSettingsFactory$overrideFreeTrialStateDevSettings$1$1(dataStore, devSettingSimpleChoiceOption, null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.e(new SubauthCommonDevSettingFactory$commonDevSettings$1$1(dataStore, "SA_LIRE_ENV_KEY", devSettingSimpleChoiceOption, null));
                return Unit.INSTANCE;
            case 2:
                BuildersKt.e(new SubauthCommonDevSettingFactory$commonDevSettings$2$1(dataStore, devSettingSimpleChoiceOption, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.e(new SubauthCommonDevSettingFactory$commonDevSettings$3$1(dataStore, devSettingSimpleChoiceOption, null));
                return Unit.INSTANCE;
        }
    }
}
