/*
 * Stores and reads alert records in the SQLite table tb_hajj_notifications through the Room
 * library, as the implementation of HajjNotificationDao. Writes go through one insertion adapter
 * that binds each entity's fields to 23 positional parameters. The alertHazards and governorates
 * lists are turned into text by two converter instances held as fields. Reads run SELECT
 * statements, look up column positions by name, and rebuild each entity by passing the stored text
 * back to the same converters and then setting the remaining fields one by one. Each write runs in
 * its own transaction, and each method first asserts it is not inside a suspending transaction.
 */
package com.melnevan.ncm.data.notification.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnevan.ncm.data.notification.dto_entity.hajj.AlertHazardsCastConverter;
import com.melnevan.ncm.data.notification.dto_entity.hajj.GovernoratesCastConverter;
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjAlertHazards;
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjGovernorates;
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked-cast and deprecation warnings for the whole class; it has no effect on
 * behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HajjNotificationDao_Impl implements HajjNotificationDao {
  // Database that all statements run against; it also provides the begin and end transaction calls
  // that the write methods wrap around their work.
  private final RoomDatabase __db;

  // Holds the INSERT statement and the per-entity binding logic; insertHajjCities is its only
  // caller here.
  private final EntityInsertionAdapter<HajjNotification> __insertionAdapterOfHajjNotification;

  // Converter for the alertHazards column: listToJson is used when writing and fromString when
  // reading, so whatever one produces the other must accept, or stored rows will not round-trip.
  private final AlertHazardsCastConverter __alertHazardsCastConverter = new AlertHazardsCastConverter();

  // Converter for the governorates column, paired the same way as the alert-hazards one:
  // listToJson on insert, fromString on every read.
  private final GovernoratesCastConverter __governoratesCastConverter = new GovernoratesCastConverter();

  // Reusable DELETE statement; callers must acquire it and hand it back with release, as
  // deleteHajjNotificationsTable does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHajjNotificationsTable;

  // Only builds the statement holders; no SQL runs and no table is touched until a DAO method is
  // called.
  public HajjNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is bound to this database and reused for every insert call rather than rebuilt
    // each time.
    this.__insertionAdapterOfHajjNotification = new EntityInsertionAdapter<HajjNotification>(__db) {
      // Supplies the SQL the adapter prepares; the adapter then calls bind with that statement for
      // each entity it inserts.
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a uniqueness constraint
        // replaces it instead of failing, so re-inserting an alert updates it rather than raising
        // an error. The column order here fixes the parameter positions 1 to 23 that bind uses, so
        // adding, removing or reordering a column means changing both this list and the indexes in
        // bind.
        return "INSERT OR REPLACE INTO `tb_hajj_notifications` (`alertHazards`,`governorates`,`id`,`title`,`alertTypeId`,`alertTypeAr`,`alertTypeEn`,`fromDate`,`toDate`,`alertStatusId`,`alertStatusAr`,`alertStatusEn`,`alertStatusCategory`,`alertStatusIconURL`,`alertStatusIconDrkURL`,`alertStatusIconLightNightURL`,`alertStatusIconDrkNightURL`,`regionId`,`regionAr`,`regionEn`,`otherLocationsAr`,`otherLocationsEn`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity to the 23 placeholders by position: 1 alertHazards, 2 governorates, 3 id,
      // 4 title, and so on up to 23 lastModified. Each field is checked for null first because a
      // null must go through bindNull; bindLong takes a primitive, so passing it a null Integer or
      // Long would throw while unboxing.
      @Override
      public void bind(SupportSQLiteStatement stmt, HajjNotification value) {
        // The whole list is stored as a single text value; if the converter returns null for it,
        // the column gets SQL NULL.
        final String _tmp = __alertHazardsCastConverter.listToJson(value.getAlertHazards());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Governorates go to position 2 the same way, through their own converter.
        final String _tmp_1 = __governoratesCastConverter.listToJson(value.getGovernorates());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // The Integer id is widened to long for bindLong; a null id is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getAlertTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAlertTypeId());
        }
        if (value.getAlertTypeAr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlertTypeAr());
        }
        if (value.getAlertTypeEn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlertTypeEn());
        }
        // Both date fields are Long values stored as integers at positions 8 and 9; what unit of
        // time they hold is up to the caller.
        if (value.getFromDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFromDate());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getToDate());
        }
        if (value.getAlertStatusId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getAlertStatusId());
        }
        if (value.getAlertStatusAr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAlertStatusAr());
        }
        if (value.getAlertStatusEn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlertStatusEn());
        }
        if (value.getAlertStatusCategory() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAlertStatusCategory());
        }
        // The four icon URL strings take positions 14 to 17, in the same order as in the column
        // list.
        if (value.getAlertStatusIconURL() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAlertStatusIconURL());
        }
        if (value.getAlertStatusIconDrkURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAlertStatusIconDrkURL());
        }
        if (value.getAlertStatusIconLightNightURL() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAlertStatusIconLightNightURL());
        }
        if (value.getAlertStatusIconDrkNightURL() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAlertStatusIconDrkNightURL());
        }
        // regionId is the last Integer field before the region names and goes to position 18.
        if (value.getRegionId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getRegionId());
        }
        if (value.getRegionAr() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRegionAr());
        }
        if (value.getRegionEn() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRegionEn());
        }
        if (value.getOtherLocationsAr() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOtherLocationsAr());
        }
        if (value.getOtherLocationsEn() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOtherLocationsEn());
        }
        // lastModified fills the final placeholder, position 23, matching the last column in the
        // INSERT list.
        if (value.getLastModified() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLastModified());
        }
      }
    };
    // Statement for clearing the table; it is shared between calls through acquire and release.
    this.__preparedStmtOfDeleteHajjNotificationsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of tb_hajj_notifications is removed; rows in
        // tb_hajj_governorates are not touched by this statement.
        final String _query = "DELETE FROM tb_hajj_notifications";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so either every row is written or, if any insert
  // throws, none are. The adapter binds and executes the statement once per element; an empty list
  // commits a transaction that writes nothing.
  @Override
  public void insertHajjCities(final List<HajjNotification> notifications) {
    // Throws if this blocking call is made while a suspending transaction is open on this
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHajjNotification.insert(notifications);
      // Marks the transaction for commit. It is reached only if every insert succeeded, so an
      // exception skips it and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always closes the transaction, committing or rolling back depending on whether it was
      // marked successful above.
      __db.endTransaction();
    }
  }

  // Empties tb_hajj_notifications inside a transaction and returns nothing; the count of deleted
  // rows is discarded.
  @Override
  public void deleteHajjNotificationsTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally block after it ends, so
    // the shared statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHajjNotificationsTable.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is ignored; deleting from an empty table
      // succeeds with a count of zero.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHajjNotificationsTable.release(_stmt);
    }
  }

  // Reads every row, with no ordering and no transaction. It returns an empty list, never null,
  // when the table is empty.
  @Override
  public List<HajjNotification> getHajjCitiesNotifications() {
    final String _sql = "SELECT * FROM tb_hajj_notifications";
    // Pooled query object with zero argument slots; it must be released, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; this method is
    // responsible for closing the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a schema without one of these columns fails here instead of
      // reading the wrong data.
      final int _cursorIndexOfAlertHazards = CursorUtil.getColumnIndexOrThrow(_cursor, "alertHazards");
      final int _cursorIndexOfGovernorates = CursorUtil.getColumnIndexOrThrow(_cursor, "governorates");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAlertTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTypeId");
      final int _cursorIndexOfAlertTypeAr = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTypeAr");
      final int _cursorIndexOfAlertTypeEn = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTypeEn");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      final int _cursorIndexOfAlertStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusId");
      final int _cursorIndexOfAlertStatusAr = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusAr");
      final int _cursorIndexOfAlertStatusEn = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusEn");
      final int _cursorIndexOfAlertStatusCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusCategory");
      final int _cursorIndexOfAlertStatusIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconURL");
      final int _cursorIndexOfAlertStatusIconDrkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconDrkURL");
      final int _cursorIndexOfAlertStatusIconLightNightURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconLightNightURL");
      final int _cursorIndexOfAlertStatusIconDrkNightURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconDrkNightURL");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfRegionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "regionAr");
      final int _cursorIndexOfRegionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionEn");
      final int _cursorIndexOfOtherLocationsAr = CursorUtil.getColumnIndexOrThrow(_cursor, "otherLocationsAr");
      final int _cursorIndexOfOtherLocationsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "otherLocationsEn");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      // Capacity is set from the row count, so the list does not need to grow while it fills.
      final List<HajjNotification> _result = new ArrayList<HajjNotification>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and does
      // nothing for an empty result.
      while(_cursor.moveToNext()) {
        final String _tmp;
        // A NULL column gives fromString a null argument; what comes back in that case is decided
        // by the converter.
        if (_cursor.isNull(_cursorIndexOfAlertHazards)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAlertHazards);
        }
        final ArrayList<HajjAlertHazards> _tmpAlertHazards;
        // Reading the text into a local first lets the NULL check happen before the converter is
        // called.
        _tmpAlertHazards = __alertHazardsCastConverter.fromString(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGovernorates)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGovernorates);
        }
        final ArrayList<HajjGovernorates> _tmpGovernorates;
        _tmpGovernorates = __governoratesCastConverter.fromString(_tmp_1);
        // The two list fields go through the constructor and every other field is filled with a
        // setter afterwards, so the entity needs both the two-argument constructor and these
        // setters.
        final HajjNotification _item = new HajjNotification(_tmpAlertHazards,_tmpGovernorates);
        final Integer _tmpId;
        // isNull is checked before getInt so that a SQL NULL comes back as a Java null rather than
        // as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final Integer _tmpAlertTypeId;
        if (_cursor.isNull(_cursorIndexOfAlertTypeId)) {
          _tmpAlertTypeId = null;
        } else {
          _tmpAlertTypeId = _cursor.getInt(_cursorIndexOfAlertTypeId);
        }
        _item.setAlertTypeId(_tmpAlertTypeId);
        final String _tmpAlertTypeAr;
        if (_cursor.isNull(_cursorIndexOfAlertTypeAr)) {
          _tmpAlertTypeAr = null;
        } else {
          _tmpAlertTypeAr = _cursor.getString(_cursorIndexOfAlertTypeAr);
        }
        _item.setAlertTypeAr(_tmpAlertTypeAr);
        final String _tmpAlertTypeEn;
        if (_cursor.isNull(_cursorIndexOfAlertTypeEn)) {
          _tmpAlertTypeEn = null;
        } else {
          _tmpAlertTypeEn = _cursor.getString(_cursorIndexOfAlertTypeEn);
        }
        _item.setAlertTypeEn(_tmpAlertTypeEn);
        // Dates are read with getLong into Long, matching the bindLong calls on insert.
        final Long _tmpFromDate;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmpFromDate = null;
        } else {
          _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
        }
        _item.setFromDate(_tmpFromDate);
        final Long _tmpToDate;
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _tmpToDate = null;
        } else {
          _tmpToDate = _cursor.getLong(_cursorIndexOfToDate);
        }
        _item.setToDate(_tmpToDate);
        final Integer _tmpAlertStatusId;
        if (_cursor.isNull(_cursorIndexOfAlertStatusId)) {
          _tmpAlertStatusId = null;
        } else {
          _tmpAlertStatusId = _cursor.getInt(_cursorIndexOfAlertStatusId);
        }
        _item.setAlertStatusId(_tmpAlertStatusId);
        final String _tmpAlertStatusAr;
        if (_cursor.isNull(_cursorIndexOfAlertStatusAr)) {
          _tmpAlertStatusAr = null;
        } else {
          _tmpAlertStatusAr = _cursor.getString(_cursorIndexOfAlertStatusAr);
        }
        _item.setAlertStatusAr(_tmpAlertStatusAr);
        final String _tmpAlertStatusEn;
        if (_cursor.isNull(_cursorIndexOfAlertStatusEn)) {
          _tmpAlertStatusEn = null;
        } else {
          _tmpAlertStatusEn = _cursor.getString(_cursorIndexOfAlertStatusEn);
        }
        _item.setAlertStatusEn(_tmpAlertStatusEn);
        final String _tmpAlertStatusCategory;
        if (_cursor.isNull(_cursorIndexOfAlertStatusCategory)) {
          _tmpAlertStatusCategory = null;
        } else {
          _tmpAlertStatusCategory = _cursor.getString(_cursorIndexOfAlertStatusCategory);
        }
        _item.setAlertStatusCategory(_tmpAlertStatusCategory);
        final String _tmpAlertStatusIconURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconURL)) {
          _tmpAlertStatusIconURL = null;
        } else {
          _tmpAlertStatusIconURL = _cursor.getString(_cursorIndexOfAlertStatusIconURL);
        }
        _item.setAlertStatusIconURL(_tmpAlertStatusIconURL);
        final String _tmpAlertStatusIconDrkURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconDrkURL)) {
          _tmpAlertStatusIconDrkURL = null;
        } else {
          _tmpAlertStatusIconDrkURL = _cursor.getString(_cursorIndexOfAlertStatusIconDrkURL);
        }
        _item.setAlertStatusIconDrkURL(_tmpAlertStatusIconDrkURL);
        final String _tmpAlertStatusIconLightNightURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconLightNightURL)) {
          _tmpAlertStatusIconLightNightURL = null;
        } else {
          _tmpAlertStatusIconLightNightURL = _cursor.getString(_cursorIndexOfAlertStatusIconLightNightURL);
        }
        _item.setAlertStatusIconLightNightURL(_tmpAlertStatusIconLightNightURL);
        final String _tmpAlertStatusIconDrkNightURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconDrkNightURL)) {
          _tmpAlertStatusIconDrkNightURL = null;
        } else {
          _tmpAlertStatusIconDrkNightURL = _cursor.getString(_cursorIndexOfAlertStatusIconDrkNightURL);
        }
        _item.setAlertStatusIconDrkNightURL(_tmpAlertStatusIconDrkNightURL);
        final Integer _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
        }
        _item.setRegionId(_tmpRegionId);
        final String _tmpRegionAr;
        if (_cursor.isNull(_cursorIndexOfRegionAr)) {
          _tmpRegionAr = null;
        } else {
          _tmpRegionAr = _cursor.getString(_cursorIndexOfRegionAr);
        }
        _item.setRegionAr(_tmpRegionAr);
        final String _tmpRegionEn;
        if (_cursor.isNull(_cursorIndexOfRegionEn)) {
          _tmpRegionEn = null;
        } else {
          _tmpRegionEn = _cursor.getString(_cursorIndexOfRegionEn);
        }
        _item.setRegionEn(_tmpRegionEn);
        final String _tmpOtherLocationsAr;
        if (_cursor.isNull(_cursorIndexOfOtherLocationsAr)) {
          _tmpOtherLocationsAr = null;
        } else {
          _tmpOtherLocationsAr = _cursor.getString(_cursorIndexOfOtherLocationsAr);
        }
        _item.setOtherLocationsAr(_tmpOtherLocationsAr);
        final String _tmpOtherLocationsEn;
        if (_cursor.isNull(_cursorIndexOfOtherLocationsEn)) {
          _tmpOtherLocationsEn = null;
        } else {
          _tmpOtherLocationsEn = _cursor.getString(_cursorIndexOfOtherLocationsEn);
        }
        _item.setOtherLocationsEn(_tmpOtherLocationsEn);
        final Long _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        }
        _item.setLastModified(_tmpLastModified);
        // Each row yields its own entity, so the list has one item per row, in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a read or a conversion
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the alert linked to a city through tb_hajj_governorates and returns null when nothing
  // matches. The subquery yields one notificationId: for cityId 7 and a governorates row with gId
  // 7 and notificationId 12, the outer query selects the alert with id 12. If no governorates row
  // has that gId, the subquery is NULL and id = NULL matches nothing. If several rows have it,
  // SQLite uses only the first row the subquery produces.
  @Override
  public HajjNotification getHajjNotificationBasedOnCity(final int cityId) {
    final String _sql = "SELECT * from tb_hajj_notifications where id = (select notificationId from tb_hajj_governorates where gId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int cityId is bound as a long at position 1, the single placeholder, which sits inside
    // the subquery.
    _statement.bindLong(_argIndex, cityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name column lookup as in the list query; it runs even when no row matches.
      final int _cursorIndexOfAlertHazards = CursorUtil.getColumnIndexOrThrow(_cursor, "alertHazards");
      final int _cursorIndexOfGovernorates = CursorUtil.getColumnIndexOrThrow(_cursor, "governorates");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAlertTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTypeId");
      final int _cursorIndexOfAlertTypeAr = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTypeAr");
      final int _cursorIndexOfAlertTypeEn = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTypeEn");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      final int _cursorIndexOfAlertStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusId");
      final int _cursorIndexOfAlertStatusAr = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusAr");
      final int _cursorIndexOfAlertStatusEn = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusEn");
      final int _cursorIndexOfAlertStatusCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusCategory");
      final int _cursorIndexOfAlertStatusIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconURL");
      final int _cursorIndexOfAlertStatusIconDrkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconDrkURL");
      final int _cursorIndexOfAlertStatusIconLightNightURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconLightNightURL");
      final int _cursorIndexOfAlertStatusIconDrkNightURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconDrkNightURL");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfRegionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "regionAr");
      final int _cursorIndexOfRegionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionEn");
      final int _cursorIndexOfOtherLocationsAr = CursorUtil.getColumnIndexOrThrow(_cursor, "otherLocationsAr");
      final int _cursorIndexOfOtherLocationsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "otherLocationsEn");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final HajjNotification _result;
      // Only the first row is read; moveToFirst returns false for an empty result, which leads to
      // the null branch below.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAlertHazards)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAlertHazards);
        }
        final ArrayList<HajjAlertHazards> _tmpAlertHazards;
        _tmpAlertHazards = __alertHazardsCastConverter.fromString(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGovernorates)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGovernorates);
        }
        final ArrayList<HajjGovernorates> _tmpGovernorates;
        _tmpGovernorates = __governoratesCastConverter.fromString(_tmp_1);
        // Built the same way as each list item: the converted lists first through the constructor,
        // then setters for the plain columns.
        _result = new HajjNotification(_tmpAlertHazards,_tmpGovernorates);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final Integer _tmpAlertTypeId;
        if (_cursor.isNull(_cursorIndexOfAlertTypeId)) {
          _tmpAlertTypeId = null;
        } else {
          _tmpAlertTypeId = _cursor.getInt(_cursorIndexOfAlertTypeId);
        }
        _result.setAlertTypeId(_tmpAlertTypeId);
        final String _tmpAlertTypeAr;
        if (_cursor.isNull(_cursorIndexOfAlertTypeAr)) {
          _tmpAlertTypeAr = null;
        } else {
          _tmpAlertTypeAr = _cursor.getString(_cursorIndexOfAlertTypeAr);
        }
        _result.setAlertTypeAr(_tmpAlertTypeAr);
        final String _tmpAlertTypeEn;
        if (_cursor.isNull(_cursorIndexOfAlertTypeEn)) {
          _tmpAlertTypeEn = null;
        } else {
          _tmpAlertTypeEn = _cursor.getString(_cursorIndexOfAlertTypeEn);
        }
        _result.setAlertTypeEn(_tmpAlertTypeEn);
        final Long _tmpFromDate;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmpFromDate = null;
        } else {
          _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
        }
        _result.setFromDate(_tmpFromDate);
        final Long _tmpToDate;
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _tmpToDate = null;
        } else {
          _tmpToDate = _cursor.getLong(_cursorIndexOfToDate);
        }
        _result.setToDate(_tmpToDate);
        final Integer _tmpAlertStatusId;
        if (_cursor.isNull(_cursorIndexOfAlertStatusId)) {
          _tmpAlertStatusId = null;
        } else {
          _tmpAlertStatusId = _cursor.getInt(_cursorIndexOfAlertStatusId);
        }
        _result.setAlertStatusId(_tmpAlertStatusId);
        final String _tmpAlertStatusAr;
        if (_cursor.isNull(_cursorIndexOfAlertStatusAr)) {
          _tmpAlertStatusAr = null;
        } else {
          _tmpAlertStatusAr = _cursor.getString(_cursorIndexOfAlertStatusAr);
        }
        _result.setAlertStatusAr(_tmpAlertStatusAr);
        final String _tmpAlertStatusEn;
        if (_cursor.isNull(_cursorIndexOfAlertStatusEn)) {
          _tmpAlertStatusEn = null;
        } else {
          _tmpAlertStatusEn = _cursor.getString(_cursorIndexOfAlertStatusEn);
        }
        _result.setAlertStatusEn(_tmpAlertStatusEn);
        final String _tmpAlertStatusCategory;
        if (_cursor.isNull(_cursorIndexOfAlertStatusCategory)) {
          _tmpAlertStatusCategory = null;
        } else {
          _tmpAlertStatusCategory = _cursor.getString(_cursorIndexOfAlertStatusCategory);
        }
        _result.setAlertStatusCategory(_tmpAlertStatusCategory);
        final String _tmpAlertStatusIconURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconURL)) {
          _tmpAlertStatusIconURL = null;
        } else {
          _tmpAlertStatusIconURL = _cursor.getString(_cursorIndexOfAlertStatusIconURL);
        }
        _result.setAlertStatusIconURL(_tmpAlertStatusIconURL);
        final String _tmpAlertStatusIconDrkURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconDrkURL)) {
          _tmpAlertStatusIconDrkURL = null;
        } else {
          _tmpAlertStatusIconDrkURL = _cursor.getString(_cursorIndexOfAlertStatusIconDrkURL);
        }
        _result.setAlertStatusIconDrkURL(_tmpAlertStatusIconDrkURL);
        final String _tmpAlertStatusIconLightNightURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconLightNightURL)) {
          _tmpAlertStatusIconLightNightURL = null;
        } else {
          _tmpAlertStatusIconLightNightURL = _cursor.getString(_cursorIndexOfAlertStatusIconLightNightURL);
        }
        _result.setAlertStatusIconLightNightURL(_tmpAlertStatusIconLightNightURL);
        final String _tmpAlertStatusIconDrkNightURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconDrkNightURL)) {
          _tmpAlertStatusIconDrkNightURL = null;
        } else {
          _tmpAlertStatusIconDrkNightURL = _cursor.getString(_cursorIndexOfAlertStatusIconDrkNightURL);
        }
        _result.setAlertStatusIconDrkNightURL(_tmpAlertStatusIconDrkNightURL);
        final Integer _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
        }
        _result.setRegionId(_tmpRegionId);
        final String _tmpRegionAr;
        if (_cursor.isNull(_cursorIndexOfRegionAr)) {
          _tmpRegionAr = null;
        } else {
          _tmpRegionAr = _cursor.getString(_cursorIndexOfRegionAr);
        }
        _result.setRegionAr(_tmpRegionAr);
        final String _tmpRegionEn;
        if (_cursor.isNull(_cursorIndexOfRegionEn)) {
          _tmpRegionEn = null;
        } else {
          _tmpRegionEn = _cursor.getString(_cursorIndexOfRegionEn);
        }
        _result.setRegionEn(_tmpRegionEn);
        final String _tmpOtherLocationsAr;
        if (_cursor.isNull(_cursorIndexOfOtherLocationsAr)) {
          _tmpOtherLocationsAr = null;
        } else {
          _tmpOtherLocationsAr = _cursor.getString(_cursorIndexOfOtherLocationsAr);
        }
        _result.setOtherLocationsAr(_tmpOtherLocationsAr);
        final String _tmpOtherLocationsEn;
        if (_cursor.isNull(_cursorIndexOfOtherLocationsEn)) {
          _tmpOtherLocationsEn = null;
        } else {
          _tmpOtherLocationsEn = _cursor.getString(_cursorIndexOfOtherLocationsEn);
        }
        _result.setOtherLocationsEn(_tmpOtherLocationsEn);
        final Long _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        }
        _result.setLastModified(_tmpLastModified);
      } else {
        // A missing match gives null instead of throwing, so callers must handle it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one alert by id and returns null when no row matches. The id is bound as text. A null
  // id is bound as SQL NULL, and because id = NULL is never true in SQL, that call always returns
  // null.
  @Override
  public HajjNotification getHajjNotificationById(final String id) {
    final String _sql = "SELECT * from tb_hajj_notifications where id = ?";
    // One placeholder, so the pooled query is acquired with a single argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString cannot take null, so a null argument goes through bindNull instead.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction, like the other reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlertHazards = CursorUtil.getColumnIndexOrThrow(_cursor, "alertHazards");
      final int _cursorIndexOfGovernorates = CursorUtil.getColumnIndexOrThrow(_cursor, "governorates");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAlertTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTypeId");
      final int _cursorIndexOfAlertTypeAr = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTypeAr");
      final int _cursorIndexOfAlertTypeEn = CursorUtil.getColumnIndexOrThrow(_cursor, "alertTypeEn");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
      final int _cursorIndexOfAlertStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusId");
      final int _cursorIndexOfAlertStatusAr = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusAr");
      final int _cursorIndexOfAlertStatusEn = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusEn");
      final int _cursorIndexOfAlertStatusCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusCategory");
      final int _cursorIndexOfAlertStatusIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconURL");
      final int _cursorIndexOfAlertStatusIconDrkURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconDrkURL");
      final int _cursorIndexOfAlertStatusIconLightNightURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconLightNightURL");
      final int _cursorIndexOfAlertStatusIconDrkNightURL = CursorUtil.getColumnIndexOrThrow(_cursor, "alertStatusIconDrkNightURL");
      final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
      final int _cursorIndexOfRegionAr = CursorUtil.getColumnIndexOrThrow(_cursor, "regionAr");
      final int _cursorIndexOfRegionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "regionEn");
      final int _cursorIndexOfOtherLocationsAr = CursorUtil.getColumnIndexOrThrow(_cursor, "otherLocationsAr");
      final int _cursorIndexOfOtherLocationsEn = CursorUtil.getColumnIndexOrThrow(_cursor, "otherLocationsEn");
      final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModified");
      final HajjNotification _result;
      // If several rows share this id, only the first one the cursor returns is used.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAlertHazards)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAlertHazards);
        }
        final ArrayList<HajjAlertHazards> _tmpAlertHazards;
        _tmpAlertHazards = __alertHazardsCastConverter.fromString(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGovernorates)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGovernorates);
        }
        final ArrayList<HajjGovernorates> _tmpGovernorates;
        _tmpGovernorates = __governoratesCastConverter.fromString(_tmp_1);
        // The lists come back rebuilt by fromString from the text that listToJson stored, not as
        // the objects that were originally inserted.
        _result = new HajjNotification(_tmpAlertHazards,_tmpGovernorates);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final Integer _tmpAlertTypeId;
        if (_cursor.isNull(_cursorIndexOfAlertTypeId)) {
          _tmpAlertTypeId = null;
        } else {
          _tmpAlertTypeId = _cursor.getInt(_cursorIndexOfAlertTypeId);
        }
        _result.setAlertTypeId(_tmpAlertTypeId);
        final String _tmpAlertTypeAr;
        if (_cursor.isNull(_cursorIndexOfAlertTypeAr)) {
          _tmpAlertTypeAr = null;
        } else {
          _tmpAlertTypeAr = _cursor.getString(_cursorIndexOfAlertTypeAr);
        }
        _result.setAlertTypeAr(_tmpAlertTypeAr);
        final String _tmpAlertTypeEn;
        if (_cursor.isNull(_cursorIndexOfAlertTypeEn)) {
          _tmpAlertTypeEn = null;
        } else {
          _tmpAlertTypeEn = _cursor.getString(_cursorIndexOfAlertTypeEn);
        }
        _result.setAlertTypeEn(_tmpAlertTypeEn);
        final Long _tmpFromDate;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmpFromDate = null;
        } else {
          _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
        }
        _result.setFromDate(_tmpFromDate);
        final Long _tmpToDate;
        if (_cursor.isNull(_cursorIndexOfToDate)) {
          _tmpToDate = null;
        } else {
          _tmpToDate = _cursor.getLong(_cursorIndexOfToDate);
        }
        _result.setToDate(_tmpToDate);
        final Integer _tmpAlertStatusId;
        if (_cursor.isNull(_cursorIndexOfAlertStatusId)) {
          _tmpAlertStatusId = null;
        } else {
          _tmpAlertStatusId = _cursor.getInt(_cursorIndexOfAlertStatusId);
        }
        _result.setAlertStatusId(_tmpAlertStatusId);
        final String _tmpAlertStatusAr;
        if (_cursor.isNull(_cursorIndexOfAlertStatusAr)) {
          _tmpAlertStatusAr = null;
        } else {
          _tmpAlertStatusAr = _cursor.getString(_cursorIndexOfAlertStatusAr);
        }
        _result.setAlertStatusAr(_tmpAlertStatusAr);
        final String _tmpAlertStatusEn;
        if (_cursor.isNull(_cursorIndexOfAlertStatusEn)) {
          _tmpAlertStatusEn = null;
        } else {
          _tmpAlertStatusEn = _cursor.getString(_cursorIndexOfAlertStatusEn);
        }
        _result.setAlertStatusEn(_tmpAlertStatusEn);
        final String _tmpAlertStatusCategory;
        if (_cursor.isNull(_cursorIndexOfAlertStatusCategory)) {
          _tmpAlertStatusCategory = null;
        } else {
          _tmpAlertStatusCategory = _cursor.getString(_cursorIndexOfAlertStatusCategory);
        }
        _result.setAlertStatusCategory(_tmpAlertStatusCategory);
        final String _tmpAlertStatusIconURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconURL)) {
          _tmpAlertStatusIconURL = null;
        } else {
          _tmpAlertStatusIconURL = _cursor.getString(_cursorIndexOfAlertStatusIconURL);
        }
        _result.setAlertStatusIconURL(_tmpAlertStatusIconURL);
        final String _tmpAlertStatusIconDrkURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconDrkURL)) {
          _tmpAlertStatusIconDrkURL = null;
        } else {
          _tmpAlertStatusIconDrkURL = _cursor.getString(_cursorIndexOfAlertStatusIconDrkURL);
        }
        _result.setAlertStatusIconDrkURL(_tmpAlertStatusIconDrkURL);
        final String _tmpAlertStatusIconLightNightURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconLightNightURL)) {
          _tmpAlertStatusIconLightNightURL = null;
        } else {
          _tmpAlertStatusIconLightNightURL = _cursor.getString(_cursorIndexOfAlertStatusIconLightNightURL);
        }
        _result.setAlertStatusIconLightNightURL(_tmpAlertStatusIconLightNightURL);
        final String _tmpAlertStatusIconDrkNightURL;
        if (_cursor.isNull(_cursorIndexOfAlertStatusIconDrkNightURL)) {
          _tmpAlertStatusIconDrkNightURL = null;
        } else {
          _tmpAlertStatusIconDrkNightURL = _cursor.getString(_cursorIndexOfAlertStatusIconDrkNightURL);
        }
        _result.setAlertStatusIconDrkNightURL(_tmpAlertStatusIconDrkNightURL);
        final Integer _tmpRegionId;
        if (_cursor.isNull(_cursorIndexOfRegionId)) {
          _tmpRegionId = null;
        } else {
          _tmpRegionId = _cursor.getInt(_cursorIndexOfRegionId);
        }
        _result.setRegionId(_tmpRegionId);
        final String _tmpRegionAr;
        if (_cursor.isNull(_cursorIndexOfRegionAr)) {
          _tmpRegionAr = null;
        } else {
          _tmpRegionAr = _cursor.getString(_cursorIndexOfRegionAr);
        }
        _result.setRegionAr(_tmpRegionAr);
        final String _tmpRegionEn;
        if (_cursor.isNull(_cursorIndexOfRegionEn)) {
          _tmpRegionEn = null;
        } else {
          _tmpRegionEn = _cursor.getString(_cursorIndexOfRegionEn);
        }
        _result.setRegionEn(_tmpRegionEn);
        final String _tmpOtherLocationsAr;
        if (_cursor.isNull(_cursorIndexOfOtherLocationsAr)) {
          _tmpOtherLocationsAr = null;
        } else {
          _tmpOtherLocationsAr = _cursor.getString(_cursorIndexOfOtherLocationsAr);
        }
        _result.setOtherLocationsAr(_tmpOtherLocationsAr);
        final String _tmpOtherLocationsEn;
        if (_cursor.isNull(_cursorIndexOfOtherLocationsEn)) {
          _tmpOtherLocationsEn = null;
        } else {
          _tmpOtherLocationsEn = _cursor.getString(_cursorIndexOfOtherLocationsEn);
        }
        _result.setOtherLocationsEn(_tmpOtherLocationsEn);
        final Long _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          // lastModified is the last field set before the entity is returned.
          _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        }
        _result.setLastModified(_tmpLastModified);
      } else {
        // An empty result, including the null-id case, ends here.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that must be supplied from outside; the two that this class uses are
  // created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
