/*
 * A reusable predicate object that is true only for non-empty strings.
 */
package com.peltador.crossword.integrations.subauth

internal object GamesEntitlementsEntIterator1 : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Boolean> {
  override operator fun invoke(it: kotlin.String): kotlin.Boolean = it.isNotEmpty()
}
