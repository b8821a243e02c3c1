/*
 * Implements FavoriteCitiesDao over a RoomDatabase, storing each FavoriteCitiesEntity as one row
 * of tb_favorite_cities, with its forecast list turned into a string by DailyForeCastConverter for
 * the data column. The constructor prepares three reusable write helpers: an insert-or-replace
 * adapter, a delete-by-id adapter and a shared delete-all statement. The write methods run these
 * inside transactions. The blocking list query and the LiveData list query repeat the same
 * row-to-entity mapping, and both parse data back through the same converter instance. The
 * LiveData queries run again whenever Room's invalidation tracker sees tb_favorite_cities change
 * while they are observed.
 */
package com.melnevan.ncm.data.favorite_city.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast;
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastConverter;
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteCitiesDao_Impl implements FavoriteCitiesDao {
  // Every statement and query runs against this database, which also supplies the transaction
  // calls and the invalidation tracker used by the LiveData methods.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteCitiesEntity> __insertionAdapterOfFavoriteCitiesEntity;

  // One converter instance serves both the insert binding and the two list reads, so the string
  // written to data and the one parsed back go through the same object.
  private final DailyForeCastConverter __dailyForeCastConverter = new DailyForeCastConverter();

  private final EntityDeletionOrUpdateAdapter<FavoriteCitiesEntity> __deletionAdapterOfFavoriteCitiesEntity;

  // A compiled statement is taken with acquire and handed back with release;
  // deleteAllFavoriteCities must release it after every use so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteCities;

  public FavoriteCitiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteCitiesEntity = new EntityInsertionAdapter<FavoriteCitiesEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing one on a uniqueness
        // constraint overwrite it instead of failing, so one call covers both add and update. The
        // six placeholders are filled by position in bind, in this column order.
        return "INSERT OR REPLACE INTO `tb_favorite_cities` (`id`,`regionID`,`nameAr`,`nameEn`,`lastWeatherUpdate`,`data`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteCitiesEntity value) {
        // Each nullable field is checked first because unboxing a null Integer or Long into
        // bindLong would throw; a null is written as SQL NULL instead. Indices 1 to 6 must stay in
        // step with the column list in createQuery.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getRegionID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getRegionID());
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
        if (value.getLastWeatherUpdate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLastWeatherUpdate());
        }
        // If the converter yields null, the column gets NULL, and the read methods later pass that
        // null back to fromString.
        final String _tmp = __dailyForeCastConverter.listToJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfFavoriteCitiesEntity = new EntityDeletionOrUpdateAdapter<FavoriteCitiesEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the other fields of the passed entity play no part.
        return "DELETE FROM `tb_favorite_cities` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteCitiesEntity value) {
        // A null id binds NULL, and since `id` = NULL is never true in SQL, such a delete removes
        // no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllFavoriteCities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every favourite city row is removed.
        final String _query = "DELETE FROM tb_favorite_cities";
        return _query;
      }
    };
  }

  @Override
  public void insertCityWithDailyForeCast(final FavoriteCitiesEntity cityForeCast) {
    // Fails fast if the caller is inside a suspending Room transaction, which this blocking path
    // would not join.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteCitiesEntity.insert(cityForeCast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCity(final FavoriteCitiesEntity cityForeCast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE; the count of removed rows it returns is
      // discarded.
      __deletionAdapterOfFavoriteCitiesEntity.handle(cityForeCast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFavoriteCities() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released only after endTransaction, so it
    // stays held for the whole write, and it is still returned when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteCities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFavoriteCities.release(_stmt);
    }
  }

  @Override
  public List<FavoriteCitiesEntity> getAllFavoriteCities() {
    final String _sql = "SELECT * FROM tb_favorite_cities";
    // The query takes zero bind arguments; the pooled query object goes back in finally, after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query blocks the calling thread. false requests the cursor as-is rather than a copied
    // one, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionID = CursorUtil.getColumnIndexOrThrow(_cursor, "regionID");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfLastWeatherUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWeatherUpdate");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<FavoriteCitiesEntity> _result = new ArrayList<FavoriteCitiesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteCitiesEntity _item;
        final Integer _tmpId;
        // isNull is checked first because getInt or getLong may give 0 for a NULL cell, so a
        // stored NULL id would otherwise come back as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpRegionID;
        if (_cursor.isNull(_cursorIndexOfRegionID)) {
          _tmpRegionID = null;
        } else {
          _tmpRegionID = _cursor.getInt(_cursorIndexOfRegionID);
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
        final Long _tmpLastWeatherUpdate;
        if (_cursor.isNull(_cursorIndexOfLastWeatherUpdate)) {
          _tmpLastWeatherUpdate = null;
        } else {
          _tmpLastWeatherUpdate = _cursor.getLong(_cursorIndexOfLastWeatherUpdate);
        }
        final ArrayList<DailyForeCast> _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        // fromString is called even when data is NULL, so the converter decides what a missing
        // forecast list becomes.
        _tmpData = __dailyForeCastConverter.fromString(_tmp);
        // Constructor arguments follow the column order id, regionID, nameAr, nameEn,
        // lastWeatherUpdate, data.
        _item = new FavoriteCitiesEntity(_tmpId,_tmpRegionID,_tmpNameAr,_tmpNameEn,_tmpLastWeatherUpdate,_tmpData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FavoriteCitiesEntity>> getAllFavoriteCitiesLiveData() {
    final String _sql = "SELECT * FROM tb_favorite_cities";
    // This query object is kept for the LiveData's lifetime and reused on every rerun, so it is
    // not released after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call on a background executor each time tb_favorite_cities is invalidated while
    // the LiveData is active. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_favorite_cities"}, false, new Callable<List<FavoriteCitiesEntity>>() {
      @Override
      public List<FavoriteCitiesEntity> call() throws Exception {
        // This repeats the mapping in getAllFavoriteCities; a change to one read path needs the
        // same change here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegionID = CursorUtil.getColumnIndexOrThrow(_cursor, "regionID");
          final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfLastWeatherUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWeatherUpdate");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<FavoriteCitiesEntity> _result = new ArrayList<FavoriteCitiesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteCitiesEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpRegionID;
            if (_cursor.isNull(_cursorIndexOfRegionID)) {
              _tmpRegionID = null;
            } else {
              _tmpRegionID = _cursor.getInt(_cursorIndexOfRegionID);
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
            final Long _tmpLastWeatherUpdate;
            if (_cursor.isNull(_cursorIndexOfLastWeatherUpdate)) {
              _tmpLastWeatherUpdate = null;
            } else {
              _tmpLastWeatherUpdate = _cursor.getLong(_cursorIndexOfLastWeatherUpdate);
            }
            final ArrayList<DailyForeCast> _tmpData;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = __dailyForeCastConverter.fromString(_tmp);
            _item = new FavoriteCitiesEntity(_tmpId,_tmpRegionID,_tmpNameAr,_tmpNameEn,_tmpLastWeatherUpdate,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes only its cursor; the statement outlives it and is reused on the next
          // run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is returned here, once the callable is garbage-collected and no
        // further reruns can use it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getAllFavoriteCitiesCount() {
    // count(id) skips rows whose id is NULL; for example, ids 1, 2 and NULL give 2.
    final String _sql = "SELECT count(id) FROM tb_favorite_cities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_favorite_cities"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY returns one row, so moveToFirst succeeds even on an
          // empty table and yields 0. The null branches cover a cursor with no row or a NULL
          // value.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage-collected, as in the list
        // LiveData.
        _statement.release();
      }
    });
  }

  // The list is empty because the one converter used, DailyForeCastConverter, is created directly
  // in a field rather than supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
