/*
 * Turns a buffered product list body into ProductListResults. Gson parses the body into a
 * ProductListResponse, and the pack metas and subscriptions from its results part are copied into
 * a new results object.
 */
package com.peltador.games.data.library.repositories.store

import javax.inject.Inject

import com.google.gson.Gson
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.android.external.store3.middleware.GsonParserFactory
import com.peltador.android.external.store3.util.KeyParser
import com.peltador.android.external.store3.util.ParserException
import com.peltador.games.data.library.networking.models.product.ProductListResponse
import com.peltador.games.data.library.networking.models.product.ProductListResults
import okio.BufferedSource

class ProductListParser @Inject constructor(
    private val gson: Gson
) : KeyParser<BarCode, @JvmSuppressWildcards BufferedSource, @JvmSuppressWildcards ProductListResults> {

    @Throws(ParserException::class)
    override fun apply(
        barCode: BarCode,
        source: BufferedSource
    ): ProductListResults {
        // A null parse result is turned into a ProductListException rather than passed on.
        val response = GsonParserFactory.createSourceParser<ProductListResponse?>(gson, ProductListResponse::class.java)
            .apply(source)
            ?: throw ProductListException("Failed to parse product list")
        // Only the second component of the response, its results, is used.
        val (_, results) = response

        return ProductListResults(
            packMetas = results!!.packMetas,
            subscriptions = results.subscriptions
        )
    }
}
