/*
 * Declares debug getters and setters for two notice hashes, accept-all and reject-all TCF strings,
 * and an enabled flag, plus a clear call and access to agent TCF info.
 */
package com.peltador.android.compliance.purr

import com.peltador.android.compliance.purr.directive.AgentTCFInfo

// Debug API to change the behavior of AM
interface PurrManagerDebugAPI {

    fun setNoticesHashes(tcfNoticesHash: String, latestNoticesHash: String)

    fun getTcfNoticesHash(): String

    fun setEnabled(enable: Boolean)

    fun isEnabled(): Boolean

    fun clear()

    fun setAcceptAllTcf(acceptAllTCF: String)

    fun getAgentTcfInfo(): AgentTCFInfo

    fun setRejectAllTcf(rejectAllTCF: String)

    fun getLatestNoticesHash(): String

    fun getAcceptAllTcf(): String

    /**
     * Takes the raw TCF string together with its decoded string-keyed entries.
     */
    fun setTcfInfo(tcfString: String, tcfDecodedInfo: Map<String, String>)

    fun getRejectAllTcf(): String
}
