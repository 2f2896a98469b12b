/*
 * ConnectionPlaqueList wraps a MutableList of plaques and forwards the MutableList members to it
 * unchanged, except remove(element). remove looks at the element's section flags. When the element
 * is the only plaque of that section, it asks a ConnectionsResponseFormatter to rewrite the row in
 * place as that section's empty message, and the row stays in the list. removeAt, removeAll,
 * retainAll and iterator removal go straight to the backing list without this check.
 */
package com.peltador.crossword.features.leaderboard.models

class ConnectionPlaqueList(private val plaques: MutableList<ConnectionPlaque> = mutableListOf<ConnectionPlaque>()) : MutableList<ConnectionPlaque> {

    override fun add(element: ConnectionPlaque): Boolean = plaques.add(element)

    override fun add(index: Int, element: ConnectionPlaque) = plaques.add(index, element)

    override fun addAll(elements: Collection<ConnectionPlaque>): Boolean = plaques.addAll(elements)

    override fun addAll(index: Int, elements: Collection<ConnectionPlaque>): Boolean = plaques.addAll(index, elements)

    override fun clear() = plaques.clear()

    override fun contains(element: ConnectionPlaque): Boolean = plaques.contains(element)

    override fun containsAll(elements: Collection<ConnectionPlaque>): Boolean = plaques.containsAll(elements)

    override fun get(index: Int): ConnectionPlaque = plaques[index]

    override fun indexOf(element: ConnectionPlaque): Int = plaques.indexOf(element)

    override fun isEmpty(): Boolean = plaques.isEmpty()

    override fun iterator(): MutableIterator<ConnectionPlaque> = plaques.iterator()

    override fun lastIndexOf(element: ConnectionPlaque): Int = plaques.lastIndexOf(element)

    override fun listIterator(): MutableListIterator<ConnectionPlaque> = plaques.listIterator()

    override fun listIterator(index: Int): MutableListIterator<ConnectionPlaque> = plaques.listIterator(index)

    override fun removeAll(elements: Collection<ConnectionPlaque>): Boolean = plaques.removeAll(elements)

    override fun retainAll(elements: Collection<ConnectionPlaque>): Boolean = plaques.retainAll(elements)

    override fun set(index: Int, element: ConnectionPlaque): ConnectionPlaque = plaques.set(index, element)

    override val size: Int
        get() = plaques.size

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<ConnectionPlaque> = plaques.subList(fromIndex, toIndex)

    override fun removeAt(index: Int): ConnectionPlaque = plaques.removeAt(index)

    // The last plaque of a section is turned into a placeholder instead of being removed.
    override fun remove(element: ConnectionPlaque): Boolean {

        // A new formatter is made on each call; only its stateless mark methods are used here.
        val f = ConnectionsResponseFormatter()

        // Sections are checked in this order: blocked, then requested, then friend. The first one
        // where the element is the sole member decides the outcome. Example: one UNBLOCKABLE
        // plaque and two friends; removing the blocked one relabels it "No blocked friends." and
        // returns false.
        if (element.editableState == ConnectionPlaque.EditableState.UNBLOCKABLE) {
            val blocked = plaques.filter { plaque -> plaque.editableState == ConnectionPlaque.EditableState.UNBLOCKABLE }
            // The count covers the whole list, so when the element is in the list a size of 1
            // means it is the only blocked row.
            if (blocked.size == 1) {
                f.markNoBlocked(element)
                return false
            }
        }

        // Pending rows are counted by requested rather than pending; rows built by the formatter
        // set both.
        if (element.requested) {
            val pending = plaques.filter { plaque -> plaque.requested }
            if (pending.size == 1) {
                f.markNoPending(element)
                return false
            }
        }

        if (element.friend) {
            val friends = plaques.filter { plaque -> plaque.friend }
            if (friends.size == 1) {
                f.markNoFriends(element)
                return false
            }
        }

        // Reached when each section the element belongs to has more than one member, or when the
        // element has none of these flags. Returns false if the element is absent.
        return plaques.remove(element)
    }
}
