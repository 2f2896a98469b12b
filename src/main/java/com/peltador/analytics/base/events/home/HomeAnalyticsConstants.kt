/*
 * Defines the page name that each home click event writes into its Et2 data.
 */
package com.peltador.analytics.base.events.home

const val HOME_PAGE_NAME = "home"
