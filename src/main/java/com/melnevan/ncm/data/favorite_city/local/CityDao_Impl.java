/*
 * Implements the city DAO on top of Room, storing City rows in `city_table` with six columns: id,
 * regionID, nameAr, nameEn, lat and lng. Three prepared statements are built once in the
 * constructor, and each write method runs one of them inside its own transaction. `findAll` reads
 * on the calling thread, while the two LiveData queries hand a Callable to the invalidation
 * tracker, which reruns it whenever `city_table` changes. Every read maps each column through an
 * isNull check, so SQL NULLs come back as null fields rather than 0 or 0.0.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnevan.ncm.data.favorite_city.dto_entity.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
  // The single database behind every statement, transaction and invalidation tracker in this
  // class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<City> __insertionAdapterOfCity;

  private final EntityDeletionOrUpdateAdapter<City> __deletionAdapterOfCity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement adapters; no SQL runs until one of the DAO methods is called.
  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new EntityInsertionAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose key already exists overwrite that row instead of
        // failing, so re-saving a city updates it in place.
        return "INSERT OR REPLACE INTO `city_table` (`id`,`regionID`,`nameAr`,`nameEn`,`lat`,`lng`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        // Placeholders are 1-based and follow the column order of the INSERT, so bind index n must
        // match the nth column listed; reordering either side silently swaps values.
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
        if (value.getLat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLng());
        }
      }
    };
    this.__deletionAdapterOfCity = new EntityDeletionOrUpdateAdapter<City>(__db) {
      @Override
      public String createQuery() {
        // Rows match on the primary key alone.
        return "DELETE FROM `city_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, City value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting a city that has
        // no id removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // A SharedSQLiteStatement lets the same compiled DELETE be reused across calls, provided every
    // acquire is paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM city_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final City city) {
    // Room throws here if called from inside a suspending transaction, since this blocking call
    // would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCity.insert(city);
      // Without this mark, endTransaction rolls the insert back, so an exception in the adapter
      // leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<City> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All cities go in one transaction, so either the whole list is written or, on failure, none
      // of it is.
      __insertionAdapterOfCity.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final City city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete once for the given city, binding only its id.
      __deletionAdapterOfCity.handle(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block
    // only after the transaction ends, so it goes back to the shared pool even if the delete
    // fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<City> findAll() {
    // Runs synchronously on the caller's thread, so this is suitable only off the main thread,
    // unlike the LiveData queries below.
    final String _sql = "SELECT * FROM city_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; an unknown name throws
      // instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRegionID = CursorUtil.getColumnIndexOrThrow(_cursor, "regionID");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      // Presizes the list to the cursor's row count, so an empty table gives an empty list, never
      // null.
      final List<City> _result = new ArrayList<City>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final City _item;
        final Integer _tmpId;
        // The isNull check is needed because getInt returns 0 for a NULL column, which would be
        // indistinguishable from a real id of 0.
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
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        }
        _item = new City(_tmpId,_tmpRegionID,_tmpNameAr,_tmpNameEn,_tmpLat,_tmpLng);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<City>> getAllCitiesLiveData() {
    final String _sql = "SELECT * FROM city_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable runs when the LiveData becomes active and again each time `city_table` is
    // invalidated; false means it does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"city_table"}, false, new Callable<List<City>>() {
      @Override
      public List<City> call() throws Exception {
        // The same `_statement` is reused on every rerun, so it must stay unreleased for as long
        // as the LiveData exists.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegionID = CursorUtil.getColumnIndexOrThrow(_cursor, "regionID");
          final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final City _item;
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
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _item = new City(_tmpId,_tmpRegionID,_tmpNameAr,_tmpNameEn,_tmpLat,_tmpLng);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement is kept for later reruns and is released
          // in finalize instead.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query only when the Callable is garbage collected, because the statement
        // has to outlive every rerun.
        _statement.release();
      }
    });
  }

  // Returns cities whose English name equals any entry in the list; entries with no matching row
  // are simply absent from the result.
  @Override
  public LiveData<List<City>> getCitiesByNames(final ArrayList<String> cityNames) {
    // One placeholder per name, each bound as a parameter; an empty list gives "IN ()", which
    // matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM city_table WHERE nameEn IN (");
    final int _inputSize = cityNames.size();
    // For two names this appends "?,?", giving "SELECT * FROM city_table WHERE nameEn IN (?,?)"
    // with an argument count of 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Names are bound now, when the method is called, so changing the list afterwards does not
    // change what the LiveData queries.
    for (String _item : cityNames) {
      if (_item == null) {
        // A null entry binds NULL, which `IN` never matches, so it adds no rows.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only `city_table` is observed, and it is the only table this query reads, so any change to
    // it re-runs the lookup with the names already bound.
    return __db.getInvalidationTracker().createLiveData(new String[]{"city_table"}, false, new Callable<List<City>>() {
      @Override
      public List<City> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRegionID = CursorUtil.getColumnIndexOrThrow(_cursor, "regionID");
          final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final List<City> _result = new ArrayList<City>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final City _item;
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
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _item = new City(_tmpId,_tmpRegionID,_tmpNameAr,_tmpNameEn,_tmpLat,_tmpLng);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The bound statement is not released here because later reruns reuse it with its bound
          // names.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement, together with its bound names, is freed only once the Callable is
        // collected.
        _statement.release();
      }
    });
  }

  // Every column maps directly to an Int, String or Double, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
