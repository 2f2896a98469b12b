/*
 * A Dagger component that implements PurrComponent using PurrModule's bindings and is scoped by
 * ScopePurrSingleton.
 */
package com.peltador.android.compliance.purr.di

import dagger.Component

@ScopePurrSingleton
@Component(modules = [PurrModule::class])
interface PurrComponentImpl : PurrComponent
