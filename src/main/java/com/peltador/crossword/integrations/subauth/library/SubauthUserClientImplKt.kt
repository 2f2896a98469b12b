/*
 * Returns a copy of these UI parameters adjusted by the purr config singleton. The California
 * notice flag is copied over first. Then the email marketing config value decides whether the
 * checkbox is shown and whether it starts ticked.
 */
package com.peltador.crossword.integrations.subauth.library

import com.peltador.crossword.integrations.purr.config.EmailMarketingUIConfig
import com.peltador.crossword.integrations.purr.provider.GamesSubauthPurrConfigManager
import com.peltador.subauth.userui.models.SubauthUiParams

/**
 * Applies the California notice flag and the email marketing checkbox
 * settings from the purr config.
 */
internal fun SubauthUiParams.withEmailMarketingParams(): SubauthUiParams {
    val purrConfig = GamesSubauthPurrConfigManager.instance

    // The second copy runs on the result of the first, so the California flag set here survives
    // into the returned value.
    return copy(
        showCalifornianEmailMarketingNotice = purrConfig.shouldShowCaliforniaNotices,
    ).run {
        // This when is the result of run, so the compiler requires it to cover every config value.
        when (purrConfig.emailMarketingConfig) {
            EmailMarketingUIConfig.CHECKED -> copy(
                showEmailMarketingCheckbox = true,
                isEmailMarketingOptInByDefault = true,
            )

            EmailMarketingUIConfig.UNCHECKED -> copy(
                showEmailMarketingCheckbox = true,
                isEmailMarketingOptInByDefault = false,
            )

            // Only the checkbox is hidden here, and isEmailMarketingOptInByDefault keeps whatever
            // value the receiver already had.
            EmailMarketingUIConfig.DO_NOT_DISPLAY -> copy(
                showEmailMarketingCheckbox = false,
            )
        }
    }
}
