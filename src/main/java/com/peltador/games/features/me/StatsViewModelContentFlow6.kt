package com.peltador.games.features.me

import com.peltador.games.integrations.et2.compose.MeEventSender
import java.net.UnknownHostException

/**
 * Only Error and Loading states report an event; success states send nothing.
 */
internal suspend fun StatsViewModel.handleContentState(state: StatsContentUiState): Unit = when (state) {
                is StatsContentUiState.Error -> {
                    // UnknownHostException, including the offline case, reports as NETWORK; every
                    // other throwable as ERROR.
                    val isNetworkError = state.throwable is UnknownHostException
                    eventSender.a(
                        if (isNetworkError) MeEventSender.ErrorType.NETWORK else MeEventSender.ErrorType.ERROR
                    )
                }

                StatsContentUiState.Loading -> eventSender.a(MeEventSender.ErrorType.LOADING)

                else -> Unit
            }
