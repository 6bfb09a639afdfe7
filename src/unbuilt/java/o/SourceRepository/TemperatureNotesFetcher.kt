package o

import sg.gov.brametro.entity.StaticContent

    private inner class TemperatureNotesFetcher : ResourceFetcher<StaticContent>() {
        override fun isEnabled() = safeCallRunner.canRun()

        /**
         * The notes key sent here must match the key loadLocal reads back. If no row has been
         * saved yet, loadLocal returns null.
         */
        override suspend fun fetchRemote() = neaApi.fetchNotes("temperature_notes", DeviceUtils.deviceId())

        override suspend fun save(response: StaticContent?) {
            SourcePayload.fromTemperatureNotes(response)?.let { areaDao.insert(it) }
        }

        override suspend fun loadLocal(): StaticContent? {
            return areaDao["temperature_notes"]?.let {
                SourcePayload.decode(it.data, StaticContent::class.java)
            }
        }
    }
