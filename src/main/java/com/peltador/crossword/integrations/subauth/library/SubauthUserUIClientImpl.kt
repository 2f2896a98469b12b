/*
 * Exposes dialog state, navigation and toast streams by passing each call through to the user UI
 * held in SubauthHolder.
 */
package com.peltador.crossword.integrations.subauth.library

import com.peltador.crossword.integrations.subauth.di.SubauthHolder
import com.peltador.crossword.integrations.subauth.library.api.SubauthUserUIClient
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class SubauthUserUIClientImpl(private val holder: SubauthHolder) : SubauthUserUIClient {
    /**
     * Each call reads holder.userUI again rather than caching it, so it uses whatever the holder
     * returns at that moment.
     */
    override fun observeDialogState() = holder.userUI.observeDialogState()
    override fun observeNavigation() = holder.userUI.observeNavigation()
    override fun observeToasts() = holder.userUI.observeToasts()
}
