/*
 * Background job that reads a "locations" string from its input, parses it into a list of JI
 * records and passes the whole list to a DAO taken from an AppDatabase. The database reference is
 * built once, at construction, through AppDatabaseProvider, which looks AppDatabase up by class in
 * a scope reached from this worker. If the input is absent, is not a String, or parses to null,
 * the run ends before any database access.
 */
package sg.gov.brametro.service

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.StringReader
import java.lang.reflect.Type
import o.FB
import o.FF
import o.FI
import o.FX
import o.Ge
import o.JA
import o.JI
import o.aX
import o.aZ
import o.cI
import o.do_
import o.dp
import o.dz
import o.setKeyProgressIncrement
import o.setStretchMode
import sg.gov.brametro.data.db.AppDatabase

class SaveLocationWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams),
    FI {
    companion object

    private val database: aX<AppDatabase>

    /**
     * The provider is bound to this worker with no qualifier and no parameters.
     */
    init {
        database = aZ.AudioAttributesCompatParcelizer(
            Ge.AudioAttributesCompatParcelizer(),
            AppDatabaseProvider(this, null, null)
        )
    }

    override fun AudioAttributesImplApi21Parcelizer(): ListenableWorker.IconCompatParcelizer {
        // The anonymous subclass keeps the List<JI> type argument, which a plain class literal
        // would lose to erasure, so the parser knows the element type.
        val type: Type = object : setStretchMode<List<JI>>() {}.RemoteActionCompatParcelizer
        val locationsValue = `MediaBrowserCompat$CustomActionResultReceiver`.write.write["locations"]
        // An absent or non-String value becomes null, so parsing is skipped.
        val locationsJson = if (locationsValue is String) locationsValue else null
        val gson = setKeyProgressIncrement()
        @Suppress("UNCHECKED_CAST")
        val list = if (locationsJson != null) gson.RemoteActionCompatParcelizer(
            StringReader(locationsJson),
            type
        ) as List<JI>? else null
        // Returns the same result as the end of the method, without touching the database.
        if (list == null) return ListenableWorker.IconCompatParcelizer.AudioAttributesCompatParcelizer()
        // For a list of 3 entries the message reads "Saved 3 location to database".
        do_.write("Saved ${list.size} location to database", "")
        val locationDao: JA = database.write().`MediaBrowserCompat$MediaItem`()
        locationDao.IconCompatParcelizer(list)
        return ListenableWorker.IconCompatParcelizer.AudioAttributesCompatParcelizer()
    }

    /**
     * AppDatabaseProvider calls this method on the worker when the worker is not an FF.
     */
    override fun IconCompatParcelizer(): FB {
        return Ge.IconCompatParcelizer().AudioAttributesCompatParcelizer()
    }

    // Resolves the AppDatabase from the component's own scope, or from the root scope otherwise.
    class AppDatabaseProvider(
        private val component: FI,
        private val qualifier: FX?,
        private val parameters: cI?
    ) : dp(0), cI {
        override fun AudioAttributesCompatParcelizer(): Any {
            // An FF gives its scope through read(); any other component is reached through its
            // IconCompatParcelizer() chain.
            val scope = if (component is FF) {
                component.read()
            } else {
                component.IconCompatParcelizer().IconCompatParcelizer.read
            }
            // The lookup is keyed by the AppDatabase class plus the stored qualifier and
            // parameters, both null when built by SaveLocationWorker.
            return scope.write(
                dz.write(AppDatabase::class.java),
                qualifier,
                parameters
            )
        }
    }
}
