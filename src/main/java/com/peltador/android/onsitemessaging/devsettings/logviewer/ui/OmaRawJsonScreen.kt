/*
 * Shows one OMA unit as indented JSON text under an app bar titled with the unit, and the text can
 * be scrolled and selected. The JSON is rebuilt from the parsed unit's fields by buildUnitJson. It
 * nests each message with its messageData, its staticContent entries and its cap level. The result
 * is formatted once per unit through remember, and the back callback is handed straight to the app
 * bar.
 */
package com.peltador.android.onsitemessaging.devsettings.logviewer.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.devsettings.home.composables.DevSettingsAppBar
import com.peltador.android.onsitemessaging.api.OMAUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Displays a pretty-printed JSON dump of the [unit] as assembled from the already-parsed
 * OMA types (not the original response byte stream).
 */
@Composable
internal fun rawJsonScreen(
    unit: OMAUnit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is keyed on unit, so the JSON is rebuilt and formatted only when an unequal unit
    // arrives, and toString(2) indents each nested level by two spaces.
    val json = remember(unit) { buildUnitJson(unit).toString(2) }
    Column(modifier = modifier.fillMaxSize()) {
        DevSettingsAppBar(
            onBack = onBack,
            title = { OmaUnitTextContent(kind = OmaUnitTextKind.RawJson, unit = unit) },
        )
        // The scroll state is remembered so the scroll position survives recomposition.
        val scrollState = rememberScrollState()
        // verticalScroll is applied before padding, so the 16dp inset scrolls with the text, and
        // SelectionContainer lets the dump be selected and copied.
        SelectionContainer(
            modifier = Modifier
                .verticalScroll(scrollState)
                .padding(16.dp),
        ) {
            // The whole dump is one Text, laid out in full rather than lazily.
            Text(json)
        }
    }
}

/** Builds the JSON representation of [unit]; missing values are written as JSON `null`. */
private fun buildUnitJson(unit: OMAUnit): JSONObject =
    JSONObject()
        .put("name", unit.name)
        .put("canShow", unit.canShow)
        .put("reason", unit.reason)
        .put(
            "messages",
            JSONArray(
                unit.messages.map { message ->
                    val data = message.messageData
                    // Optional message fields are mapped to JSONObject.NULL explicitly because
                    // org.json's put removes the key when given a Kotlin null.
                    JSONObject()
                        .put("name", message.name)
                        .put("canShow", message.canShow)
                        .put("reason", message.reason)
                        .put("audience", message.audience ?: JSONObject.NULL)
                        .put(
                            "messageData",
                            JSONObject()
                                .put("gatewayType", data.gatewayType ?: JSONObject.NULL)
                                .put("gatewayTypeVariation", data.gatewayTypeVariation ?: JSONObject.NULL)
                                .put("grantReason", data.grantReason ?: JSONObject.NULL)
                                .put("granted", data.granted ?: JSONObject.NULL)
                                .put("gatewayExempt", data.gatewayExempt ?: JSONObject.NULL)
                                .put("threshold", data.threshold ?: JSONObject.NULL)
                                .put("viewed", data.viewed ?: JSONObject.NULL),
                        )
                        .put(
                            "staticContent",
                            JSONArray(
                                message.staticContent.map { content ->
                                    JSONObject()
                                        .put("name", content.name)
                                        .put("type", content.type.name)
                                        .put("value", content.value)
                                },
                            ),
                        )
                        .put("messageCap", message.messageCap?.level ?: JSONObject.NULL)
                },
            ),
        )
