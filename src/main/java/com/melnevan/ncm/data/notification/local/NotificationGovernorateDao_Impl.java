/*
 * Keeps governorate rows in tb_governorates through Room. Each row holds two names, a notification
 * id, two numeric governorate ids and a longitude and latitude. Writes go through an
 * insert-or-replace adapter and a shared delete-all statement, both built once in the constructor,
 * and insertAll, insert and deleteAll each wrap their statement in a single transaction. findAll
 * reads the whole table back into Governorates objects in whatever order SQLite returns them.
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

import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Governorates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NotificationGovernorateDao_Impl implements NotificationGovernorateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Governorates> __insertionAdapterOfGovernorates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationGovernorateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGovernorates = new EntityInsertionAdapter<Governorates>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders follow the column order. A row that conflicts with an existing one
        // replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `tb_governorates` (`gId`,`notificationId`,`nameAr`,`nameEn`,`ncmGovID`,`mainGovId`,`longitude`,`latitude`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Governorates value) {
        // Integer fields are widened to long and Double fields are bound as double. A null getter
        // binds SQL NULL instead, so a governorate with no coordinates is stored with NULL
        // longitude and latitude.
        if (value.getGId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getGId());
        }
        if (value.getNotificationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getNotificationId());
        }
        if (value.getNameAr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameAr());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameEn());
        }
        if (value.getNcmGovID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNcmGovID());
        }
        if (value.getMainGovId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getMainGovId());
        }
        // Longitude is bound at position 7 and latitude at position 8, matching the column list.
        // Swapping the two binds would store each coordinate in the other's column without any
        // error.
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLatitude());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_governorates";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Governorates> governorates) {
    // Room's check against calling this blocking method from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements share one transaction, so a failure part-way leaves none of this call's rows
      // written.
      __insertionAdapterOfGovernorates.insert(governorates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Governorates governorates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single row still gets its own transaction, committed only when the insert returns
      // normally.
      __insertionAdapterOfGovernorates.insert(governorates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction and released in finally, so the same
    // delete statement can be reused on the next call whatever the outcome.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. On an already empty table it affects zero rows and does not fail.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Governorates> findAll() {
    // There is no ORDER BY, so callers cannot rely on the order of the returned list. An empty
    // table yields an empty list.
    final String _sql = "SELECT * FROM tb_governorates";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfNcmGovID = CursorUtil.getColumnIndexOrThrow(_cursor, "ncmGovID");
      final int _cursorIndexOfMainGovId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainGovId");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      // The capacity is set to the row count so the list does not have to grow while it fills.
      final List<Governorates> _result = new ArrayList<Governorates>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Governorates _item;
        final Integer _tmpGId;
        if (_cursor.isNull(_cursorIndexOfGId)) {
          _tmpGId = null;
        } else {
          _tmpGId = _cursor.getInt(_cursorIndexOfGId);
        }
        final Integer _tmpNotificationId;
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        }
        final String _tmpNameAr;
        if (_cursor.isNull(_cursorIndexOfNameAr)) {
          _tmpNameAr = null;
        } else {
          _tmpNameAr = _cursor.getString(_cursorIndexOfNameAr);
        }
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        final Integer _tmpNcmGovID;
        // Each nullable column is tested with isNull first, since getInt and getDouble can return
        // 0 for NULL. Without this test a missing coordinate would read as 0.
        if (_cursor.isNull(_cursorIndexOfNcmGovID)) {
          _tmpNcmGovID = null;
        } else {
          _tmpNcmGovID = _cursor.getInt(_cursorIndexOfNcmGovID);
        }
        final Integer _tmpMainGovId;
        if (_cursor.isNull(_cursorIndexOfMainGovId)) {
          _tmpMainGovId = null;
        } else {
          _tmpMainGovId = _cursor.getInt(_cursorIndexOfMainGovId);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        // The arguments follow the same eight-column order as the insert, so a row written by
        // insert is rebuilt with the same field values.
        _item = new Governorates(_tmpGId,_tmpNotificationId,_tmpNameAr,_tmpNameEn,_tmpNcmGovID,_tmpMainGovId,_tmpLongitude,_tmpLatitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed in finally, even if a column lookup or row
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because each field is a plain Integer, Double or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
