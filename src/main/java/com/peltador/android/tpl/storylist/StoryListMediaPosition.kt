package com.peltador.android.tpl.storylist

internal sealed class StoryListMediaPosition {
    /**
     * Top, Bottom, Leading and Trailing are plain classes without equals, so two instances never
     * compare equal; match them with `is`, not `==`.
     */
    internal class Top() : StoryListMediaPosition()

    internal class Bottom() : StoryListMediaPosition()

    internal class Leading() : StoryListMediaPosition()

    internal class Trailing() : StoryListMediaPosition()

    /**
     * Data objects are singletons and compare equal by identity of the single instance.
     */
    internal data object PosterBottom : StoryListMediaPosition()

    internal data object PosterTop : StoryListMediaPosition()

    internal companion object {
        /**
         * Each plain-class position appears twice as two distinct instances, so this list has ten
         * entries but only six kinds.
         */
        public val values: List<StoryListMediaPosition> =
            listOf(
                Top(),
                Top(),
                Bottom(),
                Bottom(),
                Leading(),
                Leading(),
                Trailing(),
                Trailing(),
                PosterTop,
                PosterBottom
            )
    }
}
