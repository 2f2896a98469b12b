/*
 * Wordle's error page, inflated from a view-binding layout; its back button and error notice reach
 * BaseErrorPage through the overridden getters.
 */
package com.peltador.games.features.hybrid.games.wordle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.games.integrations.hybrid.databinding.WordleHybridErrorViewBinding
import com.peltador.games.integrations.hybrid.view.BaseErrorPage

class WordleErrorFragment : BaseErrorPage() {
    private var _binding: WordleHybridErrorViewBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, so both getters below work only
     * while the view exists.
     */
    private val binding get() = _binding!!

    override val gameId = "wordle"
    override val gameTitle = "Wordle"

    override fun getBackButton() = binding.backBtn
    override fun getErrorTextNotice() = binding.errorTextNotice

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WordleHybridErrorViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is gone, so the fragment holds no destroyed views.
        _binding = null
    }
}
