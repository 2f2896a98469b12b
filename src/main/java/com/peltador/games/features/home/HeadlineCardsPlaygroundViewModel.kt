/*
 * Loads all personalized headline cards once, when the view model is created. It publishes the
 * outcome as a read-only state flow that starts at Loading.
 */
package com.peltador.games.features.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.games.data.library.repositories.headline.HeadlineCardsUseCaseImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HeadlineCardsPlaygroundViewModel @Inject constructor(
    private val useCase: HeadlineCardsUseCaseImpl,
) : ViewModel() {
    private val mutableState = MutableStateFlow<HeadlineCardsPlaygroundUiState>(HeadlineCardsPlaygroundUiState.Loading)
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            mutableState.value = HeadlineCardsPlaygroundUiState.Loading

            // The Result is folded into exactly one final state. There is no retry, so a failure
            // stays on screen until a new view model is created.
            useCase.getAllPersonalizedHeadlineCards()
                .fold(
                    onSuccess = {
                        mutableState.value = HeadlineCardsPlaygroundUiState.Success(it)
                    },
                    onFailure = {
                        mutableState.value =
                            HeadlineCardsPlaygroundUiState.Error(
                                it.toString(),
                            )
                    },
                )
        }
    }
}
