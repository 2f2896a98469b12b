/*
 * Declares an empty interface that lets callers depend on notification access.
 */
package com.peltador.games.integrations.push.client

interface NotificationManagerWrapper {
}
