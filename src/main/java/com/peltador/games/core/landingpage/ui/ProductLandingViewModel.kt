/*
 * A Hilt-injected view model for a product landing page that adds no behavior of its own. It hands
 * the possibly null product id, the subscription client, the network status and Gson straight to
 * BaseProductLandingViewModel. It also passes the two schedulers in qualifier order: the
 * main-thread scheduler as the result scheduler and the IO scheduler as the background one.
 */
package com.peltador.games.core.landingpage.ui

import com.google.gson.Gson
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.core.di.IoThreadScheduler
import com.peltador.games.core.di.MainThreadScheduler
import com.peltador.games.core.viewmodel.BaseProductLandingViewModel
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import io.reactivex.Scheduler

@HiltViewModel
class ProductLandingViewModel @Inject constructor(
    productId: String?,
    subauthClient: SubauthRxJavaClient,
    analyticsClient: AnalyticsEventSink,
    networkStatus: NetworkStatus,
    @MainThreadScheduler resultScheduler: Scheduler,
    @IoThreadScheduler backgroundScheduler: Scheduler,
    gson: Gson
) : BaseProductLandingViewModel(productId, subauthClient, networkStatus, resultScheduler, backgroundScheduler, gson)
