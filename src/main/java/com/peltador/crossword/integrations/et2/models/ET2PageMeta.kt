/*
 * Builds PageMeta values that describe the ET2 page a screen belongs to. The private constructor
 * forces creation through the companion factories. These take the PageContext from an activity, a
 * fragment or an ET2Scope's current page, and can add a section, a type and referring-source data.
 * Any field not passed keeps its default: an empty section, a null type and a null referring
 * source.
 */
package com.peltador.crossword.integrations.et2.models

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peltador.analytics.base.PageMeta
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.eventtracker.context.PageContextDelegate
import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

open class ET2PageMeta private constructor(
    val pageContext: PageContext,
    val et2Section: String = "",
    val et2Type: String? = null,
    val referringSourceData: ReferringSourceData? = null
) : PageMeta {
    companion object {
        fun ofActivity(activity: AppCompatActivity): ET2PageMeta {
            return ET2PageMeta(PageContextDelegate.forActivity(activity))
        }

        fun ofActivitySection(
            activity: AppCompatActivity,
            et2Section: String,
            referringSourceData: ReferringSourceData? = null
        ): ET2PageMeta {
            return ET2PageMeta(PageContextDelegate.forActivity(activity), et2Section, null, referringSourceData)
        }

        /**
         * This is the only factory that sets et2Type. referringSourceData has no default here, so
         * callers must pass it, even if only as null.
         */
        fun ofActivityWithType(
            activity: AppCompatActivity,
            et2Section: String,
            et2Type: String?,
            referringSourceData: ReferringSourceData?
        ): ET2PageMeta {
            return ET2PageMeta(PageContextDelegate.forActivity(activity), et2Section, et2Type, referringSourceData)
        }

        fun ofFragment(fragment: Fragment): ET2PageMeta {
            return ET2PageMeta(PageContextDelegate.forFragment(fragment))
        }

        fun ofFragmentSection(
            fragment: Fragment,
            et2Section: String,
            referringSourceData: ReferringSourceData? = null
        ): ET2PageMeta {
            return ET2PageMeta(PageContextDelegate.forFragment(fragment), et2Section, null, referringSourceData)
        }

        /**
         * When getCurrentPage() returns null, this falls back to a new PageContext, just like
         * empty().
         */
        fun fromScope(eT2Scope: ET2Scope): ET2PageMeta =
            ET2PageMeta(eT2Scope.getCurrentPage()?.pageContext ?: PageContext())

        fun empty(): ET2PageMeta = ET2PageMeta(PageContext())
    }
}
