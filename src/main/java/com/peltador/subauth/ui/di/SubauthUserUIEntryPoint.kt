package com.peltador.subauth.ui.di

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.subauth.ui.SubauthUserUIManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The sign-in UI's singletons for code that Hilt does not inject (the library's own component
 * exposed userUIManager() the same way): the manager that opens the screens, and the user.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SubauthUserUIEntryPoint {
    fun userUIManager(): SubauthUserUIManager

    fun nytUser(): NYTUser
}
