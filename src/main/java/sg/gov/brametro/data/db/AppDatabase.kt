/*
 * An abstract Room database with six abstract accessors, each returning one of the imported
 * data-access types, so callers reach all of them through one database instance that a concrete
 * subclass must supply.
 */
package sg.gov.brametro.data.db

import androidx.room.RoomDatabase
import app.ui.AlertRepository
import app.ui.AreaDao
import app.ui.EventSync
import app.ui.MosWidgetDao
import app.ui.PendingRecordDao
import app.ui.WidgetDaoContract

abstract class AppDatabase : RoomDatabase() {

    abstract fun widgetDao(): WidgetDaoContract

    abstract fun eventSync(): EventSync

    abstract fun areaDao(): AreaDao

    abstract fun mosWidgetDao(): MosWidgetDao

    abstract fun alertRepository(): AlertRepository

    abstract fun pendingRecordDao(): PendingRecordDao

}
