/*
 * Turns a month and a publish type into a store key: the month's first and last dates, plus the
 * regi ID when one is set, go into a PuzzleListRequest that Gson serializes, so the key text
 * carries every request parameter.
 */
package com.peltador.crossword.data.library.repositories.store

import com.google.gson.Gson
import com.peltador.android.external.store3.base.impl.BarCode
import com.peltador.crossword.data.library.networking.models.games.PuzzleListRequest
import com.peltador.crossword.data.library.providers.SubauthDataProvider
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

class ArchiveBarcodeRequestGenerator @Inject constructor(
    private val subauthDataProvider: SubauthDataProvider,
    private val gson: Gson
) {
    /**
     * Locale.US keeps the digits in the date strings fixed whatever the device locale is.
     */
    private val dateRequestFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)

    //builds the puzzle list request barcode for the month containing the provided start date
    suspend fun barcodeForCalendar(monthStart: ZonedDateTime, publishType: String): BarCode {
        val startString = monthStart.format(dateRequestFormat)
        // Only the day changes, so the start string keeps whatever day monthStart holds; a
        // February start gives day 29 in leap years, otherwise 28.
        val endString =
            monthStart.withDayOfMonth(monthStart.toLocalDate().lengthOfMonth())
                .format(dateRequestFormat)
        //an empty regiId is sent as no user id
        val regiId = subauthDataProvider.regiID()
        val regId = if (regiId.isNullOrEmpty()) null else regiId
        val puzzleListRequest =
            PuzzleListRequest(publishType, regId, startString, endString)
        val json = gson.toJson(puzzleListRequest)
        return BarCode(PuzzleListRequest.barcodeName(), json)
    }

}
