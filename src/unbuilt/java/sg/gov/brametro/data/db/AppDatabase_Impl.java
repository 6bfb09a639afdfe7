package sg.gov.brametro.data.db;

import android.content.Context;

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
import app.ui.SmoothCalendarLayoutManager;
import app.ui.setChipSpacingResource;
import app.ui.setCircularRevealScrimColor;
import app.ui.setCompatElevationResource;
import app.ui.setCompatPressedTranslationZResource;
import app.ui.setIconStartPaddingResource;
import app.ui.setOnCheckedStateChangeListener;
import app.ui.setShowDividerHorizontal;
import app.ui.setSingleLine;
import app.ui.setText;

/**
 * Concrete database that creates, drops and checks six tables and hands out one lazily built DAO
 * object per declared type. The six table names recur in the CREATE statements, the DROP
 * statements, the validation blocks and the table list passed to setSingleLine. Keep all four in
 * step when a table is added or renamed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile so a thread that skips the lock in a getter sees a fully
  // constructed object and never a half-initialised one. Each field is written at most once,
  // inside synchronized(this).
  private volatile PendingRecordDao _pendingRecordDao;

  private volatile EventSync _eventSync;

  private volatile AreaDao _areaDao;

  private volatile AlertRepository _alertRepository;

  private volatile MosWidgetDao _mosWidgetDao;

  private volatile WidgetDaoContract _widgetDaoContract;

  // Builds the open helper that creates, drops and validates the schema of all tables.
  @Override
  public final setCompatPressedTranslationZResource write(final setIconStartPaddingResource config) {
    // The identity hash inserted into room_master_table below is the same string as the first hash
    // passed after this callback body. Change both together, or the stored hash and the expected
    // hash will disagree.
    final setChipSpacingResource _openCallback = new setChipSpacingResource(config, new setChipSpacingResource.read(8) {
      @Override
      public final void AudioAttributesCompatParcelizer(final setCompatElevationResource db) {
        // IF NOT EXISTS makes each statement a no-op for a table that is already there, so running
        // this block twice does not fail.
        db.write("CREATE TABLE IF NOT EXISTS `CacheData` (`id` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`id`))");
        // food_establishment is keyed by the TEXT license. A second row with the same license is a
        // primary-key conflict, not a new row.
        db.write("CREATE TABLE IF NOT EXISTS `food_establishment` (`license` TEXT NOT NULL, `licenseName` TEXT, `licenseType` TEXT, `licenseIssueDate` TEXT, `licenseExpiryDate` TEXT, `bizTradeDesc` TEXT, `businessName` TEXT, `address` TEXT, `grade` TEXT, `award` TEXT, `demeritPoints` INTEGER, `suspension` TEXT, `suspended` INTEGER, `suspendedPast1Year` INTEGER, `lat` REAL, `lng` REAL, `saleRfd` TEXT, PRIMARY KEY(`license`))");
        // This is the only table with a generated key. id is INTEGER PRIMARY KEY AUTOINCREMENT,
        // while the other four tables with an INTEGER id expect it to be supplied.
        db.write("CREATE TABLE IF NOT EXISTS `ignored_announcement` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` TEXT NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `type` TEXT NOT NULL)");
        db.write("CREATE TABLE IF NOT EXISTS `aqi_widget` (`id` INTEGER NOT NULL, `areaName` TEXT, PRIMARY KEY(`id`))");
        db.write("CREATE TABLE IF NOT EXISTS `mos_widget` (`id` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `address` TEXT, PRIMARY KEY(`id`))");
        db.write("CREATE TABLE IF NOT EXISTS `weather_widget` (`id` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `address` TEXT, PRIMARY KEY(`id`))");
        // The master table is created here but is not dropped in the drop block below. Only the
        // six data tables are removed there.
        db.write("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, so a rerun overwrites the hash
        // instead of adding a second row.
        db.write("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '97beb83132a3d159845c38e149581e9a')");
      }

      @Override
      public final void read(final setCompatElevationResource db) {
        // IF EXISTS lets this run against a database where some or all of these tables are
        // missing.
        db.write("DROP TABLE IF EXISTS `CacheData`");
        db.write("DROP TABLE IF EXISTS `food_establishment`");
        db.write("DROP TABLE IF EXISTS `ignored_announcement`");
        db.write("DROP TABLE IF EXISTS `aqi_widget`");
        db.write("DROP TABLE IF EXISTS `mos_widget`");
        db.write("DROP TABLE IF EXISTS `weather_widget`");
        if (AppDatabase_Impl.this.read != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.read.size(); _i < _size; _i++) {
            final setText.read _callback = (setText.read) AppDatabase_Impl.this.read.get(_i);
          }
        }
      }

      @Override
      public final void read() {
        if (AppDatabase_Impl.this.read != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.read.size(); _i < _size; _i++) {
            final setText.read _callback = (setText.read) AppDatabase_Impl.this.read.get(_i);
          }
        }
      }

      @Override
      public final void RemoteActionCompatParcelizer(final setCompatElevationResource db) {
        // The field is assigned before the outer call and before the registered callbacks run, so
        // code reading it during those calls finds it already set.
        AppDatabase_Impl.this.RemoteActionCompatParcelizer = db;
        AppDatabase_Impl.this.AudioAttributesCompatParcelizer(db);
        // A null list means no callbacks are notified. Otherwise each one receives the opened
        // database, in list order.
        if (AppDatabase_Impl.this.read != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.read.size(); _i < _size; _i++) {
            ((setText.read) AppDatabase_Impl.this.read.get(_i)).IconCompatParcelizer(db);
          }
        }
      }

      @Override
      public final void IconCompatParcelizer(final setCompatElevationResource db) {
        setCircularRevealScrimColor.read(db);
      }

      // Compares each expected table with the one found in the database.
      @Override
      public final setChipSpacingResource.write write(final setCompatElevationResource db) {
        // The expected description of each table is compared with what the database reports, in
        // the same order as the CREATE statements. The first table that differs ends the check,
        // and the tables after it are not examined.
        final HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _columnsCacheData = new HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer>(2);
        // Matching these arguments against the DDL: the third is true exactly for NOT NULL
        // columns, and the fourth is 1 for the primary-key column and 0 otherwise. For example,
        // CacheData.id is TEXT NOT NULL PRIMARY KEY, giving "TEXT", true, 1.
        _columnsCacheData.put("id", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("id", "TEXT", true, 1, null, 1));
        _columnsCacheData.put("data", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("data", "TEXT", false, 0, null, 1));
        // Expected foreign keys and indices are empty because none of the CREATE statements
        // declare any.
        final HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _foreignKeysCacheData = new HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer>(0);
        final HashSet<SmoothCalendarLayoutManager.read> _indicesCacheData = new HashSet<SmoothCalendarLayoutManager.read>(0);
        final SmoothCalendarLayoutManager _infoCacheData = new SmoothCalendarLayoutManager("CacheData", _columnsCacheData, _foreignKeysCacheData, _indicesCacheData);
        final Map<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _existingColumnsCacheData = SmoothCalendarLayoutManager.RemoteActionCompatParcelizer(db, "CacheData");
        final Set<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _existingForeignKeysCacheData = SmoothCalendarLayoutManager.IconCompatParcelizer(db, "CacheData");
        final Set<SmoothCalendarLayoutManager.read> _existingIndicesCacheData = SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer(db, "CacheData");
        final SmoothCalendarLayoutManager _existingCacheData = new SmoothCalendarLayoutManager("CacheData", _existingColumnsCacheData, _existingForeignKeysCacheData, _existingIndicesCacheData);
        // The failure message carries both the expected and the found description, so a mismatch
        // can be read directly from it.
        if (!_infoCacheData.equals(_existingCacheData)) {
          return new setChipSpacingResource.write(false, "CacheData(sg.gov.brametro.data.db.tables.CacheData).\n"
                  + " Expected:\n" + _infoCacheData + "\n"
                  + " Found:\n" + _existingCacheData);
        }
        // The initial map capacity equals the column count: 17 columns in food_establishment, as
        // with 2 for CacheData and 5 for ignored_announcement.
        final HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _columnsFoodEstablishment = new HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer>(17);
        _columnsFoodEstablishment.put("license", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("license", "TEXT", true, 1, null, 1));
        _columnsFoodEstablishment.put("licenseName", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("licenseName", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("licenseType", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("licenseType", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("licenseIssueDate", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("licenseIssueDate", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("licenseExpiryDate", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("licenseExpiryDate", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("bizTradeDesc", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("bizTradeDesc", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("businessName", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("businessName", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("address", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("address", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("grade", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("grade", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("award", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("award", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("demeritPoints", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("demeritPoints", "INTEGER", false, 0, null, 1));
        _columnsFoodEstablishment.put("suspension", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("suspension", "TEXT", false, 0, null, 1));
        _columnsFoodEstablishment.put("suspended", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("suspended", "INTEGER", false, 0, null, 1));
        _columnsFoodEstablishment.put("suspendedPast1Year", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("suspendedPast1Year", "INTEGER", false, 0, null, 1));
        _columnsFoodEstablishment.put("lat", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("lat", "REAL", false, 0, null, 1));
        _columnsFoodEstablishment.put("lng", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("lng", "REAL", false, 0, null, 1));
        _columnsFoodEstablishment.put("saleRfd", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("saleRfd", "TEXT", false, 0, null, 1));
        final HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _foreignKeysFoodEstablishment = new HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer>(0);
        final HashSet<SmoothCalendarLayoutManager.read> _indicesFoodEstablishment = new HashSet<SmoothCalendarLayoutManager.read>(0);
        final SmoothCalendarLayoutManager _infoFoodEstablishment = new SmoothCalendarLayoutManager("food_establishment", _columnsFoodEstablishment, _foreignKeysFoodEstablishment, _indicesFoodEstablishment);
        final Map<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _existingColumnsFoodEstablishment = SmoothCalendarLayoutManager.RemoteActionCompatParcelizer(db, "food_establishment");
        final Set<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _existingForeignKeysFoodEstablishment = SmoothCalendarLayoutManager.IconCompatParcelizer(db, "food_establishment");
        final Set<SmoothCalendarLayoutManager.read> _existingIndicesFoodEstablishment = SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer(db, "food_establishment");
        final SmoothCalendarLayoutManager _existingFoodEstablishment = new SmoothCalendarLayoutManager("food_establishment", _existingColumnsFoodEstablishment, _existingForeignKeysFoodEstablishment, _existingIndicesFoodEstablishment);
        if (!_infoFoodEstablishment.equals(_existingFoodEstablishment)) {
          return new setChipSpacingResource.write(false, "food_establishment(sg.gov.brametro.data.db.tables.FoodEstablishmentEntity).\n"
                  + " Expected:\n" + _infoFoodEstablishment + "\n"
                  + " Found:\n" + _existingFoodEstablishment);
        }
        final HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _columnsIgnoredAnnouncement = new HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer>(5);
        // AUTOINCREMENT has no argument of its own here. The id column is described only as
        // INTEGER, not null, key position 1.
        _columnsIgnoredAnnouncement.put("id", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("id", "INTEGER", true, 1, null, 1));
        // Every column of ignored_announcement is NOT NULL in the DDL, so all five entries pass
        // true as the third argument.
        _columnsIgnoredAnnouncement.put("sourceId", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("sourceId", "TEXT", true, 0, null, 1));
        _columnsIgnoredAnnouncement.put("title", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("title", "TEXT", true, 0, null, 1));
        _columnsIgnoredAnnouncement.put("message", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("message", "TEXT", true, 0, null, 1));
        _columnsIgnoredAnnouncement.put("type", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("type", "TEXT", true, 0, null, 1));
        final HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _foreignKeysIgnoredAnnouncement = new HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer>(0);
        final HashSet<SmoothCalendarLayoutManager.read> _indicesIgnoredAnnouncement = new HashSet<SmoothCalendarLayoutManager.read>(0);
        final SmoothCalendarLayoutManager _infoIgnoredAnnouncement = new SmoothCalendarLayoutManager("ignored_announcement", _columnsIgnoredAnnouncement, _foreignKeysIgnoredAnnouncement, _indicesIgnoredAnnouncement);
        final Map<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _existingColumnsIgnoredAnnouncement = SmoothCalendarLayoutManager.RemoteActionCompatParcelizer(db, "ignored_announcement");
        final Set<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _existingForeignKeysIgnoredAnnouncement = SmoothCalendarLayoutManager.IconCompatParcelizer(db, "ignored_announcement");
        final Set<SmoothCalendarLayoutManager.read> _existingIndicesIgnoredAnnouncement = SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer(db, "ignored_announcement");
        final SmoothCalendarLayoutManager _existingIgnoredAnnouncement = new SmoothCalendarLayoutManager("ignored_announcement", _existingColumnsIgnoredAnnouncement, _existingForeignKeysIgnoredAnnouncement, _existingIndicesIgnoredAnnouncement);
        if (!_infoIgnoredAnnouncement.equals(_existingIgnoredAnnouncement)) {
          return new setChipSpacingResource.write(false, "ignored_announcement(sg.gov.brametro.data.db.tables.IgnoredAnnouncementEntity).\n"
                  + " Expected:\n" + _infoIgnoredAnnouncement + "\n"
                  + " Found:\n" + _existingIgnoredAnnouncement);
        }
        final HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _columnsAirQualityWidgetTable = new HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer>(2);
        _columnsAirQualityWidgetTable.put("id", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("id", "INTEGER", true, 1, null, 1));
        _columnsAirQualityWidgetTable.put("areaName", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("areaName", "TEXT", false, 0, null, 1));
        final HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _foreignKeysAirQualityWidgetTable = new HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer>(0);
        final HashSet<SmoothCalendarLayoutManager.read> _indicesAirQualityWidgetTable = new HashSet<SmoothCalendarLayoutManager.read>(0);
        final SmoothCalendarLayoutManager _infoAirQualityWidgetTable = new SmoothCalendarLayoutManager("aqi_widget", _columnsAirQualityWidgetTable, _foreignKeysAirQualityWidgetTable, _indicesAirQualityWidgetTable);
        final Map<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _existingColumnsAirQualityWidgetTable = SmoothCalendarLayoutManager.RemoteActionCompatParcelizer(db, "aqi_widget");
        final Set<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _existingForeignKeysAirQualityWidgetTable = SmoothCalendarLayoutManager.IconCompatParcelizer(db, "aqi_widget");
        final Set<SmoothCalendarLayoutManager.read> _existingIndicesAirQualityWidgetTable = SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer(db, "aqi_widget");
        final SmoothCalendarLayoutManager _existingAirQualityWidgetTable = new SmoothCalendarLayoutManager("aqi_widget", _existingColumnsAirQualityWidgetTable, _existingForeignKeysAirQualityWidgetTable, _existingIndicesAirQualityWidgetTable);
        if (!_infoAirQualityWidgetTable.equals(_existingAirQualityWidgetTable)) {
          return new setChipSpacingResource.write(false, "aqi_widget(sg.gov.brametro.data.db.tables.AirQualityWidgetEntity).\n"
                  + " Expected:\n" + _infoAirQualityWidgetTable + "\n"
                  + " Found:\n" + _existingAirQualityWidgetTable);
        }
        final HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _columnsMosWidget = new HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer>(4);
        _columnsMosWidget.put("id", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("id", "INTEGER", true, 1, null, 1));
        _columnsMosWidget.put("lat", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("lat", "REAL", false, 0, null, 1));
        _columnsMosWidget.put("lng", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("lng", "REAL", false, 0, null, 1));
        _columnsMosWidget.put("address", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("address", "TEXT", false, 0, null, 1));
        final HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _foreignKeysMosWidget = new HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer>(0);
        final HashSet<SmoothCalendarLayoutManager.read> _indicesMosWidget = new HashSet<SmoothCalendarLayoutManager.read>(0);
        final SmoothCalendarLayoutManager _infoMosWidget = new SmoothCalendarLayoutManager("mos_widget", _columnsMosWidget, _foreignKeysMosWidget, _indicesMosWidget);
        final Map<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _existingColumnsMosWidget = SmoothCalendarLayoutManager.RemoteActionCompatParcelizer(db, "mos_widget");
        final Set<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _existingForeignKeysMosWidget = SmoothCalendarLayoutManager.IconCompatParcelizer(db, "mos_widget");
        final Set<SmoothCalendarLayoutManager.read> _existingIndicesMosWidget = SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer(db, "mos_widget");
        final SmoothCalendarLayoutManager _existingMosWidget = new SmoothCalendarLayoutManager("mos_widget", _existingColumnsMosWidget, _existingForeignKeysMosWidget, _existingIndicesMosWidget);
        if (!_infoMosWidget.equals(_existingMosWidget)) {
          return new setChipSpacingResource.write(false, "mos_widget(sg.gov.brametro.data.db.tables.MosquitoWidgetEntity).\n"
                  + " Expected:\n" + _infoMosWidget + "\n"
                  + " Found:\n" + _existingMosWidget);
        }
        final HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _columnsWeatherWidgetTable = new HashMap<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer>(4);
        _columnsWeatherWidgetTable.put("id", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("id", "INTEGER", true, 1, null, 1));
        _columnsWeatherWidgetTable.put("lat", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("lat", "REAL", false, 0, null, 1));
        _columnsWeatherWidgetTable.put("lng", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("lng", "REAL", false, 0, null, 1));
        _columnsWeatherWidgetTable.put("address", new SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer("address", "TEXT", false, 0, null, 1));
        final HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _foreignKeysWeatherWidgetTable = new HashSet<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer>(0);
        final HashSet<SmoothCalendarLayoutManager.read> _indicesWeatherWidgetTable = new HashSet<SmoothCalendarLayoutManager.read>(0);
        final SmoothCalendarLayoutManager _infoWeatherWidgetTable = new SmoothCalendarLayoutManager("weather_widget", _columnsWeatherWidgetTable, _foreignKeysWeatherWidgetTable, _indicesWeatherWidgetTable);
        final Map<String, SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer> _existingColumnsWeatherWidgetTable = SmoothCalendarLayoutManager.RemoteActionCompatParcelizer(db, "weather_widget");
        final Set<SmoothCalendarLayoutManager.RemoteActionCompatParcelizer> _existingForeignKeysWeatherWidgetTable = SmoothCalendarLayoutManager.IconCompatParcelizer(db, "weather_widget");
        final Set<SmoothCalendarLayoutManager.read> _existingIndicesWeatherWidgetTable = SmoothCalendarLayoutManager.AudioAttributesCompatParcelizer(db, "weather_widget");
        final SmoothCalendarLayoutManager _existingWeatherWidgetTable = new SmoothCalendarLayoutManager("weather_widget", _existingColumnsWeatherWidgetTable, _existingForeignKeysWeatherWidgetTable, _existingIndicesWeatherWidgetTable);
        if (!_infoWeatherWidgetTable.equals(_existingWeatherWidgetTable)) {
          return new setChipSpacingResource.write(false, "weather_widget(sg.gov.brametro.data.db.tables.WeatherWidgetEntity).\n"
                  + " Expected:\n" + _infoWeatherWidgetTable + "\n"
                  + " Found:\n" + _existingWeatherWidgetTable);
        }
        // All six tables matched, so the result carries true and no message.
        return new setChipSpacingResource.write(true, null);
      }
    }, "97beb83132a3d159845c38e149581e9a", "1557f372929692bb8ab322b4091405d2");
    // Both builder fields are set before building, so the built config carries this schema
    // callback when it is handed to the factory.
    final Context _context = config.IconCompatParcelizer;
    final setCompatPressedTranslationZResource.IconCompatParcelizer.IconCompatParcelizer_2 _sqliteConfigBuilder = new setCompatPressedTranslationZResource.IconCompatParcelizer.IconCompatParcelizer_2(_context);
    _sqliteConfigBuilder.RemoteActionCompatParcelizer = config.MediaDescriptionCompat;
    _sqliteConfigBuilder.write = _openCallback;
    final setCompatPressedTranslationZResource.IconCompatParcelizer _sqliteConfig = _sqliteConfigBuilder.RemoteActionCompatParcelizer();
    final setCompatPressedTranslationZResource _helper = config.ParcelableVolumeInfo.write(_sqliteConfig);
    return _helper;
  }

  @Override
  public final setSingleLine IconCompatParcelizer() {
    // Both maps are empty. The tables listed after them are exactly the six created above.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new setSingleLine(this, _shadowTablesMap, _viewTables, "CacheData","food_establishment","ignored_announcement","aqi_widget","mos_widget","weather_widget");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> AudioAttributesImplBaseParcelizer() {
    // Each key is paired with the class its getter below constructs. For example, AreaDao maps to
    // CacheDao because areaDao() builds a CacheDao. If a getter changes the class it builds,
    // change the matching entry here.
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
  public final Set<Class<? extends setShowDividerHorizontal>> AudioAttributesImplApi26Parcelizer() {
    // A new, always empty, mutable set is returned on each call.
    final HashSet<Class<? extends setShowDividerHorizontal>> _autoMigrationSpecsSet = new HashSet<Class<? extends setShowDividerHorizontal>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<setOnCheckedStateChangeListener> MediaBrowserCompatItemReceiver() {
    // Arrays.asList over a zero-length array gives a fixed-size empty list. Calling add on it
    // throws UnsupportedOperationException.
    final List<setOnCheckedStateChangeListener> _autoMigrations = Arrays.asList(new setOnCheckedStateChangeListener[0]);
    return _autoMigrations;
  }

  @Override
  public final AreaDao areaDao() {
    // This is the fast path: once the field is set, no lock is taken.
    if (_areaDao != null) {
      return _areaDao;
    } else {
      // All six getters lock the same object, so building one DAO briefly blocks the first call to
      // any other getter.
      synchronized(this) {
        // The field is checked again under the lock because another thread may have built the
        // object between the unlocked read and entering the block. Without this check, two
        // instances could be built and one of them lost.
        if(_areaDao == null) {
          _areaDao = new CacheDao(this);
        }
        return _areaDao;
      }
    }
  }

  @Override
  public final EventSync eventSync() {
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
  public final WidgetDaoContract widgetDaoContract() {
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
    if (_pendingRecordDao != null) {
      return _pendingRecordDao;
    } else {
      synchronized(this) {
        if(_pendingRecordDao == null) {
          // This getter builds a WeatherWidgetDaoImpl for the PendingRecordDao field. The
          // converter map entry for PendingRecordDao names the same class.
          _pendingRecordDao = new WeatherWidgetDaoImpl(this);
        }
        return _pendingRecordDao;
      }
    }
  }
}
