/*
 * Defines three fixed bullet lists of value propositions for the preview products; each ValueProp
 * holds an icon, a title string and body text. The Games preview uses spellingBeeValueProps, the
 * All Access preview uses allAccessValueProps, and both single-product access previews use
 * mainValueProps.
 */
package com.peltador.android.growthui.landingpage.models.preview

import com.peltador.android.growthui.R
import com.peltador.android.growthui.common.collections.ImmutableList
import com.peltador.android.growthui.common.models.config.Icon
import com.peltador.android.growthui.common.models.config.ValueProp

/**
 * Every bullet shares the generic bullet-point drawable with an empty icon description and an
 * empty title, so only the body text tells the rows apart.
 */
val spellingBeeValueProps : ImmutableList<ValueProp> = ImmutableList(listOf(
    ValueProp(Icon("", R.drawable.ic_bullet_point), "",
        "Enjoy the full Spelling Bee experience, plus Wordle, The Crossword and more."),
    ValueProp(Icon("", R.drawable.ic_bullet_point), "",
        "Play new puzzles every day for concentration or relaxation."),
    ValueProp(Icon("", R.drawable.ic_bullet_point), "",
        "Unlock over 10,000 puzzles in our crossword archives plus play past Spelling Bees."),
    ValueProp(Icon("", R.drawable.ic_bullet_point), "", "Track your stats and streaks on any device."),
    ValueProp(Icon("", R.drawable.ic_bullet_point), "",
        "Use WordleBot to strengthen your Wordle strategy. Try Spelling Bee Buddy for hints.")
))

/**
 * Each row's icon is a brand logo drawable and its title names that brand; these logos are the
 * same drawables listed in logoIcons.
 */
val allAccessValueProps : ImmutableList<ValueProp> = ImmutableList(listOf(
    ValueProp(Icon("", R.drawable.ic_logo_news), "News",
        "Engage with expert reporting, including culture coverage and analysis."),
    ValueProp(Icon("", R.drawable.ic_logo_games), "Games",
        "Unwind with Spelling Bee, Wordle, The Crossword and more."),
    ValueProp(Icon("", R.drawable.ic_logo_cooking), "Cooking",
        "Enjoy delicious recipes, advice and inspiration daily."),
    ValueProp(Icon("", R.drawable.ic_logo_wirecutter), "Wirecutter",
        "Choose products confidently with reviews and real-world testing."),
    ValueProp(Icon("", R.drawable.ic_logo_athletic), "The Athletic",
        "Follow in-depth, personalized coverage of your favorite sports.")
))

/**
 * Both rows use the same ic_main drawable and leave the title empty.
 */
val mainValueProps : ImmutableList<ValueProp> = ImmutableList(listOf(
    ValueProp(Icon("", R.drawable.ic_main), "",
        "Engage with expert reporting, including culture coverage and analysis."),
    ValueProp(Icon("", R.drawable.ic_main), "",
        "Access exclusive benefits like gift articles and puzzle archives.")
))
