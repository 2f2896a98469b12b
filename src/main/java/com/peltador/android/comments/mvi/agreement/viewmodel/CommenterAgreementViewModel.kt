/*
 * Drives the commenter agreement screen by logging an impression on creation, loading the terms
 * once and publishing them through a state flow the UI observes. On success it picks a returning
 * or first-time title and subtitle resource pair and resolves both to text. On failure it marks
 * the terms Failed and queues a ShowError effect. When the view model is cleared, it logs a back
 * click unless the repository's gate state is NotRequired.
 */
package com.peltador.android.comments.mvi.agreement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.comments.common.analytics.AgreementAnalytics
import com.peltador.android.comments.data.agreement.AgreementGateState
import com.peltador.android.comments.data.agreement.CommenterAgreementRepository
import com.peltador.android.comments.mvi.agreement.state.CommenterAgreementUIState
import com.peltador.android.comments.mvi.agreement.state.TermsState
import com.peltador.android.comments.mvi.comments.viewmodel.CurrentCommentTab
import com.peltador.android.comments.mvi.util.StringManager
import com.peltador.crossword.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CommenterAgreementViewModel(
    private val repository: CommenterAgreementRepository,
    private val stringManager: StringManager,
    private val analytics: AgreementAnalytics,
    tab: CurrentCommentTab,
) : ViewModel() {

    val state = MutableStateFlow(CommenterAgreementUIState(TermsState.Loading))

    /**
     * Buffered so that an error sent before the UI starts collecting is held rather than dropped.
     * receiveAsFlow hands each effect to only one collector.
     */
    private val effectChannel = Channel<CommenterAgreementViewEffect>(Channel.BUFFERED)

    val effects: Flow<CommenterAgreementViewEffect> = effectChannel.receiveAsFlow()

    /**
     * Read once at construction, so later tab changes do not alter the tab reported in analytics.
     */
    private val tabName = tab.selectedTabState.value

    init {
        analytics.trackGateAgreementImpression(tabName)
        viewModelScope.launch {
            repository.loadTerms()
                .onSuccess { terms ->
                    state.update {
                        // For example, a returning commenter gets the returning title and subtitle
                        // pair, and anyone else gets the first-time pair.
                        val (title, subtitle) = if (terms.isReturningCommenter) {
                            Pair(
                                R.string.commenter_agreement_title_returning,
                                R.string.commenter_agreement_subtitle_returning
                            )
                        } else {
                            Pair(
                                R.string.commenter_agreement_title_first_time,
                                R.string.commenter_agreement_subtitle_first_time
                            )
                        }
                        it.copy(
                            terms = TermsState.Ready(
                                title = stringManager.getString(title),
                                subtitle = stringManager.getString(subtitle),
                                body = terms.body,
                                consentMarkdown = terms.consentMarkdown,
                            )
                        )
                    }
                }
                .onFailure {
                    state.update { it.copy(terms = TermsState.Failed) }
                    // The state keeps the Failed status, while the effect is delivered once to
                    // whichever collector receives it.
                    effectChannel.send(CommenterAgreementViewEffect.ShowError)
                }
        }
    }

    override fun onCleared() {
        // The back click is only logged while the gate is still required, meaning the user left
        // before the state became NotRequired.
        if (repository.agreementStateFlow.value != AgreementGateState.NotRequired) {
            analytics.trackGateAgreementBackClick(tabName)
        }
    }
}
