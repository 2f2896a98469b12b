package com.peltador.games.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of the game's rebus entry (content_game's rebus view); the game shows and hides it.
 */
class RebusLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
