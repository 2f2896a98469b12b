/*
 * Store fetcher that requests the product list for the injected flavor and passes the raw response
 * body on as a BufferedSource. The barcode is ignored, so every key sends the same request.
 */
package com.peltador.crossword.data.library.repositories.store

import com.peltador.games.data.library.repositories.store.ResponseToBufferedSourceMap

import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.crossword.data.library.di.annotations.Flavor
import com.peltador.crossword.data.library.networking.api.ProductListNetworkAPI
import io.reactivex.Single
import javax.inject.Inject
import okio.BufferedSource

class ProductListFetcher @Inject constructor(
    private val productListNetworkAPI: ProductListNetworkAPI,
    private val responseToBufferedSourceMap: ResponseToBufferedSourceMap,
    @Flavor private val flavor: String
) : Fetcher<BufferedSource, BarCode> {

    override fun fetch(barCode: BarCode): Single<BufferedSource> {
        // singleOrError fails the Single if the API stream emits no response or more than one.
        return productListNetworkAPI.getProductListResponse(flavor)
            .map(responseToBufferedSourceMap)
            .singleOrError()
    }

}
