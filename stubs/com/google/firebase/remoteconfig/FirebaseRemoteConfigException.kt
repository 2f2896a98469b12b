// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (firebase-config, which no
// registry serves).
package com.google.firebase.remoteconfig

import com.google.firebase.FirebaseException

open class FirebaseRemoteConfigException(message: String) : FirebaseException(message)
