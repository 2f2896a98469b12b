package com.peltador.android.hybrid.bridge

import com.peltador.android.hybrid.AsyncEvaluatorImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/** Calls a page function and reads its answer as an instance of the asked class. */
class NativeToWebCommand(
    private val evaluator: AsyncEvaluatorImpl,
    private val moshi: Moshi,
    private val argsAdapter: JsonAdapter<Map<String, Any?>>,
) {
    suspend fun execute(parameter: JavascriptEventParameter, resultClass: Class<*>): Any? {
        val script = NativeBridge.script(parameter, argsAdapter)
        val json = evaluator.evaluate(script) ?: return null
        return moshi.adapter(resultClass).fromJson(json)
    }
}
