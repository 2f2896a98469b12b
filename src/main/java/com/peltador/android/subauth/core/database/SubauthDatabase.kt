/*
 * Declares the Room database of two tables, the session's cookies and the Google Play entitlement
 * details, and hands out one DAO for each; SubauthDatabase_Impl gives the schema and the DAOs
 * their bodies.
 */
package com.peltador.android.subauth.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.peltador.android.subauth.core.database.cookies.Cookie
import com.peltador.android.subauth.core.database.cookies.CookieDao
import com.peltador.android.subauth.core.database.typeconverters.DateConverter
import com.peltador.android.subauth.core.database.typeconverters.Iso8601DateConverter
import com.peltador.android.subauth.core.database.userdata.googleplay.EntitlementDetails
import com.peltador.android.subauth.core.database.userdata.googleplay.EntitlementDetailsDao

/**
 * The sign-in library's database ("subauth-database"): the session's cookies and the Google Play
 * entitlements' dates.
 */
@Database(
    version = 1,
    entities = [Cookie::class, EntitlementDetails::class],
    exportSchema = false
)
/**
 * Both converters apply to every entity and DAO of this database, so date fields can be kept in
 * column types SQLite stores.
 */
@TypeConverters(DateConverter::class, Iso8601DateConverter::class)
abstract class SubauthDatabase : RoomDatabase() {
    abstract fun cookieDao(): CookieDao

    abstract fun entitlementDetailsDao(): EntitlementDetailsDao
}
