/*
 * Starts one fixed coroutine body for a user dev setting, built from the DataStore, the key and
 * the option the user chose. The first invoke argument is ignored, the second must be a
 * DevSettingSimpleChoiceOption or the cast throws, and the result is always Unit.
 */
package com.peltador.android.subauth.devsettings.items;

import androidx.datastore.core.DataStore;

import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class UserKeyDevSettingAction implements Function2 {
    public final DataStore dataStore;
    public final String key;

    public UserKeyDevSettingAction(DataStore dataStore, String str) {
        this.dataStore = dataStore;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DevSettingSimpleChoiceOption devSettingSimpleChoiceOption = (DevSettingSimpleChoiceOption) obj2;
        BuildersKt.e(new SubauthUserDevSettingFactory$userDevSettings$16$1(dataStore, this.key, devSettingSimpleChoiceOption, null));
        return Unit.INSTANCE;
    }
}
