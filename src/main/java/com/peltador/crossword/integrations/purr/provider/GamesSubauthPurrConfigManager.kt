/*
 * Holds two replaceable suppliers in a process-wide singleton object: one gives the email
 * marketing UI config, the other says whether California notices show. Until a setter runs, the
 * getters return DO_NOT_DISPLAY and false. Each getter invokes the current supplier on every call,
 * so results can change between calls.
 */
package com.peltador.crossword.integrations.purr.provider

import com.peltador.crossword.integrations.purr.config.EmailMarketingUIConfig

object GamesSubauthPurrConfigManager: GamesSubauthPurrConfigManagerAPI {
    private var shouldShowCaliforniaNoticesLambda: Function0<Boolean> = { false }
    private var emailMarketingOptInLamdba: Function0<EmailMarketingUIConfig> =
        { EmailMarketingUIConfig.DO_NOT_DISPLAY }

    fun getEmailMarketingConfig(): EmailMarketingUIConfig {
        return emailMarketingOptInLamdba.invoke()
    }

    fun setEmailMarketingOptIn(value: Function0<EmailMarketingUIConfig>) {
        emailMarketingOptInLamdba = value
    }

    fun setShouldShowCaliforniaNotices(value: Function0<Boolean>) {
        shouldShowCaliforniaNoticesLambda = value
    }

    fun getShouldShowCaliforniaNotices(): Boolean {
        return shouldShowCaliforniaNoticesLambda.invoke()
    }
}
