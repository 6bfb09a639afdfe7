package app.ui

import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import kotlinx.coroutines.Job
import sg.gov.brametro.R
import java.util.concurrent.CancellationException

// Names the hawker centre and food establishment screens call, for members that stand under other names.

/** [observe] under the name the food screens use. */
fun <T> LifecycleOwner.bindTo(liveData: LiveData<T>, body: (T) -> Unit) = observe(liveData, body)

/** [navigateSafely] under the name the food screens use. */
fun NavController.buildNavigateTo(directions: NavDirections) = navigateSafely(directions)

/** [Job.cancel]. */
fun Job.RemoteActionCompatParcelizer(cause: CancellationException?) = cancel(cause)

/** The suspension notice page's views, under the names the notice screen reads. */
val ProgressToolbarBinding.webview: CachingWebView get() = webView
val ProgressToolbarBinding.progress: ProgressBar get() = progressBar
val ProgressToolbarBinding.toolbar: Toolbar get() = root.findViewById(R.id.toolbar)
