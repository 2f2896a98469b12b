/*
 * Shows a preference XML resource in a dialog. create() stores the resource id in the arguments,
 * onCreateView supplies an empty container, and onViewCreated places an XmlPreferenceFragment in
 * it that inflates that resource.
 */
package com.peltador.android.devsettings.base.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.XmlRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.preference.PreferenceFragmentCompat

/**
 * Dialog that shows the preference screen of one XML resource (DevSettingXmlItem).
 */
class ShowcaseXmlFragment : DialogFragment() {

    /**
     * The generated id gives the child transaction a container to replace into.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only on first creation: after recreation the child fragment manager restores the
        // preference fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Passes the dialog's own arguments along, so the child reads the same preference
            // resource id.
            val preferences = XmlPreferenceFragment().apply { arguments = this@ShowcaseXmlFragment.arguments }
            childFragmentManager.beginTransaction().replace(view.id, preferences).commit()
        }
    }

    class XmlPreferenceFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // requireArguments throws if the fragment has no arguments. If the bundle lacks the
            // key, getInt returns 0.
            setPreferencesFromResource(requireArguments().getInt(ARG_PREFERENCE_RES_ID), rootKey)
        }
    }

    companion object {
        private const val ARG_PREFERENCE_RES_ID = "preferenceResId"

        /**
         * The intended way to build the dialog, since XmlPreferenceFragment reads the id from the
         * arguments set here.
         */
        fun create(@XmlRes preferenceResId: Int) = ShowcaseXmlFragment().apply {
            arguments = bundleOf(ARG_PREFERENCE_RES_ID to preferenceResId)
        }
    }
}
