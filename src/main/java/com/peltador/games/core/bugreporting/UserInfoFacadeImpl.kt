/*
 * Supplies the bug-reporting UserInfoFacade and exposes its SubauthClient as a public property,
 * declaring no members of its own.
 */
package com.peltador.games.core.bugreporting

import com.peltador.android.bugreporting.facade.UserInfoFacade
import com.peltador.games.integrations.subauth.library.api.SubauthClient

class UserInfoFacadeImpl(
    val subauthClient: SubauthClient
) : UserInfoFacade {

}
