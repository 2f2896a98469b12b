/*
 * Reads and writes the staleness information that Play last reported for this install.
 */
package com.peltador.android.poisonpill.model

interface InAppUpdateRepo {
    suspend fun getInAppUpdateInfo(): InAppUpdateInfo

    suspend fun storeInAppUpdateInfo(updateInfo: InAppUpdateInfo)
}
