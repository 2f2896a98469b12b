package com.peltador.android.comments.mvi.comments.viewmodel

import androidx.annotation.StringRes
import com.peltador.crossword.R

/**
 * The reasons a reader can flag a comment for, in the order the flag menu lists them; [reason] is
 * the label sent to the server (CommentFlagger turns "off-topic" into FlagLabel.OFF_TOPIC).
 */
enum class FlagType(val reason: String, @StringRes val labelRes: Int) {
    ABUSIVE("abusive", R.string.comments_flag_option_abusive),
    INFLAMMATORY("inflammatory", R.string.comments_flag_option_inflammatory),
    OFF_TOPIC("off-topic", R.string.comments_flag_option_off_topic),
    PERSONAL_ATTACK("personal-attack", R.string.comments_flag_option_personal_attack),
    SPAM("spam", R.string.comments_flag_option_spam),
    VULGAR("vulgar", R.string.comments_flag_option_vulgar),
}
