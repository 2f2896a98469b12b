/*
 * Reads a square's Across or Down clue number as an Int, or null.
 */
@file:JvmName("SquareKt")

package com.peltador.games.data.library.xwdgame

fun Square.acrossClueNumberInt(): Int? = getClueInDirection("Across")?.clueNum?.toInt()

fun Square.downClueNumberInt(): Int? = getClueInDirection("Down")?.clueNum?.toInt()
