/*
 * Stores and reads Hajj governorate rows in table tb_hajj_governorates through Room, using the
 * RoomDatabase passed to the constructor. The constructor prepares an insert-or-replace adapter
 * and a reusable delete-all statement. The two insert methods and deleteHajjGovernoratesTable each
 * run their statement inside one database transaction, while findHajjGovernorates maps every row
 * back to a HajjGovernorates, ordered by gId.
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

import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjGovernorates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HajjNotificationGovernorateDao_Impl implements HajjNotificationGovernorateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HajjGovernorates> __insertionAdapterOfHajjGovernorates;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHajjGovernoratesTable;

  public HajjNotificationGovernorateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHajjGovernorates = new EntityInsertionAdapter<HajjGovernorates>(__db) {
      @Override
      public String createQuery() {
        // When a row breaks a constraint, such as a repeated key, SQLite removes the old row and
        // inserts this one, so re-inserting a governorate updates it instead of failing.
        return "INSERT OR REPLACE INTO `tb_hajj_governorates` (`gId`,`notificationId`,`nameAr`,`nameEn`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HajjGovernorates value) {
        // A null field is bound as SQL NULL. Positions 1 to 4 must follow the column order in the
        // insert text, or values would land in the wrong columns.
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
      }
    };
    this.__preparedStmtOfDeleteHajjGovernoratesTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_hajj_governorates";
        return _query;
      }
    };
  }

  @Override
  public void insertHajjGovernorates(final List<HajjGovernorates> governorates) {
    // Room's check against calling this blocking method from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of this call. An empty list writes
      // nothing.
      __insertionAdapterOfHajjGovernorates.insert(governorates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertHajjGovernorate(final HajjGovernorates governorates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHajjGovernorates.insert(governorates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHajjGovernoratesTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it is
    // returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHajjGovernoratesTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHajjGovernoratesTable.release(_stmt);
    }
  }

  @Override
  public List<HajjGovernorates> findHajjGovernorates() {
    // The query has no bind arguments, hence size 0. Rows come back ascending by gId, and an empty
    // table gives an empty list, not null.
    final String _sql = "SELECT * FROM tb_hajj_governorates ORDER BY gId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGId = CursorUtil.getColumnIndexOrThrow(_cursor, "gId");
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final List<HajjGovernorates> _result = new ArrayList<HajjGovernorates>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HajjGovernorates _item;
        final Integer _tmpGId;
        // isNull is tested first because getInt can return 0 for a NULL cell, which would turn a
        // missing id into 0.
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
        _item = new HajjGovernorates(_tmpGId,_tmpNotificationId,_tmpNameAr,_tmpNameEn);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even when a
      // column lookup or row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to an Integer or String without any type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
