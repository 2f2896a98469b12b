// Stand-in for the Android loader of QuickJS (wang.harlon.quickjs:wrapper-android, which no registry
// serves). It loads the native library behind wang.harlon.quickjs:wrapper-java's QuickJSContext.
package com.whl.quickjs.android

object QuickJSLoader {

    private const val LIBRARY_NAME = "quickjs-android-wrapper"

    @Volatile
    private var loaded = false

    /** A missing native library is reported as an exception, which callers catch. */
    @JvmStatic
    @Synchronized
    fun init() {
        if (loaded) return
        try {
            System.loadLibrary(LIBRARY_NAME)
        } catch (e: UnsatisfiedLinkError) {
            throw IllegalStateException("QuickJS native library $LIBRARY_NAME is not available", e)
        }
        loaded = true
    }
}
