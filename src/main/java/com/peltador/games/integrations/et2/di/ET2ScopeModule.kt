package com.peltador.games.integrations.et2.di

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The event senders' ET2 scope: the simple scope over a single-page client. Installed in the
 * singleton component, so the application's dark-mode sender gets it as well as the view models
 * and activities.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ET2ScopeModule {
    @Binds
    fun bindET2Scope(scope: ET2SimpleScope): ET2Scope
}
