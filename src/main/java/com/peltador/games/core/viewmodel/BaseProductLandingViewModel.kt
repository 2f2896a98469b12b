/*
 * Parses landing-page configuration from an optional JSON string with Gson, picks the pager's
 * starting tab from it, and keeps a (logged in, subscribed) pair current from the subauth client.
 * Construction order matters: the pagerState initializer parses the JSON first, then init
 * re-parses it and replaces the page with the index of the default tab's title in the tab order.
 * Init then collects the login-state flow in viewModelScope, and each emission re-reads both flags
 * into subscriptionLiveData. Rx disposables live until onCleared.
 */
package com.peltador.games.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as viewModelCoroutineScope
import com.google.accompanist.pager.PagerState
import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.NetworkStatus
import com.peltador.games.core.landingpage.ui.Prices
import com.peltador.games.core.landingpage.ui.model.LandingPageData
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.asCoroutineDispatcher

abstract class BaseProductLandingViewModel(
  private val json: String?,
  private val subauthClient: SubauthRxJavaClient,
  status: NetworkStatus,
  private val rxScheduler: Scheduler,
  scheduler: Scheduler,
  private val gson: Gson,
) : ViewModel() {

  /**
   * Exposes the lifecycle-bound scope as protected; jobs launched in it are cancelled when the
   * ViewModel is cleared.
   */
  protected val viewModelScope: CoroutineScope = viewModelCoroutineScope

  private val priceLiveData = MutableLiveData<Prices>()

  val pricesFlow = MutableStateFlow<Prices>(Prices.Loading)

  /**
   * Disposed all at once in onCleared.
   */
  protected val disposables = CompositeDisposable()

  open val productCards = MutableLiveData<List<ProductCardPromo>>()
  open val errorLiveData = MutableLiveData<Unit>()
  open val showProducts = MutableLiveData<Unit>()
  open val navigateToGames = MutableLiveData<Unit>()
  open val viewState = MutableLiveData<Unit>()
  open val startFtux = MutableLiveData<Unit>()
  internal open val purchaseStatus =
    MutableStateFlow<ProductLandingPurchaseStatus>(ProductLandingPurchaseStatus.NoPurchase)
  // Starts on the second page unless All Access is the default tab.
  val pagerState = MutableStateFlow(PagerState(if (!loadLandingPageData().isAllAccessDefault) 1 else 0))
  /**
   * First value is login, second is subscription; both start false until the first read posts.
   */
  open val subscriptionLiveData = MutableLiveData(false to false)

  init {
    // Must come after the pagerState initializer, since it overwrites that value.
    updateInitialPageFromData()
    // onStart(true) forces one read before any real login change. Nulls and repeats are dropped,
    // and bursts are debounced to 300 ms. The upstream runs on the Rx scheduler's dispatcher, and
    // an upstream error is logged and ends collection.
    subauthClient.observeLoginState()
      .onStart { emit(true) }
      .filterNotNull()
      .distinctUntilChanged()
      .debounce(300)
      .flowOn(rxScheduler.asCoroutineDispatcher())
      .map {
        // A failure reading either flag is logged and only that emission is skipped; the flow
        // keeps running.
        try {
          subscriptionLiveData.postValue(
            subauthClient.isLoggedIn() to subauthClient.isSubscribed()
          )
        } catch (ex: Exception) {
          NYTLogger.d(ex)
          false
        }
      }
      .catch { NYTLogger.d(it) }
      .launchIn(viewModelScope)
  }

  /**
   * Only Rx work needs manual disposal here; the coroutine collection stops with viewModelScope.
   */
  override fun onCleared() {
    disposables.dispose()
  }

  /**
   * If the title is absent, indexOf gives -1; an IllegalArgumentException while building the state
   * falls back to page 0.
   */
  private fun updateInitialPageFromData() {
    val landingPageData = loadLandingPageData()
    pagerState.value = try {
      PagerState(findTabIndex(landingPageData))
    } catch (ex: IllegalArgumentException) {
      NYTLogger.d(ex)
      PagerState(0)
    }
  }

  /**
   * A null json is parsed as an empty string. On any exception it logs, tries again, and if that
   * yields null uses a default LandingPageData.
   */
  private fun loadLandingPageData(): LandingPageData =
    try {
      gson.fromJson(json ?: "", LandingPageData::class.java)
    } catch (ex: Exception) {
      NYTLogger.d(ex)
      gson.fromJson("", LandingPageData::class.java)
        ?: LandingPageData()
    }


  companion object {
    /**
     * Compares normalized keys. For example, tabOrder [" All Access", "Games"] with gamesTabTitle
     * "Games" and isAllAccessDefault false becomes ["allaccess", "games"], giving index 1.
     */
    private fun findTabIndex(landingPageData: LandingPageData): Int =
      landingPageData.tabOrder
        .toMutableList()
        .apply {
          for (i in indices) {
            this[i] = this[i].normalizeKey()
          }
        }
        .let {
          if (landingPageData.isAllAccessDefault) {
            it.indexOf(landingPageData.allAccessTabTitle.normalizeKey())
          } else {
            it.indexOf(landingPageData.gamesTabTitle.normalizeKey())
          }
        }
  }

  /**
   * NoPurchase is the only state and is purchaseStatus's initial value.
   */
  sealed class ProductLandingPurchaseStatus {
    object NoPurchase : ProductLandingPurchaseStatus()
  }

}

/**
 * Trims, lowercases and removes all spaces so the string can be
 * compared as a key.
 */
internal fun String.normalizeKey(): String {
	// Example: " All Access " becomes "allaccess". Only the space character is removed; tabs
	// inside the text remain, and lowercase() ignores the device locale.
	return trim().lowercase().replace(" ", "")
}

/**
 * Strip all punctuation and symbols except period
 */
internal fun String.stripPunctuation(): String {
	// Example: "Hello, world! $5.00" becomes "Hello world 5.00": the comma, the bang and the
	// currency symbol match, and the period is kept.
	return this.replace(Regex("[\\p{P}\\p{S}&&[^.]]+"), "")
}
