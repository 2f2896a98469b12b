/*
 * Provides the Spelling Bee error page by inflating its own layout and handing the shared error
 * page its back button, its notice text view, a fixed game id and a fixed title. The binding only
 * exists between onCreateView and onDestroyView, and reading binding outside that span throws.
 */
package com.peltador.games.features.hybrid.games.spellingbee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.crossword.R
import com.peltador.games.integrations.hybrid.databinding.SbHybridErrorViewBinding
import com.peltador.games.integrations.hybrid.view.BaseErrorPage

class SpellingBeeErrorFragment : BaseErrorPage() {
    private var _binding: SbHybridErrorViewBinding? = null
    private val binding get() = _binding!!

    override val gameId = "spelling-bee"
    override val gameTitle = "Spelling Bee"

    override fun getBackButton() = binding.backBtn
    override fun getErrorTextNotice() = binding.errorTextNotice

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SbHybridErrorViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding once the view is destroyed stops the fragment from holding on to
        // the old view hierarchy.
        _binding = null
    }
}
