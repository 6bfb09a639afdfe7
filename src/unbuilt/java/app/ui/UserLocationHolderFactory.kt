package app.ui

internal object UserLocationHolderFactory : (CreationExtras, ArgumentReader) -> UserLocationHolder {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): UserLocationHolder {
        // A null or non-UserLocationService result makes this cast throw immediately.
        val dep = extras.get(UserLocationService::class, null, null) as UserLocationService
        return UserLocationHolder(dep)
    }
}
