/*
 * Only logs each received Throwable at error level with a fixed FacebookLoginHelper message.
 */
package com.peltador.android.subauth.login.presenter

import io.reactivex.functions.Consumer
import unnamed.Logger

internal object FacebookLoginErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Logger.error(e, "FacebookLoginHelper error")
    }
}
