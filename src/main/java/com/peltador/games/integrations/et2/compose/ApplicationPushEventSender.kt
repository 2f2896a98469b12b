/*
 * Receives an ET2Proxy by injection and declares no members that use it.
 */
package com.peltador.games.integrations.et2.compose

import com.peltador.games.integrations.et2.client.ET2Proxy
import javax.inject.Inject

class ApplicationPushEventSender @Inject constructor(private val proxy: ET2Proxy)
