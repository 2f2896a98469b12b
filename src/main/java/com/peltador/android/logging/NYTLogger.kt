/*
 * Routes all app logging through Timber. Which trees are planted decides where lines go. The
 * volatile debug switch gates only the d overloads, while info, warn and error lines always reach
 * Timber. Each long-named alias calls one of the short d, i, w or e methods.
 */
package com.peltador.android.logging

import timber.log.Timber

/** The app's logger: every call is handed on to the trees planted in Timber. */
object NYTLogger {

    /**
     * Volatile, so a switch made on one thread is seen by logging calls on every other thread
     * without locking.
     */
    @Volatile
    private var debug = false

    /** Debug-level lines are written only while debug logging is on. */
    @JvmStatic
    fun setDebug(enabled: Boolean) {
        debug = enabled
    }

    @JvmStatic
    fun plantTree(tree: Timber.Tree) = Timber.plant(tree)

    @JvmStatic
    fun setLogger(tree: Timber.Tree) = plantTree(tree)

    /** Sets a one-time tag for the next line logged. */
    @JvmStatic
    fun tag(tag: String) {
        // Timber keeps this tag per thread, so it applies to the next line logged on the calling
        // thread only.
        Timber.tag(tag)
    }

    // Debug

    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        // The check comes before Timber is called, so with debug off the message is never
        // formatted and no tree sees it.
        if (debug) Timber.d(message, *args)
    }

    @JvmStatic
    fun d(throwable: Throwable?) {
        if (debug) Timber.d(throwable)
    }

    @JvmStatic
    fun d(throwable: Throwable?, message: String?, vararg args: Any?) {
        if (debug) Timber.d(throwable, message, *args)
    }

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = d(message, *args)

    @JvmStatic
    fun logDebug(message: String?, vararg args: Any?) = d(message, *args)

    // Info

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun i(throwable: Throwable?, message: String?, vararg args: Any?) = Timber.i(throwable, message, *args)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = i(message, *args)

    @JvmStatic
    fun logInfo(message: String?, vararg args: Any?) = i(message, *args)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = i(message, *args)

    @JvmStatic
    fun logMessage(message: String?, vararg args: Any?) = i(message, *args)

    // Warn

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun w(throwable: Throwable?) = Timber.w(throwable)

    @JvmStatic
    fun w(throwable: Throwable?, message: String?, vararg args: Any?) = Timber.w(throwable, message, *args)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = w(message, *args)

    /**
     * The order is swapped on purpose: callers pass the message first, but w takes the throwable
     * first.
     */
    @JvmStatic
    fun warn(message: String?, throwable: Throwable?) = w(throwable, message)

    // Error

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    /**
     * Message-first overload for callers; it passes the throwable first to Timber with no format
     * arguments.
     */
    @JvmStatic
    fun e(message: String?, throwable: Throwable?) = Timber.e(throwable, message)

    /**
     * The arguments arrive as an array, not as varargs, and the spread passes them on as format
     * arguments.
     */
    @JvmStatic
    fun e(message: String?, args: Array<out Any?>, throwable: Throwable?) = Timber.e(throwable, message, *args)

    @JvmStatic
    fun e(tag: String, message: String?, throwable: Throwable?) {
        // The tag must be set immediately before the error call, since Timber uses it for the next
        // line logged on this thread.
        Timber.tag(tag)
        Timber.e(throwable, message)
    }

    @JvmStatic
    fun e(throwable: Throwable?) = Timber.e(throwable)

    /**
     * Logs the message with the given keys beside it, so the report names what failed.
     */
    @JvmStatic
    fun e(customKeys: Map<String, Any>, message: () -> String) = Timber.e("%s %s", message(), customKeys)

    @JvmStatic
    fun e(throwable: Throwable?, message: String?, vararg args: Any?) = Timber.e(throwable, message, *args)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = e(message, *args)

    @JvmStatic
    fun error(message: String?, throwable: Throwable?) = e(message, throwable)

    @JvmStatic
    fun error(message: String?, args: Array<out Any?>, throwable: Throwable?) = e(message, args, throwable)

    @JvmStatic
    fun error(throwable: Throwable?) = e(throwable)

    @JvmStatic
    fun error(throwable: Throwable?, message: String?, vararg args: Any?) = e(throwable, message, *args)

    @JvmStatic
    fun logError(message: String?, vararg args: Any?) = e(message, *args)

    @JvmStatic
    fun logError(message: String?, throwable: Throwable?) = e(message, throwable)

    @JvmStatic
    fun logError(message: String?, args: Array<out Any?>, throwable: Throwable?) = e(message, args, throwable)

    @JvmStatic
    fun logError(throwable: Throwable?) = e(throwable)

    @JvmStatic
    fun logError(throwable: Throwable?, message: String?, vararg args: Any?) = e(throwable, message, *args)

    /**
     * This resolves to the throwable-first e with an empty argument list.
     */
    @JvmStatic
    fun logErrorWithMessage(throwable: Throwable?, message: String?) = e(throwable, message)

    @JvmStatic
    fun logFailure(message: String?, throwable: Throwable?) = e(message, throwable)

    @JvmStatic
    fun logThrowable(throwable: Throwable?) = e(throwable)

    @JvmStatic
    fun logException(throwable: Throwable?) = e(throwable)

    @JvmStatic
    fun logException(throwable: Throwable?, message: String?) = e(throwable, message)
}
