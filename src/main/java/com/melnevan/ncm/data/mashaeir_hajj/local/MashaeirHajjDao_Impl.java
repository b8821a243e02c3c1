/*
 * Stores and reads MashaeirHajjEntity rows in the tb_mashaeir_hajj table of one RoomDatabase.
 * Writes go through two statement adapters built once in the constructor: an insert that replaces
 * on conflict and an update keyed on id. Each write runs inside its own transaction. Reads come in
 * three forms over the same row-to-entity mapping: one row by id that may be null, a one-off list,
 * and a LiveData list that requeries when the table changes. The three list columns pass through
 * converter instances held by this class, both when binding and when reading.
 */
package com.melnevan.ncm.data.mashaeir_hajj.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast;
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastConverter;
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.CityTemp;
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.MashaeirHajjEntity;
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTime;
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTimeConverter;
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.TemperatureConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MashaeirHajjDao_Impl implements MashaeirHajjDao {
  // The database on which every statement and query runs; it also owns the transactions and the
  // invalidation tracker used by the LiveData query.
  private final RoomDatabase __db;

  // Prepared once and reused for every insert; its bind fills the seven placeholders in column
  // order.
  private final EntityInsertionAdapter<MashaeirHajjEntity> __insertionAdapterOfMashaeirHajjEntity;

  // The three lists are stored as JSON text, each written and read back by its own converter.
  private final DailyForeCastConverter __dailyForeCastConverter = new DailyForeCastConverter();

  private final PrayerTimeConverter __prayerTimeConverter = new PrayerTimeConverter();

  private final TemperatureConverter __temperatureConverter = new TemperatureConverter();

  private final EntityDeletionOrUpdateAdapter<MashaeirHajjEntity> __updateAdapterOfMashaeirHajjEntity;

  // Both adapters are built here, bound to this database, before any DAO method can use them.
  public MashaeirHajjDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMashaeirHajjEntity = new EntityInsertionAdapter<MashaeirHajjEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE resolves a uniqueness conflict by deleting the clashing row and inserting
        // this one, so inserting a row that clashes does not throw.
        return "INSERT OR REPLACE INTO `tb_mashaeir_hajj` (`id`,`nameAr`,`nameEn`,`lastWeatherUpdate`,`data`,`prayerTime`,`temperature`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MashaeirHajjEntity value) {
        // Placeholders are 1-based and follow the column list: 1 id, 2 nameAr, 3 nameEn, 4
        // lastWeatherUpdate, 5 data, 6 prayerTime, 7 temperature. Each absent field binds SQL NULL
        // rather than a default value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNameAr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameAr());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameEn());
        }
        if (value.getLastWeatherUpdate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastWeatherUpdate());
        }
        // The converter's JSON text is what is stored in the column; if the converter returns
        // null, the column stores NULL.
        final String _tmp = __dailyForeCastConverter.listToJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __prayerTimeConverter.listToJson(value.getPrayerTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __temperatureConverter.listToJson(value.getTemperature());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    // Prepared once; handle runs it for a single entity, and the changed-row count it yields is
    // not passed back to callers.
    this.__updateAdapterOfMashaeirHajjEntity = new EntityDeletionOrUpdateAdapter<MashaeirHajjEntity>(__db) {
      @Override
      public String createQuery() {
        // The row to overwrite is found by its id, bound last.
        return "UPDATE OR REPLACE `tb_mashaeir_hajj` SET `id` = ?,`nameAr` = ?,`nameEn` = ?,`lastWeatherUpdate` = ?,`data` = ?,`prayerTime` = ?,`temperature` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MashaeirHajjEntity value) {
        // Slots 1 to 7 are bound exactly as in the insert, and slot 8 repeats the id for the WHERE
        // clause.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getNameAr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameAr());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameEn());
        }
        if (value.getLastWeatherUpdate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastWeatherUpdate());
        }
        final String _tmp = __dailyForeCastConverter.listToJson(value.getData());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __prayerTimeConverter.listToJson(value.getPrayerTime());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2 = __temperatureConverter.listToJson(value.getTemperature());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // With a null id, slot 8 binds NULL, and `id = NULL` is never true in SQL, so no row
        // changes and nothing is thrown.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
  }

  @Override
  public void insertMashaeirHajjCity(final MashaeirHajjEntity cityForeCast) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction: if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the change back.
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter above and executes the prepared statement.
      __insertionAdapterOfMashaeirHajjEntity.insert(cityForeCast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMashaeirHajjCity(final MashaeirHajjEntity cityForeCast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose id matches no stored row leaves the table unchanged, because the update
      // never inserts.
      __updateAdapterOfMashaeirHajjEntity.handle(cityForeCast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MashaeirHajjEntity getMashaeirHajjCity(final Integer cityId) {
    // LIMIT 1 means only the first matching row is read, even if several rows share the id.
    final String _sql = "select * from tb_mashaeir_hajj where id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null cityId binds NULL, and because `id = NULL` matches nothing, the method then returns
    // null.
    if (cityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, cityId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs on the caller's thread without a transaction. The finally block closes the
    // cursor and releases the pooled statement even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, so the mapping does not depend on the column order in
      // the table. A missing column throws IllegalArgumentException instead of reading the wrong
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfLastWeatherUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWeatherUpdate");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final MashaeirHajjEntity _result;
      // Only the first row is mapped; an empty result gives null, so callers have to handle a city
      // that is not stored.
      if(_cursor.moveToFirst()) {
        final MashaeirHajjEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // Boxed into Integer so that a NULL id can stay null instead of becoming 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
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
          // Kept as a nullable Long, so a row whose lastWeatherUpdate was never set reads back as
          // null rather than 0.
          _tmpLastWeatherUpdate = _cursor.getLong(_cursorIndexOfLastWeatherUpdate);
        }
        final ArrayList<DailyForeCast> _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        // A NULL data column reaches the converter as null; DailyForeCastConverter decides which
        // list comes back for it.
        _tmpData = __dailyForeCastConverter.fromString(_tmp);
        final ArrayList<PrayerTime> _tmpPrayerTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrayerTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrayerTime);
        }
        _tmpPrayerTime = __prayerTimeConverter.fromString(_tmp_1);
        final ArrayList<CityTemp> _tmpTemperature;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTemperature);
        }
        _tmpTemperature = __temperatureConverter.fromString(_tmp_2);
        // The arguments are positional: id, nameAr, nameEn, lastWeatherUpdate, data, prayerTime,
        // temperature, in the same order as the insert's column list.
        _item = new MashaeirHajjEntity(_tmpId,_tmpNameAr,_tmpNameEn,_tmpLastWeatherUpdate,_tmpData,_tmpPrayerTime,_tmpTemperature);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the statement to Room's shared pool, so it must not be used after this
      // point.
      _statement.release();
    }
  }

  @Override
  public List<MashaeirHajjEntity> getMashaeirHajjCities() {
    // There is no ORDER BY, so the query does not fix the order of the returned list.
    final String _sql = "select * from tb_mashaeir_hajj";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfLastWeatherUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWeatherUpdate");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTime");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<MashaeirHajjEntity> _result = new ArrayList<MashaeirHajjEntity>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once, mapping it
      // exactly as getMashaeirHajjCity does.
      while(_cursor.moveToNext()) {
        final MashaeirHajjEntity _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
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
        final ArrayList<PrayerTime> _tmpPrayerTime;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPrayerTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPrayerTime);
        }
        _tmpPrayerTime = __prayerTimeConverter.fromString(_tmp_1);
        final ArrayList<CityTemp> _tmpTemperature;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTemperature)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTemperature);
        }
        _tmpTemperature = __temperatureConverter.fromString(_tmp_2);
        _item = new MashaeirHajjEntity(_tmpId,_tmpNameAr,_tmpNameEn,_tmpLastWeatherUpdate,_tmpData,_tmpPrayerTime,_tmpTemperature);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MashaeirHajjEntity>> getAllMashaeirHajjCitiesLiveData() {
    // Unlike the one-off reads, the statement is acquired once here and reused by every rerun of
    // the callable below.
    final String _sql = "select * from tb_mashaeir_hajj";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches tb_mashaeir_hajj and reruns call after writes to that table while the
    // LiveData is active. The false argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tb_mashaeir_hajj"}, false, new Callable<List<MashaeirHajjEntity>>() {
      @Override
      public List<MashaeirHajjEntity> call() throws Exception {
        // Each run opens a fresh cursor on the shared statement and closes it before returning,
        // while the statement itself stays open between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
          final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
          final int _cursorIndexOfLastWeatherUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWeatherUpdate");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfPrayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerTime");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final List<MashaeirHajjEntity> _result = new ArrayList<MashaeirHajjEntity>(_cursor.getCount());
          // The mapping matches getMashaeirHajjCities, so an empty table emits an empty list.
          while(_cursor.moveToNext()) {
            final MashaeirHajjEntity _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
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
            final ArrayList<PrayerTime> _tmpPrayerTime;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPrayerTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPrayerTime);
            }
            _tmpPrayerTime = __prayerTimeConverter.fromString(_tmp_1);
            final ArrayList<CityTemp> _tmpTemperature;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTemperature);
            }
            _tmpTemperature = __temperatureConverter.fromString(_tmp_2);
            _item = new MashaeirHajjEntity(_tmpId,_tmpNameAr,_tmpNameEn,_tmpLastWeatherUpdate,_tmpData,_tmpPrayerTime,_tmpTemperature);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement outlives any single run, so it is released only when this callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No database-level converters are needed, because the three converters are created in this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
