/*
 * A runtime-retained annotation placed on the cookie Interceptor provider and on its injection
 * point.
 */
package com.peltador.android.compliance.purr.di

@Retention(AnnotationRetention.RUNTIME)
internal annotation class NytCookieInterceptor
