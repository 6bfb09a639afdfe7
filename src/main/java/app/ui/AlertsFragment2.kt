/*
 * Shows the alerts list. The notifications and app settings are observed from a view model shared
 * with the activity. Notification rows (type 1) are rebuilt on every result, while any existing
 * type 3 and type 4 items are carried over to the top. The anti-scam item (type 4) is added or
 * removed from the app settings. A deep link id can come from the fragment arguments; the
 * presenter holds it until an adapter data change lets checkForListScrolling scroll to the
 * matching row and clear it.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.Notification
import sg.gov.brametro.entity.NotificationListResponse
import sg.gov.brametro.entity.NotificationMetaData
import sg.gov.brametro.ui.MainActivity

/**
 * Also acts as the adapter's click listener, so row and empty-state taps come back here.
 */
class AlertsFragment2 : BaseBindingFragment<ListFooterBinding>(), AlertsAdapter.Listener {

    /**
     * The adapter is a fragment field, so it outlives each view created for this fragment.
     */
    private val adapter = AlertsAdapter().apply { listener = this@AlertsFragment2 }

    /**
     * Comes from the activity's scope, so the settings and notification state are shared with the
     * host activity.
     */
    private val viewModel: StartupViewModel by lazy { requireActivity().getViewModel<StartupViewModel>() }

    /**
     * Scoped to this fragment; holds the pending deepLinkId, the preferences and the mark-as-read
     * use case.
     */
    private val presenter: AlertsPresenter by viewModel()

    // Re-checks the pending deep link position whenever the list content changes
    private val scrollObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            checkForListScrolling()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            checkForListScrolling()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            checkForListScrolling()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListFooterBinding = ListFooterBinding.inflate(
        inflater,
        container,
        false
    )

    override fun toolbarView(): View = binding.toolbar

    override fun contentView(): View = binding.rcAlerts

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar)

        binding.rcAlerts.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(VerticalSpacingDecoration(resources.getDimensionPixelSize(R.dimen.spacing_medium)))
            adapter = this@AlertsFragment2.adapter
        }
        // Registered after the adapter is attached, so later item changes can complete a pending
        // deep-link scroll.
        adapter.registerAdapterDataObserver(scrollObserver)

        binding.lnAlertSettings.setOnClickListener {
            findNavController().navigateSafe(AlertsFragment2Directions.actionToAlertSettings("feature_alerts"))
        }

        observe(viewModel.appSettings, ::bindAppSettings)

        observe(viewModel.notifications, ::bindNotifications)
    }

    override fun onDestroyView() {
        // Unregistered before the view is torn down. The adapter outlives the view, and the
        // observer calls checkForListScrolling, which reads binding.
        adapter.unregisterAdapterDataObserver(scrollObserver)
        super.onDestroyView()
    }

    override fun onNotificationClick(notification: Notification) {
        // Food recall links open outside the app through a chooser; the `?: return` exits without
        // opening anything when there is no deeplink. Other alerts are routed in-app through
        // MainActivity's deep link handling, which only happens when the host activity is a
        // MainActivity.
        if (notification.featureId == AlertType.FOOD_RECALL.id) {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(notification.metadata?.deeplink ?: return)
            }.let { startActivity(Intent.createChooser(it, null)) }
        } else {
            notification.metadata?.deeplink?.toUri()?.let { uri ->
                (activity as MainActivity?)?.let { mainActivity ->
                    MainActivity.DeepLinkRunnable(mainActivity, uri, null, false).run()
                }
            }
        }
    }

    /**
     * Opens the volunteer URL only if settings have already loaded with one.
     */
    override fun onEmptyItemClick() {
        viewModel.appSettings.value
            ?.data
            ?.neaVolunteerUrl
            ?.let { url -> startActivity(IntentUtils.createViewChooser(url)) }
    }

    override fun onResume() {
        super.onResume()

        with(binding) {
            // The badge reads the flag before it is set. The first resume finds false and shows
            // the badge; every later resume finds true and hides it.
            tvNew.isVisible = presenter.preferences.seenAlertsAlertsSettings.not()
        }
        presenter.preferences.apply {
            seenAlertsAlertsSettings = true
        }
    }

    private fun bindAppSettings(resource: ResultState<AppSettings>?) {
        // A non-blank volunteer URL shows the volunteer entry and records it as seen. A null or
        // blank URL hides the entry.
        resource?.data?.let { appSettings ->
            appSettings.neaVolunteerUrl?.takeIf(String::isNotBlank)
                ?.let {
                    adapter.setVolunteerVisible(true)
                    with(viewModel) {
                        profilePreferences.seenVolunteerInAlerts = true
                        volunteerEnabled.value = true
                    }
                } ?: adapter.setVolunteerVisible(false)

            with(adapter) {
                val hiddenAlertText = appSettings.antiScam?.text

                val list = items
                // Looks up the existing anti-scam row so it is never added twice. A blank or
                // missing text removes it; new text inserts it at position 0 only when absent.
                val index = list.indexOfFirst { (it as AlertItem).type == 4 }
                if (hiddenAlertText.isNullOrBlank()) {
                    if (index != -1) {
                        list.removeAt(index)
                        notifyItemRemoved(index)
                    }
                } else {
                    if (index == -1) {
                        list.add(0, AlertItem(notification = null, type = 4, html = hiddenAlertText))
                        notifyItemInserted(0)

                        AppLogger.debug("AlertsFragment: insert anti scam")
                    }
                }
            }

            with(viewModel) {
                // Stored as an empty string when settings carry no anti-scam text.
                profilePreferences.lastAntiScamMessage = appSettings.antiScam?.text ?: ""
                antiScamVerified.value = true
            }
        }
    }

    private fun bindNotifications(resource: ResultState<NotificationListResponse>?) {
        // Starts from whatever data the result carries, or an empty list, so Error and Loading
        // still produce a list to show.
        var notifications = resource?.data?.data?.toMutableList() ?: mutableListOf()

        when (resource) {
            is ResultState.Loading -> {
                binding.progress.isVisible = true
            }

            is ResultState.Error -> {
                binding.progress.isVisible = false
                showError(resource.error, null)

                // After an error, the notification is rebuilt from the launch arguments, with
                // missing keys becoming empty strings.
                arguments?.let {
                    val notification = Notification(
                        createdAt = it.getString(
                            "created_at"
                        ) ?: "",
                        id = it.getString(
                            "id"
                        ) ?: "",
                        title = it.getString(
                            "title"
                        ) ?: "",
                        featureId = it.getString(
                            "fid"
                        ) ?: "",
                        description = it.getString(
                            "body"
                        ) ?: "",
                        metadata = NotificationMetaData(
                            deeplink = it.getString(
                                "deeplink"
                            ) ?: ""
                        )
                    )
                    // Only a server-down failure on an announcement puts it at the top. Its
                    // deeplink's id query parameter becomes the scroll target, and it is marked as
                    // read.
                    if (resource.error.isServerDownFailure() &&
                        notification.featureId == AlertType.ANNOUNCEMENT.id
                    ) {
                        notifications.add(0, notification)
                        with(presenter) {
                            deepLinkId = (it.getString(
                                "deeplink"
                            ) ?: "").toUri().getQueryParameter("id")
                        }
                        with(presenter) {
                            markAsReadUseCase.execute(viewModelScope, notification) {}
                        }
                    }
                }
            }

            is ResultState.Success -> {
                binding.progress.isVisible = false
                with(viewModel) {
                    // Acknowledges the unread notifications in one call and reloads once that
                    // completes. Nothing is sent when every item is already read.
                    this.notifications.value?.data?.data
                        ?.filter {
                            it.isRead != true
                        }?.takeIf {
                            it.isNotEmpty()
                        }?.let {
                            notificationAcknowledger.execute(viewModelScope, it) { loadNotifications() }
                        }
                }

                // Takes the scroll target from the argument deeplink, e.g. ".../x?id=42" gives
                // deepLinkId "42".
                arguments?.let {
                    it.getString("deeplink")
                        ?.let { deeplink ->
                            val id = deeplink.toUri().getQueryParameter("id")
                            AppLogger.debug(
                                message = "DeepLink id=$id"
                            )
                            presenter.deepLinkId = id
                        }
                }
            }

            else -> {

            }
        }

        with(adapter) {
            val list = notifications.map {
                AlertItem(
                    notification = it,
                    type = 1
                )
            }.toMutableList()

            // Items already pinned on top of the list stay in front of the new notifications
            val bannerIndex = items.indexOfFirst { (it as AlertItem).type == 3 }
            if (bannerIndex != -1) {
                list.add(0, items[bannerIndex] as AlertItem)
            }
            val antiScamIndex = items.indexOfFirst { (it as AlertItem).type == 4 }
            if (antiScamIndex != -1) {
                list.add(0, items[antiScamIndex] as AlertItem)
            }
            items = list.toMutableList<Any>()
        }

        // The empty text is suppressed while loading, so it only appears after a result with
        // nothing to show.
        binding.tvEmpty.isVisible = adapter.items.isEmpty() && resource !is ResultState.Loading
    }

    private fun checkForListScrolling() {
        AppLogger.debug(
            message = "checkForListScrolling"
        )

        // Leaves when no target is pending or the target is blank.
        val deepLinkId = presenter.deepLinkId ?: return
        if (deepLinkId.isBlank()) return

        var scrollToPosition = -1

        adapter.items.forEachIndexed { index, item ->
            val alertItem = item as AlertItem
            // The guard keeps the first matching row. The labelled return only skips to the next
            // item; it does not stop the loop.
            if (scrollToPosition == -1) {
                // Rows match by comparing the id query parameter of their deeplink with the
                // target; rows without a notification never match.
                if (alertItem.notification?.metadata?.deeplink?.toUri()?.getQueryParameter("id") == deepLinkId) {
                    scrollToPosition = index
                    return@forEachIndexed
                }
            }
        }

        AppLogger.debug(
            message = "position=$scrollToPosition"
        )

        val layoutManager = binding.rcAlerts.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(scrollToPosition, 0)

        with(presenter) {
            // Cleared after each attempt, so later data changes do not scroll the list again.
            this.deepLinkId = null
        }
    }
}
