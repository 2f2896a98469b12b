/*
 * Reads the timestamp data of ZIP extra fields. The reader is called once per field with its
 * header id (`Int`) and data size (`Long`), reads the payload from the shared source and stores
 * the times in three caller-owned refs. Type 0 handles header 21589, which the error text calls
 * the extended timestamp, as 32-bit values. Type 1 handles NTFS attribute tag 1 as three 64-bit
 * values. Any other header is left unread and `Unit` is returned.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.RealBufferedSource

class ZipExtraFieldReader : Function2<Any?, Any?, Any?> {
    @JvmField
    val type: Int

    @JvmField
    val importHeader: RealBufferedSource

    @JvmField
    val checkMethod: Ref.ObjectRef<Any?>

    @JvmField
    val decompressMethod: Ref.ObjectRef<Any?>

    @JvmField
    val createMethod: Ref.ObjectRef<Any?>

    /**
     * Writes the modified, access and create times into `checkMethod`, `decompressMethod` and
     * `createMethod` respectively.
     */
    constructor(
        source: RealBufferedSource,
        modifiedTime: Ref.ObjectRef<Any?>,
        accessTime: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>
    ) {
        type = 0
        importHeader = source
        checkMethod = modifiedTime
        decompressMethod = accessTime
        createMethod = createTime
    }

    /**
     * Note that the argument order differs from the other constructor: the first ref comes before
     * the source. That ref becomes `checkMethod`.
     */
    constructor(
        method: Ref.ObjectRef<Any?>,
        _headerId: RealBufferedSource,
        dataSize: Ref.ObjectRef<Any?>,
        createTime: Ref.ObjectRef<Any?>
    ) {
        type = 1
        importHeader = _headerId
        checkMethod = method
        decompressMethod = dataSize
        createMethod = createTime
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (type) {
            0 -> {
                val source = importHeader
                val headerId: Int = obj as Int
                val dataSize: Long = obj2 as Long
                if (headerId == 21589) {
                    // At least one byte is needed for the flags before anything is read.
                    if (dataSize < 1L) {
                        AndroidEnvironmentHelper.throwIoException("bad zip: extended timestamp extra too short")
                        return null
                    }
                    // Bits 1, 2 and 4 say which 4-byte times follow. For example, flags 5 sets
                    // bits 1 and 4, so the required length is 1+4+4 = 9. A size of 8 is rejected,
                    // while 9 is accepted.
                    val flags = source.readByte().toInt()
                    var z11 = (flags and 1) == 1
                    val z12 = (flags and 2) == 2
                    val z13 = (flags and 4) == 4
                    var requiredLength: Long = 1
                    if (z11) {
                        requiredLength += 4
                    }
                    if (z12) {
                        requiredLength += 4
                    }
                    if (z13) {
                        requiredLength += 4
                    }
                    if (dataSize < requiredLength) {
                        AndroidEnvironmentHelper.throwIoException("bad zip: extended timestamp extra too short")
                        return null
                    }
                    // Times are read in bit order. A ref whose flag is clear keeps its previous
                    // value.
                    if (z11) {
                        checkMethod.element = source.readIntLe()
                    }
                    if (z12) {
                        decompressMethod.element = source.readIntLe()
                    }
                    if (z13) {
                        createMethod.element = source.readIntLe()
                    }
                }
                return Unit
            }

            else -> {
                val source = importHeader
                val headerId: Int = obj as Int
                val dataSize: Long = obj2 as Long
                if (headerId == 1) {
                    val modifiedTime = checkMethod
                    // A ref that is already non-null means this tag has appeared before, so the
                    // caller must start with all three refs null.
                    if (modifiedTime.element != null) {
                        AndroidEnvironmentHelper.throwIoException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                        return null
                    }
                    // Exactly three 8-byte little-endian values are expected, read into the three
                    // refs in order.
                    if (dataSize != 24L) {
                        AndroidEnvironmentHelper.throwIoException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                        return null
                    }
                    modifiedTime.element = source.readLongLe()
                    decompressMethod.element = source.readLongLe()
                    createMethod.element = source.readLongLe()
                }
                return Unit
            }
        }
    }
}
