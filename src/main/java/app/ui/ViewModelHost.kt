package app.ui

/**
 * A settings screen that keeps its changes until it is left: [saveAndExit] saves them (when there
 * are any) and then runs the given action instead of going back. A settings pane hosting the screen
 * hands it the action that closes the pane through [setOnBack].
 */
interface ViewModelHost {
    /** The view model whose modified flag tells whether there is anything to save. */
    fun provideViewModel(): BooleanResultHolder? = null

    fun saveAndExit(onDone: (() -> Unit)?)

    /** Saves now, without leaving. */
    fun triggerSave() {
    }

    fun setOnBack(onBack: (() -> Unit)?) = saveAndExit(onBack)

    /**
     * The screen's changes became unsaved ([modified] true) or saved again; leaving the screen
     * already saves them, so nothing else has to change on screen.
     */
    fun onModifiedChanged(modified: Boolean?) {
    }

    /** A save or delete went through: nothing is left to save. */
    fun onTaskCompleted() {
        provideViewModel()?.result?.value = false
    }
}
