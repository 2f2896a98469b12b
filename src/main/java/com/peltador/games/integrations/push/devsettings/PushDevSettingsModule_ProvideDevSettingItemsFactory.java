/*
 * Builds the set of developer-settings entries for push messaging. The first entry is a
 * single-choice list for the push environment with three options, turned into an expandable group
 * using the context. The second is an item from createTestNotificationsItem that maps the key
 * new_test_push_notification to a notification, with a callback object wrapping the FCM provider.
 * Both entries are put in a list, added to a SetBuilder, and the set it yields is returned.
 */
package com.peltador.games.integrations.push.devsettings;

import android.content.Context;

import com.peltador.android.devsettings.base.group.DevSettingPreferenceGroupExpandable;
import com.peltador.android.devsettings.base.item.DevSettingChoiceOption;
import com.peltador.android.devsettings.base.item.DevSettingComposeItem;
import com.peltador.android.devsettings.common.DevSettingChoiceListPreferenceItem;
import com.peltador.android.internal.pushmessaging.devsettings.PushMessagingDevSettingsFactory;
import com.peltador.android.internal.pushmessaging.model.NYTNotification;
import com.peltador.android.internal.pushmessaging.provider.FCMPushMessageProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.SetBuilder;

public abstract class PushDevSettingsModule_ProvideDevSettingItemsFactory implements Provider {
    public static Set provideDevSettingItems(Context context, FCMPushMessageProvider fCMPushMessageProvider) {
        // getClass makes a null provider throw NullPointerException before any item is built.
        fCMPushMessageProvider.getClass();
        SetBuilder setBuilder = new SetBuilder();
        // The key nyt_push_messaging_env_choice stores the chosen option; the options are primary,
        // secondary and default in that order, and default is also passed as the initial
        // selection.
        DevSettingPreferenceGroupExpandable devSettingSingleOptionExpandable = new DevSettingChoiceListPreferenceItem<>("Push Messaging Environment", "nyt_push_messaging_env_choice", CollectionsKt.Q(new DevSettingChoiceOption[]{PushMessagingDevSettingsFactory.primaryEnvironmentOption, PushMessagingDevSettingsFactory.secondaryEnvironmentOption, PushMessagingDevSettingsFactory.defaultEnvironmentOption}), PushMessagingDevSettingsFactory.defaultEnvironmentOption, null, PushMessagingDevSettingsFactory.pushMessagingSection, null, 464).toDevSettingSingleOptionExpandable(context);
        // The notification carries only a url entry, and its first two constructor arguments are
        // null.
        NYTNotification nYTNotification = new NYTNotification(null, null, MapsKt.g(new Pair("url", "p/56")));
        List items = CollectionsKt.Q(new DevSettingComposeItem[]{devSettingSingleOptionExpandable, PushMessagingDevSettingsFactory.createTestNotificationsItem(MapsKt.g(new Pair("new_test_push_notification", nYTNotification)), new PushDevSettingsModule$provideDevSettingItems$1$1(fCMPushMessageProvider))});
        setBuilder.addAll(items);
        SetBuilder result = setBuilder.g();
        Preconditions.c(result);
        return result;
    }
}
