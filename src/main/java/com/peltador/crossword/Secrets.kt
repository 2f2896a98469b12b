package com.peltador.crossword

/**
 * The app's build secrets (service keys and the parts of the signing keystore's passphrase). The
 * real build fills them in from its secret store, which the tree does not hold, so each value is
 * empty here: the services that need a key run without one. The Statsig client key is a
 * placeholder in the form the Statsig SDK accepts (it rejects keys not starting with "client-"),
 * so the SDK starts; its hosts are publisher.example placeholders, so it calls no real service.
 */
enum class Secrets(private val secret: String) {
    ALPHA_PART(""),
    APPSFLYER_DEV_ID(""),
    BETA_PART(""),
    GAMMA_PART(""),
    DATA_DOME_KEY(""),
    DATADOG_PROD(""),
    DATADOG_PROD_APPLICATION_ID(""),
    DATADOG_STG(""),
    DATADOG_STG_APPLICATION_ID(""),
    ITERATE_API_KEY(""),
    STATSIG_CLIENT_KEY("client-placeholder"),
    ;

    fun value(): String = secret
}
