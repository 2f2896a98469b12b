/*
 * Shares two date formatters, built once when loaded, so they keep that moment's default locale.
 */
package com.peltador.crosswords.features.home

import java.time.format.DateTimeFormatter

/**
 * Full weekday name, abbreviated month, then unpadded day of month.
 */
private val longDateFormatter = DateTimeFormatter.ofPattern("EEEE, MMM d")

private val shortDateFormatter = DateTimeFormatter.ofPattern("MMM d")

fun getLongDateFormatter(): DateTimeFormatter = longDateFormatter

fun getShortDateFormatter(): DateTimeFormatter = shortDateFormatter
