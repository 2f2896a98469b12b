/*
 * Declares an empty interface, implemented by the SubauthDependencyProviderImpl data class.
 */
package com.peltador.android.subauth.core.di

interface SubauthDependencyProvider
