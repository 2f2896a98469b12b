package com.peltador.games.features.home.screens.home

/**
 * Holds the number of animation slots currently in use.
 */
internal class AnimationSlotAllocator {

    /**
     * Starts at zero with no bound or locking enforced here; callers keep the count consistent.
     */
    var _usedSlots: Int = 0
}
