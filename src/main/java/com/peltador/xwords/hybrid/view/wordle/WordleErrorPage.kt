/*
 * Supplies the Wordle error screen to BaseErrorPage. onCreateView inflates a view binding, the
 * overrides expose its notice text and back button, and onDestroyView drops the binding.
 */
package com.peltador.xwords.hybrid.view.wordle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.peltador.games.integrations.hybrid.databinding.WordleHybridErrorViewBinding
import com.peltador.games.integrations.hybrid.view.BaseErrorPage

class WordleErrorPage: BaseErrorPage() {

    /**
     * This is nullable so the inflated views can be released on onDestroyView while the fragment
     * instance itself may outlive its view.
     */
    private var binding: WordleHybridErrorViewBinding? = null

    // Only valid between onCreateView and onDestroyView
    private val viewBinding: WordleHybridErrorViewBinding
        get() = binding!!

    override val pageTitle = "Wordle"
    override val analyticsKey = "wordle"

    override val errorNotice: AppCompatTextView
        get() = viewBinding.errorTextNotice
    override val backButton: AppCompatButton
        get() = viewBinding.backBtn

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = WordleHybridErrorViewBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
