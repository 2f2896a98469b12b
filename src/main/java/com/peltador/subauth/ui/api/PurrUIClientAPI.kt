package com.peltador.subauth.ui.api

import com.peltador.subauth.ui.purr.models.PurrTCFAnalyticEvent
import com.peltador.subauth.ui.purr.models.PurrTOSAnalyticEvent
import kotlinx.coroutines.flow.Flow

/**
 * What the privacy (PURR) screens report to the app: the consent (TCF) events and the terms of
 * sale events, for the app's analytics.
 */
interface PurrUIClientAPI {
    val purrConsentFlow: Flow<PurrTCFAnalyticEvent>

    val purrTosConsentFlow: Flow<PurrTOSAnalyticEvent>
}
