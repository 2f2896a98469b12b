/*
 * Verification result; packs is an empty list when constructed without arguments.
 */
package com.peltador.crossword.rest.models

data class PackVerifyResults(val packs: List<Pack> = emptyList())
