/*
 * Mutable login response event: a LoginResponse type plus optional server and data responses that
 * are filled after construction.
 */
package com.peltador.android.subauth.login.data.models

import com.google.common.base.Optional
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.data.response.lire.DataResponse
import unnamed.ServerResponse

open class ResponseEvent(var eventType: ECommManager.LoginResponse) {

    var response: ServerResponse? = null
    var dataResponse: DataResponse? = null
    var linkProvider: Optional<String> = Optional.absent()

    /**
     * Marks linkProvider present with the given value; until this is called, it stays absent.
     */
    fun setLinkProvider(linkProviderValue: String) {
        this.linkProvider = Optional.of(linkProviderValue)
    }
}
