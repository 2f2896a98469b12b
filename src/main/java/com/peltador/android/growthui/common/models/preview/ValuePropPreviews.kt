package com.peltador.android.growthui.common.models.preview

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.Icon
import com.peltador.android.growthui.common.models.config.ValueProp

/**
 * Used by the StandAlone product in allProducts. All five entries share ic_bullet_point and an
 * empty title.
 */
val gamesValueProps = ImmutableList(
    listOf(
        ValueProp(
            icon = Icon("", R.drawable.ic_bullet_point),
            title = "",
            description = "Enjoy the full Spelling Bee experience, plus Wordle, The Crossword\u00A0and\u00A0more."
        ),
        ValueProp(
            icon = Icon("", R.drawable.ic_bullet_point),
            title = "",
            description = "Play new puzzles every day for concentration or relaxation."
        ),
        ValueProp(
            icon = Icon("", R.drawable.ic_bullet_point),
            title = "",
            description = "Unlock over 10,000 puzzles in our crossword archives plus play past Spelling Bees."
        ),
        ValueProp(
            icon = Icon("", R.drawable.ic_bullet_point),
            title = "",
            description = "Track your stats and streaks on any device."
        ),
        ValueProp(
            icon = Icon("", R.drawable.ic_bullet_point),
            title = "",
            description = "Use WordleBot to strengthen your Wordle strategy. Try Spelling Bee Buddy for hints.",
        )
    )
)

/**
 * Used by the AllAccess product in allProducts. Its five icons use the same drawables, in the same
 * order, as logoIcons in HeaderPreviews.
 */
val brandValueProps = ImmutableList(
    listOf(
        ValueProp(
            icon = Icon("", R.drawable.ic_logo_news),
            title = "News",
            description = "Engage with expert reporting, including culture coverage and analysis."
        ),
        ValueProp(
            icon = Icon("", R.drawable.ic_logo_games),
            title = "Games",
            description = "Unwind with Spelling Bee, Wordle, The Crossword\u00A0and\u00A0more."
        ),
        ValueProp(
            icon = Icon("", R.drawable.ic_logo_cooking),
            title = "Cooking",
            description = "Enjoy delicious recipes, advice and inspiration daily."
        ),
        ValueProp(
            icon = Icon("", R.drawable.ic_logo_wirecutter),
            title = "Wirecutter",
            description = "Choose products confidently with reviews and real-world testing."
        ),
        ValueProp(
            icon = Icon("", R.drawable.ic_logo_athletic),
            title = "The Athletic",
            description = "Follow in-depth, personalized coverage of your favorite sports."
        )
    )
)

/**
 * Used by gamesProducts. Both entries share ic_main and have empty titles.
 */
val accessValueProps = ImmutableList(
    listOf(
        ValueProp(
            icon = Icon("", R.drawable.ic_main),
            title = "",
            description = "Engage with expert reporting, including culture coverage and analysis."
        ),
        ValueProp(
            icon = Icon("", R.drawable.ic_main),
            title = "",
            description = "Access exclusive benefits like gift articles and subscriber-only newsletters."
        )
    )
)
