/*
 * Keeps the crosswords push subscription in step with the settings toggle and with the system
 * notification setting. On creation it treats the user as subscribed only if the stored
 * subscription exists and notifications are enabled, otherwise it drops the subscription. toggle
 * either unsubscribes or goes through requestPermission, which subscribes at once when
 * notifications are enabled or emits an Action for the UI to carry out. The UI reports the
 * permission answer back through onPermissionResult. Every subscribe or unsubscribe passes through
 * setSubscribeOnPushing, which skips calls that change nothing and drives the loading and
 * subscribed flows.
 */
package com.peltador.games.integrations.push.ui.settings

import javax.inject.Inject
import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.peltador.games.integrations.push.client.PushSubscriptionManager
import com.peltador.games.integrations.push.client.PushSubscriptionTag
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PushSettingsManagerImpl @Inject constructor(
    coroutineScope: CoroutineScope,
    activity: Activity,
    private val subscriptionManager: PushSubscriptionManager
) : PushSettingsManager {

    /**
     * requestPermission returns without emitting anything when this reference has been cleared.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Stays false until the first AskSystem is emitted. After that, a false rationale check sends
     * the user to settings instead.
     */
    private var permissionRequested = false
    private val _loading = MutableStateFlow(false)
    override val loading: Flow<Boolean> = _loading
    /**
     * No replay and no buffer: emit waits until every active collector has received the action,
     * and an action emitted while nothing collects is dropped.
     */
    private val _actions = MutableSharedFlow<PushSettingsManager.Action>()
    override val actions: Flow<PushSettingsManager.Action> = _actions
    private val notificationManager by lazy {
        NotificationManagerCompat.from(activity)
    }
    /**
     * Starts false, so subscribed reads false until the init check completes.
     */
    val _subscribed = MutableStateFlow(false)
    override val subscribed: Flow<Boolean> = _subscribed

    init {
        // Counts as subscribed only while system notifications are enabled; otherwise drops the subscription.
        coroutineScope.launch {
            _subscribed.value =
                subscriptionManager.isSubscribed(PushSubscriptionTag.CROSSWORDS) && notificationManager.areNotificationsEnabled()
            // For example, with a stored subscription but notifications off, the value is false,
            // and setSubscribeOnPushing(false) finds isSubscribed true and really unsubscribes.
            // With nothing stored, it only sets the flow and returns.
            if (!_subscribed.value) {
                setSubscribeOnPushing(false)
            }
        }
    }

    override suspend fun toggle() {
        // Branches on the local flow value. While unsubscribed, a tap goes through the
        // notification check instead of subscribing directly.
        if (!_subscribed.value) {
            requestPermission()
        } else {
            setSubscribeOnPushing(false)
        }
    }

    override suspend fun onPermissionResult(isGranted: Boolean) {
        // A denial reaches setSubscribeOnPushing(false), which unsubscribes only if a subscription
        // still exists.
        setSubscribeOnPushing(isGranted)
    }

    /**
     * When notifications are disabled the UI is told where to go instead of subscribing: on API
     * 33+ AskSystem on the first request or if a rationale can be shown, else MoveToSettings; below 33 there is no
     * runtime permission, so always MoveToSettings.
     */
    suspend fun requestPermission() {
        if (!notificationManager.areNotificationsEnabled()) {
            _subscribed.value = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val currentActivity = activityRef.get() ?: return
                // Trace on API 33+: the first tap sets the flag and emits AskSystem. On a later
                // tap, if the system offers no rationale, MoveToSettings is emitted; if it still
                // offers one, AskSystem is emitted again.
                if (permissionRequested && !currentActivity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                    _actions.emit(PushSettingsManager.Action.MoveToSettings)
                else {
                    permissionRequested = true
                    _actions.emit(PushSettingsManager.Action.AskSystem)
                }
            } else
                _actions.emit(PushSettingsManager.Action.MoveToSettings)
        } else setSubscribeOnPushing(true)
    }

    suspend fun setSubscribeOnPushing(subscribe: Boolean) {
        // When the stored state already matches, only the local flow is synced. No loading state
        // is shown and no subscribe or unsubscribe call is made.
        if (subscriptionManager.isSubscribed(PushSubscriptionTag.CROSSWORDS) == subscribe) {
            _subscribed.value = subscribe
            return
        }
        _loading.value = true
        // _subscribed changes only if the call returns without throwing. On failure it keeps its
        // previous value and an error action is emitted.
        val subscriptionResult = kotlin.runCatching {
            if (subscribe) {
                subscriptionManager.subscribe(PushSubscriptionTag.CROSSWORDS)
            } else {
                subscriptionManager.unsubscribe(PushSubscriptionTag.CROSSWORDS)
            }
            _subscribed.value = subscribe
        }
        if (subscriptionResult.isFailure) {
            _actions.emit(PushSettingsManager.Action.ShowErrorMessage)
        }
        // This is cleared after the error emit, which can suspend until collectors receive it, so
        // loading stays true until then.
        _loading.value = false
    }
}
