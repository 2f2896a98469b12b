/*
 * Backs the hybrid component screen. When it is created, it starts following the subauth login
 * state and keeps a pair of user flags current. It also builds the two toolbar actions the screen
 * shows. The comments action turns the forum count into a short label and publishes a comments
 * event when tapped. The close or back action either finishes the activity or asks other listeners
 * to close the hybrid game and open its game. All launched work runs in viewModelScope.
 */
package com.peltador.games.features.hybrid.components.base

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.logging.NYTLogger
import com.peltador.crossword.R
import com.peltador.games.common.GameTypes
import com.peltador.games.features.hybrid.components.base.model.HybridComponentData
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.games.integrations.subauth.client.SubauthRxJavaClientImpl
import io.reactivex.Scheduler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import com.peltador.games.core.di.IoThreadScheduler
import kotlin.math.log10
import kotlin.math.pow

@HiltViewModel
class HybridComponentViewModel @Inject constructor(
    val subauthClient: SubauthRxJavaClient,
    val eventSender: HybridComponentEventSender,
    @IoThreadScheduler val scheduler: Scheduler,
) : ViewModel() {

    val loggedInState = MutableStateFlow(false)
    val loggedIn = loggedInState.asStateFlow()

    /**
     * First is whether the client has a non-empty regiId, second whether it reports a
     * subscription; both stay false until the login flow first emits.
     */
    val userState = MutableStateFlow(Pair(false, false))
    val user = userState.asStateFlow()

    val errorState = MutableStateFlow<Throwable?>(null)
    val error = errorState.asStateFlow()

    val commentCountState = MutableStateFlow(0)

    var forums: HybridComponentData.Forums? = null

    init {
        // Login changes are debounced by 300 ms, so a burst of emissions refreshes the flags once.
        // Both casts assume the injected client is SubauthRxJavaClientImpl. Errors while reading
        // the user are logged and collection goes on; errors from the flow itself are logged by
        // catch, which ends it.
        viewModelScope.launch {
            (subauthClient as SubauthRxJavaClientImpl).observeLoginState()
                .stateIn(this)
                .debounce(300L)
                .flowOn(scheduler.asCoroutineDispatcher())
                .onEach {
                    try {
                        val client = subauthClient as SubauthRxJavaClientImpl
                        userState.value = Pair(
                            client.regiId.isNotEmpty(),
                            client.isSubscribed()
                        )
                    } catch (e: Exception) {
                        NYTLogger.d(e)
                    }
                }
                .catch { NYTLogger.d(it) }
                .launchIn(this)
        }
    }

    /**
     * A count of zero or less gets the plus bubble and no text. A count below 1000 shows the whole
     * number. Larger counts are scaled down by powers of 1000 and given K, M, B or T.
     */
    fun buildCommentsAction(model: HybridComponentData.Forums): ToolbarAction {
        val iconRes = when {
            model.commentCount <= 0 -> R.drawable.ic_bubble_plus
            else -> R.drawable.ic_bubble
        }
        return ToolbarAction(
            iconRes = iconRes,
            label = "Comments Action",
            displayText = when {
                model.commentCount.toDouble() <= 0 -> null
                model.commentCount.toDouble() < 1000 -> String.format("%.0f", model.commentCount.toDouble())

                else -> {
                    val units = arrayOf("K", "M", "B", "T")
                    // digitGroups is log10 divided by 3, truncated, and is at least 1 here, so
                    // units[digitGroups - 1] starts at K. For 1500 it is 1, giving "1.5K". For
                    // 999999 the value is 999.999, and "1000.0K" is seven characters long, so
                    // "1000K" is shown instead.
                    val digitGroups = (log10(model.commentCount.toDouble()) / 3).toInt()
                    val value = model.commentCount / 1000.0.pow(digitGroups)
                    val unit = units[digitGroups - 1]

                    // Format with one decimal place
                    val formatted = String.format("%.1f%s", value, unit)

                    // If the formatted string is too long (>5 chars), switch to no decimal places
                    if (formatted.length > 5) {
                        String.format("%.0f%s", value, unit)
                    } else {
                        formatted
                    }
                }
            },
            hasBadge = model.showBadge
        ) {
            viewModelScope.launch {
                HybridComponentViewModelLaunchComments(model).launch()
            }
        }
    }

    /**
     * Game bot data gets a close icon labelled with the home copy when opened from home, otherwise
     * with backCopy (empty if null). Any other data gets a back arrow labelled backCopy that only
     * finishes the activity.
     */
    fun buildToolbarAction(data: HybridComponentData, activity: ComponentActivity): ToolbarAction {
        val iconRes = R.drawable.ic_close_16
        return if (data is HybridComponentData.GameBot) {
            val displayText = if (data.isFromHomeScreen) {
                activity.getString(R.string.bot_back_to_home_copy)
            } else {
                data.backCopy.orEmpty()
            }

            ToolbarAction(
                iconRes = iconRes,
                label = displayText,
                displayText = null,
                hasBadge = false,
                onClick = {
                    // Opened from the home screen, the bot closes back to it; otherwise its game
                    // opens (the launch event carries no archive path).
                    if (data.isFromHomeScreen) {
                        activity.finish()
                    } else {
                        launchGame(this, activity, data.game)
                    }
                }
            )
        } else {
            ToolbarAction(
                iconRes = R.drawable.ic_arrow_back_hybrid,
                label = data.backCopy,
                displayText = null,
                hasBadge = false,
                onClick = { activity.finish() }
            )
        }
    }

    companion object {
        /**
         * The close event goes out before the launch event, and the activity finishes only after
         * both publish calls return.
         */
        fun launchGame(
            viewModel: HybridComponentViewModel,
            activity: ComponentActivity,
            game: GameTypes
        ) {
            viewModel.viewModelScope.launch {
                GameEventPublisher.publish("CLOSE_HYBRID_GAME")
                HybridEventPublisher.publish(HybridEvent.LaunchGameEvent(null, game.gameName))
                activity.finish()
            }
        }
    }
}
