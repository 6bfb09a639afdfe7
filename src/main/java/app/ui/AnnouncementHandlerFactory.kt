package app.ui

internal object AnnouncementHandlerFactory : (CreationExtras, ArgumentReader) -> AnnouncementHandler {
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): AnnouncementHandler {
        // A null or non-AnnouncementRepository2 result makes this cast throw immediately.
        val dep = extras.get(AnnouncementRepository2::class, null, null) as AnnouncementRepository2
        return AnnouncementHandler(dep)
    }
}
