/*
 * Gathers pack details from either a network FeaturedPack or a PuzzlePack, through two
 * constructors that copy the same fields. Most properties are public to read but set only inside
 * the class, and several are private.
 */
package com.peltador.crossword.data.library.repositories.models

import com.peltador.crossword.data.library.networking.models.featured.FeaturedPack
import com.peltador.crossword.data.library.xwdgame.PuzzlePack

class PuzzlePackModel {

    var iconUrl: String? = null
        private set
    private var createdDate: String? = null
    var iapProductId: String? = null
        private set
    private var lastModifiedTimestamp: String? = null
    private var liveStartDateTimestamp: String? = null
    var numberOfPuzzlesInPack: Int? = null
        private set
    var packName: String? = null
        private set
    var platform: String? = null
        private set
    /**
     * Defaults to 0, but both constructors overwrite it.
     */
    var productId: Int = 0
        private set
    private var productType: String? = null
    var status: String? = null
        private set
    /**
     * Set only by the FeaturedPack constructor; the PuzzlePack constructor leaves it null.
     */
    private var freePackIds: List<Int>? = null

    /**
     * Counts freePackIds through a non-null assertion, so it may be read only when that list was
     * set, as by the FeaturedPack constructor with a non-null freePuzzleIds; otherwise it throws.
     */
    val numberOfFreePuzzlesInPack: Int
        get() = freePackIds!!.size

    constructor(pack: FeaturedPack) {
        this.iconUrl = pack.iconUrl
        this.createdDate = pack.created
        this.iapProductId = pack.iapProductId
        this.lastModifiedTimestamp = pack.lastModified
        this.liveStartDateTimestamp = pack.liveStartDate
        this.numberOfPuzzlesInPack = pack.numberOfPuzzles
        this.packName = pack.name
        this.platform = pack.platform
        this.productId = pack.productId
        this.productType = pack.productType
        this.status = pack.status
        this.freePackIds = pack.freePuzzleIds
    }

    /**
     * Copies the same fields as the other constructor except the free puzzle ids.
     */
    constructor(pack: PuzzlePack) {
        this.iconUrl = pack.iconUrl
        this.createdDate = pack.createdDate
        this.iapProductId = pack.iapProductId
        this.lastModifiedTimestamp = pack.lastModifiedTimestamp
        this.liveStartDateTimestamp = pack.liveStartDateTimestamp
        this.numberOfPuzzlesInPack = pack.numberOfPuzzlesInPack
        this.packName = pack.packName
        this.platform = pack.platform
        this.productId = pack.productId
        this.productType = pack.productType
        this.status = pack.status
    }
}
