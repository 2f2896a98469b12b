/*
 * Only logs each received Throwable at error level with a fixed GoogleLoginHelper message.
 */
package com.peltador.android.subauth.login.presenter

import io.reactivex.functions.Consumer
import unnamed.Logger

internal object GoogleLoginErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.error(e, "GoogleLoginHelper error")
    }
}
