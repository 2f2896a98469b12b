/*
 * Shows the data sale opt-out notice as a bottom sheet dialog, built on a view binding that exists
 * between inflation in x3 and teardown in K1. x3 inflates the layout and makes the image view
 * report a click to interactionListener and then hide the sheet. It also paints a vertical
 * gradient on the divider, which is enabled only after the content scrolls past a threshold.
 */
package com.peltador.crossword.integrations.purr.ui.ccpa

import android.app.Dialog
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltador.crossword.integrations.purr.R
import com.peltador.crossword.integrations.purr.databinding.PurrBottomSheetOptedOutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurrDataSaleOptedOutBottomSheet : Hilt_PurrDataSaleOptedOutBottomSheet() {

    /**
     * The host must assign this before the image view is clicked; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interactionListener: InteractionListener
    /**
     * Non-null only from inflation in x3 until K1; getBinding throws outside that window, while
     * onScrollChanged reads binding directly so a late scroll callback does nothing.
     */
    private var binding: PurrBottomSheetOptedOutBinding? = null
    private val getBinding get() = binding!!
    private var restored = false

    override fun D1(savedInstanceState: Bundle?) {
        super.D1(savedInstanceState)
        // Records whether the fragment is being recreated from saved state.
        restored = savedInstanceState != null
        W2(true)
        u3(true)
    }

    override fun K1() {
        if (m3() != null && R0()) {
            m3()?.setDismissMessage(null)
        }
        // Cleared so the inflated view hierarchy is not held after teardown.
        binding = null
        super.K1()
    }

    override fun x3(dialog: Dialog, style: Int) {
        super.x3(dialog, style)
        // Inflated with a null parent because the root is handed to the dialog's setContentView
        // below.
        binding = PurrBottomSheetOptedOutBinding.inflate(LayoutInflater.from(t0()), null, false)

        getBinding.imageView.setOnClickListener { onButtonClick(dialog, it) }

        getBinding.divider.apply {
            isEnabled = false
            // Three colors at three resource-defined stop positions form a vertical gradient from
            // y 0 down to the gradient height; MIRROR tiling reflects it past that height.
            background = (intArrayOf(
                ContextCompat.getColor(context, R.color.purr_divider_gradient_start),
                ContextCompat.getColor(context, R.color.purr_divider_gradient_middle),
                ContextCompat.getColor(context, R.color.purr_divider_gradient_end)
            ) to floatArrayOf(
                ResourcesCompat.getFloat(resources, R.dimen.purr_divider_gradient_start_position),
                ResourcesCompat.getFloat(resources, R.dimen.purr_divider_gradient_middle_position),
                ResourcesCompat.getFloat(resources, R.dimen.purr_divider_gradient_end_position)
            )).toLinearGradient(
                0f, 0f, 0f,
                resources.getDimensionPixelSize(R.dimen.purr_divider_gradient_height).toFloat()
            )
        }

        // Falls back to 0 without a context, so any positive scroll enables the divider.
        val scrollThreshold = t0()?.resources?.getDimensionPixelSize(R.dimen.purr_divider_scroll_threshold) ?: 0
        getBinding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(scrollThreshold, v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )

        dialog.setContentView(getBinding.root)

        (getBinding.root.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)

        // The cast throws ClassCastException if the dialog is not a BottomSheetDialog; the peek
        // height value falls back to 0 without a context.
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.E0(t0()?.resources?.getDimensionPixelSize(R.dimen.purr_bottom_sheet_peek_height) ?: 0)
        behavior.B0(true)
        behavior.H0(true)
    }

    private fun onButtonClick(dialog: Dialog, view: View) {
        // Reports the opted-out title with the literal X as the tapped link text, then hides the
        // sheet.
        interactionListener.onNoticeLinkClicked(
            getString(R.string.purr_data_sale_opted_out_title), "X"
        )

        (dialog as BottomSheetDialog).behavior.I0(BottomSheetBehavior.STATE_HIDDEN)
    }

    // The divider is only enabled once the content has scrolled past the threshold.
    private fun onScrollChanged(scrollThreshold: Int, v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // With a threshold of 24 px, scrollY 24 leaves the divider disabled and 25 enables it;
        // scrolling back up disables it again.
        binding?.divider?.isEnabled = v.scrollY > scrollThreshold
    }

    /**
     * The factory builds a new LinearGradient on each resize from the pair's colors (first) and
     * stop positions (second), which must have equal lengths.
     */
    private fun Pair<IntArray, FloatArray>.toLinearGradient(
        startX: Float, startY: Float, endX: Float, endY: Float
    ): PaintDrawable {
        return PaintDrawable().apply {
            shape = RectShape()
            setShaderFactory(object : ShapeDrawable.ShaderFactory() {
                override fun resize(width: Int, height: Int): Shader {
                    return LinearGradient(
                        startX, startY, endX, endY,
                        first, second, Shader.TileMode.MIRROR
                    )
                }
            })
        }
    }

    /**
     * Returns the style resource used as this sheet's theme.
     */
    override fun n3(): Int = R.style.PurrBottomSheetDialogTheme

    companion object {
    }

    /**
     * Implemented by the host to receive notice link clicks.
     */
    interface InteractionListener {
        fun onNoticeLinkClicked(noticeTitle: String, hyperlinkText: String)
    }
}
