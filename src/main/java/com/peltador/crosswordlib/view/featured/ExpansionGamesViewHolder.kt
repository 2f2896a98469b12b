/*
 * Fills one expansion game card from an ExpansionGameDisplay: title and subtitle, background and
 * badge colours, badge visibility, and the image. Colour strings pass through RGBAtoARGBConverter
 * before Color.parseColor, which throws IllegalArgumentException on a string it cannot parse. A
 * click sends the game, the parsed background colour and the holder's pageMeta to the presenter.
 */
package com.peltador.crosswordlib.view.featured

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peltador.analytics.base.PageMeta
import com.peltador.crossword.data.library.networking.models.games.ExpansionGameDisplay
import com.peltador.crosswordlib.GlideApp
import com.peltador.crosswordlib.databinding.ExpansionGameCardBinding
import com.peltador.games.core.models.GlideContextChecker
import com.peltador.crosswordlib.models.RGBAtoARGBConverter
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
open class ExpansionGamesViewHolder constructor(
    private val binding: ExpansionGameCardBinding,
    private val presenter: ExpansionGamesPresenter,
    private val glideContextChecker: GlideContextChecker,
    private val pageMeta: PageMeta
) : RecyclerView.ViewHolder(binding.root) {
    private val converter: RGBAtoARGBConverter = RGBAtoARGBConverter()
    private val context: Context = binding.root.context

    private fun bindBadge(cardData: ExpansionGameDisplay) {
        // Colours are applied before visibility is decided, so a hidden badge is still fully
        // styled.
        bindBadgeColors(cardData)

        binding.run {
            val isHybridGame = presenter.isHybridGame(cardData)
            // Hidden for hybrid games marked "WEB" and for blank badge text
            webBadge.visibility = when {
                isHybridGame && cardData.badgeText == "WEB" -> View.GONE
                cardData.badgeText.isBlank() -> View.GONE
                else -> View.VISIBLE
            }
            // The text is set even when the badge is gone, so the views always reflect the current
            // game.
            titleText.text = cardData.badgeText
        }
    }

    private fun bindBadgeColors(puzzle: ExpansionGameDisplay) {
        val bgColor = Color.parseColor(converter.convert(puzzle.badgeColor))
        val badgeTextColor = Color.parseColor(converter.convert(puzzle.badgeTextColor))
        binding.webBadge.setBackgroundColor(bgColor)
        binding.titleText.setTextColor(badgeTextColor)
    }

    fun bind(game: ExpansionGameDisplay) {
        binding.details.title.text = game.title
        binding.details.subtitle.text = game.subtitle
        // The parsed colour is kept so the click handler can pass the same value to the presenter.
        val bgColor1 = Color.parseColor(converter.convert(game.backgroundColor))
        binding.cardView.setBackgroundColor(bgColor1)
        bindBadge(game)

        // The image load is skipped when the checker rejects the context.
        if (glideContextChecker.isValid(context)) {
            GlideApp.with(context).load(game.imgUrl).P0().into(binding.details.image)
        }

        // The listener is replaced on every bind, so a recycled card always launches the game it
        // currently shows.
        binding.root.setOnClickListener {
            presenter.onGameClick(game, bgColor1, pageMeta)
        }
    }
}
