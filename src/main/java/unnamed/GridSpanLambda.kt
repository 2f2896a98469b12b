/*
 * Dispatches on the caseId fixed at construction, so each instance performs exactly one of many
 * unrelated conversions. These include restoring saved text style values, converting between
 * Offset and AnimationVector2D, setting semantics, reading every skuPurchase row over a
 * SQLiteConnection, building a date format, dividing integers, computing a grid span, and shaping
 * a Modifier. Each case casts p1 to the type it expects, so an argument of the wrong type throws
 * ClassCastException. No state is kept between calls.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.Savers_androidKt
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection

import com.peltador.android.subauth.core.database.purchase.SkuPurchase
import com.peltador.games.common.PuzzleReference
import com.peltador.games.data.library.database.dao.SpellingbeeProgressDao_Impl
import com.peltador.games.data.library.database.dao.friends.SpellingBeeLeaderboardDao_Impl
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgress
import com.peltador.games.features.collection.DialogHeight
import com.peltador.games.integrations.et2.compose.SponsoredCollectionHubStat

import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.DateTimeFormatBuilderKt
import kotlinx.datetime.format.MonthNames

class GridSpanLambda(
    val caseId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            // Cases 0, 1, 3 and 8 each wrap a single saved Int or Long in its value type.
            0 -> EmojiSupportMatch(p1 as Int)
            1 -> LineBreak(p1 as Int)
            2 -> {
                val list = p1 as List<Any?>
                // Element 0 of the list goes through the saver Savers_androidKt.e, and the a of
                // the restored Linearity is read; element 1 is taken as the Boolean. A null
                // element 0 reaches the !! and throws NullPointerException.
                TextMotion(
                    ((if (list[0] == false && Savers_androidKt.e !is NonNullValueClassSaver || list[0] == null) null else Savers_androidKt.e.b.invoke(list[0]) as TextMotion.Linearity?)!!).a,
                    list[1] as Boolean,
                )
            }
            3 -> TextMotion.Linearity(p1 as Int)
            4 -> {
                // Cases 4, 15 and 25 only check that p1 is a SemanticsPropertyReceiver and set
                // nothing on it.
                p1 as SemanticsPropertyReceiver
                Unit
            }
            5 -> (p1 as SemanticsPropertyReceiver).d(SemanticsProperties.e, Unit)
            6 -> {
                val offset = p1 as Offset
                // The Offset holds x in the high 32 bits and y in the low 32 bits, each as raw
                // float bits; x = 1f and y = 2f pack to 0x3F80000040000000.
                val packed = offset.a
                // Unspecified offsets map to the unspecified vector
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    AnimationVector2D(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((offset.a and 0xffffffffL).toInt()),
                    )
                } else {
                    SelectionMagnifierKt.a
                }
            }
            7 -> {
                val vec = p1 as AnimationVector2D
                // This reverses case 6, putting a in the high half and b in the low half. The mask
                // on b matters because toLong sign-extends: b = -1f (bits 0xBF800000) would
                // otherwise fill the high half with ones and wipe out a.
                Offset((vec.b.toRawBits().toLong() and 0xffffffffL) or (vec.a.toRawBits().toLong() shl 32))
            }
            8 -> SelectionRegistrarImpl(p1 as Long)
            // Cases 9 and 10 return a fresh iterator, case 11 returns p1 unchanged, and case 12
            // reports whether p1 is null.
            9 -> (p1 as Sequence<Any>).iterator()
            10 -> (p1 as Iterable<Any>).iterator()
            11 -> p1
            12 -> p1 == null
            13 -> {
                val connection = p1 as SQLiteConnection
                // Maps every row of skuPurchase into a list in cursor order; an empty table gives
                // an empty list.
                val statement = connection.X0("SELECT * from skuPurchase")
                try {
                    // Column indices are looked up by name once, before stepping, so the loop
                    // reads by position whatever the table's column order is.
                    val skuIndex = SQLiteStatementUtil.a(statement, "sku")
                    val receiptIndex = SQLiteStatementUtil.a(statement, "receipt")
                    val packageNameIndex = SQLiteStatementUtil.a(statement, "packageName")
                    val campaignCodeIndex = SQLiteStatementUtil.a(statement, "campaignCode")
                    val orderIdIndex = SQLiteStatementUtil.a(statement, "orderId")
                    val purchaseTimeIndex = SQLiteStatementUtil.a(statement, "purchaseTime")
                    val isAutoRenewingIndex = SQLiteStatementUtil.a(statement, "isAutoRenewing")
                    val originalJsonIndex = SQLiteStatementUtil.a(statement, "originalJson")
                    val items = ArrayList<SkuPurchase>()
                    while (statement.T0()) {
                        // sku is read without a null check; every other column turns SQL NULL into
                        // a Kotlin null.
                        val sku = statement.D0(skuIndex)
                        val receipt = if (statement.isNull(receiptIndex)) null else statement.D0(receiptIndex)
                        val packageName = if (statement.isNull(packageNameIndex)) null else statement.D0(packageNameIndex)
                        val campaignCode = if (statement.isNull(campaignCodeIndex)) null else statement.D0(campaignCodeIndex)
                        val orderId = if (statement.isNull(orderIdIndex)) null else statement.D0(orderIdIndex)
                        val purchaseTime = if (statement.isNull(purchaseTimeIndex)) null else statement.getLong(purchaseTimeIndex)
                        // isAutoRenewing is stored as an integer: 0 becomes false, any other value
                        // such as 1 becomes true, and NULL stays null.
                        val autoRenewValue = if (statement.isNull(isAutoRenewingIndex)) null else statement.getLong(isAutoRenewingIndex).toInt()
                        val isAutoRenewing = autoRenewValue?.let { it != 0 }
                        val originalJson = if (statement.isNull(originalJsonIndex)) null else statement.D0(originalJsonIndex)
                        items.add(SkuPurchase(sku, receipt, packageName, campaignCode, orderId, purchaseTime, isAutoRenewing, originalJson))
                    }
                    items
                } finally {
                    // Closing in finally releases the statement whether the loop finishes or a
                    // read throws.
                    statement.close()
                }
            }
            14 -> {
                val connection = p1 as SQLiteConnection
                // This matches case 13 step for step: the same query, the same column mapping and
                // the same close in finally.
                val statement = connection.X0("SELECT * from skuPurchase")
                try {
                    val skuIndex = SQLiteStatementUtil.a(statement, "sku")
                    val receiptIndex = SQLiteStatementUtil.a(statement, "receipt")
                    val packageNameIndex = SQLiteStatementUtil.a(statement, "packageName")
                    val campaignCodeIndex = SQLiteStatementUtil.a(statement, "campaignCode")
                    val orderIdIndex = SQLiteStatementUtil.a(statement, "orderId")
                    val purchaseTimeIndex = SQLiteStatementUtil.a(statement, "purchaseTime")
                    val isAutoRenewingIndex = SQLiteStatementUtil.a(statement, "isAutoRenewing")
                    val originalJsonIndex = SQLiteStatementUtil.a(statement, "originalJson")
                    val items = ArrayList<SkuPurchase>()
                    while (statement.T0()) {
                        val sku = statement.D0(skuIndex)
                        val receipt = if (statement.isNull(receiptIndex)) null else statement.D0(receiptIndex)
                        val packageName = if (statement.isNull(packageNameIndex)) null else statement.D0(packageNameIndex)
                        val campaignCode = if (statement.isNull(campaignCodeIndex)) null else statement.D0(campaignCodeIndex)
                        val orderId = if (statement.isNull(orderIdIndex)) null else statement.D0(orderIdIndex)
                        val purchaseTime = if (statement.isNull(purchaseTimeIndex)) null else statement.getLong(purchaseTimeIndex)
                        val autoRenewValue = if (statement.isNull(isAutoRenewingIndex)) null else statement.getLong(isAutoRenewingIndex).toInt()
                        val isAutoRenewing = autoRenewValue?.let { it != 0 }
                        val originalJson = if (statement.isNull(originalJsonIndex)) null else statement.D0(originalJsonIndex)
                        items.add(SkuPurchase(sku, receipt, packageName, campaignCode, orderId, purchaseTime, isAutoRenewing, originalJson))
                    }
                    items
                } finally {
                    statement.close()
                }
            }
            15 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            16 -> {
                val builder = p1 as DateTimeFormatBuilder.WithDate
                // The pieces are appended in call order: a month name from MonthNames.b, the
                // character ' ', a further date field, the literal ", ", and a year-month field.
                builder.d(MonthNames.b)
                DateTimeFormatBuilderKt.b(builder, ' ')
                DateTimeFormatBuilder.WithDate.i(builder)
                builder.a(", ")
                DateTimeFormatBuilder.WithYearMonth.g(builder)
                Unit
            }
            17 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.c(receiver)
                Unit
            }
            18 -> {
                p1 as Int
                // Integer division truncates toward zero, so 10 gives 3 and -10 gives -3.
                p1 / 3
            }
            19 -> {
                val span = p1 as LazyGridItemSpanScope
                // The span is the scope's a() value passed through LazyGridSpanKt.a and wrapped in
                // a GridItemSpan.
                GridItemSpan(LazyGridSpanKt.a(span.a()))
            }
            20 -> {
                val progress = p1 as ActivePuzzleProgress
                // Only the active puzzle's id goes into the reference; the rest of the progress is
                // dropped.
                PuzzleReference.Id(progress.activePuzzle.id)
            }
            // Cases 21 to 24 pass the connection to generated DAO helpers and return whatever
            // those helpers return.
            21 -> SpellingBeeLeaderboardDao_Impl.runClearLeaderboardPlayers(p1 as SQLiteConnection)
            22 -> SpellingBeeLeaderboardDao_Impl.runGetLeaderboardPlayers(p1 as SQLiteConnection)
            23 -> SpellingBeeLeaderboardDao_Impl.runGetLeaderboardPlayersList(p1 as SQLiteConnection)
            24 -> SpellingbeeProgressDao_Impl.runClearSpellingBeeProgresses(p1 as SQLiteConnection)
            25 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            26 -> {
                val item = p1 as SponsoredCollectionHubStat
                // The text is built in two steps. The inner call joins "[", completed, the game
                // type identifier, ":" and ","; the outer call then adds available and "]".
                CLOCKS.appendIntAndString(item.available, "]", CLOCKS.buildMessageWithInt("[", item.completed, item.gameType.identifier(), ":", ","))
            }
            27 -> {
                p1 as Int
                // Integer division by 2, so 7 gives 3.
                p1 / 2
            }
            28 -> {
                val modifier = p1 as Modifier
                SizeKt.h(modifier, 0.0f, DialogHeight, 1)
            }
            else -> SizeKt.d(p1 as Modifier, 1.0f)
        }
    }
}
