/*
 * Wraps a list of plaques as a MutableList and passes almost every call straight to that list.
 * Removing by element is the one exception: if the plaque is the last of its kind (blocked,
 * pending or friend), ConnectionsResponseFormatter rewrites it in place into a placeholder message
 * row and it stays in the list. Index-based and bulk removals skip that check.
 */
package com.peltador.games.features.leaderboard.models

/**
 * The given list is stored by reference and not copied, so changes made through this wrapper show
 * up for whoever holds data, and the other way round.
 */
class ConnectionPlaqueList(data: MutableList<ConnectionPlaque> = ArrayList()) : MutableList<ConnectionPlaque> {
    private val items = data

    override val size get() = count()

    override fun indexOf(element: ConnectionPlaque) = indexOfPlaque(element)
    fun indexOfPlaque(element: ConnectionPlaque) = items.indexOf(element)

    override fun lastIndexOf(element: ConnectionPlaque) = lastIndexOfPlaque(element)
    fun lastIndexOfPlaque(element: ConnectionPlaque) = items.lastIndexOf(element)

    override fun remove(element: ConnectionPlaque) = removePlaque(element)
    /**
     * Returns false when a plaque becomes a placeholder, the same result as for an element that is
     * not in the list. For example, with two pending plaques, removing one takes it out. Removing
     * the survivor then leaves the size at one, and that plaque's text becomes the pending
     * placeholder.
     */
    fun removePlaque(element: ConnectionPlaque ): Boolean {
        val responseFormatter = ConnectionsResponseFormatter()

        // The last plaque of a kind is turned into a placeholder message instead of being removed
        if (element.editableState == ConnectionPlaque.EditableState.UNBLOCKABLE && items.filter { it.editableState == ConnectionPlaque.EditableState.UNBLOCKABLE }.count() == 1) {
            responseFormatter.resetBlockedPlaque(element)
            return false
        }

        // The checks run in order (blocked, pending, friend) and the first match wins. After a
        // reset the plaque carries none of these markers, so removing it a second time takes it
        // out of the list.
        if (element.pending && items.filter { it.pending }.count() == 1) {
            responseFormatter.resetPendingPlaque(element)
            return false
        }

        if (element.friend && items.filter { it.friend }.count() == 1) {
            responseFormatter.resetFriendPlaque(element)
            return false
        }

        return items.remove(element)
    }

    /**
     * Removes by position without the last-of-its-kind check.
     */
    override fun removeAt(index: Int): ConnectionPlaque = removeItemAt(index)
    fun removeItemAt(index: Int) = items.removeAt(index)

    override fun set(index: Int, element: ConnectionPlaque): ConnectionPlaque = items.set(index, element)

    fun count() = items.size

    override fun clear() = items.clear()

    override fun contains(element: ConnectionPlaque) = containsPlaque(element)
    fun containsPlaque(element: ConnectionPlaque) = items.contains(element)

    override fun containsAll(elements: Collection<ConnectionPlaque>) = items.containsAll(elements)

    override fun addAll(index: Int, elements: Collection<ConnectionPlaque>) = items.addAll(index, elements)

    override fun add(element: ConnectionPlaque): Boolean {
        return items.add(element)
    }

    override fun add(index: Int, element: ConnectionPlaque) {
        items.add(index, element)
    }

    override operator fun get(index: Int) = items.get(index)

    override fun addAll(elements: Collection<ConnectionPlaque>) = items.addAll(elements)

    override fun isEmpty() = items.isEmpty()

    override fun iterator() = items.iterator()

    override fun listIterator(): MutableListIterator<ConnectionPlaque> = items.listIterator()
    override fun listIterator(index: Int): MutableListIterator<ConnectionPlaque> = items.listIterator(index)

    override fun removeAll(elements: Collection<ConnectionPlaque>) = items.removeAll(elements)

    override fun retainAll(elements: Collection<ConnectionPlaque>) = items.retainAll(elements)

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<ConnectionPlaque> = items.subList(fromIndex, toIndex)

}
