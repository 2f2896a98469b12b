/*
 * Creates the PushSettingsManagerImpl for a screen from a coroutine scope, the activity, the
 * subscription manager and the notification manager wrapper. All four arguments are null-checked
 * first. When the activity is a ComponentActivity, the passed scope is swapped for the one bound
 * to that activity's lifecycle. The manager's work is then tied to the screen's lifecycle and not
 * to the caller's scope.
 */
package com.peltador.games.integrations.push.di;

import android.app.Activity;

import androidx.core.app.ComponentActivity;
import androidx.lifecycle.LifecycleKt;

import com.peltador.games.integrations.push.client.NotificationManagerWrapper;
import com.peltador.games.integrations.push.client.PushSubscriptionManager;
import com.peltador.games.integrations.push.ui.settings.PushSettingsManagerImpl;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public abstract class PushPreferenceModule_ProvideSettingsNotificationHandlerFactory implements Provider {
    public static PushSettingsManagerImpl provideSettingsNotificationHandler(PushPreferenceModule pushPreferenceModule, CoroutineScope coroutineScope, Activity activity, PushSubscriptionManager pushSubscriptionManager, NotificationManagerWrapper notificationManagerWrapper) {
        // Each getClass call throws NullPointerException on a null argument, so a missing
        // dependency fails here and not later inside the manager.
        coroutineScope.getClass();
        activity.getClass();
        pushSubscriptionManager.getClass();
        notificationManagerWrapper.getClass();
        // Prefer the activity's lifecycle scope when available, otherwise fall back to the given scope
        ComponentActivity componentActivity = activity instanceof ComponentActivity ? (ComponentActivity) activity : null;
        if (componentActivity != null) {
            coroutineScope = LifecycleKt.getCoroutineScope(componentActivity.getLifecycle());
        }
        return new PushSettingsManagerImpl(coroutineScope, activity, pushSubscriptionManager, notificationManagerWrapper);
    }
}
