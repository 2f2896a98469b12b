package com.peltador.games.features.archive.shared.models

/** Asks the archive sheet's host to open [route] (a destination the sheet's onNavigate takes). */
data class NavRouteEvent(val route: String) : ArchiveEvent
