/*
 * A checkbox preference that adds an optional subtitle after its title, in the promotion color and
 * bold. The subtitle is read once from the XML attributes when the preference is created, and the
 * title text is rebuilt each time the row is bound.
 */
package com.peltador.crosswordlib.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.peltador.crosswordlib.R

class CheckBoxPromotionPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = checkBoxStyle(context),
    defStyleRes: Int = 0,
) : CheckBoxPreference(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null when the preference is made without attributes or the subtitle attribute is not set, in
     * which case the title is left as bound.
     */
    private val subtitle: String?

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(
                attrs, R.styleable.CheckBoxPromotionPreference, defStyleAttr, defStyleRes
            )
            subtitle = array.getString(R.styleable.CheckBoxPromotionPreference_subtitle)
            // The TypedArray must be recycled once the value has been read.
            array.recycle()
        } else {
            subtitle = null
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // Runs first, so the span is built on the title that the base class has just bound.
        super.onBindViewHolder(holder)
        subtitle?.let {
            val titleView = (holder.findViewById(android.R.id.title) as TextView)
            // Skips the two spaces put between title and subtitle; for example, title "Hints" (5
            // chars) and subtitle "NEW" give the span 7 to 10.
            val startPosition = titleView.text.length + 2
            val endPosition = startPosition + it.length
            val spannable = SpannableStringBuilder(titleView.text.toString() + "  " + it)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.promotion_subtitle)),
                startPosition,
                endPosition,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                startPosition,
                endPosition,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The color and bold spans cover only the subtitle, so the original title keeps its
            // normal style.
            titleView.text = spannable
        }
    }
}
