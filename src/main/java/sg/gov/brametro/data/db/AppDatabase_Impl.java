/*
 * Implements the app's Room database on top of AppDatabase. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates the schema on a new file, drops it, records the opened
 * connection and, through onValidateSchema, compares each table's stored shape with the expected
 * one. createInvalidationTracker registers the same table names so observers learn of writes, and
 * clearAllTables deletes their rows. Each DAO accessor builds its implementation on first call,
 * passing this database, and caches it in a volatile field under the instance lock.
 * getRequiredTypeConverters pairs each DAO interface with the converters its implementation class
 * reports.
 */
package sg.gov.brametro.data.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.AlertRepository;
import app.ui.AreaDao;
import app.ui.CacheDao;
import app.ui.EventSync;
import app.ui.FoodEstablishmentDaoImpl;
import app.ui.IgnoredAnnouncementDaoImpl;
import app.ui.MosWidgetDao;
import app.ui.MosWidgetDaoImpl;
import app.ui.PendingRecordDao;
import app.ui.WeatherWidgetDaoImpl;
import app.ui.WidgetDao;
import app.ui.WidgetDaoContract;

/**
 * Concrete database that creates, drops and checks six tables and hands out one lazily built DAO
 * object per declared type. The six table names recur in the CREATE statements, the DROP
 * statements, the validation blocks and the table list passed to InvalidationTracker. Keep all four in
 * step when a table is added or renamed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is written at most once, inside its accessor's synchronized
  // block; volatile makes that write visible to the unlocked fast-path read in other threads, so
  // no caller sees a half-built object.
  private volatile PendingRecordDao _pendingRecordDao;

  private volatile EventSync _eventSync;

  private volatile AreaDao _areaDao;

  private volatile AlertRepository _alertRepository;

  private volatile MosWidgetDao _mosWidgetDao;

  private volatile WidgetDaoContract _widgetDaoContract;

  // Builds the open helper that creates, drops and validates the schema of all tables.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate's argument 8 is the schema version, and the two strings after the delegate are
    // the identity hash and the legacy hash that RoomOpenHelper checks against room_master_table
    // on open. The identity hash must equal the one inserted in createAllTables, or an existing
    // file is reported as mismatched.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
      @Override
      public final void createAllTables(final SupportSQLiteDatabase db) {
        // Column names, types, NOT NULL flags and primary keys in these statements must equal the
        // Column entries in onValidateSchema, otherwise a freshly created file fails validation on
        // its first open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CacheData` (`id` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `food_establishment` (`license` TEXT NOT NULL, `licenseName` TEXT, `licenseType` TEXT, `licenseIssueDate` TEXT, `licenseExpiryDate` TEXT, `bizTradeDesc` TEXT, `businessName` TEXT, `address` TEXT, `grade` TEXT, `award` TEXT, `demeritPoints` INTEGER, `suspension` TEXT, `suspended` INTEGER, `suspendedPast1Year` INTEGER, `lat` REAL, `lng` REAL, `saleRfd` TEXT, PRIMARY KEY(`license`))");
        // Only this table uses AUTOINCREMENT, so SQLite assigns its ids and does not reuse the ids
        // of deleted rows; the other tables take their id or license key from the row being
        // written.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ignored_announcement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `type` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `aqi_widget` (`id` INTEGER NOT NULL, `areaName` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `mos_widget` (`id` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `address` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `weather_widget` (`id` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `address` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity hash in the single row with id 42; INSERT OR
        // REPLACE overwrites that row, so a recreated schema still leaves exactly one hash for
        // later opens to read.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97beb83132a3d159845c38e149581e9a')");
      }

      @Override
      public final void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the six data tables are dropped here; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `CacheData`");
        db.execSQL("DROP TABLE IF EXISTS `food_establishment`");
        db.execSQL("DROP TABLE IF EXISTS `ignored_announcement`");
        db.execSQL("DROP TABLE IF EXISTS `aqi_widget`");
        db.execSQL("DROP TABLE IF EXISTS `mos_widget`");
        db.execSQL("DROP TABLE IF EXISTS `weather_widget`");
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            final RoomDatabase.Callback _callback = (RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      @Override
      public final void onCreate(final SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            final RoomDatabase.Callback _callback = (RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      @Override
      public final void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is initialised and before user callbacks
        // run, so base-class calls made from those steps already find an open database.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        // User callbacks see onOpen last, in the order they were registered, after the tracker has
        // been set up on this connection.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before a migration runs; the shadow-table map in
        // createInvalidationTracker is empty, so no FTS tables are declared in this schema.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares each expected table with the one found in the database.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Each Column gives name, SQL type, notNull, primary-key position (1 for the key column, 0
        // for the rest), default value (none) and a creation-source flag. TableInfo.read builds
        // the same structure from the file, and equals compares the two.
        final HashMap<String, TableInfo.Column> _columnsCacheData = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCacheData.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheData = new TableInfo("CacheData", _columnsCacheData, _foreignKeysCacheData, _indicesCacheData);
        final TableInfo _existingCacheData = TableInfo.read(db, "CacheData");
        // Returns on the first mismatch, so a failure report names only one table even if several
        // differ; the message holds the entity class and both Expected and Found dumps, and
        // RoomOpenHelper turns the false result into an exception.
        if (!_infoCacheData.equals(_existingCacheData)) {
          return new RoomOpenHelper.ValidationResult(false, "CacheData(sg.gov.brametro.data.db.tables.CacheData).\n"
                  + " Expected:\n" + _infoCacheData + "\n"
                  + " Found:\n" + _existingCacheData);
        }
        // Capacity 17 matches the seventeen columns put below; only license is NOT NULL, so every
        // other column may hold null, including the INTEGER and REAL ones.
        final HashMap<String, TableInfo.Column> _columnsFoodEstablishment = new HashMap<String, TableInfo.Column>(17);
        _columnsFoodEstablishment.put("license", new TableInfo.Column("license", "TEXT", true, 1, null, 1));
        _columnsFoodEstablishment.put("licenseName", new TableInfo.Column("licenseName", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("licenseType", new TableInfo.Column("licenseType", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("licenseIssueDate", new TableInfo.Column("licenseIssueDate", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("licenseExpiryDate", new TableInfo.Column("licenseExpiryDate", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("bizTradeDesc", new TableInfo.Column("bizTradeDesc", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("businessName", new TableInfo.Column("businessName", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("award", new TableInfo.Column("award", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("demeritPoints", new TableInfo.Column("demeritPoints", "INTEGER", false, 0, null, 1));
        _columnsFoodEstablishment.put("suspension", new TableInfo.Column("suspension", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("suspended", new TableInfo.Column("suspended", "INTEGER", false, 0, null, 1));
        _columnsFoodEstablishment.put("suspendedPast1Year", new TableInfo.Column("suspendedPast1Year", "INTEGER", false, 0, null, 1));
        _columnsFoodEstablishment.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsFoodEstablishment.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        _columnsFoodEstablishment.put("saleRfd", new TableInfo.Column("saleRfd", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodEstablishment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodEstablishment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFoodEstablishment = new TableInfo("food_establishment", _columnsFoodEstablishment, _foreignKeysFoodEstablishment, _indicesFoodEstablishment);
        final TableInfo _existingFoodEstablishment = TableInfo.read(db, "food_establishment");
        if (!_infoFoodEstablishment.equals(_existingFoodEstablishment)) {
          return new RoomOpenHelper.ValidationResult(false, "food_establishment(sg.gov.brametro.data.db.tables.FoodEstablishmentEntity).\n"
                  + " Expected:\n" + _infoFoodEstablishment + "\n"
                  + " Found:\n" + _existingFoodEstablishment);
        }
        final HashMap<String, TableInfo.Column> _columnsIgnoredAnnouncement = new HashMap<String, TableInfo.Column>(5);
        // Unlike the other tables, all five columns here are NOT NULL, so SQLite rejects a row
        // missing sourceId, title, message or type.
        _columnsIgnoredAnnouncement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsIgnoredAnnouncement.put("sourceId", new TableInfo.Column("sourceId", "TEXT", true, 0, null, 1));
        _columnsIgnoredAnnouncement.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsIgnoredAnnouncement.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        _columnsIgnoredAnnouncement.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIgnoredAnnouncement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIgnoredAnnouncement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIgnoredAnnouncement = new TableInfo("ignored_announcement", _columnsIgnoredAnnouncement, _foreignKeysIgnoredAnnouncement, _indicesIgnoredAnnouncement);
        final TableInfo _existingIgnoredAnnouncement = TableInfo.read(db, "ignored_announcement");
        if (!_infoIgnoredAnnouncement.equals(_existingIgnoredAnnouncement)) {
          return new RoomOpenHelper.ValidationResult(false, "ignored_announcement(sg.gov.brametro.data.db.tables.IgnoredAnnouncementEntity).\n"
                  + " Expected:\n" + _infoIgnoredAnnouncement + "\n"
                  + " Found:\n" + _existingIgnoredAnnouncement);
        }
        // The air-quality widget table holds only an id key and a nullable area name.
        final HashMap<String, TableInfo.Column> _columnsAirQualityWidgetTable = new HashMap<String, TableInfo.Column>(2);
        _columnsAirQualityWidgetTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAirQualityWidgetTable.put("areaName", new TableInfo.Column("areaName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAirQualityWidgetTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAirQualityWidgetTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAirQualityWidgetTable = new TableInfo("aqi_widget", _columnsAirQualityWidgetTable, _foreignKeysAirQualityWidgetTable, _indicesAirQualityWidgetTable);
        final TableInfo _existingAirQualityWidgetTable = TableInfo.read(db, "aqi_widget");
        if (!_infoAirQualityWidgetTable.equals(_existingAirQualityWidgetTable)) {
          return new RoomOpenHelper.ValidationResult(false, "aqi_widget(sg.gov.brametro.data.db.tables.AirQualityWidgetEntity).\n"
                  + " Expected:\n" + _infoAirQualityWidgetTable + "\n"
                  + " Found:\n" + _existingAirQualityWidgetTable);
        }
        // mos_widget and weather_widget have identical columns but are separate tables, each
        // created, dropped, validated and cleared on its own; a column change to one must not be
        // copied to the other by mistake.
        final HashMap<String, TableInfo.Column> _columnsMosWidget = new HashMap<String, TableInfo.Column>(4);
        _columnsMosWidget.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMosWidget.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsMosWidget.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        _columnsMosWidget.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMosWidget = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMosWidget = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMosWidget = new TableInfo("mos_widget", _columnsMosWidget, _foreignKeysMosWidget, _indicesMosWidget);
        final TableInfo _existingMosWidget = TableInfo.read(db, "mos_widget");
        if (!_infoMosWidget.equals(_existingMosWidget)) {
          return new RoomOpenHelper.ValidationResult(false, "mos_widget(sg.gov.brametro.data.db.tables.MosquitoWidgetEntity).\n"
                  + " Expected:\n" + _infoMosWidget + "\n"
                  + " Found:\n" + _existingMosWidget);
        }
        final HashMap<String, TableInfo.Column> _columnsWeatherWidgetTable = new HashMap<String, TableInfo.Column>(4);
        _columnsWeatherWidgetTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWeatherWidgetTable.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsWeatherWidgetTable.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, 1));
        _columnsWeatherWidgetTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherWidgetTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherWidgetTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherWidgetTable = new TableInfo("weather_widget", _columnsWeatherWidgetTable, _foreignKeysWeatherWidgetTable, _indicesWeatherWidgetTable);
        final TableInfo _existingWeatherWidgetTable = TableInfo.read(db, "weather_widget");
        if (!_infoWeatherWidgetTable.equals(_existingWeatherWidgetTable)) {
          return new RoomOpenHelper.ValidationResult(false, "weather_widget(sg.gov.brametro.data.db.tables.WeatherWidgetEntity).\n"
                  + " Expected:\n" + _infoWeatherWidgetTable + "\n"
                  + " Found:\n" + _existingWeatherWidgetTable);
        }
        // Reached only when all six tables matched their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "97beb83132a3d159845c38e149581e9a", "1557f372929692bb8ab322b4091405d2");
    // The SQLite-level configuration carries the context, the file name and the RoomOpenHelper
    // callback; a null name makes the helper open an in-memory database.
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(_context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The factory taken from DatabaseConfiguration decides which SQLite helper implementation
    // backs this database; Room calls the returned helper's callback methods when the file is
    // opened.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no FTS shadow tables or views exist; the varargs must name every
    // table whose writes should reach observers, and a table left out would never trigger them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CacheData","food_establishment","ignored_announcement","aqi_widget","mos_widget","weather_widget");
  }

  // Empties the six data tables in one transaction, then checkpoints and compacts the file.
  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the builder allowed main-thread queries, since the
    // deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base-class beginTransaction is used rather than the raw connection's, so the six
      // deletes commit together, or all roll back if one throws before setTransactionSuccessful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CacheData`");
      _db.execSQL("DELETE FROM `food_establishment`");
      _db.execSQL("DELETE FROM `ignored_announcement`");
      _db.execSQL("DELETE FROM `aqi_widget`");
      _db.execSQL("DELETE FROM `mos_widget`");
      _db.execSQL("DELETE FROM `weather_widget`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens after commit or rollback; a FULL checkpoint copies the
      // write-ahead log into the main file, and the cursor is closed at once because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when clearAllTables is called from inside runInTransaction; the
      // rows are still deleted once that outer transaction commits.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keys are the DAO interfaces returned by the accessors below, and values come from the class
    // each accessor instantiates; for example AreaDao maps to CacheDao's list because areaDao()
    // builds a CacheDao. A key paired with the wrong class would check the wrong converter list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AreaDao.class, CacheDao.getRequiredConverters());
    _typeConvertersMap.put(EventSync.class, FoodEstablishmentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AlertRepository.class, IgnoredAnnouncementDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WidgetDaoContract.class, WidgetDao.getRequiredConverters());
    _typeConvertersMap.put(MosWidgetDao.class, MosWidgetDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PendingRecordDao.class, WeatherWidgetDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // With no auto-migrations, a version change must be covered by migrations added on the builder
    // or by destructive fallback.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final AreaDao areaDao() {
    // Double-checked locking: the unlocked read returns the cached DAO cheaply, and the repeated
    // null check under the lock makes two racing first calls build only one CacheDao.
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new CacheDao(this);
        }
        return _areaDao;
      }
    }
  }

  @Override
  public final EventSync eventSync() {
    // Same lazy pattern; the EventSync interface is backed by a FoodEstablishmentDaoImpl bound to
    // this database.
    if (_eventSync != null) {
      return _eventSync;
    } else {
      synchronized(this) {
        if(_eventSync == null) {
          _eventSync = new FoodEstablishmentDaoImpl(this);
        }
        return _eventSync;
      }
    }
  }

  @Override
  public final AlertRepository alertRepository() {
    // All accessors lock on this database instance, so first calls to different DAOs wait on each
    // other briefly; later calls take the unlocked path.
    if (_alertRepository != null) {
      return _alertRepository;
    } else {
      synchronized(this) {
        if(_alertRepository == null) {
          _alertRepository = new IgnoredAnnouncementDaoImpl(this);
        }
        return _alertRepository;
      }
    }
  }

  @Override
  public final WidgetDaoContract widgetDao() {
    // The WidgetDaoContract instance is a WidgetDao, the class whose converters are listed under
    // WidgetDaoContract above.
    if (_widgetDaoContract != null) {
      return _widgetDaoContract;
    } else {
      synchronized(this) {
        if(_widgetDaoContract == null) {
          _widgetDaoContract = new WidgetDao(this);
        }
        return _widgetDaoContract;
      }
    }
  }

  @Override
  public final MosWidgetDao mosWidgetDao() {
    // Built once and shared by every caller, so the MosWidgetDaoImpl must be usable from several
    // threads at once.
    if (_mosWidgetDao != null) {
      return _mosWidgetDao;
    } else {
      synchronized(this) {
        if(_mosWidgetDao == null) {
          _mosWidgetDao = new MosWidgetDaoImpl(this);
        }
        return _mosWidgetDao;
      }
    }
  }

  @Override
  public final PendingRecordDao pendingRecordDao() {
    // PendingRecordDao is backed by a WeatherWidgetDaoImpl, matching the PendingRecordDao entry in
    // getRequiredTypeConverters.
    if (_pendingRecordDao != null) {
      return _pendingRecordDao;
    } else {
      synchronized(this) {
        if(_pendingRecordDao == null) {
          _pendingRecordDao = new WeatherWidgetDaoImpl(this);
        }
        return _pendingRecordDao;
      }
    }
  }
}
