package com.peltador.subauth.ui.purr

import androidx.compose.runtime.Composable
import com.peltador.subauth.ui.api.PurrUIClientAPI
import com.peltador.subauth.ui.purr.models.PurrError
import com.peltador.subauth.ui.purr.models.PurrTCFAnalyticEvent
import com.peltador.subauth.ui.purr.models.PurrTOSAnalyticEvent
import com.peltador.subauth.ui.purr.models.PurrUIConfig
import kotlinx.coroutines.flow.Flow

/**
 * The privacy (PURR) UI that an app's main screen hosts: the consent (TCF) and terms of sale
 * screens, shown when the privacy service asks the user for a choice. The privacy service is a
 * plain stand-in that asks for none, so nothing is composed.
 */
class PurrUIManager(
    val config: PurrUIConfig,
    /** What goes wrong on the privacy screens, for the app to log. */
    val purrState: Flow<PurrError>,
    override val purrConsentFlow: Flow<PurrTCFAnalyticEvent>,
    override val purrTosConsentFlow: Flow<PurrTOSAnalyticEvent>,
) : PurrUIClientAPI {

    /** The consent screens; [onPurrUIEvent] hears of each choice made on them. */
    @Composable
    fun render(onPurrUIEvent: (Any?) -> Unit) {
    }

    /** The terms of sale blocker card, with the texts of [config]. */
    @Composable
    fun renderDefault() {
    }
}
