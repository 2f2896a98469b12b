/*
 * Empty Hilt module installed in the ViewModel and activity-retained components; it declares no
 * bindings.
 */
package com.peltador.crossword.integrations.et2.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class, ActivityRetainedComponent::class)
interface ET2ScopeModule
