package com.peltador.games.features.home.models.archivetooltip

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

// Two-second duration used by the archive tooltip.
val tooltipDuration: Duration = 2.seconds
