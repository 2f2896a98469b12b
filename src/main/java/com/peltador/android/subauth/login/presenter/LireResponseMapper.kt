package com.peltador.android.subauth.login.presenter

import com.peltador.android.subauth.data.response.lire.DataResponse
import com.peltador.android.subauth.data.response.lire.LIREResponse
import io.reactivex.functions.Function

/**
 * Stateless [Function] implementation to return the Data portion of the
 * [LIREResponse].
 */
internal object LireResponseMapper :
    Function<LIREResponse, DataResponse> {

    /**
     * Maps the LIRE response to its data part, so subscribers never see the outer response.
     */
    override fun apply(it: LIREResponse): DataResponse =
        it.data
}
