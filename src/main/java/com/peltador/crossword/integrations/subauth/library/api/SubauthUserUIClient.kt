/*
 * Exposes toast, dialog and navigation events as flows whose values may be null.
 */
package com.peltador.crossword.integrations.subauth.library.api

import kotlinx.coroutines.flow.Flow

interface SubauthUserUIClient {
    fun observeToasts(): Flow<Toast?>
    fun observeDialogState(): Flow<SubauthDialog?>
    fun observeNavigation(): Flow<Locations?>
}
