/*
 * Returns the blocking cookies supplied by the manager's cookie provider.
 */
package com.peltador.android.subauth.core.auth

internal class BlockingCookiesAction(private val manager: SubauthUserManager) {
    internal suspend operator fun invoke(): Map<String, String> =
        manager.cookieProvider.getBlockingCookies()
}
