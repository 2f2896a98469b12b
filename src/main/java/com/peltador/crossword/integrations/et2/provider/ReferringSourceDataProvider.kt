/*
 * Contract for fetching referring-source data by key, where the result may be null.
 */
package com.peltador.crossword.integrations.et2.provider

import com.peltador.crossword.integrations.et2.models.ReferringSourceData

interface ReferringSourceDataProvider {
    fun takeReferringSourceData(referringKey: String): ReferringSourceData?
}
