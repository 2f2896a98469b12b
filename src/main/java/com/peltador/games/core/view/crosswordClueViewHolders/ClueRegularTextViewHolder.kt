package com.peltador.games.core.view.crosswordClueViewHolders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peltador.games.core.databinding.ClueLayoutBinding

/**
 * Open so it can be subclassed, but the view accessors are final so subclasses cannot point them
 * at other views.
 */
open class ClueRegularTextViewHolder(
    private val binding: ClueLayoutBinding,
) : ClueViewHolder(binding.root) {
    private val layout = binding.container
    private val clueView = binding.divider
    private val textView = binding.clueText
    final override fun getTextView(): TextView = textView
    final override fun getLayout(): LinearLayout = layout
    final override fun getClueView(): View = clueView
}
