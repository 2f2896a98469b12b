/*
 * Updates the badge_definition row whose id equals the entity's id, rewriting all six columns from
 * the entity. The id is bound twice, at position 1 for the SET and at position 7 for the WHERE, so
 * the row keeps its id. If no row has that id, the statement changes nothing. The boolean is
 * stored as 1 or 0, matching the insert adapter.
 */
package com.peltador.games.data.library.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.peltador.games.data.library.repositories.badges.model.entity.BadgeDefinitionEntity

@Suppress(
    "ktlint",
    "ktlint:standard:class-signature",
    "ktlint:standard:class-name",
    "ktlint:standard:property-naming",
    "UNCHECKED_CAST",
)
class BadgeDefinitionUpdateAdapter :
    EntityDeleteOrUpdateAdapter<BadgeDefinitionEntity>() {
    override fun createQuery(): String =
        "UPDATE `badge_definition` SET `id` = ?,`name` = ?,`imageUrl` = ?,`unearnedImageUrl` = ?,`unearnedDarkModeImageUrl` = ?,`requiresSubscription` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: BadgeDefinitionEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.imageUrl)
        statement.bindText(4, entity.unearnedImageUrl)
        statement.bindText(5, entity.unearnedDarkModeImageUrl)
        statement.bindLong(6, if (entity.requiresSubscription) 1L else 0L)
        statement.bindText(7, entity.id)
    }
}
