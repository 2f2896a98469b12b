/*
 * Declares the Room database that holds the cookie, entitlement, user and SKU purchase tables.
 * Room generates the DAO accessors that DatabaseManager calls.
 */
package com.peltador.android.subauth.common.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.peltador.android.subauth.common.database.cookies.Cookie
import com.peltador.android.subauth.common.database.cookies.CookieDao
import com.peltador.android.subauth.common.database.entitlements.Entitlement
import com.peltador.android.subauth.common.database.entitlements.EntitlementDao
import com.peltador.android.subauth.common.database.purchase.SkuPurchase
import com.peltador.android.subauth.common.database.purchase.SkuPurchaseDao
import com.peltador.android.subauth.common.database.user.User
import com.peltador.android.subauth.common.database.user.UserDao

/**
 * Any change to these entities needs a version bump and migration handling. exportSchema = false
 * stops Room from writing a schema file.
 */
@Database(
    version = 2,
    entities = [Cookie::class, Entitlement::class, User::class, SkuPurchase::class],
    exportSchema = false
)
abstract class SubauthDatabase : RoomDatabase() {
    abstract fun cookieDao(): CookieDao
    abstract fun entitlementDao(): EntitlementDao
    abstract fun userDao(): UserDao
    abstract fun skuPurchaseDao(): SkuPurchaseDao
}
