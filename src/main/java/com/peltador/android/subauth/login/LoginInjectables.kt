/*
 * Holds the login screen's dependencies as lateinit fields that LoginActivity reads after calling
 * inject. inject passes this object to the component's inject method, and any field still unset
 * when read throws.
 */
package com.peltador.android.subauth.login

import com.peltador.android.subauth.ECommDAO
import unnamed.ActivityComponent
import unnamed.ECommConfig
import unnamed.ErrorFetcher
import unnamed.ExceptionLogger
import unnamed.FeedbackCallback
import unnamed.LoginPresenter

internal class LoginInjectables {

    lateinit var errorFetcher: ErrorFetcher

    lateinit var presenter: LoginPresenter

    lateinit var eCommConfig: ECommConfig

    lateinit var exceptionLogger: ExceptionLogger

    lateinit var feedbackCallback: FeedbackCallback

    lateinit var eCommDAO: ECommDAO

    fun inject(component: ActivityComponent) {
        component.inject(this)
    }
}
