/*
 * Contract exposing the subscribe text to show: sale copy or the default.
 */
package com.peltador.games.data.library.repositories.sale

interface ReusableSaleTextRepository {
    val subscribeText: SubscribeText
}
