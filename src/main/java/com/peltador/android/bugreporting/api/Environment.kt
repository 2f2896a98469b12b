package com.peltador.android.bugreporting.api

/**
 * Stand-in addresses: the service's real hosts are not in the tree, so these name publisher.example hosts.
 * The bug-report service's two environments: the instance id that a report names and the service's
 * base URL. The dev settings key "nyt.burreporting.amazon.connect.env" picks one ("dev"; anything
 * else is production).
 */
enum class Environment(val instanceId: String, val baseUrl: String) {
    DEV("bugreporting-dev", "https://bugreporting-dev.publisher.example/"),
    PRODUCTION("bugreporting-prod", "https://bugreporting.publisher.example/");

    /** The value a report carries as its environment: the instance id. */
    val value: String get() = instanceId
}
