/*
 * Runs a QuickJS engine on one dedicated daemon thread and hands out AbraInterface objects that
 * forward getVariant calls into it. Construction, evaluate, close and refresh block the caller
 * while their work runs on that thread through a coroutine dispatcher built over the same
 * executor; getVariant instead submits a task through executeJS and waits on the returned future.
 * Interface objects are cached per name, and they read the current quickjs field at call time, so
 * after a refresh they use the new engine. close must come last, because it shuts the executor
 * down and later tasks cannot be scheduled.
 */
package com.peltador.android.abra.allocator

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking

class JSClient(private val provider: () -> QuickJSClient? = ::createClient) {

    companion object {
        private fun createClient(): QuickJSClient? {
            return QuickJSClient.create()
        }

        private fun newDaemonThread(runnable: Runnable) = Thread(runnable, "QuickJS-Thread").apply {
            isDaemon = true
            priority = Thread.NORM_PRIORITY + 1
        }
    }

    private var quickjs: QuickJSClient? = null
    /**
     * Every read or write of quickjs happens on this single thread, so engine calls run one at a
     * time.
     */
    private val jsExecutor: ExecutorService = Executors.newSingleThreadExecutor(::newDaemonThread)
    private val jsDispatcher = jsExecutor.asCoroutineDispatcher()
    private val interfaceCache = ConcurrentHashMap<String, AbraInterface>()

    init {
        // Blocks the constructor until the provider has run on the engine thread; a null result
        // makes later evaluate and getVariant calls return null.
        runBlocking(jsDispatcher) {
            quickjs = provider()
        }
    }

    private fun executeJS(operation: () -> String?): CompletableFuture<String?> {
        val future = CompletableFuture<String?>()
        jsExecutor.execute {
            try {
                val result = operation()
                future.complete(result)
            } catch (e: Exception) {
                // A failure completes the future exceptionally, so the future's get() throws an
                // ExecutionException with this RuntimeException as its cause.
                future.completeExceptionally(RuntimeException("JavaScript execution failed: ${e.message}", e))
            }
        }
        return future
    }

    fun close() {
        interfaceCache.clear()
        runBlocking(jsDispatcher) {
            quickjs?.close()
            quickjs = null
        }
        jsExecutor.shutdown()
    }

    fun evaluate(script: String): Any? {
        return runBlocking(jsDispatcher) {
            quickjs?.evaluate(script)
        }
    }

    fun <T> get(name: String, type: Class<T>): T? {
        // Only AbraInterface is served; any other type falls through to the exception at the end.
        if (type == AbraInterface::class.java) {
            @Suppress("UNCHECKED_CAST")
            val existing = interfaceCache[name] as? T
            if (existing != null) {
                return existing
            }

            @Suppress("UNCHECKED_CAST")
            val newInterface =
                object : AbraInterface {
                    override fun getVariant(
                        rules: String,
                        params: String?,
                        overrides: String?,
                        nuke: Boolean,
                        testName: String,
                    ): String? {
                        // The calling thread blocks on get() until the engine thread finishes, and
                        // any failure is wrapped a second time here.
                        return try {
                            executeJS {
                                quickjs?.QuickJSProxy(name)?.call(
                                    "getVariant",
                                    rules,
                                    params,
                                    overrides,
                                    nuke,
                                    testName,
                                )?.toString()
                            }.get()
                        } catch (e: Exception) {
                            throw RuntimeException("Failed to call getVariant: ${e.message}", e)
                        }
                    }
                } as? T

            if (newInterface != null) {
                // If two threads make the first call for the same name at once, each may build an
                // object, and the later put replaces the earlier one.
                interfaceCache[name] = newInterface as AbraInterface
                return newInterface
            }
        }

        throw IllegalArgumentException("Unsupported interface type: ${type.name}. Only AbraInterface is currently supported.")
    }

    fun refresh() {
        interfaceCache.clear()
        runBlocking(jsDispatcher) {
            quickjs?.close()
            // quickjs is cleared before the provider runs, so if the provider throws, the field
            // stays null rather than pointing to the closed engine.
            quickjs = null
            quickjs = provider()
        }
    }
}
