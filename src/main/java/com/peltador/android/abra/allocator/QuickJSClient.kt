/*
 * Wraps a QuickJS context. create loads the native library and builds the context, and evaluate
 * runs script text on it. QuickJSProxy turns a method call on a named global object into one
 * script string and passes it to evaluate. Each of these steps rethrows its errors as a
 * RuntimeException with a message, while close only prints a warning.
 */
package com.peltador.android.abra.allocator

import com.whl.quickjs.android.QuickJSLoader
import com.whl.quickjs.wrapper.QuickJSContext

class QuickJSClient private constructor(private val context: QuickJSContext) {


    inner class QuickJSProxy(private val objectName: String) {

        fun call(functionName: String, vararg args: Any?): Any? {
            return try {
                // Arguments are rendered as JavaScript literals
                val argsString = args.joinToString(", ") { arg ->
                    when (arg) {
                        is String -> "\"${arg.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")}\""
                        is Boolean -> arg.toString()
                        // Strings are quoted with backslash, quote, newline and carriage return
                        // escaped, so a"b becomes "a\"b". Null becomes null, and any other value
                        // uses toString, so 3 becomes 3.
                        null -> "null"
                        else -> arg.toString()
                    }
                }

                // For example, objectName abra and call("getVariant", "r", null, true) yield
                // abra.getVariant("r", null, true). objectName and functionName are inserted
                // without escaping.
                val functionCall = "$objectName.$functionName($argsString)"
                evaluate(functionCall)
            } catch (e: Exception) {
                throw RuntimeException("Function call failed: ${e.message}", e)
            }
        }
    }

    fun close() {
        try {
            context.destroy()
        } catch (e: Exception) {
            println("Warning: Failed to close QuickJS context: ${e.message}")
        }
    }

    fun evaluate(script: String): Any? {
        return try {
            context.evaluate(script)
        } catch (e: Exception) {
            throw RuntimeException("JavaScript evaluation failed: ${e.message}", e)
        }
    }

    companion object {
        fun create(): QuickJSClient? {
            return try {
                // The native library is loaded before a context is created.
                QuickJSLoader.init()
                QuickJSClient(QuickJSContext.create())
            } catch (e: Exception) {
                throw RuntimeException("Failed to create QuickJS context: ${e.message}", e)
            }
        }
    }
}
