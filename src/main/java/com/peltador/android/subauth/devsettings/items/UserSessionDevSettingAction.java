/*
 * Starts one coroutine body for a user dev setting that, besides the DataStore, Context, debug API
 * and key, also receives a user object. The user is captured when the action is built, so this
 * instance keeps working with that same object. invoke ignores its first argument, casts the
 * second to the chosen option and returns Unit.
 */
package com.peltador.android.subauth.devsettings.items;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.peltador.android.devsettings.common.DevSettingSimpleChoiceOption;
import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.devsettings.SubauthUserDebugAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class UserSessionDevSettingAction implements Function2 {
    public final DataStore dataStore;
    public final Context context;
    public final NYTUser user;
    public final SubauthUserDebugAPI api;
    public final String key;

    public UserSessionDevSettingAction(DataStore dataStore, Context context, NYTUser nYTUser, SubauthUserDebugAPI subauthUserDebugAPI, String str) {
        this.dataStore = dataStore;
        this.context = context;
        this.user = nYTUser;
        this.api = subauthUserDebugAPI;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DevSettingSimpleChoiceOption devSettingSimpleChoiceOption = (DevSettingSimpleChoiceOption) obj2;
        // The body gets its arguments in the order store, context, option, user, API, key, which
        // is not the constructor's order.
        BuildersKt.e(new SubauthUserDevSettingFactory$userDevSettings$5$1(dataStore, this.context, devSettingSimpleChoiceOption, user, api, key, null));
        return Unit.INSTANCE;
    }
}
