/*
 * Hosts a layout whose resource id arrives in the fragment arguments. It passes lifecycle and
 * selection calls on to the inflated root view when that view implements the matching interface.
 * Each forward uses a safe cast, so a view of another type, or no view at all, turns the call into
 * a no-op.
 */
package com.peltador.crosswordlib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import com.peltador.games.base.Destroyable
import com.peltador.crossword.base.FragmentLifecycleListenerView
import com.peltador.crossword.base.RefreshableView
import com.peltador.crossword.base.SelectableView

@StabilityInferred(parameters = 0)
open class LegacyFragmentViewProxy : Fragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Bundle.getInt yields 0 for a missing key, so the assertion trips only when the arguments
    // themselves are absent.
    val layoutId = arguments?.getInt(KEY_RES)!!
    val view = inflater.inflate(layoutId, container, false)
    return view
  }

  override fun onDestroyView() {
    (view as? Destroyable)?.destroy()
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    (view as? FragmentLifecycleListenerView)?.onFragmentResumed()
  }

  fun refreshView() {
    (view as? RefreshableView)?.refreshView()
  }

  fun onStartSelection() {
    (view as? SelectableView)?.onStartSelection()
  }

  fun onEndSelection() {
    (view as? SelectableView)?.onEndSelection()
  }

  companion object {
    const val KEY_RES = "res_key"
  }
}
