package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Reports the new-feature intro [key] as seen to the server (the profile's viewed intros). */
fun KeywordRequestHandler.markSeen(scope: CoroutineScope, key: String): Job = execute(scope, key)
