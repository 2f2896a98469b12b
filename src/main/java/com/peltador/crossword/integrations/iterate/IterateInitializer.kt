package com.peltador.crossword.integrations.iterate

/**
 * sets up Iterate survey reporting
 */
class IterateInitializer(private val surveyReporter: IterateSurveyReporter) {
    /**
     * State is reset before surveys load, so loading always starts from a reset state.
     */
    fun start() {
        surveyReporter.resetState()
        surveyReporter.loadSurveys()
    }
}
