/*
 * The three visit kinds that PlayHistoryRepository.visitFlow can emit.
 */
package com.peltador.games.data.library.repositories.userstate

enum class Visit {
    FirstVisitEver,
    FirstVisitOfDay,
    ReturnVisitOfDay
}
