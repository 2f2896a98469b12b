/*
 * Holds the string identifiers shared by the welcome-screen events; PAGE_INSTALL and the click
 * section both hold install-cta.
 */
package com.peltador.games.integrations.analytics.base.events.welcome

//root
const val PAGE_INSTALL = "install-cta"

//sections
const val EVENTS_CLIC_SECTION_LEVEL_1 = "install-cta"

//sl1
const val EVENTS_CLIC_SL1_LOG_IN = "log-in"
/**
 * Each sl1 label matches one welcome button's click event.
 */
const val EVENTS_CLIC_SL1_CREATE_ACCOUNT = "create-account"
const val EVENTS_CLIC_SL1_PLAY_NO_ACCOUNT = "play-no-account"

const val PAGE_REFERRER = "home"
