package com.peltador.android.internal.pushmessaging.devsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.peltador.android.internal.pushmessaging.model.NYTNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The map must not be empty: keys.first() picks the initial choice and throws
 * NoSuchElementException on an empty map.
 */
class NotificationDevSettingFragment(notificationList: Map<String, NYTNotification>, showNonDataFields: Boolean, val provider: PushMessageTestingProvider): Fragment() {

    private val stateFlow: MutableStateFlow<State> = MutableStateFlow(
        State(
            notificationList,
            notificationList.keys.first(),
            showNonDataFields
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply { setContent {
        // Every write to stateFlow recomposes the editor with the new State.
        val currentState by stateFlow.collectAsState()
        val scope = rememberCoroutineScope()
        NotificationDevSetting(
            state = currentState,
            onStateChange = { stateFlow.value = it },
            onSendPush = {
                // Sends the notification currently selected in the editor
                scope.launch {
                    // Reads the state captured at the last recomposition; a choice missing from
                    // the map sends nothing.
                    currentState.notificationMap[currentState.choice]?.let { provider.sendTestPush(it) }
                }
            }
        )
    } }

}
