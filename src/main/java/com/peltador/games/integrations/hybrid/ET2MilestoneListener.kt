package com.peltador.games.integrations.hybrid

/**
 * Listener of the event tracker's milestones for the hybrid games; the application holds the one
 * instance that HybridModule provides.
 */
class ET2MilestoneListener
