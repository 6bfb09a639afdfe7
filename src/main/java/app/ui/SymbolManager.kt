package app.ui

import com.google.android.gms.maps.model.Marker

/** The markers (symbols) one map layer has placed, so the layer can take them all off again. */
class SymbolManager {
    val symbols: MutableList<Marker> = mutableListOf()

    companion object {
        /** Takes every marker of [manager] off the map. */
        @JvmStatic
        fun clearSymbols(manager: SymbolManager) {
            manager.symbols.forEach { it.remove() }
            manager.symbols.clear()
        }
    }
}
