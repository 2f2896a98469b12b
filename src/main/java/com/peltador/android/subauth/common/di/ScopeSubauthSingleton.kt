/*
 * Dagger scope: annotated bindings keep one instance per scoped component.
 */
package com.peltador.android.subauth.common.di

import javax.inject.Scope

@Scope
@Retention
annotation class ScopeSubauthSingleton
