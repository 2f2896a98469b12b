/*
 * Produces a String for a user dev setting by building one coroutine body from the DataStore, key,
 * debug API and name, and returning what BuildersKt.e gives back for it. Unlike the choice actions
 * beside it, it takes a single argument, ignores it, and returns a value rather than Unit.
 */
package com.peltador.android.subauth.devsettings.items;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.core.devsettings.SubauthUserDebugAPI;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class UserLookupDevSettingAction implements Function1 {
    public final DataStore dataStore;
    public final String key;
    public final SubauthUserDebugAPI api;
    public final String name;

    public UserLookupDevSettingAction(DataStore dataStore, String str, SubauthUserDebugAPI subauthUserDebugAPI, String str2) {
        this.dataStore = dataStore;
        this.key = str;
        this.api = subauthUserDebugAPI;
        this.name = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the returned value is neither a String nor null.
        return (String) BuildersKt.e(new SubauthUserDevSettingFactory$userDevSettings$14$1(dataStore, this.key, api, name, null));
    }
}
