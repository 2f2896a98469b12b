/*
 * Bundles the flags, identifiers, experiment allocations and collaborators that OMA work is
 * configured with. Its only behavior is callOMA, which hands the input and the private header
 * overrides to the fetcher and returns the fetcher's Result unchanged. Because the fetcher, meter
 * API, message cap incrementor and coroutine scope are private, code outside this class cannot
 * reach them directly.
 */
package com.peltador.android.onsitemessaging

import com.peltador.android.onsitemessaging.api.OMAResponse
import com.peltador.android.onsitemessaging.graphql.MessageCapIncrementor
import com.peltador.android.onsitemessaging.graphql.OMAFetcher
import com.peltador.android.onsitemessaging.network.MeterAPI
import com.peltador.android.onsitemessaging.type.OnsiteMessagingInput
import kotlinx.coroutines.CoroutineScope

/**
 * Being a data class, its equals, hashCode and copy cover every constructor property, including
 * the private collaborators and header overrides. A copy therefore keeps the same fetcher and
 * scope instances unless they are replaced.
 */
data class OMAIntegration(
    val enableOMA: Boolean,
    val enableMeter: Boolean = false,
    val peek: Boolean = false,
    val name: String = "android_app_games",
    val version: String,
    val agentId: String,
    val meterName: String,
    val deviceType: String,
    val isSignedIn: Boolean,
    val incrementMessageCap: Boolean = false,
    val entitlements: List<String>,
    val statsigExperimentAllocations: ArrayList<ExperimentAllocation>,
    val omaParameterStoreName: String,
    private val omaFetcher: OMAFetcher,
    private val meterAPI: MeterAPI,
    private val messageCapIncrementor: MessageCapIncrementor,
    private val backgroundScope: CoroutineScope,
    val isAndroidSaleEligible: Boolean = false,
    val isFirstTimeAppLaunch: Boolean = false,
    val debug: Boolean = false,
    val unitsOverride: Int? = null,
    val omaUrlOverride: String? = null,
    private val omaHeaderOverrides: Map<String, String>,
) {

    /**
     * Fetches the OMA response for the given input, passing along the header overrides.
     */
    suspend fun callOMA(input: OnsiteMessagingInput): Result<OMAResponse> =
        omaFetcher.fetch(input, omaHeaderOverrides)

}
