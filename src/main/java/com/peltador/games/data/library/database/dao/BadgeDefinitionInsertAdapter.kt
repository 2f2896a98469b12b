/*
 * Writes one badge_definition row per entity with a plain INSERT, binding fields by position in
 * the column list and the subscription flag as 1 or 0. Because there is no OR REPLACE, a row that
 * clashes on a unique key makes the insert fail. EntityUpsertAdapter answers that failure by
 * running the update adapter.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.peltador.games.data.library.repositories.badges.model.entity.BadgeDefinitionEntity

@Suppress("ktlint", "ktlint:standard:class-signature", "UNCHECKED_CAST")
class BadgeDefinitionInsertAdapter :
    EntityInsertAdapter<BadgeDefinitionEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `badge_definition` (`id`,`name`,`imageUrl`,`unearnedImageUrl`,`unearnedDarkModeImageUrl`,`requiresSubscription`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: BadgeDefinitionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.imageUrl)
        statement.bindText(4, entity.unearnedImageUrl)
        statement.bindText(5, entity.unearnedDarkModeImageUrl)
        statement.bindLong(6, if (entity.requiresSubscription) 1L else 0L)
    }
}
