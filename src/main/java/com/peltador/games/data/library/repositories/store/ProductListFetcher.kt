/*
 * Supplies the raw product list body to the store layer. It calls one of two network endpoints for
 * the injected flavor, maps the response to a buffered source, and exposes the result as a Single.
 */
package com.peltador.games.data.library.repositories.store

import javax.inject.Inject

import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.games.data.library.di.annotations.Flavor
import com.peltador.games.data.library.networking.api.ProductListNetworkAPI
import com.peltador.games.data.library.repositories.packs.PacksEndpointToggle
import io.reactivex.Single
import okio.BufferedSource

class ProductListFetcher @Inject constructor(
    private val productListNetworkAPI: ProductListNetworkAPI,
    private val responseToBufferedSourceMap: ResponseToBufferedSourceMap,
    private val packsEndpointToggle: PacksEndpointToggle,
    @Flavor private val flavor: String
) : Fetcher<BufferedSource, BarCode> {
    override fun fetch(barCode: BarCode): Single<BufferedSource> {
        // The toggle is read on each fetch, so the endpoint choice can differ between calls.
        val fetchResponse =
            if (packsEndpointToggle.useNewEndpoints()) {
                productListNetworkAPI.getProductListResponse(flavor)
            } else {
                productListNetworkAPI.getLegacyProductListResponse(flavor)
            }
        // singleOrError fails if the stream emits no item or more than one.
        return fetchResponse.map(responseToBufferedSourceMap).singleOrError()
    }
}
