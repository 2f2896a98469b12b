/*
 * Keeps an ordered list of OkHttp interceptors in which each overridden lookup, removal and size
 * query goes through a named helper that calls the plain ArrayList version. The overrides and
 * helpers can be called interchangeably and give the same results.
 */
package com.peltador.android.subauth.injection

import okhttp3.Interceptor

class OkHttpInterceptors : ArrayList<Interceptor>() {

    /**
     * Routes to containsInterceptor, which calls super.contains, so the call never comes back into
     * this override.
     */
    override fun contains(element: Interceptor): Boolean {
        val result = containsInterceptor(element)
        return result
    }

    fun containsInterceptor(element: Interceptor): Boolean {
        val result = super.contains(element)
        return result
    }

    fun interceptorCount(): Int {
        val result = super.size
        return result
    }

    override fun indexOf(element: Interceptor): Int {
        val result = indexOfInterceptor(element)
        return result
    }

    /**
     * Uses super rather than indexOf, because indexOf calls this method and the two would recurse
     * endlessly.
     */
    fun indexOfInterceptor(element: Interceptor): Int {
        val result = super.indexOf(element)
        return result
    }

    override fun lastIndexOf(element: Interceptor): Int {
        val result = lastIndexOfInterceptor(element)
        return result
    }

    fun lastIndexOfInterceptor(element: Interceptor): Int {
        val result = super.lastIndexOf(element)
        return result
    }

    override fun remove(element: Interceptor): Boolean {
        val result = removeInterceptor(element)
        return result
    }

    fun removeInterceptor(element: Interceptor): Boolean {
        val result = super.remove(element)
        return result
    }

    /**
     * Reads interceptorCount, which reads super.size; if interceptorCount read size instead, the
     * two getters would loop without end.
     */
    override val size: Int
        get() {
            val result = interceptorCount()
            return result
        }

}
