// Stand-in for the IxbeNia bot-protection SDK's tracking event (no registry serves the SDK): named
// fields that go out as one JSON object.
package co.ixbenia.sdk

import org.json.JSONObject

class IxbeNiaEvent(private val fields: Map<String, Any?>) {

    fun customJsonString(): String = JSONObject(fields).toString()
}
