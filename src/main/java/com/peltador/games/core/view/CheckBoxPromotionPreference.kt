/*
 * Extends a checkbox preference so that optional promotion text, read from the XML attributes, is
 * appended to the title in bold and in the promo colour. The constructors chain down to the
 * four-argument one, which alone reads the text. Each bind then rebuilds the title with the
 * promotion styled.
 */
package com.peltador.games.core.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.peltador.crossword.R

class CheckBoxPromotionPreference : CheckBoxPreference {

    /**
     * Null when the preference was created without attributes or when the attribute is absent; in
     * either case binding leaves the title untouched.
     */
    private val promoText: String?

    // Uses the theme's checkbox preference style when defined, otherwise the platform one.
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(
        context,
        attrs,
        TypedValue().run {
            // With resolveRefs true, resourceId is non-zero only when the theme points the
            // attribute at a style resource.
            context.theme.resolveAttribute(R.attr.checkBoxPreferenceStyle, this, true)
            if (resourceId != 0) R.attr.checkBoxPreferenceStyle else android.R.attr.checkBoxPreferenceStyle
        }
    )

    /**
     * Passing 0 for defStyleRes means only defStyleAttr supplies default styling.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // Index 0 is the only attribute of the styleable that is read, and the typed array is
        // recycled immediately after it is read.
        promoText = attrs?.let {
            context.obtainStyledAttributes(
                it,
                com.peltador.games.core.R.styleable.CheckBoxPromotionPreference,
                defStyleAttr,
                defStyleRes
            ).let { styledAttributes ->
                styledAttributes.getString(0).also {
                    styledAttributes.recycle()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // Without promotion text, the title keeps whatever the superclass bound.
        val promoText = promoText ?: return

        (holder.findViewById(android.R.id.title) as TextView).let {
            // The two spaces inserted before the promotion text explain the +2: a title "Daily"
            // with promo "NEW" gives "Daily  NEW", so the span runs from 7 to 10.
            val startSpan = it.text.length + 2
            val endSpan = startSpan + promoText.length

            // Built from the title's current text, so both spans cover exactly the appended
            // promotion text and nothing of the title.
            SpannableStringBuilder("${it.text}  $promoText").apply {
                // EXCLUSIVE_INCLUSIVE lets text typed right after the end take the styling, while
                // text typed before the start does not.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.pref_promo_color)),
                    startSpan,
                    endSpan,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    startSpan,
                    endSpan,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // Replaces the title with the styled builder itself, keeping its spans.
                it.text = this
            }
        }
    }
}
