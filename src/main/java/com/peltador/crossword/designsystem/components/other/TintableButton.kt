/*
 * Button that tints its compound drawables once, during construction, with the color from its
 * tintColor attribute. Attributes are resolved through defStyleAttr, which defaults to the
 * platform button style, and drawables set after construction are not tinted.
 */
package com.peltador.crossword.designsystem.components.other

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.graphics.drawable.DrawableCompat
import com.peltador.crossword.designsystem.R

class TintableButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.TintableButton,
            defStyleAttr,
            0
        )
            .run {
                if (hasValue(R.styleable.TintableButton_tintColor)) {
                    getColor(R.styleable.TintableButton_tintColor, 0)
                        .run {
                            for (drawable in compoundDrawablesRelative) {
                                if (drawable != null) {
                                    // Wrapping and mutating gives this view its own drawable
                                    // state, so the tint stays off other users of the same
                                    // resource.
                                    DrawableCompat.setTint(
                                        DrawableCompat.wrap(drawable).mutate(),
                                        this
                                    )
                                }
                            }
                        }
                }
                // The TypedArray is returned after reading, even when no tint is set.
                recycle()
            }
    }
}
