/*
 * Defines four Parcelable payloads in one sealed hierarchy, all sharing a URL, page name, game and
 * optional archive path, each adding its own extras and fixing the toolbar flag it hands to the
 * base constructor. Each subclass writes its fields to a Parcel in a fixed sequence, and its
 * nested Creator reads them back in that same sequence, so the two must always change together.
 * CREATOR is exposed as a static field through @JvmField for the platform's Parcelable lookup.
 */
package com.peltador.games.features.hybrid.components.base.model

import android.os.Parcel
import android.os.Parcelable
import com.peltador.games.common.GameTypes
import com.peltador.games.integrations.hybrid.utils.ArchivePath

/**
 * showToolbar is not open, so each subclass decides it in its super call: true for Hybrid, GameBot
 * and Forums, false for DynamicGame; backCopy defaults to null when a subclass omits it.
 */
sealed class HybridComponentData(
  open val hybridUrl: String,
  open val pageName: String,
  open val backCopy: String? = null,
  open val game: GameTypes,
  open val archivePath: ArchivePath?,
  val showToolbar: Boolean
) : Parcelable {
  data class Hybrid(
    override val game: GameTypes,
    override val archivePath: ArchivePath?,
    override val hybridUrl: String,
    override val pageName: String,
    override val backCopy: String?
  ) : HybridComponentData(hybridUrl, pageName, backCopy, game, archivePath, true) {
    // toString and hashCode follow the field order, not the constructor order
    override fun toString() =
      "Hybrid(hybridUrl=$hybridUrl, pageName=$pageName, backCopy=$backCopy, game=$game, archivePath=$archivePath)"

    /**
     * Folds each field into a running value multiplied by 31, with null fields adding 0; for
     * example, a null backCopy leaves the result as 31 times the previous value.
     */
    override fun hashCode(): Int {
      var result = hybridUrl.hashCode()
      result = 31 * result + pageName.hashCode()
      result = 31 * result + (backCopy?.hashCode() ?: 0)
      result = 31 * result + game.hashCode()
      result = 31 * result + (archivePath?.hashCode() ?: 0)
      return result
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) =
      parcel.run {
        writeString(hybridUrl)
        writeString(pageName)
        writeString(backCopy)
        // The game is sent by enum name and rebuilt with GameTypes.valueOf, which throws
        // IllegalArgumentException if the name is not a current constant.
        writeString(game.name)
        // Passing archivePath to writeSerializable means ArchivePath is Serializable; a null path
        // reads back as null, which the nullable cast accepts.
        writeSerializable(archivePath)
      }

    class Creator : Parcelable.Creator<Hybrid> {
      override fun createFromParcel(parcel: Parcel) =
        with(parcel) {
          // Kotlin evaluates named arguments in the order written here, so this order of reads,
          // not the constructor's parameter order, must match writeToParcel; readString()!! throws
          // if a required string comes back null.
          Hybrid(
            hybridUrl = readString()!!,
            pageName = readString()!!,
            backCopy = readString(),
            game = GameTypes.valueOf(readString()!!),
            archivePath = readSerializable() as ArchivePath?
          )
        }

      /**
       * Gives the platform an empty typed array of the requested size for bulk unparcelling.
       */
      override fun newArray(size: Int) = arrayOfNulls<Hybrid>(size)
    }

    companion object {
      @JvmField
      val CREATOR = Creator()
    }
  }

  data class GameBot(
    override val hybridUrl: String,
    override val pageName: String,
    override val backCopy: String?,
    override val game: GameTypes,
    override val archivePath: ArchivePath?,
    val isFromHomeScreen: Boolean
  ) : HybridComponentData(hybridUrl, pageName, backCopy, game, archivePath, true) {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) =
      parcel.run {
        writeString(hybridUrl)
        writeString(pageName)
        writeString(backCopy)
        writeString(game.name)
        writeSerializable(archivePath)
        // The Boolean travels as 1 or 0 and is read back as any nonzero value meaning true.
        writeInt(if (isFromHomeScreen) 1 else 0)
      }

    class Creator : Parcelable.Creator<GameBot> {
      override fun createFromParcel(parcel: Parcel) =
        with(parcel) {
          // Field order must match writeToParcel, with isFromHomeScreen read last.
          GameBot(
            hybridUrl = readString()!!,
            pageName = readString()!!,
            backCopy = readString(),
            game = GameTypes.valueOf(readString()!!),
            archivePath = readSerializable() as ArchivePath?,
            isFromHomeScreen = readInt() != 0
          )
        }

      override fun newArray(size: Int) = arrayOfNulls<GameBot>(size)
    }

    companion object {
      @JvmField
      val CREATOR = Creator()
    }
  }

  /**
   * Passes no backCopy, so the base value stays null, and it hides the toolbar.
   */
  data class DynamicGame(
    override val game: GameTypes,
    override val archivePath: ArchivePath?,
    override val hybridUrl: String,
    override val pageName: String,
    val colorHex: String
  ) : HybridComponentData(hybridUrl, pageName, game = game, archivePath = archivePath, showToolbar = false) {
    // toString and hashCode follow the field order, not the constructor order
    override fun toString() =
      "DynamicGame(hybridUrl=$hybridUrl, pageName=$pageName, game=$game, archivePath=$archivePath, colorHex=$colorHex)"

    override fun hashCode(): Int {
      var result = hybridUrl.hashCode()
      result = 31 * result + pageName.hashCode()
      result = 31 * result + game.hashCode()
      result = 31 * result + (archivePath?.hashCode() ?: 0)
      result = 31 * result + colorHex.hashCode()
      return result
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) =
      parcel.run {
        writeString(hybridUrl)
        writeString(pageName)
        writeString(game.name)
        writeSerializable(archivePath)
        // colorHex is written last and read with !!, so it must never be parcelled as null.
        writeString(colorHex)
      }

    class Creator : Parcelable.Creator<DynamicGame> {
      override fun createFromParcel(parcel: Parcel) =
        with(parcel) {
          DynamicGame(
            hybridUrl = readString()!!,
            pageName = readString()!!,
            game = GameTypes.valueOf(readString()!!),
            archivePath = readSerializable() as ArchivePath?,
            colorHex = readString()!!
          )
        }

      override fun newArray(size: Int) = arrayOfNulls<DynamicGame>(size)
    }

    companion object {
      @JvmField val CREATOR = Creator()
    }
  }

  /**
   * Like DynamicGame it carries no backCopy, but it keeps the toolbar shown.
   */
  data class Forums(
    override val hybridUrl: String,
    override val pageName: String,
    override val game: GameTypes,
    override val archivePath: ArchivePath?,
    val commentCount: Int,
    val showBadge: Boolean
  ) : HybridComponentData(hybridUrl, pageName, game = game, archivePath = archivePath, showToolbar = true) {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) =
      parcel.run {
        writeString(hybridUrl)
        writeString(pageName)
        writeString(game.name)
        writeSerializable(archivePath)
        // commentCount is written unchanged, so any Int, including zero or negative values,
        // round-trips as is.
        writeInt(commentCount)
        writeInt(if (showBadge) 1 else 0)
      }

    class Creator : Parcelable.Creator<Forums> {
      override fun createFromParcel(parcel: Parcel) =
        with(parcel) {
          // The two trailing readInt calls must stay in the order commentCount then showBadge,
          // matching the writes above.
          Forums(
            hybridUrl = readString()!!,
            pageName = readString()!!,
            game = GameTypes.valueOf(readString()!!),
            archivePath = readSerializable() as ArchivePath?,
            commentCount = readInt(),
            showBadge = readInt() != 0
          )
        }

      override fun newArray(size: Int) = arrayOfNulls<Forums>(size)
    }

    companion object {
      @JvmField val CREATOR = Creator()
    }
  }
}
