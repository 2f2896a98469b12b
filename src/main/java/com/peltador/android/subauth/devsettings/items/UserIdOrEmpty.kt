/*
 * Reads the user's id, giving an empty string when there is none; the user must be an NYTUserImpl.
 */
package com.peltador.android.subauth.devsettings.items

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.nytuser.NYTUserImpl

suspend fun userIdOrEmpty(user: NYTUser) = (user as NYTUserImpl).getUserId() ?: ""
