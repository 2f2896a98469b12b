/*
 * Text view counterpart of the tinting button: compound drawables already set when init runs are
 * tinted with the tintColor attribute. That attribute is resolved through defStyleAttr, which
 * defaults to the platform text view style.
 */
package com.peltador.crossword.designsystem.components.other

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.drawable.DrawableCompat
import com.peltador.crossword.designsystem.R

class TintableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TintableTextView, defStyleAttr, 0)
            .run {
                // Without the attribute the drawables keep their own colors, so the 0 default
                // passed to getColor is never used.
                if (hasValue(R.styleable.TintableTextView_tintColor)) {
                    getColor(R.styleable.TintableTextView_tintColor, 0)
                        .run {
                            for (drawable in compoundDrawablesRelative) {
                                if (drawable != null) {
                                    // The mutated wrapper keeps the tint from changing shared
                                    // drawable state.
                                    DrawableCompat.setTint(
                                        DrawableCompat.wrap(drawable).mutate(),
                                        this
                                    )
                                }
                            }
                        }
                }
                recycle()
            }
    }
}
