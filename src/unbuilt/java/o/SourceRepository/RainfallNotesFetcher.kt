package o

import sg.gov.brametro.entity.StaticContent

    private inner class RainfallNotesFetcher : ResourceFetcher<StaticContent>() {
        override fun isEnabled() = safeCallRunner.canRun()

        /**
         * The notes are requested as "rainfall_notes", the same key loadLocal reads. If no row is
         * stored, loadLocal returns null.
         */
        override suspend fun fetchRemote() = neaApi.fetchNotes("rainfall_notes", DeviceUtils.deviceId())

        override suspend fun save(response: StaticContent?) {
            SourcePayload.fromRainfallNotes(response)?.let { areaDao.insert(it) }
        }

        override suspend fun loadLocal(): StaticContent? {
            return areaDao["rainfall_notes"]?.let {
                SourcePayload.decode(it.data, StaticContent::class.java)
            }
        }
    }
