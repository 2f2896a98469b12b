package com.peltador.android.eventtracker.pagetracker.di

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The page scope the app's event senders take: the simple scope over the one page client. */
@Module
@InstallIn(SingletonComponent::class)
interface ET2ScopeModule {
    @Binds
    fun bindET2Scope(scope: ET2SimpleScope): ET2Scope
}
