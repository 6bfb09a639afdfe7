package app.ui

internal object Display2Factory : (CreationExtras, ArgumentReader) -> Display2 {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): Display2 {
        // A null or non-UserRepository result makes this cast throw immediately.
        val dep = extras.get(UserRepository::class, null, null) as UserRepository
        return Display2(dep)
    }
}
