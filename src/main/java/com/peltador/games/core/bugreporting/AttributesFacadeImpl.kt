/*
 * Collects what a bug report's device and user attributes are read from: the device configuration,
 * the app context and the user client.
 */
package com.peltador.games.core.bugreporting

import android.content.Context
import com.peltador.android.bugreporting.facade.AttributesFacade
import com.peltador.games.base.utils.DeviceConfig
import com.peltador.games.integrations.subauth.library.SubauthClientImpl
import com.peltador.games.integrations.subauth.library.api.SubauthClient

/** The device and user attributes that a bug report carries. */
class AttributesFacadeImpl(
    val deviceConfig: DeviceConfig,
    subauthClient: SubauthClient,
    val context: Context,
) : AttributesFacade {
    /**
     * The cast requires a SubauthClientImpl; any other SubauthClient fails construction with
     * ClassCastException.
     */
    val subauthUserClient = (subauthClient as SubauthClientImpl).userClient
}
