/*
 * Defines a closed set of six position kinds. Top, Bottom, Leading and Trailing are plain classes,
 * so two instances never compare equal and a when must match them with is. PosterTop and
 * PosterBottom are singletons.
 */
package com.peltador.android.tpl.storylist

sealed class StoryListMediaPosition {
    class Top() : StoryListMediaPosition()

    class Bottom() : StoryListMediaPosition()

    class Leading() : StoryListMediaPosition()

    class Trailing() : StoryListMediaPosition()

    data object PosterBottom : StoryListMediaPosition()

    data object PosterTop : StoryListMediaPosition()

    companion object {
        /**
         * Holds ten entries: two separate instances of each plain class, then PosterTop before
         * PosterBottom.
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
