/*
 * Maps an entitlement code to its display name, returning unknown codes unchanged, e.g. "XWD"
 * gives "Crosswords".
 */
package com.peltador.crossword.integrations.subauth

import com.peltador.games.integrations.subauth.GamesEntitlements

internal object GamesEntitlementsEntIterator2 : kotlin.jvm.functions.Function1<kotlin.String, kotlin.String> {
  override operator fun invoke(it: kotlin.String): kotlin.String = GamesEntitlements.displayNames[it] ?: it
}
