package com.peltador.games.features.welcomemoment

import java.time.format.DateTimeFormatter

/**
 * Uses the default locale: full month name, unpadded day, four-digit year.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy")
