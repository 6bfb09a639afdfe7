/*
 * Builds the app's Room database and exposes it and its DAOs through a Koin module, and defines
 * the schema steps that bring an existing database file from version 1 up to 8. The first
 * singleton opens the database with every migration registered. The other singletons each take a
 * DAO from that one database instance. Each migration object is private and is reached through an
 * internal accessor, which returns the same instance on every call.
 */
package app.ui

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import org.koin.core.module.Module
import org.koin.dsl.module
import sg.gov.brametro.data.db.AppDatabase

/**
 * With createdAtStart set to false, nothing here is built when Koin starts; each single is created
 * on its first get and then reused.
 */
private val registry = module(createdAtStart = false) {
    single {
        // Room chains the registered steps by their start and end versions, so opening a version 4
        // file runs 4 to 5, 5 to 6, 6 to 7 and 7 to 8 in that order. A version with no path is
        // wiped and recreated by the destructive fallback, which loses its rows. This needs a
        // Context already bound in Koin.
        Room.databaseBuilder(get<Context>(), AppDatabase::class.java, "MFMA")
            .fallbackToDestructiveMigration()
            .addMigrations(migration1To2())
            .addMigrations(migration2To3())
            .addMigrations(migration3To4())
            .addMigrations(migration4To5())
            .addMigrations(migration5To6())
            .addMigrations(migration6To7())
            .addMigrations(migration7To8())
            .build()
    }
    // Each DAO single resolves the database single above, so the first DAO request also opens the
    // database.
    single { get<AppDatabase>().areaDao() }
    single { get<AppDatabase>().eventSync() }
    single { get<AppDatabase>().alertRepository() }
    single { get<AppDatabase>().widgetDao() }
    single { get<AppDatabase>().mosWidgetDao() }
    single { get<AppDatabase>().pendingRecordDao() }
}

/** The module of the database and its DAOs. */
object DatabaseMigrations {
    fun registry(): Module = registry
}

internal fun migration1To2() = migrationOneToTwo

private val migrationOneToTwo = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this step run without failing when the table is already present.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS food_establishment (
    license TEXT PRIMARY KEY NOT NULL,
    licenseName TEXT,
    businessName TEXT,
    address TEXT,
    grade TEXT,
    award TEXT,
    demeritPoints INTEGER,
    suspension TEXT,
    suspended INTEGER,
    lat FLOAT,
    lng FLOAT,
    saleRfd TEXT
)"""
        )
    }
}
internal fun migration2To3() = migrationTwoToThree

private val migrationTwoToThree = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The 7 to 8 step drops this table again, so a database starting at version 2 creates it
        // only to remove it later.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS location (
    timestamp INTEGER PRIMARY KEY NOT NULL,
    lat FLOAT NOT NULL,
    lng FLOAT NOT NULL,
    accuracy FLOAT
)"""
        )
    }
}
internal fun migration3To4() = migrationThreeToFour

private val migrationThreeToFour = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // ADD COLUMN has no IF NOT EXISTS form, so this step depends on the table from the 1 to 2
        // step and on the column not being present yet.
        database.execSQL("ALTER TABLE food_establishment ADD COLUMN suspendedPast1Year INTEGER")
    }
}

internal fun migration4To5() = migrationFourToFive
private val migrationFourToFive = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite's ALTER TABLE adds one column per statement, which is why there are four separate
        // statements. Every new column is nullable, so existing rows get null.
        database.execSQL("ALTER TABLE food_establishment ADD COLUMN licenseType TEXT")
        database.execSQL("ALTER TABLE food_establishment ADD COLUMN licenseIssueDate TEXT")
        database.execSQL("ALTER TABLE food_establishment ADD COLUMN licenseExpiryDate TEXT")
        database.execSQL("ALTER TABLE food_establishment ADD COLUMN bizTradeDesc TEXT")
    }
}
internal fun migration5To6() = migrationFiveToSix

private val migrationFiveToSix = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // AUTOINCREMENT stops SQLite from reusing the id of a deleted row.
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS ignored_announcement (
    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    sourceId TEXT NOT NULL,
    message TEXT NOT NULL,
    title TEXT NOT NULL,
    type TEXT NOT NUll
)"""
        )
    }
}
internal fun migration6To7() = migrationSixToSeven

private val migrationSixToSeven = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS aqi_widget (
    id INTEGER PRIMARY KEY NOT NULL,
    areaName TEXT
)"""
        )
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS mos_widget (
    id INTEGER PRIMARY KEY NOT NULL,
    lat REAL,
    lng REAL,
    address TEXT
)"""
        )
        database.execSQL(
            """CREATE TABLE IF NOT EXISTS weather_widget (
    id INTEGER PRIMARY KEY NOT NULL,
    lat REAL,
    lng REAL,
    address TEXT
)"""
        )
    }
}
internal fun migration7To8() = migrationSevenToEight

private val migrationSevenToEight = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS keeps this step from failing when the location table is absent.
        database.execSQL("DROP TABLE IF EXISTS location")
    }
}
