package com.peltador.android.hybrid.bridge

/** The answer to the page's call [id]: its values on success, or an error message. */
data class BridgeCommandResult(
    val id: Int,
    val success: Boolean,
    val values: Map<String, Any?>?,
    val error: String? = null,
) {
    companion object {
        fun success(id: Int, values: Map<String, Any?>? = null): BridgeCommandResult =
            BridgeCommandResult(id, true, values)

        fun error(id: Int, message: String): BridgeCommandResult =
            BridgeCommandResult(id, false, null, message)
    }
}
