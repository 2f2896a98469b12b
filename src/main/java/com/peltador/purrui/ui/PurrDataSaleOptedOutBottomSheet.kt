/*
 * Shows a bottom-sheet dialog with an info text whose numbered placeholders become tappable links,
 * an opt-out button, and a confirm button that unlocks only after the content is scrolled.
 * `newInstance` creates the sheet, attaches the listener and shows it. `setupDialog` then inflates
 * the binding, wires every control and configures the sheet behaviour. Each link tap first reports
 * to `interactionListener` (except the email link) and then asks `dependencies` to open a
 * `PurrPrivacyLink`. The binding lives from `setupDialog` until `onDestroyView`.
 */
package com.peltador.purrui.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peltador.purrui.di.PurrUiActivityDependencies
import com.peltador.purrui.di.PurrUiActivityDependencies.Companion.PurrPrivacyLink
import unnamed.PurrDataSaleOptedOutBottomSheetBinding
import unnamed.R

class PurrDataSaleOptedOutBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned by `newInstance`; any button or link callback reached before assignment throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var interactionListener: InteractionListener

    private var _binding: PurrDataSaleOptedOutBottomSheetBinding? = null

    /**
     * Non-null view of `_binding`, valid only between `setupDialog` and `onDestroyView`; reading
     * it outside that window throws a `NullPointerException`.
     */
    private val binding get() = _binding!!

    /**
     * Not assigned anywhere in this class, so the caller must set it before any link in the info
     * text is tapped; only the link lambdas read it.
     */
    lateinit var dependencies: PurrUiActivityDependencies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, which is why `onDestroyView`
        // clears the dialog's dismiss message.
        retainInstance = true

        showsDialog = true
    }

    override fun onDestroyView() {
        // On a retained instance, clearing the dismiss message keeps the dialog from sending it
        // when only the view is torn down.
        if (dialog != null && retainInstance) dialog?.setDismissMessage(null)
        // Releases the views; the scroll listener goes through `_binding?`, so a late scroll
        // callback becomes a no-op instead of failing.
        _binding = null
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.PrivacyBottomSheetDialogTheme

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Inflated with no parent; it is attached later by `dialog.setContentView`, after all
        // listeners are in place.
        _binding = PurrDataSaleOptedOutBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)

        // Setup info text
        setInfoText(binding.infoText)

        ///// Opt Out Button
        binding.optOutButton.setOnClickListener {
            // Reports the opt-out with the sheet title and the fixed value "X", then hides the
            // sheet.
            interactionListener.onOptOutConfirmed(
                    getString(R.string.purr_bottom_sheet_opted_out_title),
                    "X"
            )
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        ///// Confirmation Button
        binding.confirmButton.apply {
            // Vertical gradient running from the top edge down to the default button height. The
            // three colours sit at offsets read as floats from dimension resources.
            background = createGradientBackground(
                    colors = intArrayOf(
                            ContextCompat.getColor(context, R.color.purr_two_color_border_gradient_start),
                            ContextCompat.getColor(context, R.color.purr_two_color_border_gradient_top_middle),
                            ContextCompat.getColor(context, R.color.purr_two_color_border_gradient_bottom_middle),
                    ) to floatArrayOf(
                            ResourcesCompat.getFloat(resources, R.dimen.two_color_border_gradient_start_offset_percentage),
                            ResourcesCompat.getFloat(resources, R.dimen.two_color_border_gradient_top_middle_offset_percentage),
                            ResourcesCompat.getFloat(resources, R.dimen.two_color_border_gradient_bottom_middle_offset_percentage),
                    ),
                    x0 = 0f,
                    y0 = 0f,
                    x1 = 0f,
                    y1 = resources.getDimensionPixelSize(R.dimen.confirmation_button_height_default).toFloat()
            )
            // Starts disabled; only the scroll listener below can enable it.
            isEnabled = false
            setOnClickListener {
                (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        // Threshold in pixels, or 0 when there is no context. With a threshold of 24, scrollY 24
        // keeps the button disabled and 25 enables it. Scrolling back to 24 or less disables it
        // again, because the state is recomputed on every scroll.
        val mMaxOverScroll: Int = context?.resources?.getDimensionPixelSize(R.dimen.overscroll_distance) ?: 0
        binding.scrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            _binding?.confirmButton?.isEnabled = v.scrollY > mMaxOverScroll
        }

        // Set the custom layout to the dialog
        dialog.setContentView(binding.root)
        ((binding.root.parent) as? View)?.setBackgroundColor(Color.TRANSPARENT)
        // Behavior settings
        (dialog as BottomSheetDialog).behavior.let {
            // With `skipCollapsed` true, hiding the sheet goes straight to hidden without stopping
            // at this peek height.
            it.peekHeight = context?.resources?.getDimensionPixelSize(R.dimen.peek_height_default) ?: 0
            it.isHideable = true
            it.skipCollapsed = true
        }
    }

    /**
     * Builds the info text from string resources. The order of the five pairs passed to
     * `buildLinkedText` decides which placeholder, `%1$s` through `%5$s`, each link fills.
     */
    private fun setInfoText(view: TextView?) {

        val titleTrimmed = getString(R.string.purr_bottom_sheet_opted_out_title)
        val emailLink = getString(R.string.purr_bottom_sheet_opted_out_link_email)
        val trackersLink = getString(R.string.purr_bottom_sheet_opted_out_link_trackers)
        val trackersUrl = getString(R.string.purr_opted_out_link_trackers)
        val daaWebLink = getString(R.string.purr_bottom_sheet_opted_out_link_daa_web)
        val daaWebUrl = getString(R.string.purr_opted_out_link_daa_web)
        val daaAppsLink = getString(R.string.purr_bottom_sheet_opted_out_link_daa_apps)
        val daaAppsUrl = getString(R.string.purr_opted_out_link_daa_apps)
        val privacyPolicyLink = getString(R.string.purr_bottom_sheet_opted_out_link_privacy_policy)
        val infoText = getString(R.string.purr_bottom_sheet_opted_out_info)

        // Without a `LinkMovementMethod`, the `ClickableSpan`s in the text would never receive
        // taps.
        view?.movementMethod = LinkMovementMethod()
        view?.text = buildLinkedText(
                infoText,
                emailLink to {
                    dependencies.openLink(
                            requireActivity(),
                            PurrPrivacyLink.EMAIL
                    )
                },
                trackersLink to {
                    interactionListener.onTrackersClick(
                            titleTrimmed,
                            trackersLink,
                            trackersUrl
                    )
                    dependencies.openLink(
                            requireActivity(),
                            PurrPrivacyLink.TRACKERS
                    )
                },
                daaWebLink to {
                    interactionListener.onDaaWebClick(
                            titleTrimmed,
                            daaWebLink,
                            daaWebUrl
                    )
                    dependencies.openLink(
                            requireActivity(),
                            PurrPrivacyLink.DAA_WEB
                    )
                },
                daaAppsLink to {
                    interactionListener.onDaaAppsClick(
                            titleTrimmed,
                            daaAppsLink,
                            daaAppsUrl
                    )
                    dependencies.openLink(
                            requireActivity(),
                            PurrPrivacyLink.DAA_APPS
                    )
                },
                privacyPolicyLink to {
                    // The privacy-policy callback receives an empty URL, unlike the other link
                    // callbacks, which receive a URL string resource.
                    interactionListener.onPrivacyPolicyClick(
                            titleTrimmed,
                            privacyPolicyLink,
                            ""
                    )
                    dependencies.openLink(
                            requireActivity(),
                            PurrPrivacyLink.PRIVACY_POLICY
                    )
                },
        )
    }

    /**
     * The shader factory's `resize` runs whenever the drawable's bounds change. The gradient
     * coordinates stay fixed whatever the width and height, and `MIRROR` reflects the colours
     * beyond `y1`.
     */
    private fun createGradientBackground(
            colors: Pair<IntArray, FloatArray>,
            x0: Float,
            y0: Float,
            x1: Float,
            y1: Float
    ) = PaintDrawable().apply {
        shape = RectShape()
        shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader =
                    LinearGradient(
                            /* x0 = */ x0,
                            /* y0 = */ y0,
                            /* x1 = */ x1,
                            /* y1 = */ y1,
                            /* colors = */ colors.first,
                            /* positions = */ colors.second,
                            /* tile = */ Shader.TileMode.MIRROR
                    )
        }
    }

    /**
     * For link i, finds the first `%(i+1)$s`, replaces it with the link label and spans the label.
     * For example, "Mail %1$s now" with "us" gives "Mail us now", with the span covering 5..7.
     * Each search runs on the already-edited text, so earlier replacements shift later positions
     * correctly. A missing placeholder makes `indexOf` return -1, and `replace` then throws.
     */
    private fun buildLinkedText(
            text: String,
            vararg links: Pair<String, () -> Any>
    ): SpannableStringBuilder {
        val linkedText = SpannableStringBuilder(text)
        links.forEachIndexed { index, link ->
            val clickListener = ClickableLinkSpan(link)
            val placeholder = "%${index+1}\$s"
            val linkStart = linkedText.indexOf(placeholder)
            linkedText.replace(linkStart, linkStart + placeholder.length, link.first)
            linkedText.setSpan(clickListener, linkStart, linkStart + link.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return linkedText
    }

    /**
     * Runs the pair's lambda on tap; whatever the lambda returns is ignored.
     */
    private class ClickableLinkSpan(private val link: Pair<String, () -> Any>) : ClickableSpan() {
        override fun onClick(widget: View) {
            link.second.invoke()
        }
    }

    /**
     * Every callback receives the sheet title first, followed by the tapped label and its URL, or
     * the opt-out value.
     */
    interface InteractionListener {
        fun onTrackersClick(
                bottomSheetTitle: String,
                trackersLink: String,
                trackersUrl: String,
        )

        fun onOptOutConfirmed(
                bottomSheetTitle: String,
                value: String,
        )

        fun onDaaAppsClick(
                bottomSheetTitle: String,
                daaAppsLink: String,
                daaAppsUrl: String,
        )

        fun onPrivacyPolicyClick(
                bottomSheetTitle: String,
                privacyPolicyLink: String,
                privacyPolicyUrl: String,
        )

        fun onDaaWebClick(bottomSheetTitle: String, daaWebLink: String, daaWebUrl: String)
    }

    companion object {
        /**
         * Creates the sheet, sets the listener before showing it, and shows it under the class's
         * simple name as tag. Returns the shown fragment so the caller can still assign
         * `dependencies`.
         */
        @JvmStatic
        fun newInstance(
                fragmentManager: FragmentManager,
                interactionListener: InteractionListener
        ) = PurrDataSaleOptedOutBottomSheet().apply {
            this.interactionListener = interactionListener
        }.also {
            it.show(fragmentManager, PurrDataSaleOptedOutBottomSheet::class.java.simpleName)
        }
    }
}
