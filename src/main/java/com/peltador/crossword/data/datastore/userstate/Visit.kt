package com.peltador.crossword.data.datastore.userstate

/**
 * Derived by PlayHistoryRepository.visitFlow from today's date and the stored last play time.
 */
enum class Visit {
    FirstVisitEver,
    FirstVisitOfDay,
    ReturnVisitOfDay
}
