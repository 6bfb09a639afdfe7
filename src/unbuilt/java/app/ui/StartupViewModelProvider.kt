package app.ui

class StartupViewModelProvider(
    private val clientContext: ClientContext,
    private val creationExtras: ViewModelExtras
): (() -> Models.BaseModel) {
    override fun invoke(): Models.BaseModel {
        val context = clientContext
        val extras = creationExtras
        // Hands StartupViewModel creation to ModuleLoader with the captured context and extras.
        return ModuleLoader.createViewModel(context, StartupViewModel::class, null, null, extras)
    }

}
