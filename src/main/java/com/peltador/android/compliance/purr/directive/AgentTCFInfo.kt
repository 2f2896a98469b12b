package com.peltador.android.compliance.purr.directive

/** The TCF consent string that the agent holds, and the notices hash it was made against. */
data class AgentTCFInfo(
    val agentTcfString: String?,
    val agentTCFNoticesHash: String?,
)
