package com.peltador.android.hybrid.bridge

/**
 * A native-to-web call: the page function [functionName] with its [args]; [functionNumber] is -1
 * for events that expect no answer.
 */
data class JavascriptEventParameter(
    val functionNumber: Int = -1,
    val functionName: String,
    val args: Map<String, Any?> = emptyMap(),
)
