/*
 * Dagger component exposing SubauthComponent's properties within the subauth singleton scope.
 */
package com.peltador.android.subauth.common.di

import dagger.Component

@Component
@ScopeSubauthSingleton
interface SubauthComponentImpl : SubauthComponent
