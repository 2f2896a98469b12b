/*
 * Formats welcome dates as full month name, day and four-digit year.
 */
package com.peltador.games.features.welcomemoment

import java.time.format.DateTimeFormatter

/**
 * ofPattern without a locale uses the device's default locale for month names.
 */
internal val welcomeDateFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy")
