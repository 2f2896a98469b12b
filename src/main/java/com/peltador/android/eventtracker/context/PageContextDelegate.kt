package com.peltador.android.eventtracker.context

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gives each activity or fragment one [PageContext] for as long as it lives, kept in its view model
 * store so a configuration change keeps the same page ids.
 */
object PageContextDelegate {
    fun forActivity(activity: ComponentActivity): PageContext = pageContextOf(activity)

    fun forFragment(fragment: Fragment): PageContext = pageContextOf(fragment)

    private fun pageContextOf(owner: ViewModelStoreOwner): PageContext =
        ViewModelProvider(owner)[PageContextHolder::class.java].pageContext
}

/** The view model that holds an owner's page context. */
class PageContextHolder : ViewModel() {
    val pageContext = PageContext()
}
