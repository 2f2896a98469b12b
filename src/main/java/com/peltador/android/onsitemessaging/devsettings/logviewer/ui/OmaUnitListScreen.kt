/*
 * Shows a searchable list of OMA units with a count in the app bar, one card per unit and
 * callbacks for opening a unit or its details. Typed text is held in query and copied into
 * appliedQuery only after a pause, and the list is filtered by appliedQuery alone. The screen
 * shows an empty-capture notice, a no-match notice or the list, in that order of precedence.
 */
package com.peltador.android.onsitemessaging.devsettings.logviewer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.peltador.android.devsettings.home.composables.DevSettingsAppBarComposable
import com.peltador.android.onsitemessaging.api.OMAUnit
import kotlinx.coroutines.delay

@Composable
public fun OmaUnitListScreen(
  units: List<OMAUnit>,
  onBack: () -> Unit,
  onUnitClick: (OMAUnit) -> Unit,
  onMessagesClick: (OMAUnit) -> Unit,
  modifier: Modifier = Modifier,
): Unit {
  var query by remember { mutableStateOf("") }
  // Lags behind query, so filtering and the no-match text use the last settled input rather than
  // each keystroke.
  var appliedQuery by remember { mutableStateOf("") }
  // Debounce the typed query before it is applied as a filter
  LaunchedEffect(query) {
    // Each change to query restarts the effect and cancels the pending delay, so typing "a" then
    // "ab" within 250 ms applies only "ab".
    delay(250L)
    appliedQuery = query
  }
  // Recomputed only when units or appliedQuery change; a blank query such as "   " keeps every
  // unit, while matching ignores case.
  val filtered = remember(units, appliedQuery) {
    if (appliedQuery.isBlank()) {
      units
    } else {
      units.filter { it.name.contains(appliedQuery, ignoreCase = true) }
    }
  }
  Column(Modifier.fillMaxSize()) {
    // The count is of filtered units, so it drops as the filter narrows.
    DevSettingsAppBarComposable(onBack, { Text("OMA units (${filtered.size})") })
    OutlinedTextField(
      value = query,
      onValueChange = { query = it },
      modifier = Modifier.fillMaxWidth().padding(16.dp),
      label = { Text("Filter units") },
    )
    // Checked before the filter result, so an empty capture never shows the no-match message.
    if (units.isEmpty()) {
      Text(
        "No OMA response captured yet. Trigger an OMA fetch, then reopen this screen.",
        Modifier.padding(16.dp).semantics { liveRegion = LiveRegionMode.Polite },
      )
    }
    else {
      if (filtered.isEmpty()) {
        Text(
          "No units match \"$appliedQuery\"",
          Modifier.padding(16.dp).semantics { liveRegion = LiveRegionMode.Polite },
        )
      }
      else {
        LazyColumn(Modifier.fillMaxSize()) {
          items(filtered) { unit ->
            Column(Modifier.fillMaxWidth()) {
              Column(
                Modifier.fillMaxWidth()
                  .clickable(
                    onClickLabel = "View messages for " + unit.name,
                    role = Role.Button,
                  ) { onUnitClick(unit) }
                  .padding(start = 16.dp, top = 16.dp, end = 16.dp)
              ) {
                Text(unit.name)
                Text("canShow: " + unit.canShow)
                Text("reason: " + unit.reason)
                Text("messages: " + unit.messages.size)
              }
              // Placed outside the clickable column, so tapping it calls only onMessagesClick, not
              // onUnitClick.
              Button(
                onClick = { onMessagesClick(unit) },
                modifier = Modifier.padding(horizontal = 8.dp),
              ) {
                Text("Details")
              }
              Divider()
            }
          }
        }
      }
    }
  }
}
