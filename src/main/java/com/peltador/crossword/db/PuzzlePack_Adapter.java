package com.peltador.crossword.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

/**
 * Table adapter for the {@link PuzzlePack}.
 */
public final class PuzzlePack_Adapter extends ModelAdapter<PuzzlePack> {

    /**
     * The holder argument is not used; this adapter keeps no per-database state.
     */
    public PuzzlePack_Adapter(DatabaseHolder databaseHolder) {
    }

    /**
     * @return The name of the table in the DB that this table adapter corresponds to.
     */
    @Override
    public final String getTableName() {
        // Backticks quote the name for SQLite, matching the quoted column names used in every
        // query here.
        return "`PuzzlePack`";
    }

    /**
     * @return The type of the Model class that this table adapts.
     */
    @Override
    public final Class<PuzzlePack> getModelClass() {
        return PuzzlePack.class;
    }

    /**
     * Binds the insert values of the model into the contentValues. This is for insertion into a {@link ContentValues}
     * object. Not sqlite bind statement.
     *
     * @param contentValues The ContentValues object to bind the values into.
     * @param model         The model to extract the data from.
     */
    public final void bindToInsertValues(ContentValues contentValues, PuzzlePack model) {
        // productId is a primitive int, so it is always written; a model never set keeps 0 and
        // saves under key 0.
        contentValues.put("`productId`", Integer.valueOf(model
                .productId));
        // Each nullable field is written as an explicit NULL rather than left out, so an update
        // through these values clears the column instead of keeping the old value.
        if (model.platform != null) {
            contentValues.put("`platform`", model.platform);
        } else {
            contentValues.putNull("`platform`");
        }
        if (model.iapProductId != null) {
            contentValues.put("`iapProductId`", model.iapProductId);
        } else {
            contentValues.putNull("`iapProductId`");
        }
        if (model.productType != null) {
            contentValues.put("`productType`", model.productType);
        } else {
            contentValues.putNull("`productType`");
        }
        if (model.createdDate != null) {
            contentValues.put("`createdDate`", model.createdDate);
        } else {
            contentValues.putNull("`createdDate`");
        }
        if (model.lastModifiedTimestamp != null) {
            contentValues.put("`lastModifiedTimestamp`", model
                    .lastModifiedTimestamp);
        } else {
            contentValues.putNull("`lastModifiedTimestamp`");
        }
        if (model.liveStartDateTimestamp != null) {
            contentValues.put("`liveStartDateTimestamp`", model
                    .liveStartDateTimestamp);
        } else {
            contentValues.putNull("`liveStartDateTimestamp`");
        }
        if (model.liveEndDateTimestamp != null) {
            contentValues.put("`liveEndDateTimestamp`", model
                    .liveEndDateTimestamp);
        } else {
            contentValues.putNull("`liveEndDateTimestamp`");
        }
        if (model.packName != null) {
            contentValues.put("`packName`", model.packName);
        } else {
            contentValues.putNull("`packName`");
        }
        if (model.status != null) {
            contentValues.put("`status`", model.status);
        } else {
            contentValues.putNull("`status`");
        }
        if (model.iconUrl != null) {
            contentValues.put("`iconUrl`", model.iconUrl);
        } else {
            contentValues.putNull("`iconUrl`");
        }
        // The count is a boxed Integer, so a missing count stays NULL in the row instead of
        // becoming 0.
        if (model.numberOfPuzzlesInPack != null) {
            contentValues.put("`numberOfPuzzlesInPack`", model
                    .numberOfPuzzlesInPack);
        } else {
            contentValues
                    .putNull("`numberOfPuzzlesInPack`");
        }
    }

    /**
     * Binds the values of the model into the contentValues.
     * This is for saving into a {@link ContentValues} object.
     *
     * @param contentValues The ContentValues object to bind the values into.
     * @param model         The model to extract the data from.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, PuzzlePack model) {
        // Insert and update write the same columns because there is no auto-increment key to leave
        // out.
        bindToInsertValues(contentValues, model);
    }

    /**
     * Binds the values of a model into the sqlite statement.
     *
     * @param statement     The sqlite statement to bind the data.
     * @param model         The model to extract the data from.
     * @param start         The starting position of the binding.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, PuzzlePack model, int start) {
        // Placeholders are 1-based and offset by start, so position 1 + start must match the first
        // column named in getInsertStatementQuery; reordering either one shifts every value into
        // the wrong column.
        statement.bindLong(1 + start, model.productId);
        if (model.platform != null) {
            statement.bindString(2 + start, model.platform);
        } else {
            statement.bindNull(2 + start);
        }
        if (model.iapProductId != null) {
            statement.bindString(3 + start, model.iapProductId);
        } else {
            statement.bindNull(3 + start);
        }
        if (model.productType != null) {
            statement.bindString(4 + start, model.productType);
        } else {
            statement.bindNull(4 + start);
        }
        // The date and timestamp fields are bound as text, as the TEXT columns in getCreationQuery
        // expect, so no date parsing happens on save.
        if (model.createdDate != null) {
            statement.bindString(5 + start, model.createdDate);
        } else {
            statement.bindNull(5 + start);
        }
        if (model.lastModifiedTimestamp != null) {
            statement.bindString(6 + start, model.lastModifiedTimestamp);
        } else {
            statement.bindNull(6 + start);
        }
        if (model.liveStartDateTimestamp != null) {
            statement.bindString(7 + start, model.liveStartDateTimestamp);
        } else {
            statement.bindNull(7 + start);
        }
        if (model.liveEndDateTimestamp != null) {
            statement.bindString(8 + start, model.liveEndDateTimestamp);
        } else {
            statement.bindNull(8 + start);
        }
        if (model.packName != null) {
            statement.bindString(9 + start, model.packName);
        } else {
            statement.bindNull(9 + start);
        }
        if (model.status != null) {
            statement.bindString(10 + start, model.status);
        } else {
            statement.bindNull(10 + start);
        }
        if (model.iconUrl != null) {
            statement.bindString(11 + start, model.iconUrl);
        } else {
            statement.bindNull(11 + start);
        }
        // bindLong widens the Integer; values outside the int range cannot reach this column from
        // the model.
        if (model.numberOfPuzzlesInPack != null) {
            statement.bindLong(12 + start, model
                    .numberOfPuzzlesInPack);
        } else {
            statement.bindNull(12 + start);
        }
    }

    /**
     * @return The query that is used to insert data into the table.
     */
    @Override
    public final String getInsertStatementQuery() {
        // Twelve placeholders, in the same order as the bind indexes 1 to 12 in
        // bindToInsertStatement.
        return "INSERT INTO `PuzzlePack`(`productId`,`platform`,`iapProductId`,`productType`,`createdDate`,`lastModifiedTimestamp`,`liveStartDateTimestamp`,`liveEndDateTimestamp`,`packName`,`status`,`iconUrl`,`numberOfPuzzlesInPack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * @return A string statement of table creation.
     */
    @Override
    public final String getCreationQuery() {
        // productId is the sole primary key; IF NOT EXISTS makes repeated creation on an existing
        // database a no-op.
        return "CREATE TABLE IF NOT EXISTS `PuzzlePack`(`productId` INTEGER,`platform` TEXT,`iapProductId` TEXT,`productType` TEXT,`createdDate` TEXT,`lastModifiedTimestamp` TEXT,`liveStartDateTimestamp` TEXT,`liveEndDateTimestamp` TEXT,`packName` TEXT,`status` TEXT,`iconUrl` TEXT,`numberOfPuzzlesInPack` INTEGER, PRIMARY KEY(`productId`));";
    }

    /**
     * Loads the data of the cursor into the model.
     *
     * @param cursor The cursor with the data inside.
     * @param model  The model to load data into
     */
    @Override
    public final void loadFromCursor(final Cursor cursor, PuzzlePack model) {
        // Lookups use unquoted names; a column absent from the cursor gives -1 and the field falls
        // back to its default instead of throwing.
        int index_productId = cursor
                .getColumnIndex("productId");
        if (index_productId != -1 && !cursor.isNull(index_productId)) {
            model.productId = cursor.getInt(index_productId);
        } else {
            // A missing or NULL key reads as 0, the same as an unset primitive, so it cannot be
            // told apart from a real key of 0.
            model.productId = 0;
        }
        int index_platform = cursor.getColumnIndex("platform");
        if (index_platform != -1 && !cursor.isNull(index_platform)) {
            model.platform = cursor.getString(index_platform);
        } else {
            model.platform = null;
        }
        int index_iapProductId = cursor
                .getColumnIndex("iapProductId");
        if (index_iapProductId != -1 && !cursor.isNull(index_iapProductId)) {
            model.iapProductId = cursor.getString(index_iapProductId);
        } else {
            model.iapProductId = null;
        }
        int index_productType = cursor
                .getColumnIndex("productType");
        if (index_productType != -1 && !cursor.isNull(index_productType)) {
            model.productType = cursor.getString(index_productType);
        } else {
            model.productType = null;
        }
        int index_createdDate = cursor
                .getColumnIndex("createdDate");
        if (index_createdDate != -1 && !cursor.isNull(index_createdDate)) {
            model.createdDate = cursor.getString(index_createdDate);
        } else {
            model.createdDate = null;
        }
        int index_lastModifiedTimestamp = cursor
                .getColumnIndex("lastModifiedTimestamp");
        if (index_lastModifiedTimestamp != -1 && !cursor.isNull(index_lastModifiedTimestamp)) {
            model.lastModifiedTimestamp = cursor.getString(index_lastModifiedTimestamp);
        } else {
            model.lastModifiedTimestamp = null;
        }
        int index_liveStartDateTimestamp = cursor
                .getColumnIndex("liveStartDateTimestamp");
        if (index_liveStartDateTimestamp != -1 && !cursor.isNull(index_liveStartDateTimestamp)) {
            model.liveStartDateTimestamp = cursor.getString(index_liveStartDateTimestamp);
        } else {
            model.liveStartDateTimestamp = null;
        }
        int index_liveEndDateTimestamp = cursor
                .getColumnIndex("liveEndDateTimestamp");
        if (index_liveEndDateTimestamp != -1 && !cursor.isNull(index_liveEndDateTimestamp)) {
            model.liveEndDateTimestamp = cursor.getString(index_liveEndDateTimestamp);
        } else {
            model.liveEndDateTimestamp = null;
        }
        int index_packName = cursor
                .getColumnIndex("packName");
        if (index_packName != -1 && !cursor.isNull(index_packName)) {
            model.packName = cursor.getString(index_packName);
        } else {
            model.packName = null;
        }
        int index_status = cursor
                .getColumnIndex("status");
        if (index_status != -1 && !cursor.isNull(index_status)) {
            model.status = cursor.getString(index_status);
        } else {
            model.status = null;
        }
        int index_iconUrl = cursor
                .getColumnIndex("iconUrl");
        if (index_iconUrl != -1 && !cursor.isNull(index_iconUrl)) {
            model.iconUrl = cursor.getString(index_iconUrl);
        } else {
            model.iconUrl = null;
        }
        int index_numberOfPuzzlesInPack = cursor
                .getColumnIndex("numberOfPuzzlesInPack");
        if (index_numberOfPuzzlesInPack != -1 && !cursor.isNull(index_numberOfPuzzlesInPack)) {
            // NULL is kept as null rather than 0, so "count unknown" stays separate from "empty
            // pack".
            model.numberOfPuzzlesInPack = cursor.getInt(index_numberOfPuzzlesInPack);
        } else {
            model.numberOfPuzzlesInPack = null;
        }
    }

    /**
     * @return new instance of the model associated with this adapter.
     */
    @Override
    public final PuzzlePack newInstance() {
        return new PuzzlePack();
    }

    /**
     * @param model   the model to check if it exists in the associated DB
     * @return True if it exists, false otherwise
     */
    @Override
    public final boolean exists(PuzzlePack model) {
        // Runs a COUNT query filtered on the primary key; more than zero rows means the pack is
        // already stored.
        return new Select(Method.count()).from(PuzzlePack.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    /**
     * Returns the where condition clause that identifies the specified model. This is the primary key.
     *
     * @param model The model to get the where condition clause from.
     * @return The clause that identifies the model uniquely.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(PuzzlePack model) {
        ConditionGroup clause = ConditionGroup.clause();
        // Only productId identifies a row, so two packs with equal productId count as the same
        // record.
        clause.and(PuzzlePack_Table.productId.eq(model.productId));
        return clause;
    }
}
