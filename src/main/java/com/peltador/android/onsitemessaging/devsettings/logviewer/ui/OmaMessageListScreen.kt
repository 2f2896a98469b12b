/*
 * Renders one OMA unit's messages as a full-screen column. An app bar sits at the top, titled with
 * the unit, and the caller's onBack and onClick callbacks are passed straight through to it. Below
 * it comes either a single placeholder line when the unit has no messages, or a lazy list with one
 * padded block per message. The screen holds no state of its own, so any navigation is left to
 * those two callbacks.
 */
package com.peltador.android.onsitemessaging.devsettings.logviewer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.devsettings.home.composables.DevSettingsAppBar
import com.peltador.android.onsitemessaging.api.OMAUnit

@Composable
internal fun OmaMessageListScreen(
    unit: OMAUnit,
    onBack: () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        DevSettingsAppBar(
            onBack = onBack,
            title = { OmaUnitTextContent(kind = OmaUnitTextKind.MessageList, unit = unit) },
            actions = { OmaMessageListActions(onClick = onClick) },
        )
        // An empty message list gets one line of text instead of an empty LazyColumn.
        if (unit.messages.isEmpty()) {
            Text("This unit has no messages.", modifier = Modifier.padding(16.dp))
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(unit.messages) { message ->
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)) {
                        Text(message.name)
                        Text("canShow: ${message.canShow}")
                        // audience is nullable and shown as "-" when null, while the other fields
                        // are printed as they stand.
                        Text("audience: ${message.audience ?: "-"}")
                        Text("reason: ${message.reason}")
                    }
                    // A divider follows every item, including the last.
                    Divider()
                }
            }
        }
    }
}
