/*
 * Holds three nullable values: an Int regiId, plus nyts and advertisingId strings.
 */
package com.peltador.games.integrations.subauth.provider

data class LoginEntitlementsData(val regiId: Int?, val nyts: String?, val advertisingId: String?) {

}
