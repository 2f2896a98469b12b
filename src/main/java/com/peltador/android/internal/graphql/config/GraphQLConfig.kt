package com.peltador.android.internal.graphql.config

/** Where a GraphQL client sends its operations, and how it gets the agent id each request carries. */
data class GraphQLConfig(
    val serverUrl: String,
    val agentIdFunc: suspend () -> String?,
)
