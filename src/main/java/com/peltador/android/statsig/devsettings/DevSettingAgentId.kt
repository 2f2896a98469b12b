/*
 * Shows a developer-settings row for the Statsig agent id, whose summary is either a stored
 * override from SharedPreferences or the supplied default text. Tapping copies the effective id to
 * the clipboard. Long-pressing deletes the override key and refreshes the summary. This class only
 * reads and removes that key and never writes a value to it.
 */
package com.peltador.android.statsig.devsettings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CopyAll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.edit
import com.peltador.android.devsettings.base.composables.DevSettingUI
import com.peltador.android.devsettings.base.composables.PreferenceTextItem
import com.peltador.android.devsettings.base.item.DevSettingComposeItem
import com.peltador.android.devsettings.base.item.DevSettingSection

internal class DevSettingAgentId(
    private val prefs: SharedPreferences,
    private val defaultSummary: String,
    override var section: DevSettingSection?,
) : DevSettingComposeItem {
    override val title = " Statsig Agent Id (long press to override)"
    override var requestRestart: Boolean = false

    /**
     * Sorting uses the title exactly as written, leading space included.
     */
    override val sortKey: String get() = title

    @Composable
    override fun Compose() {
        val context = LocalContext.current
        // Remembered once per composition, so a change to the preference made elsewhere only shows
        // after a long press or when the row is composed again.
        val summary = remember { mutableStateOf(buildSummary()) }

        // Keyed on the item and the context so the lambda is rebuilt when either changes, instead
        // of holding on to a stale context.
        val clickAction = remember(this, context) {
            {
                // Copies the overridden id if set, otherwise the current agent id
                val currentId = prefs.getString(AGENT_ID_OVERRIDE_KEY, null) ?: defaultSummary
                val clipboard = context.getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText("Statsig Agent Id", currentId))
                // The safe call yields Unit?, so this explicit Unit gives the lambda the () ->
                // Unit type that onClick needs.
                Unit
            }
        }

        val longClickAction = remember(this, context) {
            {
                prefs.edit { remove(AGENT_ID_OVERRIDE_KEY) }
                // Must run after the removal so the summary falls back to the default text.
                summary.value = buildSummary()
                Toast.makeText(context, "Agent Id override cleared", Toast.LENGTH_SHORT).show()
            }
        }

        PreferenceTextItem(
            title = title,
            modifier = Modifier.combinedClickable(
                onClick = clickAction,
                onLongClick = longClickAction,
            ),
            summary = summary.value,
            trailing = DevSettingUI.wrapIcon(Icons.Filled.CopyAll).content,
        )
    }

    private fun buildSummary(): String {
        val override = prefs.getString(AGENT_ID_OVERRIDE_KEY, null)
        // For example, an override of "abc" gives "Override: abc (long press to clear)".
        return if (override != null) "Override: $override (long press to clear)" else defaultSummary
    }

    companion object {
        /**
         * Preference key that holds the override; when the key is absent there is no override.
         */
        const val AGENT_ID_OVERRIDE_KEY = "statsig_agent_id_override"
    }
}
