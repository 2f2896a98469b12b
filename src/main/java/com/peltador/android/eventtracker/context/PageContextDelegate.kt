package com.peltador.android.eventtracker.context

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The page context of a screen: one per activity or fragment, kept across configuration changes,
 * so every event of that screen carries the same context.
 */
object PageContextDelegate {
    fun forActivity(activity: ComponentActivity): PageContext = of(activity)

    fun forFragment(fragment: Fragment): PageContext = of(fragment)

    private fun of(owner: ViewModelStoreOwner): PageContext =
        ViewModelProvider(owner)[PageContextHolder::class.java].pageContext

    class PageContextHolder : ViewModel() {
        val pageContext = PageContext()
    }
}
