// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (firebase-config, which no
// registry serves).
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException : FirebaseException {
    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
