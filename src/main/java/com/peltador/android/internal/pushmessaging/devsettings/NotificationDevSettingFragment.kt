/*
 * Shows a Compose editor for test push notifications inside a Fragment and sends the edited one
 * through PushMessageTestingProvider. The fragment keeps a single State in a MutableStateFlow. The
 * composable reads that State through collectAsState and never changes it in place. Instead it
 * builds a new State with State's copy helpers and passes it to onStateChange, which replaces the
 * flow's value and triggers recomposition. Send looks up the chosen notification and hands it to
 * provider.sendTestPush on a coroutine tied to the composition.
 */
package com.peltador.android.internal.pushmessaging.devsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import com.peltador.android.devsettings.base.composables.DevSettingsTopAppBar
import com.peltador.android.internal.pushmessaging.model.NYTNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NotificationDevSettingFragment(notificationList: Map<String, NYTNotification>, showNonDataFields: Boolean, val provider: PushMessageTestingProvider): Fragment() {

    /**
     * The flow lives as long as the fragment instance, so edits survive onCreateView running again
     * for a new view. The first key in the map's iteration order becomes the initial choice. An
     * empty map makes first() throw when the fragment is constructed.
     */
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
        // Subscribes to stateFlow, so every value set by onStateChange recomposes the editor with
        // it.
        val currentState by stateFlow.collectAsState()
        // Coroutines launched from this scope are cancelled when this content leaves composition,
        // so a send still in progress stops with the view.
        val scope = rememberCoroutineScope()
        NotificationDevSetting(
            state = currentState,
            onStateChange = { stateFlow.value = it },
            onSendPush = {
                // Sends the notification currently selected in the editor
                scope.launch {
                    // If the choice is no longer a key in the map, nothing is sent.
                    currentState.notificationMap[currentState.choice]?.let { provider.sendTestPush(it) }
                }
            }
        )
    } }

}

/**
 * The test-notification editor: the notification chosen, its title and body (when non-data fields
 * show), its data fields (a cleared value removes the field) and a new field's key, and a button
 * that sends it.
 */
@Composable
fun NotificationDevSetting(state: State, onStateChange: (State) -> Unit, onSendPush: () -> Unit) {
    // Used both for the back action and for the toasts the Add button shows.
    val context = LocalContext.current
    val notification = state.notificationMap[state.choice]
    // Whether the dropdown is open. It is held only in composition, not in State, so it never
    // passes through onStateChange.
    var choosing by remember { mutableStateOf(false) }
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Column {
                // Back goes through the activity's back dispatcher. When the context is not a
                // ComponentActivity, the click does nothing.
                DevSettingsTopAppBar(onBackClick = { (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() })
                Row {
                    TextButton(onClick = { choosing = true }) { Text(state.choice) }
                    DropdownMenu(expanded = choosing, onDismissRequest = { choosing = false }) {
                        // Choosing a key closes the menu, switches the edited notification and
                        // discards any key still being typed for a new data field.
                        state.notificationMap.keys.forEach { key ->
                            DropdownMenuItem(onClick = {
                                choosing = false
                                onStateChange(state.copy(choice = key, newDataField = null))
                            }) { Text(key) }
                        }
                    }
                    Button(onClick = onSendPush) { Text("Send") }
                }
                LazyColumn(Modifier.fillMaxWidth()) {
                    if (state.showNonDataFields && notification != null) {
                        // A null title or body shows as empty. An edit stores the text as typed,
                        // so clearing one leaves an empty string, not null.
                        item { NotificationDevSettingRow("title", notification.primaryText.orEmpty()) { onStateChange(state.withPrimaryText(it)) } }
                        item { NotificationDevSettingRow("body", notification.secondaryText.orEmpty()) { onStateChange(state.withSecondaryText(it)) } }
                    }
                    // An emptied value becomes null, which makes updateExtra drop the key, so the
                    // row disappears: editing extras {"a": "x"} down to "" leaves {}. Any edit
                    // here also resets newDataField to null.
                    items(notification?.extras?.entries?.toList().orEmpty()) { (key, value) ->
                        NotificationDevSettingRow(key, value) { onStateChange(state.updateExtra(key, it.ifEmpty { null })) }
                    }
                    item {
                        val newKey = state.newDataField
                        // newDataField also decides what this item shows: null shows the button,
                        // while any string, even an empty one, shows the key field.
                        if (newKey == null) {
                            TextButton(onClick = { onStateChange(state.copy(newDataField = "")) }) { Text("Add data field") }
                        } else {
                            NotificationDevSettingRow("new data field", newKey) { onStateChange(state.copy(newDataField = it)) }
                            TextButton(onClick = {
                                // A key the notification holds already, or other than letters and dots, is refused.
                                when {
                                    // With no notification, containsKey yields null, which is not
                                    // true, so this check passes and only the pattern check
                                    // applies.
                                    notification?.extras?.containsKey(newKey) == true ->
                                        Toast.makeText(context, "Duplicate key", Toast.LENGTH_SHORT).show()
                                    // matches tests the whole key, so "a.b" passes while "a_b" and
                                    // the empty string fail. A duplicate is reported before this
                                    // check runs.
                                    !Regex("[a-zA-Z.]+").matches(newKey) ->
                                        Toast.makeText(context, "Invalid key. Stick to /[a-zA-Z.]+/", Toast.LENGTH_SHORT).show()
                                    else -> onStateChange(state.commitNewDataField())
                                }
                            }) { Text("Add") }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun NotificationDevSettingRow(label: String, value: String, onValueChange: (String) -> Unit) {
    // The field shows exactly the value it is given, so a keystroke appears only once the caller
    // passes the new value back.
    OutlinedTextField(value = value, onValueChange = onValueChange, label = { Text(label) }, modifier = Modifier.fillMaxWidth())
}
