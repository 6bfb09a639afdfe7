/*
 * Shows a static about page: an HTML block in a web view, a list of nested pages that opens a
 * detail screen when an item is tapped, and two app version lines. Two view models are created
 * lazily. One is kept in the fragment's own store and the other in the host activity's store, and
 * each is built from a chain of small owner, store and factory providers. onViewCreated sets up
 * the list and registers observers that forward to companion functions, which write into the
 * binding and the adapter. Those functions therefore depend on onViewCreated having already
 * created the adapter.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import sg.gov.brametro.R
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.NestedStaticItem
import sg.gov.brametro.entity.StaticContent
import org.koin.core.scope.Scope

class AboutFragment : BaseBindingFragment<AppBarContentBinding>() {
    private lateinit var adapter: FeatureListAdapter2
    /**
     * The owner producer returns the fragment itself, so this view model lives in the fragment's
     * own store. The store provider and the factory provider both call that same producer, which
     * keeps them pointed at one owner.
     */
    private val viewModel: StaticContentViewModel by run {
        val ownerProducer = AboutFragmentProvider(this)
        val scope = ScopeResolver.scopeOf(this)
        val factoryProducer = AboutProviderFactory(ownerProducer, scope)
        ViewModelLazies.create(this, StaticContentViewModel::class, AboutLoaderProvider(ownerProducer), factoryProducer)
    }
    /**
     * The owner here is whatever requireActivity() returns, not the fragment. It must be a
     * ViewModelStoreOwner, or the casts in the providers below throw ClassCastException.
     */
    private val startupViewModel: StartupViewModel by run {
        val ownerProducer = AboutFragmentActivityProvider(this)
        val scope = ScopeResolver.scopeOf(this)
        val factoryProducer = AppSettingsProviderFactory(ownerProducer, scope)
        ViewModelLazies.create(this, StartupViewModel::class, AppSettingsLoaderProvider(ownerProducer), factoryProducer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): AppBarContentBinding =
        AppBarContentBinding.inflate(inflater, container, false)

    override fun toolbarView(): View =
       binding.toolbar

    override fun contentView(): View {
        return binding.mainContent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar setup depends on a boolean resource, so resource configurations that set it to
        // false skip setupToolbar entirely.
        if (resources.getBoolean(R.bool.hasToolbar)) {
            setupToolbar(binding.toolbar)
        }
        // The adapter must be assigned before the observer is registered, because bindAboutData
        // writes fragment.adapter.items and reading a lateinit property before assignment throws.
        adapter = FeatureListAdapter2(PageItemClickHandler(this))
        binding.rvAboutItems.apply {
            layoutManager = LinearLayoutManager(context)
            DividerDecorations.attach(this, R.drawable.divider_about)
            // The this@AboutFragment qualifier is needed because, inside apply, a bare adapter
            // would refer to the RecyclerView's own adapter property.
            adapter = this@AboutFragment.adapter
        }
        observe(viewModel.staticContent, AboutDataObserver(this))
        observe(startupViewModel.appSettings, AppVersionObserver(this))
        // The installed version name is read once from viewModel here. The appSettings observer
        // only sets tvLatestVersion and never touches this text.
        binding.tvAppVersion.text = getString(R.string.app_version, viewModel.appVersionName())
    }

    private class AboutDataObserver(private val fragment: AboutFragment): Function1<ResultState<StaticContent?>, Unit> {
        override fun invoke(state: ResultState<StaticContent?>) {
            bindAboutData(fragment, state)
        }

    }

    private class AppVersionObserver(private val fragment: AboutFragment): Function1<ResultState<AppSettings>, Unit> {
        override fun invoke(state: ResultState<AppSettings>) {
            bindAppVersion(fragment, state)
        }

    }

    private class PageItemClickHandler(private val fragment: AboutFragment): (NestedStaticItem) -> Unit {
        override fun invoke(item: NestedStaticItem) {
            // The tapped item is passed as the navigation argument, and navigateSafe is called on
            // the fragment's own NavController.
            val directions = ActionDirections.actionAboutFragmentToAboutDetailFragment(item)
            fragment.findNavController().navigateSafe(directions)
        }
    }

    class AboutProviderFactory(private val ownerProducer: Function0<Any>, private val scope: Scope) : Function0<ViewModelProvider.Factory> {
        /**
         * Throws ClassCastException if the owner is not a ViewModelStoreOwner.
         */
        override fun invoke(): ViewModelProvider.Factory =
            ViewModelFactories.create(ownerProducer() as ViewModelStoreOwner, StaticContentViewModel::class, null, null, scope)

    }

    /**
     * The cast holds for the owner given in this fragment, because AboutFragmentProvider returns a
     * Fragment and androidx Fragments are ViewModelStoreOwners.
     */
    class AboutLoaderProvider(private val ownerProducer: Function0<Any>) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            val owner = ownerProducer() as ViewModelStoreOwner
            val store = owner.viewModelStore
            return store
        }
    }

    class AppSettingsProviderFactory(private val ownerProducer: Function0<Any>, private val scope: Scope) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory =
            ViewModelFactories.create(ownerProducer() as ViewModelStoreOwner, StartupViewModel::class, null, null, scope)

    }

    class AppSettingsLoaderProvider(private val ownerProducer: Function0<Any>) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            val owner = ownerProducer() as ViewModelStoreOwner
            val store = owner.viewModelStore
            return store
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so the
     * activity-scoped view model can only be resolved while attached.
     */
    class AboutFragmentActivityProvider(private val fragment: Fragment) : Function0<Any> {
        override fun invoke(): Any {
            return fragment.requireActivity()
        }
    }

    class AboutFragmentProvider(private val fragment: Fragment): Function0<Fragment> {
        override fun invoke(): Fragment {
            return fragment
        }

    }
    companion object {
        @JvmStatic
        fun bindAboutData(fragment: AboutFragment, state: ResultState<StaticContent?>) {
            // Loading shows the spinner. Success and Error both hide it, and any other state
            // leaves the view unchanged. When Success carries null data, content falls back to an
            // empty string and pages to an empty list, so the web view is blanked and the list is
            // emptied.
            if (state is ResultState.Loading) {
                fragment.binding.progress.visibility = View.VISIBLE
            } else if (state is ResultState.Success) {
                fragment.binding.progress.visibility = View.GONE
                fragment.binding.webView.loadDataWithBaseURL(null, state.data?.content ?: "", "text/html", "UTF-8", null)
                // The pages are copied into a new ArrayList, so the adapter receives its own list
                // instead of the state's instance.
                fragment.adapter.items = ArrayList(state.data?.pages ?: emptyList())
            } else if (state is ResultState.Error) {
                fragment.binding.progress.visibility = View.GONE
                fragment.showError(state.error, null)
            }
        }

        @JvmStatic
        fun bindAppVersion(fragment: AboutFragment, state: ResultState<AppSettings>) {
            // Only Success updates tvLatestVersion, so Loading and Error keep whatever text was
            // shown before. When belowMinVersion returns true, the "available" string is shown;
            // otherwise the "installed" string is shown.
            if (state is ResultState.Success) {
                val updateAvailable = StartupViewModel.belowMinVersion(state.data?.appVersion)
                fragment.binding.tvLatestVersion.text = if (updateAvailable) {
                    fragment.getString(R.string.latest_version_available)
                } else {
                    fragment.getString(R.string.latest_version_installed)
                }
            }
        }
    }
}
