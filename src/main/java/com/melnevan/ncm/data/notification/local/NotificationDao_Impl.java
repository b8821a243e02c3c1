/*
 * Stores and reads Notification rows in the tb_notifications table of a Room database, as the
 * implementation of NotificationDao. Writes go through an insertion adapter that flattens each
 * Notification into 24 positional columns. Its three list fields become strings through the cast
 * converters. deleteAll reuses one prepared DELETE statement, and each write runs inside its own
 * transaction. The three read methods run a SELECT, look up column indexes by name, and rebuild
 * Notification objects the other way round: list columns go back through the same converters into
 * the constructor, and every scalar column is copied through a setter, with SQL NULL kept as Java
 * null. All methods share the RoomDatabase given to the constructor and the converter instances
 * held in fields.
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

import com.melnevan.ncm.data.notification.dto_entity.fav_cities.AlertActions;
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.AlertActionsCastConverter;
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.AlertHazards;
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.AlertHazardsCastConverter;
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Governorates;
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.GovernoratesCastConverter;
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each public method does a full database round trip on the calling thread. It releases its
 * cursor, query object or statement before returning, so only the objects built in the constructor
 * survive between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // The one database every method uses for transactions and queries; the insertion adapter and the
  // delete statement are also bound to it.
  private final RoomDatabase __db;

  // Turns one Notification into one execution of the INSERT OR REPLACE statement; built once here
  // and reused by insertAll for every element of every batch.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // Converts the alertHazards list to the text stored in column 1, and back when rows are read.
  // One instance serves both directions, so writing and reading use the same format.
  private final AlertHazardsCastConverter __alertHazardsCastConverter = new AlertHazardsCastConverter();

  // Converts the governorates list to and from the text held in column 2; reads and writes share
  // this instance.
  private final GovernoratesCastConverter __governoratesCastConverter = new GovernoratesCastConverter();

  // Converts the alertActions list to and from the text held in column 3; reads and writes share
  // this instance.
  private final AlertActionsCastConverter __alertActionsCastConverter = new AlertActionsCastConverter();

  // Wraps the DELETE used by deleteAll. acquire hands out the compiled statement, and release must
  // follow so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the two write helpers against the given database. Each helper takes its SQL from its
  // createQuery method when a statement is acquired for use.
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing one on the primary key or a
        // unique constraint is removed, and the new row is written in its place, so re-inserting a
        // notification overwrites it instead of failing. The placeholders are positional: the Nth
        // column named here gets the value bound at index N in bind. For example, alertHazards is
        // 1, id is 4 and lastModified is 24.
        return "INSERT OR REPLACE INTO `tb_notifications` (`alertHazards`,`governorates`,`alertActions`,`id`,`title`,`alertTypeId`,`alertTypeAr`,`alertTypeEn`,`fromDate`,`toDate`,`alertStatusId`,`alertStatusAr`,`alertStatusEn`,`alertStatusCategory`,`alertStatusIconURL`,`alertStatusIconDrkURL`,`alertStatusIconLightNightURL`,`alertStatusIconDrkNightURL`,`regionId`,`regionAr`,`regionEn`,`otherLocationsAr`,`otherLocationsEn`,`lastModified`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 24 placeholders in the order of the column list above. Each nullable getter is
      // checked first because null must be written as SQL NULL; passing a null Integer or Long to
      // bindLong would unbox it and throw a NullPointerException.
      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // The list is handed to the converter as it is, even when null; the String or null it
        // returns decides what index 1 receives.
        final String _tmp = __alertHazardsCastConverter.listToJson(value.getAlertHazards());
        // A null result from the converter becomes SQL NULL; bindString is only reached with real
        // text.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Same pattern for governorates at index 2: converter first, then NULL or the text.
        final String _tmp_1 = __governoratesCastConverter.listToJson(value.getGovernorates());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // alertActions at index 3 is the last converter-backed column; indexes 4 to 24 take plain
        // fields directly.
        final String _tmp_2 = __alertActionsCastConverter.listToJson(value.getAlertActions());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        // id is an Integer widened to long by bindLong. A null id is written as NULL, and whether
        // the table accepts that is set by its column definition.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getAlertTypeId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAlertTypeId());
        }
        if (value.getAlertTypeAr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAlertTypeAr());
        }
        if (value.getAlertTypeEn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAlertTypeEn());
        }
        // fromDate and toDate are Long values bound as 64-bit integers at indexes 9 and 10. The
        // read methods fetch them with getLong, so the full value round-trips.
        if (value.getFromDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFromDate());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getToDate());
        }
        // alertStatusId is an Integer at index 11. Indexes 12 to 18 hold the status texts, the
        // category and the four icon strings, all bound as text or NULL.
        if (value.getAlertStatusId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getAlertStatusId());
        }
        if (value.getAlertStatusAr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAlertStatusAr());
        }
        if (value.getAlertStatusEn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAlertStatusEn());
        }
        if (value.getAlertStatusCategory() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAlertStatusCategory());
        }
        if (value.getAlertStatusIconURL() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAlertStatusIconURL());
        }
        if (value.getAlertStatusIconDrkURL() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAlertStatusIconDrkURL());
        }
        if (value.getAlertStatusIconLightNightURL() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAlertStatusIconLightNightURL());
        }
        if (value.getAlertStatusIconDrkNightURL() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAlertStatusIconDrkNightURL());
        }
        // regionId at index 19 is the last Integer. The region names and the other-locations texts
        // fill indexes 20 to 23.
        if (value.getRegionId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getRegionId());
        }
        if (value.getRegionAr() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRegionAr());
        }
        if (value.getRegionEn() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRegionEn());
        }
        if (value.getOtherLocationsAr() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOtherLocationsAr());
        }
        if (value.getOtherLocationsEn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getOtherLocationsEn());
        }
        // lastModified at index 24 closes the list. A new column must be named in createQuery,
        // bound at the next index here, and read in all three SELECT methods; otherwise the count
        // or positions no longer match and the values land in the wrong columns.
        if (value.getLastModified() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getLastModified());
        }
      }
    };
    // A DELETE with no WHERE clause empties tb_notifications completely. It takes no arguments, so
    // one compiled statement can serve every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_notifications";
        return _query;
      }
    };
  }

  // Stores the whole list in one transaction: either every notification is written, or, if any
  // insert throws, endTransaction rolls the whole batch back. Two elements with the same key
  // follow INSERT OR REPLACE, so the later one overwrites the earlier. An empty list commits a
  // transaction that changes nothing.
  @Override
  public void insertAll(final List<Notification> notifications) {
    // Refuses to run inside a suspending transaction on this database; every method in this class
    // makes this check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the adapter's statement once per element, in list order, all within the open
      // transaction.
      __insertionAdapterOfNotification.insert(notifications);
      // Marks the work for commit. Without this call, endTransaction would roll back even when
      // every insert succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so it runs whether or not an insert threw. It commits when marked successful
      // and rolls back otherwise, so no transaction is left open.
      __db.endTransaction();
    }
  }

  // Removes every notification in one transaction; on an empty table it succeeds and changes
  // nothing.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released only after
    // the transaction ends, inside finally, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but not used; the method returns
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row as a new list, in whatever order the database yields them, since the SELECT
  // has no ORDER BY. An empty table gives an empty list, never null. Unlike the writes, it opens
  // no transaction of its own.
  @Override
  public List<Notification> findAll() {
    final String _sql = "SELECT * FROM tb_notifications";
    // Takes a pooled query object with room for 0 arguments; release in the finally block returns
    // it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null argument means no cancellation signal is passed, so the query cannot be cancelled
    // from outside once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by name, before the loop, so the column order of SELECT * does
      // not matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfAlertHazards = CursorUtil.getColumnIndexOrThrow(_cursor, "alertHazards");
      final int _cursorIndexOfGovernorates = CursorUtil.getColumnIndexOrThrow(_cursor, "governorates");
      final int _cursorIndexOfAlertActions = CursorUtil.getColumnIndexOrThrow(_cursor, "alertActions");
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
      // Sized to the row count, so the list does not need to grow while rows are appended.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      // The cursor starts before the first row, so this loop runs once per row, and not at all for
      // an empty result.
      while(_cursor.moveToNext()) {
        final ArrayList<AlertHazards> _tmpAlertHazards;
        final String _tmp;
        // NULL in a list column reaches the converter as a null string; whether a list or null
        // comes back is up to fromString.
        if (_cursor.isNull(_cursorIndexOfAlertHazards)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAlertHazards);
        }
        _tmpAlertHazards = __alertHazardsCastConverter.fromString(_tmp);
        final ArrayList<Governorates> _tmpGovernorates;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGovernorates)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGovernorates);
        }
        _tmpGovernorates = __governoratesCastConverter.fromString(_tmp_1);
        final ArrayList<AlertActions> _tmpAlertActions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAlertActions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAlertActions);
        }
        _tmpAlertActions = __alertActionsCastConverter.fromString(_tmp_2);
        // The three lists must be ready first because they are the constructor's only arguments.
        // Every other column is applied afterwards through its setter.
        final Notification _item = new Notification(_tmpAlertHazards,_tmpGovernorates,_tmpAlertActions);
        final Integer _tmpId;
        // getInt cannot express NULL, so checking isNull first keeps a missing id as null instead
        // of turning it into a number.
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
        // fromDate is read with getLong to match bindLong on write. With toDate just below, it is
        // the only Long pair apart from lastModified.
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
        // regionId is read with getInt like the other Integer columns; a NULL stays null, not 0.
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
        // lastModified is the last column mapped. After it, the fully populated item is added to
        // the result.
        final Long _tmpLastModified;
        if (_cursor.isNull(_cursorIndexOfLastModified)) {
          _tmpLastModified = null;
        } else {
          _tmpLastModified = _cursor.getLong(_cursorIndexOfLastModified);
        }
        _item.setLastModified(_tmpLastModified);
        // Items are appended in cursor order, so the list order is the order the database
        // returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released. Both happen in finally, on
      // success or exception, so a failed mapping does not leave the cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the notification linked to a governorate. The inner SELECT reads notificationId from the
  // tb_governorates row whose gId equals cityId, and the outer SELECT fetches the notification
  // with that id. For example, if the row with gId 7 holds notificationId 42, calling with 7
  // returns the notification whose id is 42. Returns null when no governorate has that gId, since
  // the subquery then yields NULL and id = NULL matches nothing, or when no notification carries
  // the linked id.
  @Override
  public Notification getNotificationBasedOnFavCity(final int cityId) {
    // As a scalar subquery, the inner SELECT contributes one value only. If several
    // tb_governorates rows share the gId, SQLite uses the first row it finds, and without ORDER BY
    // which one that is is not fixed.
    final String _sql = "SELECT * from tb_notifications where id = (select notificationId from tb_governorates where gId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // cityId is a primitive int, so it is bound as a long and can never be NULL here.
    _statement.bindLong(_argIndex, cityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name, as in findAll. The SELECT * takes only
      // tb_notifications columns, so the governorate table adds none.
      final int _cursorIndexOfAlertHazards = CursorUtil.getColumnIndexOrThrow(_cursor, "alertHazards");
      final int _cursorIndexOfGovernorates = CursorUtil.getColumnIndexOrThrow(_cursor, "governorates");
      final int _cursorIndexOfAlertActions = CursorUtil.getColumnIndexOrThrow(_cursor, "alertActions");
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
      final Notification _result;
      // Only the first row is mapped; any further rows the query returns are ignored.
      if(_cursor.moveToFirst()) {
        final ArrayList<AlertHazards> _tmpAlertHazards;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAlertHazards)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAlertHazards);
        }
        // The converter rebuilds the hazards list from the stored text, or from null when the
        // column is NULL.
        _tmpAlertHazards = __alertHazardsCastConverter.fromString(_tmp);
        final ArrayList<Governorates> _tmpGovernorates;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGovernorates)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGovernorates);
        }
        _tmpGovernorates = __governoratesCastConverter.fromString(_tmp_1);
        final ArrayList<AlertActions> _tmpAlertActions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAlertActions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAlertActions);
        }
        _tmpAlertActions = __alertActionsCastConverter.fromString(_tmp_2);
        // Mapping from here on is the same as in findAll: lists go into the constructor, then
        // setters fill the 21 scalar columns.
        final Notification _item = new Notification(_tmpAlertHazards,_tmpGovernorates,_tmpAlertActions);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The id set here is the one the subquery matched, unless the stored id is NULL, which the
        // equality test could not have matched.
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
        final Long _tmpFromDate;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmpFromDate = null;
        } else {
          _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
        }
        // The two date columns come back as Long through getLong, keeping the 64-bit values
        // written by bindLong.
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
        // regionId is read as an Integer; a NULL stays null instead of becoming 0.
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
        // lastModified is the last field set before the item becomes the result.
        _item.setLastModified(_tmpLastModified);
        _result = _item;
      } else {
        // No matching row gives null instead of an exception, so callers must handle a null
        // return.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one notification by id. The id arrives as a String and is bound as text; how it
  // compares with the stored id follows SQLite's type affinity rules for that column.
  @Override
  public Notification getNotificationById(final String id) {
    final String _sql = "SELECT * from tb_notifications where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since id = NULL is never true in SQL, the query finds no row and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same column lookup as the other two reads; any column missing from the result throws
      // before mapping starts.
      final int _cursorIndexOfAlertHazards = CursorUtil.getColumnIndexOrThrow(_cursor, "alertHazards");
      final int _cursorIndexOfGovernorates = CursorUtil.getColumnIndexOrThrow(_cursor, "governorates");
      final int _cursorIndexOfAlertActions = CursorUtil.getColumnIndexOrThrow(_cursor, "alertActions");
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
      final Notification _result;
      // At most one row is mapped; if several rows shared the id, only the first one returned
      // would be used.
      if(_cursor.moveToFirst()) {
        final ArrayList<AlertHazards> _tmpAlertHazards;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAlertHazards)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAlertHazards);
        }
        // The hazards list is rebuilt by the same converter instance that wrote it in bind.
        _tmpAlertHazards = __alertHazardsCastConverter.fromString(_tmp);
        final ArrayList<Governorates> _tmpGovernorates;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGovernorates)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGovernorates);
        }
        _tmpGovernorates = __governoratesCastConverter.fromString(_tmp_1);
        final ArrayList<AlertActions> _tmpAlertActions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAlertActions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAlertActions);
        }
        _tmpAlertActions = __alertActionsCastConverter.fromString(_tmp_2);
        final Notification _item = new Notification(_tmpAlertHazards,_tmpGovernorates,_tmpAlertActions);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // The stored id is copied back as an Integer read with getInt, even though the lookup
        // argument was text.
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
        final Long _tmpFromDate;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmpFromDate = null;
        } else {
          _tmpFromDate = _cursor.getLong(_cursorIndexOfFromDate);
        }
        // fromDate and toDate are restored as Long values, with NULL kept as null.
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
        // regionId keeps NULL as null; otherwise its int value is boxed.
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
        // The last setter call; after it the item is complete and becomes the result.
        _item.setLastModified(_tmpLastModified);
        _result = _item;
      } else {
        // No row for the id gives null, never an empty Notification.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO asks for no converters from outside; its three converters
  // are created directly as fields instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
