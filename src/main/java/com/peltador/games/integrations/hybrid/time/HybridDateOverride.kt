package com.peltador.games.integrations.hybrid.time

/**
 * The date override that the hybrid games read the sales time through.
 */
interface HybridDateOverride
