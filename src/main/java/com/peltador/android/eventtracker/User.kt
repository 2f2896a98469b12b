package com.peltador.android.eventtracker

import com.peltador.android.eventtracker.model.Mappable

/** The user an event tells of: named values (ids, type, entitlements, "others"). */
class User(vararg pairs: Pair<String, Any?>) : Mappable(*pairs)

/** Further ids of the user, sent under the user's "others". */
class UserOthers(vararg pairs: Pair<String, Any?>) : Mappable(*pairs)

/** The kind of user, under the name events carry. */
enum class UserType(val value: String) {
    SUBSCRIBER("subscriber"),
    ANONYMOUS_SUB("anonymous_sub"),
    REGISTERED("registered"),
    ANONYMOUS("anonymous"),
}
