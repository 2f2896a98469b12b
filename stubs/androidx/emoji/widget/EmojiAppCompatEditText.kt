// Stand-in for androidx.emoji's EmojiAppCompatEditText (androidx.emoji:emoji-appcompat, which no
// registry serves). AppCompatEditText already handles emoji through androidx.emoji2.
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EmojiAppCompatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr)
