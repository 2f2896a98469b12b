package com.peltador.crossword.base

/**
 * A page view told when the fragment that holds it resumes.
 */
interface FragmentLifecycleListenerView {
    fun onFragmentResumed()
}
