/*
 * Carries the page context, page name and optional referring source that analytics events attach
 * to a page, with companion factories that build it from an activity, a fragment or an ET2Scope,
 * or empty.
 */
package com.peltador.games.integrations.et2.models

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.games.common.GamesReferringSourceData
import com.peltador.games.integrations.analytics.base.PageMeta

public open class ET2PageMeta(
    val pageContext: PageContext,
    val pageName: String = "",
    val referringSource: GamesReferringSourceData? = null
) : PageMeta {
    /**
     * Every factory except fromFragmentWithSource leaves pageName empty and referringSource null.
     */
    companion object {
        fun fromActivity(activity: AppCompatActivity): ET2PageMeta {
            return ET2PageMeta(PageContextDelegate.forActivity(activity))
        }

        fun fromFragment(fragment: Fragment): ET2PageMeta {
            return ET2PageMeta(PageContextDelegate.forFragment(fragment))
        }

        fun fromFragmentWithSource(fragment: Fragment, pageName: String, source: GamesReferringSourceData?): ET2PageMeta {
            return ET2PageMeta(PageContextDelegate.forFragment(fragment), pageName, source)
        }

        fun fromScope(scope: ET2Scope): ET2PageMeta {
            // Falls back to a fresh PageContext when the scope has no current page, so this never
            // returns null.
            val pageContext = scope.getCurrentPage()?.pageContext ?: PageContext()
            return ET2PageMeta(pageContext)
        }


        fun empty(): ET2PageMeta {
            return ET2PageMeta(PageContext())
        }
    }
}
