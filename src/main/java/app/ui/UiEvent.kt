package app.ui

/** What a screen asks its host activity to show: BindingActivity.dispatch routes each to its hook. */
sealed class UiEvent {
    object SignOut : UiEvent()
    object Maintenance : UiEvent()
    object UpdateRequired : UiEvent()
    object NoConnection : UiEvent()
    object Timeout : UiEvent()
    class ShowMessage(val message: String) : UiEvent()
}
