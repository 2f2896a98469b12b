/*
 * Logs an entitlements flow error. As a FlowCollector extension it has the shape of the block that
 * Flow.catch takes, and it emits nothing.
 */
package com.peltador.crosswordlib.view

import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.subauth.event.EntitlementsChangedEvent

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EntitlementsChangedEvent>.handleEntitlementsError(it: Throwable) =
    NYTLogger.error(it)
