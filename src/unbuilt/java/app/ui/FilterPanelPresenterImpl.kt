package app.ui

/** The map's filter panel as the home screen names it when it lays the panel out. */
typealias FilterPanelPresenterImpl = MapFilterPanel

/** Lays the panel out under a sheet that peeks [peekHeight] pixels ([MapFilterPanel.applyLayout]). */
fun MapFilterPanel.onPeekLayout(peekHeight: Int, topInset: Int, bottomInset: Int) =
    applyLayout(topInset, peekHeight, bottomInset)

/** Keeps the panel's bottom bar above the sheet in [sheetState] ([MapFilterPanel.updateBottomMarginForMode]). */
fun MapFilterPanel.onMapLayout(sheetState: Int?, screenHeight: Int, bottomInset: Int) =
    updateBottomMarginForMode(sheetState, screenHeight, bottomInset)
