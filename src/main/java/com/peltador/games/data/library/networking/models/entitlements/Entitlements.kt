/*
 * Gson maps the JSON key XWD onto xwdEntitlement here.
 */
package com.peltador.games.data.library.networking.models.entitlements

import com.google.gson.annotations.SerializedName

data class Entitlements(@SerializedName("XWD") val xwdEntitlement: String)
