/*
 * Store fetcher for a month of puzzles. It decodes the barcode key back into the PuzzleListRequest
 * JSON that ArchiveBarcodeRequestGenerator writes, gets the cookie, calls either the per-user or
 * the anonymous month endpoint, and passes the response body on as a BufferedSource.
 */
package com.peltador.crossword.data.library.repositories.store

import com.peltador.games.data.library.repositories.store.ResponseToBufferedSourceMap

import com.google.gson.Gson
import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.crossword.data.library.networking.api.PuzzleItemNetworkAPI
import com.peltador.crossword.data.library.networking.models.games.PuzzleListRequest
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okio.BufferedSource

class PuzzleListFetcher @Inject constructor(
    private val puzzleItemNetworkAPI: PuzzleItemNetworkAPI,
    private val gson: Gson,
    private val subauthDataProvider: SubauthDataProvider,
    private val responseToBufferedSourceMap: ResponseToBufferedSourceMap
) : Fetcher<BufferedSource, BarCode> {
    override fun fetch(barCode: BarCode): Single<BufferedSource> {
        val request = gson.fromJson(barCode.key, PuzzleListRequest::class.java)

        // runBlocking bridges the suspend cookie lookup into this non-suspend fetch, blocking the
        // calling thread until it returns.
        val nytScookie = runBlocking { subauthDataProvider.nytSCookieForRetrofit() }
        // A non-null userId picks the per-user endpoint; the generator maps an empty regi ID to
        // null, so users without one take the anonymous branch.
        val puzzleListSingle =  if (request.userId != null) {
            puzzleItemNetworkAPI.legacyGetPuzzlesByMonth(
                nytScookie,
                request.userId!!,
                request.dateStart,
                request.dateEnd,
                request.publishType
            )
        } else {
            puzzleItemNetworkAPI.getPuzzlesByMonthAnonymousLegacy(
                nytScookie,
                request.dateStart,
                request.dateEnd,
                request.publishType
            )
        }

        return puzzleListSingle.map(responseToBufferedSourceMap).singleOrError()
    }
}
