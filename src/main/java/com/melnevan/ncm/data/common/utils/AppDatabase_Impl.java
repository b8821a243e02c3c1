/*
 * Room's concrete AppDatabase at schema version 4. createOpenHelper wraps a delegate in a
 * RoomOpenHelper and hands it to the builder's SQLite helper factory. When a connection first
 * opens, Room calls back into the delegate: to create the tables of a new file, to validate them
 * after an old file's migrations, and to set up the InvalidationTracker in onOpen. The delegate's
 * create, drop and validate steps, the tracker and clearAllTables all name the same seven tables.
 * The DAO getters share one lock on this object and build each DAO lazily.
 */
package com.melnevan.ncm.data.common.utils;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melnevan.ncm.data.favorite_city.local.CityDao;
import com.melnevan.ncm.data.favorite_city.local.CityDao_Impl;
import com.melnevan.ncm.data.favorite_city.local.FavoriteCitiesDao;
import com.melnevan.ncm.data.favorite_city.local.FavoriteCitiesDao_Impl;
import com.melnevan.ncm.data.mashaeir_hajj.local.MashaeirHajjDao;
import com.melnevan.ncm.data.mashaeir_hajj.local.MashaeirHajjDao_Impl;
import com.melnevan.ncm.data.notification.local.HajjNotificationDao;
import com.melnevan.ncm.data.notification.local.HajjNotificationDao_Impl;
import com.melnevan.ncm.data.notification.local.HajjNotificationGovernorateDao;
import com.melnevan.ncm.data.notification.local.HajjNotificationGovernorateDao_Impl;
import com.melnevan.ncm.data.notification.local.NotificationDao;
import com.melnevan.ncm.data.notification.local.NotificationDao_Impl;
import com.melnevan.ncm.data.notification.local.NotificationGovernorateDao;
import com.melnevan.ncm.data.notification.local.NotificationGovernorateDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Opens the database that AppDatabase describes: creates its seven tables on a new install, runs
 * the migrations on an older one and then checks every table against its entity, and hands out one
 * instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs, then holds that one DAO for the
  // database's lifetime. volatile lets the getter's unlocked read see, fully constructed, a DAO
  // that another thread built under the lock.
  private volatile CityDao _cityDao;

  private volatile FavoriteCitiesDao _favoriteCitiesDao;

  private volatile MashaeirHajjDao _mashaeirHajjDao;

  private volatile HajjNotificationGovernorateDao _hajjNotificationGovernorateDao;

  private volatile HajjNotificationDao _hajjNotificationDao;

  private volatile NotificationDao _notificationDao;

  private volatile NotificationGovernorateDao _notificationGovernorateDao;

  // RoomDatabase calls this once while it is initialised from the builder's configuration. The
  // helper it returns does not open the file yet, so the callbacks below run on the first
  // getWritableDatabase or getReadableDatabase.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version stored in the file. A file at 4 opens as is; a lower one is
    // upgraded by the migrations the configuration carries, which in DatabaseModule are 1 to 2, 2
    // to 3 and 3 to 4. So a file at version 2 runs migration_2_3, then migration_3_4, then
    // onValidateSchema. DatabaseModule sets no destructive fallback, so a version with no
    // migration path makes Room throw instead of opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a file with no schema yet. Each table declares PRIMARY KEY on a single
        // INTEGER column, which in SQLite makes that column an alias of the rowid. Inserting a row
        // whose id is null therefore gives it the next free rowid instead of storing null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_table` (`id` INTEGER, `regionID` INTEGER, `nameAr` TEXT, `nameEn` TEXT, `lat` REAL, `lng` REAL, PRIMARY KEY(`id`))");
        // Has the key and name columns of city_table without lat and lng, plus lastWeatherUpdate
        // and data. data is NOT NULL, so an insert or update that leaves it null fails with a
        // constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_favorite_cities` (`id` INTEGER, `regionID` INTEGER, `nameAr` TEXT, `nameEn` TEXT, `lastWeatherUpdate` INTEGER, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Three NOT NULL text columns here: data, prayerTime and temperature. A null in any one of
        // them rejects the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_mashaeir_hajj` (`id` INTEGER, `nameAr` TEXT, `nameEn` TEXT, `lastWeatherUpdate` INTEGER, `data` TEXT NOT NULL, `prayerTime` TEXT NOT NULL, `temperature` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unique on a column that is already the primary key, so it adds no new rule.
        // onValidateSchema still expects it, so a migrated file lacking a unique index on id is
        // refused.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_mashaeir_hajj_id` ON `tb_mashaeir_hajj` (`id`)");
        // notificationId is a plain column with no foreign key declared, so SQLite enforces no
        // link to any other table and never cascades deletes into this one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_hajj_governorates` (`gId` INTEGER, `notificationId` INTEGER, `nameAr` TEXT, `nameEn` TEXT, PRIMARY KEY(`gId`))");
        // 23 columns. Apart from the key, only alertHazards and governorates are NOT NULL, so a
        // row may lack any of the other 20 values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_hajj_notifications` (`alertHazards` TEXT NOT NULL, `governorates` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `alertTypeId` INTEGER, `alertTypeAr` TEXT, `alertTypeEn` TEXT, `fromDate` INTEGER, `toDate` INTEGER, `alertStatusId` INTEGER, `alertStatusAr` TEXT, `alertStatusEn` TEXT, `alertStatusCategory` TEXT, `alertStatusIconURL` TEXT, `alertStatusIconDrkURL` TEXT, `alertStatusIconLightNightURL` TEXT, `alertStatusIconDrkNightURL` TEXT, `regionId` INTEGER, `regionAr` TEXT, `regionEn` TEXT, `otherLocationsAr` TEXT, `otherLocationsEn` TEXT, `lastModified` INTEGER, PRIMARY KEY(`id`))");
        // As in tb_mashaeir_hajj, a unique index on the key column that validation requires.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hajj_notifications_id` ON `tb_hajj_notifications` (`id`)");
        // The tb_hajj_notifications columns plus alertActions, a third NOT NULL text column, for
        // 24 in all. Unlike that table it gets no extra index on id, and validation expects none.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_notifications` (`alertHazards` TEXT NOT NULL, `governorates` TEXT NOT NULL, `alertActions` TEXT NOT NULL, `id` INTEGER, `title` TEXT, `alertTypeId` INTEGER, `alertTypeAr` TEXT, `alertTypeEn` TEXT, `fromDate` INTEGER, `toDate` INTEGER, `alertStatusId` INTEGER, `alertStatusAr` TEXT, `alertStatusEn` TEXT, `alertStatusCategory` TEXT, `alertStatusIconURL` TEXT, `alertStatusIconDrkURL` TEXT, `alertStatusIconLightNightURL` TEXT, `alertStatusIconDrkNightURL` TEXT, `regionId` INTEGER, `regionAr` TEXT, `regionEn` TEXT, `otherLocationsAr` TEXT, `otherLocationsEn` TEXT, `lastModified` INTEGER, PRIMARY KEY(`id`))");
        // The four columns of tb_hajj_governorates plus ncmGovID, mainGovId and a REAL longitude
        // and latitude. All are nullable, so a governorate can be stored without coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_governorates` (`gId` INTEGER, `notificationId` INTEGER, `nameAr` TEXT, `nameEn` TEXT, `ncmGovID` INTEGER, `mainGovId` INTEGER, `longitude` REAL, `latitude` REAL, PRIMARY KEY(`gId`))");
        // Room's bookkeeping table, outside the seven entity tables. The code below never drops,
        // clears or validates it. It holds the schema identity hash that Room checks on every
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps one row, so repeating creation overwrites the hash
        // rather than adding a second. A file whose stored hash differs from the one passed to
        // RoomOpenHelper fails to open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2616eebd2a5b564902061af9860ef83e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room rebuilds the file destructively. The seven tables can be dropped in any
        // order because none declares a foreign key, and room_master_table survives to be
        // rewritten when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `city_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_favorite_cities`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_mashaeir_hajj`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_hajj_governorates`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_hajj_notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_governorates`");
        // Callbacks hear of the wipe only after all seven tables are gone, in the order they were
        // registered; the null check covers a builder with no callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called after createAllTables on a new file, so a callback's onCreate can insert seed
        // rows into tables that already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the connection as mDatabase and readies the InvalidationTracker on it before
        // user callbacks run. A callback that works through this RoomDatabase therefore finds both
        // already in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's full-text-search sync triggers before migrations run. None of the seven
        // tables is an FTS table and the shadow-table map is empty, so there is nothing for it to
        // remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables, there are no sync triggers to restore once the migrations
      // finish.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after the migrations: each table they leave must match its entity exactly (columns,
      // types, NOT NULL, primary key and indices), or the database is not opened.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, declared type, notNull, primary-key position and default value.
        // id is the only key column, at position 1; every other column has 0 (not in the key) and
        // notNull false, matching the nullable columns createAllTables declares. The expected
        // default is null throughout, since no CREATE statement gives a column a DEFAULT.
        final HashMap<String, TableInfo.Column> _columnsCityTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCityTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("regionID", new TableInfo.Column("regionID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityTable.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty foreign-key and index sets are compared too. If a migration leaves a foreign
        // key or an index on city_table, the sets differ and validation fails even though the
        // columns match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityTable = new TableInfo("city_table", _columnsCityTable, _foreignKeysCityTable, _indicesCityTable);
        final TableInfo _existingCityTable = TableInfo.read(_db, "city_table");
        // Column types are compared by SQLite affinity, not by the exact word: a migration that
        // declared lat as DOUBLE would still pass, while NUMERIC would not. On a mismatch the
        // method returns at once with both shapes in the message. Room then throws an
        // IllegalStateException, and the database does not open.
        if (! _infoCityTable.equals(_existingCityTable)) {
          return new RoomOpenHelper.ValidationResult(false, "city_table(com.melnevan.ncm.data.favorite_city.dto_entity.City).\n"
                  + " Expected:\n" + _infoCityTable + "\n"
                  + " Found:\n" + _existingCityTable);
        }
        // In tb_favorite_cities, data is the only column with notNull true. A migrated table whose
        // data column allows null, or whose other columns forbid it, fails.
        final HashMap<String, TableInfo.Column> _columnsTbFavoriteCities = new HashMap<String, TableInfo.Column>(6);
        _columnsTbFavoriteCities.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFavoriteCities.put("regionID", new TableInfo.Column("regionID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFavoriteCities.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFavoriteCities.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFavoriteCities.put("lastWeatherUpdate", new TableInfo.Column("lastWeatherUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbFavoriteCities.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbFavoriteCities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbFavoriteCities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbFavoriteCities = new TableInfo("tb_favorite_cities", _columnsTbFavoriteCities, _foreignKeysTbFavoriteCities, _indicesTbFavoriteCities);
        final TableInfo _existingTbFavoriteCities = TableInfo.read(_db, "tb_favorite_cities");
        if (! _infoTbFavoriteCities.equals(_existingTbFavoriteCities)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_favorite_cities(com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity).\n"
                  + " Expected:\n" + _infoTbFavoriteCities + "\n"
                  + " Found:\n" + _existingTbFavoriteCities);
        }
        // Seven columns, three of them notNull. The index set below adds one expected entry, so
        // the table fails validation if the migrated file lacks the unique index on id.
        final HashMap<String, TableInfo.Column> _columnsTbMashaeirHajj = new HashMap<String, TableInfo.Column>(7);
        _columnsTbMashaeirHajj.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMashaeirHajj.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMashaeirHajj.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMashaeirHajj.put("lastWeatherUpdate", new TableInfo.Column("lastWeatherUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMashaeirHajj.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMashaeirHajj.put("prayerTime", new TableInfo.Column("prayerTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbMashaeirHajj.put("temperature", new TableInfo.Column("temperature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbMashaeirHajj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbMashaeirHajj = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique, columns and sort orders. Uniqueness, columns and
        // orders are compared exactly, so a non-unique or descending index on id, or one over
        // extra columns, makes the table fail.
        _indicesTbMashaeirHajj.add(new TableInfo.Index("index_tb_mashaeir_hajj_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTbMashaeirHajj = new TableInfo("tb_mashaeir_hajj", _columnsTbMashaeirHajj, _foreignKeysTbMashaeirHajj, _indicesTbMashaeirHajj);
        final TableInfo _existingTbMashaeirHajj = TableInfo.read(_db, "tb_mashaeir_hajj");
        if (! _infoTbMashaeirHajj.equals(_existingTbMashaeirHajj)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_mashaeir_hajj(com.melnevan.ncm.data.mashaeir_hajj.dto_entity.MashaeirHajjEntity).\n"
                  + " Expected:\n" + _infoTbMashaeirHajj + "\n"
                  + " Found:\n" + _existingTbMashaeirHajj);
        }
        // Four nullable columns keyed on gId at position 1, with no indices or foreign keys
        // expected.
        final HashMap<String, TableInfo.Column> _columnsTbHajjGovernorates = new HashMap<String, TableInfo.Column>(4);
        _columnsTbHajjGovernorates.put("gId", new TableInfo.Column("gId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjGovernorates.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjGovernorates.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjGovernorates.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHajjGovernorates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbHajjGovernorates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbHajjGovernorates = new TableInfo("tb_hajj_governorates", _columnsTbHajjGovernorates, _foreignKeysTbHajjGovernorates, _indicesTbHajjGovernorates);
        final TableInfo _existingTbHajjGovernorates = TableInfo.read(_db, "tb_hajj_governorates");
        if (! _infoTbHajjGovernorates.equals(_existingTbHajjGovernorates)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_hajj_governorates(com.melnevan.ncm.data.notification.dto_entity.hajj.HajjGovernorates).\n"
                  + " Expected:\n" + _infoTbHajjGovernorates + "\n"
                  + " Found:\n" + _existingTbHajjGovernorates);
        }
        // Of these 23 columns, only alertHazards and governorates pass notNull true. Everything
        // else, the date columns included, must stay nullable in a migrated table.
        final HashMap<String, TableInfo.Column> _columnsTbHajjNotifications = new HashMap<String, TableInfo.Column>(23);
        _columnsTbHajjNotifications.put("alertHazards", new TableInfo.Column("alertHazards", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("governorates", new TableInfo.Column("governorates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("alertTypeId", new TableInfo.Column("alertTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("alertTypeAr", new TableInfo.Column("alertTypeAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("alertTypeEn", new TableInfo.Column("alertTypeEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("fromDate", new TableInfo.Column("fromDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("toDate", new TableInfo.Column("toDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("alertStatusId", new TableInfo.Column("alertStatusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("alertStatusAr", new TableInfo.Column("alertStatusAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("alertStatusEn", new TableInfo.Column("alertStatusEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("alertStatusCategory", new TableInfo.Column("alertStatusCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("alertStatusIconURL", new TableInfo.Column("alertStatusIconURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("alertStatusIconDrkURL", new TableInfo.Column("alertStatusIconDrkURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("alertStatusIconLightNightURL", new TableInfo.Column("alertStatusIconLightNightURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("alertStatusIconDrkNightURL", new TableInfo.Column("alertStatusIconDrkNightURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("regionId", new TableInfo.Column("regionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("regionAr", new TableInfo.Column("regionAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("regionEn", new TableInfo.Column("regionEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("otherLocationsAr", new TableInfo.Column("otherLocationsAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("otherLocationsEn", new TableInfo.Column("otherLocationsEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbHajjNotifications.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbHajjNotifications = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index, matching the CREATE UNIQUE INDEX in createAllTables; a migration
        // must create it unique, on id alone, in ascending order.
        final HashSet<TableInfo.Index> _indicesTbHajjNotifications = new HashSet<TableInfo.Index>(1);
        _indicesTbHajjNotifications.add(new TableInfo.Index("index_tb_hajj_notifications_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTbHajjNotifications = new TableInfo("tb_hajj_notifications", _columnsTbHajjNotifications, _foreignKeysTbHajjNotifications, _indicesTbHajjNotifications);
        final TableInfo _existingTbHajjNotifications = TableInfo.read(_db, "tb_hajj_notifications");
        if (! _infoTbHajjNotifications.equals(_existingTbHajjNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_hajj_notifications(com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification).\n"
                  + " Expected:\n" + _infoTbHajjNotifications + "\n"
                  + " Found:\n" + _existingTbHajjNotifications);
        }
        // 24 columns: those of tb_hajj_notifications with alertActions added. A migration that
        // adds alertActions must make it TEXT NOT NULL, or its notNull true entry fails this
        // check.
        final HashMap<String, TableInfo.Column> _columnsTbNotifications = new HashMap<String, TableInfo.Column>(24);
        _columnsTbNotifications.put("alertHazards", new TableInfo.Column("alertHazards", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("governorates", new TableInfo.Column("governorates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertActions", new TableInfo.Column("alertActions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertTypeId", new TableInfo.Column("alertTypeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertTypeAr", new TableInfo.Column("alertTypeAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertTypeEn", new TableInfo.Column("alertTypeEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("fromDate", new TableInfo.Column("fromDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("toDate", new TableInfo.Column("toDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertStatusId", new TableInfo.Column("alertStatusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertStatusAr", new TableInfo.Column("alertStatusAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertStatusEn", new TableInfo.Column("alertStatusEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertStatusCategory", new TableInfo.Column("alertStatusCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertStatusIconURL", new TableInfo.Column("alertStatusIconURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertStatusIconDrkURL", new TableInfo.Column("alertStatusIconDrkURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertStatusIconLightNightURL", new TableInfo.Column("alertStatusIconLightNightURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("alertStatusIconDrkNightURL", new TableInfo.Column("alertStatusIconDrkNightURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("regionId", new TableInfo.Column("regionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("regionAr", new TableInfo.Column("regionAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("regionEn", new TableInfo.Column("regionEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("otherLocationsAr", new TableInfo.Column("otherLocationsAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("otherLocationsEn", new TableInfo.Column("otherLocationsEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbNotifications.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbNotifications = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set: unlike the hajj table, any index left on tb_notifications fails
        // validation.
        final HashSet<TableInfo.Index> _indicesTbNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbNotifications = new TableInfo("tb_notifications", _columnsTbNotifications, _foreignKeysTbNotifications, _indicesTbNotifications);
        final TableInfo _existingTbNotifications = TableInfo.read(_db, "tb_notifications");
        if (! _infoTbNotifications.equals(_existingTbNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_notifications(com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification).\n"
                  + " Expected:\n" + _infoTbNotifications + "\n"
                  + " Found:\n" + _existingTbNotifications);
        }
        // Eight columns keyed on gId: the four of tb_hajj_governorates plus ncmGovID, mainGovId,
        // longitude and latitude, all nullable.
        final HashMap<String, TableInfo.Column> _columnsTbGovernorates = new HashMap<String, TableInfo.Column>(8);
        _columnsTbGovernorates.put("gId", new TableInfo.Column("gId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGovernorates.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGovernorates.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGovernorates.put("nameEn", new TableInfo.Column("nameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGovernorates.put("ncmGovID", new TableInfo.Column("ncmGovID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGovernorates.put("mainGovId", new TableInfo.Column("mainGovId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both coordinates need REAL affinity. One added by a migration as INTEGER or NUMERIC
        // would make the table fail, while FLOAT or DOUBLE would pass.
        _columnsTbGovernorates.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbGovernorates.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbGovernorates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbGovernorates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbGovernorates = new TableInfo("tb_governorates", _columnsTbGovernorates, _foreignKeysTbGovernorates, _indicesTbGovernorates);
        final TableInfo _existingTbGovernorates = TableInfo.read(_db, "tb_governorates");
        if (! _infoTbGovernorates.equals(_existingTbGovernorates)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_governorates(com.melnevan.ncm.data.notification.dto_entity.fav_cities.Governorates).\n"
                  + " Expected:\n" + _infoTbGovernorates + "\n"
                  + " Found:\n" + _existingTbGovernorates);
        }
        // Reached only when all seven tables match, letting Room finish opening the migrated file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2616eebd2a5b564902061af9860ef83e", "2616eebd2a5b564902061af9860ef83e");
    // The identity hash passed twice above is the same string createAllTables writes, so a fresh
    // file passes Room's identity check. The configuration's name is the file name the builder was
    // given, which in DatabaseModule is DATABASE_NAME; a null name would give an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory is whatever the builder set, by default the framework SQLite helper. Nothing is
    // opened until the helper is first asked for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers are notified only for the tables listed here, so the list names the same seven
  // tables as the schema. The shadow-table map would link FTS tables to their content tables, and
  // the view map would link views to their tables. Both are empty because the schema has neither.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "city_table","tb_favorite_cities","tb_mashaeir_hajj","tb_hajj_governorates","tb_hajj_notifications","tb_notifications","tb_governorates");
  }

  // assertNotMainThread returns early when the builder allowed main-thread queries, as
  // DatabaseModule's does, so this clears the tables on any thread, main included. Only rows are
  // deleted: the tables, their schema and the identity hash stay.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The seven DELETEs run in one transaction, so a failure part way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `city_table`");
      _db.execSQL("DELETE FROM `tb_favorite_cities`");
      _db.execSQL("DELETE FROM `tb_mashaeir_hajj`");
      _db.execSQL("DELETE FROM `tb_hajj_governorates`");
      _db.execSQL("DELETE FROM `tb_hajj_notifications`");
      _db.execSQL("DELETE FROM `tb_notifications`");
      _db.execSQL("DELETE FROM `tb_governorates`");
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction always ends, rolling back if setTransactionSuccessful
      // was not reached, even when a DELETE throws. The checkpoint and VACUUM still run before the
      // exception leaves the method.
      super.endTransaction();
      // A full WAL checkpoint copies pending changes from the write-ahead log into the main file,
      // so the VACUUM that follows can reclaim the freed pages; close releases the cursor.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When a caller invokes this within its own outer
      // transaction, compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the converter classes its implementation needs supplied from outside. Room
  // checks these against the converter instances given to the builder during initialisation.
  // DatabaseModule adds none, so a DAO that listed one would stop the database from being built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteCitiesDao.class, FavoriteCitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MashaeirHajjDao.class, MashaeirHajjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HajjNotificationGovernorateDao.class, HajjNotificationGovernorateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HajjNotificationDao.class, HajjNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationGovernorateDao.class, NotificationGovernorateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so this empty spec set and the empty list below leave every
  // upgrade to the migrations registered on the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The spec map is not read, since there is nothing to configure.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking: the first, unlocked check returns an existing DAO without
  // synchronising, so only the first callers take the lock. The DAO is constructed with this
  // database and so is bound to it.
  @Override
  public CityDao cityDao() {
    if (_cityDao != null) {
      return _cityDao;
    } else {
      // Every getter locks on this same object, so while one DAO is being built the others wait,
      // as does any other code that synchronises on the database.
      synchronized(this) {
        // Needed because another thread may have built the DAO between the unlocked read and
        // taking the lock; without it, two DAOs could be created.
        if(_cityDao == null) {
          _cityDao = new CityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }

  @Override
  public FavoriteCitiesDao favoriteCitiesDao() {
    if (_favoriteCitiesDao != null) {
      return _favoriteCitiesDao;
    } else {
      synchronized(this) {
        if(_favoriteCitiesDao == null) {
          _favoriteCitiesDao = new FavoriteCitiesDao_Impl(this);
        }
        return _favoriteCitiesDao;
      }
    }
  }

  @Override
  public MashaeirHajjDao mashaeirHajjDao() {
    if (_mashaeirHajjDao != null) {
      return _mashaeirHajjDao;
    } else {
      synchronized(this) {
        if(_mashaeirHajjDao == null) {
          _mashaeirHajjDao = new MashaeirHajjDao_Impl(this);
        }
        return _mashaeirHajjDao;
      }
    }
  }

  @Override
  public HajjNotificationGovernorateDao hajjNotificationGovernorateDao() {
    if (_hajjNotificationGovernorateDao != null) {
      return _hajjNotificationGovernorateDao;
    } else {
      synchronized(this) {
        if(_hajjNotificationGovernorateDao == null) {
          _hajjNotificationGovernorateDao = new HajjNotificationGovernorateDao_Impl(this);
        }
        return _hajjNotificationGovernorateDao;
      }
    }
  }

  @Override
  public HajjNotificationDao hajjNotificationDao() {
    if (_hajjNotificationDao != null) {
      return _hajjNotificationDao;
    } else {
      synchronized(this) {
        if(_hajjNotificationDao == null) {
          _hajjNotificationDao = new HajjNotificationDao_Impl(this);
        }
        return _hajjNotificationDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Last of the seven DAO getters. Like the others, once built it returns the same
  // NotificationGovernorateDao on every call.
  @Override
  public NotificationGovernorateDao notificationGovernorateDao() {
    if (_notificationGovernorateDao != null) {
      return _notificationGovernorateDao;
    } else {
      synchronized(this) {
        if(_notificationGovernorateDao == null) {
          _notificationGovernorateDao = new NotificationGovernorateDao_Impl(this);
        }
        return _notificationGovernorateDao;
      }
    }
  }
}
