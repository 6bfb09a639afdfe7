/*
 * Shows one page of a home pager: a weather card for the saved location at this page's index, plus
 * a bottom sheet that holds a suggestion list, a placeholder, or an add-location card.
 * onCreateView binds the layout by hand, and onViewCreated builds both suggestion holders and four
 * bottom sheet behaviors, then observes a HomeViewModel shared through the parent fragment. Region
 * changes swap which holder sits in the sheet. Home data picks one of three layouts: location
 * bound, default placeholder, or add-location card. Sheet state moves both ways: the main sheet's
 * callback reports settled states to the view model, and the view model's sheetState drives all
 * four behaviors.
 */
package app.ui

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.GeneralData
import sg.gov.brametro.entity.SuggestionDetails

class HomeFragment2 : BaseBindingFragment<CoordinatorBinding>() {
    /**
     * The suggestion view now placed in bottomCard, either cardView or panelView; null until the
     * first view level is bound.
     */
    var holder: BaseSuggestionHolder? = null
    /**
     * Behavior of bottomCard, the only sheet that reports state and slide changes to the view
     * model.
     */
    var bottomSheet:BottomSheetBehavior<BottomSheetContainer>? = null
    private fun bindViewLevel(it: Region?) {

        // Observers can deliver a value when no view exists, and everything below touches the
        // binding.
        if (view == null) return
        // A new holder is picked only when none exists or the current one is the wrong kind for
        // the region: Local with a card view swaps to the panel, and Singapore with a panel view
        // swaps to the card. A null region keeps an existing holder.
        if (holder == null || (it == Region.Local && holder is SuggestionCardView) || (it == Region.Singapore && holder is SuggestionPanelView)) {
            if (holder != null) {
                // Before a swap, the saved preferred sheet state is pushed back into the view
                // model and the outgoing holder's list is scrolled to its top.
                val intPreference = homeViewModel.preferences.homeBottomSheetState
                homeViewModel.sheetState.value = intPreference
                holder?.scrollContainer()?.scrollTo(0, 0)
            }
            holder = when (it) {
                Region.Local -> {
                    panelView
                }

                else -> {
                    cardView
                }
            }
        }

        holder?.let {

            // Re-applies sheet state and re-binds home data and suggestions, so a freshly swapped
            // holder shows the same content as the one it replaced.
            bindBottomSheetState(homeViewModel.sheetState.value)

            // bottomCard only ever holds the current holder's root, so the old one is removed
            // first.
            coordinator().bottomCard.removeAllViews()

            coordinator().bottomCard.addView(it.rootView)

            bindHome(homeViewModel.home.value)
            holder?.setSuggestions(homeViewModel.featureSuggestions.value?.filterNotNull())
        }
    }

    private lateinit var cardView: SuggestionCardView
    private lateinit var panelView: SuggestionPanelView

    // Binds the inflated layout, failing with the id of the first missing view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): CoordinatorBinding {
        val view = inflater.inflate(R.layout.fragment_home_2, container, false)
        // Three ids track the first missing view, one for each parent searched: missingId for the
        // root, missingLocationId for the add-location card, and missingCardId for the placeholder
        // card. Each is set just before its lookup, so when a lookup fails the throw below names
        // that id.
        var missingId = R.id.addNewLocation
        val addNewLocation = ViewBindings.findChildViewById<View>(view, R.id.addNewLocation)
        if (addNewLocation != null) {
            var missingLocationId = R.id.addLocationBottom
            val addLocationBottom = ViewBindings.findChildViewById<CardView>(addNewLocation, R.id.addLocationBottom)
            if (addLocationBottom != null) {
                missingLocationId = R.id.addLocationTop
                val addLocationTop = ViewBindings.findChildViewById<ConstraintLayout>(addNewLocation, R.id.addLocationTop)
                if (addLocationTop != null) {
                    missingLocationId = R.id.groupAdd
                    val groupAdd = ViewBindings.findChildViewById<Group>(addNewLocation, R.id.groupAdd)
                    if (groupAdd != null) {
                        missingLocationId = R.id.imgAdd
                        val imgAdd = ViewBindings.findChildViewById<ImageView>(addNewLocation, R.id.imgAdd)
                        if (imgAdd != null) {
                            missingLocationId = R.id.tvAddLocation
                            val tvAddLocation = ViewBindings.findChildViewById<TextView>(addNewLocation, R.id.tvAddLocation)
                            if (tvAddLocation != null) {
                                missingLocationId = R.id.tvLimited
                                val tvLimited = ViewBindings.findChildViewById<TextView>(addNewLocation, R.id.tvLimited)
                                if (tvLimited != null) {
                                    // All six children of the add-location card were found, so its
                                    // binding is built before the search returns to the root
                                    // layout.
                                    val addLocationCard = CoordinatorBinding2(
                                        addNewLocation as CoordinatorLayout,
                                        addLocationBottom, addLocationTop, groupAdd, imgAdd, tvAddLocation, tvLimited
                                    )
                                    missingId = R.id.bottomCard
                                    val bottomCard = ViewBindings.findChildViewById<BottomSheetContainer>(view, R.id.bottomCard)
                                    if (bottomCard != null) {
                                        missingId = R.id.bottomCardPlaceHolderLvl1
                                        val placeHolderLvl1 = ViewBindings.findChildViewById<FeatureSuggestionView>(
                                            view, R.id.bottomCardPlaceHolderLvl1
                                        )
                                        if (placeHolderLvl1 != null) {
                                            missingId = R.id.bottomCardPlaceHolderLvl2
                                            val placeHolderLvl2 = ViewBindings.findChildViewById<View>(
                                                view, R.id.bottomCardPlaceHolderLvl2
                                            )
                                            if (placeHolderLvl2 != null) {
                                                // The placeholder root must be a CardView; any other
                                                // type fails here with a cast error rather than a
                                                // missing-view error.
                                                val placeHolderRoot = placeHolderLvl2 as CardView
                                                var missingCardId = R.id.clTop
                                                val clTop = ViewBindings.findChildViewById<ConstraintLayout>(placeHolderLvl2, R.id.clTop)
                                                if (clTop != null) {
                                                    missingCardId = R.id.container
                                                    val containerLayout = ViewBindings.findChildViewById<LinearLayout>(
                                                        placeHolderLvl2, R.id.container
                                                    )
                                                    if (containerLayout != null) {
                                                        missingCardId = R.id.content
                                                        val content = ViewBindings.findChildViewById<LinearLayout>(
                                                            placeHolderLvl2, R.id.content
                                                        )
                                                        if (content != null) {
                                                            missingCardId = R.id.imgIcon
                                                            val imgIcon = ViewBindings.findChildViewById<View>(placeHolderLvl2, R.id.imgIcon)
                                                            if (imgIcon != null) {
                                                                // The icon and title views are both wrapped in
                                                                // TimeRowHolder, so each must be a
                                                                // PlaceholderItemView.
                                                                val iconBinding = TimeRowHolder(imgIcon as PlaceholderItemView)
                                                                val tvTitle = ViewBindings.findChildViewById<View>(placeHolderLvl2, R.id.tvTitle)
                                                                if (tvTitle != null) {
                                                                    val titleBinding = TimeRowHolder(tvTitle as PlaceholderItemView)
                                                                    val suggestionCard = ExpandableCardBinding(
                                                                        placeHolderRoot, placeHolderRoot, clTop,
                                                                        containerLayout, content, iconBinding, titleBinding
                                                                    )
                                                                    missingId = R.id.featureSuggestionTooltips
                                                                    val featureSuggestionTooltips = ViewBindings.findChildViewById<TooltipView>(
                                                                        view, R.id.featureSuggestionTooltips
                                                                    )
                                                                    if (featureSuggestionTooltips != null) {
                                                                        missingId = R.id.heatWaveTooltips
                                                                        val heatWaveTooltips = ViewBindings.findChildViewById<TooltipView>(
                                                                            view, R.id.heatWaveTooltips
                                                                        )
                                                                        if (heatWaveTooltips != null) {
                                                                            missingId = R.id.topWidget
                                                                            val topWidget = ViewBindings.findChildViewById<HomeWeatherCard>(
                                                                                view, R.id.topWidget
                                                                            )
                                                                            if (topWidget != null) {
                                                                                return CoordinatorBinding(
                                                                                    view as CoordinatorLayout,
                                                                                    addLocationCard, bottomCard, placeHolderLvl1, suggestionCard,
                                                                                    featureSuggestionTooltips, heatWaveTooltips, topWidget
                                                                                )
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached when a tooltip view or the weather card is
                                                                    // missing under the root.
                                                                    val resourceName = view.resources.getResourceName(missingId)
                                                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                                                }
                                                                // Reached only when tvTitle was not found, so the
                                                                // throw below reports tvTitle.
                                                                missingCardId = R.id.tvTitle
                                                            }
                                                        }
                                                    }
                                                }
                                                val resourceName = placeHolderLvl2.resources.getResourceName(missingCardId)
                                                throw NullPointerException("Missing required view with ID: " + resourceName)
                                            }
                                        }
                                    }
                                    val resourceName = view.resources.getResourceName(missingId)
                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                }
                            }
                        }
                    }
                }
            }
            // Reached when a child of the add-location card is missing.
            val resourceName = addNewLocation.resources.getResourceName(missingLocationId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Reached when the add-location card itself is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Index into the profile's location list; it comes from the arguments in onViewCreated, and
     * bindHome uses it to pick the location.
     */
    private var position = 0
    /** The id of the saved location this page shows; the pager recreates the page once it changes. */
    var locationId: String? = null
        private set

    /**
     * Resolved from the parent fragment, so every page under the same parent shares one
     * HomeViewModel.
     */
    internal val homeViewModel: HomeViewModel by lazy { requireParentFragment().getViewModel<HomeViewModel>() }
    /**
     * Activity-scoped, supplying the data source result and profile preferences.
     */
    private val startupViewModel: StartupViewModel by activityViewModel()

    private var suggestionListener: SuggestionListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is taken only when the parent implements SuggestionListener; otherwise both
        // holders and the weather card get null.
        if (parentFragment is SuggestionListener) {
            suggestionListener = parentFragment as SuggestionListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        suggestionListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the observers below start, since bindHome and showDefaultState both index by
        // position.
        position = this.arguments?.getInt("position") ?: 0
        // Both holders are rebuilt for every new view, and they must exist before
        // observe(viewLevel) runs bindViewLevel.
        panelView = SuggestionPanelView(requireContext()).also {
            it.listener = this.suggestionListener
        }

        cardView = SuggestionCardView(requireContext()).also {
            it.listener = this.suggestionListener
        }

        //Allow clicking on the feature info to show the feature suggestion tooltips
        cardView.binding.featureView.binding.caption.setOnClickListener { v ->
            coordinator().featureSuggestionTooltips.show(v)
        }

        coordinator().let {
            it.weatherCard.homeCardListener = suggestionListener

            it.addLocationCard.addLocationTop.setOnClickListener {
                // Opening the add-location screen is tracked as a level-one event whatever the
                // current region.
                findNavController().safeNavigate(NavDirections.actionHomeFragmentToAddLocation())
                EventTracker.track(EventTracker.Event.L1_ADD_NEW_LOCATION)
            }

            //Show heat wave tooltip from weather card
            it.weatherCard.announcementIcon.setOnClickListener { v->
                coordinator().heatWaveTooltips.show(v)
                coordinator().weatherCard.announcementIcon.apply {
                    clearAnimation()
                    visibility = View.GONE
                }
                // Saved so later bindAnnouncement calls stop pulsing the icon.
                startupViewModel.profilePreferences.tappedHeatWaveIcon = true

                val viewLevel = homeViewModel.viewLevel.value
                // Tracked per region; a null view level tracks nothing.
                if(viewLevel == Region.Singapore) {
                    EventTracker.track(EventTracker.Event.L1_HEAT_WAVE_ICON)
                } else if(viewLevel == Region.Local){
                    EventTracker.track(EventTracker.Event.L2_HEAT_WAVE_ICON)
                }
            }
        }

        //Get the peek height
        val peekHeight = resources.getDimensionPixelSize(R.dimen.bottom_sheet_min_height)

        // Short screens half-expand the sheets to 20% of the height, others to 30%.
        val maxSlideRange = if (MosquitoTextHelper.isShortScreen(requireContext())) {
            0.20f
        } else {
            0.30f
        }

        // The main sheet starts non-draggable; bindHome enables dragging once a location is bound,
        // and showDefaultState and bindCount turn it off again.
        bottomSheet = BottomSheetBehavior.from(coordinator().bottomCard).apply {
            setPeekHeight(peekHeight)
            isGestureInsetBottomIgnored = true
            halfExpandedRatio = maxSlideRange
            isDraggable = false
            // Only this sheet reports state changes to the view model. onDestroyView removes the
            // callback again, and the behavior keeps one registration per callback.
            addBottomSheetCallback(sheetCallback)
        }

        // The other three sheets get the same peek and half-expanded ratio but no callback;
        // bindBottomSheetState moves them along with the main sheet.
        logoSheet = BottomSheetBehavior.from(coordinator().suggestionView).apply {
            setPeekHeight(peekHeight)
            isDraggable = false
            halfExpandedRatio = maxSlideRange
            isGestureInsetBottomIgnored = true
        }

        menuSheet = BottomSheetBehavior.from(coordinator().suggestionCard.bottomSheetView).apply {
            setPeekHeight(peekHeight)
            halfExpandedRatio = maxSlideRange
            isGestureInsetBottomIgnored = true
            isDraggable = false
        }

        tabsSheet = BottomSheetBehavior.from(coordinator().addLocationCard.addLocationBottom).apply {
            setPeekHeight(peekHeight)
            halfExpandedRatio = maxSlideRange
            isGestureInsetBottomIgnored = true
            isDraggable = false
        }

        // Each observer below calls into the binding, so they are registered only after all the
        // behaviors above are set up.
        observe(homeViewModel.viewLevel, ::bindViewLevel)

        observe(homeViewModel.home, ::bindHome)

        observe(homeViewModel.featureSuggestions, ::bindFeatureSuggestions)

        // Only a true value resets the page; false or null does nothing.
        observe(homeViewModel.resetState){
            if (it == true) {
                showDefaultState()
            }
        }

        observe(homeViewModel.sheetState, ::bindBottomSheetState)

        observe(homeViewModel.announcement, ::bindAnnouncement)
    }

    override fun onResume() {
        super.onResume()
        val state = homeViewModel.sheetState.value
        // When the sheet is collapsed or half expanded the list is scrolled back to its top, so it
        // doesn't come back part-way scrolled.
        if (state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            holder?.scrollContainer()?.scrollTo(0, 0)
        }
    }

    private fun bindHome(address: ResultState<GeneralData>?) {
        // A location is used only if the list has an entry at this page's position; getOrNull
        // gives null for an index past the end, which leads to the run branch.
        val refresh = address?.data?.userProfile?.locations?.let {
            it.getOrNull(position)
        }?.let {

            locationId = it.id

            val twoHoursData = it.twoHoursForecast
            // An icon that matches no WeatherCondition name gives null, as does a null icon.
            val condition = WeatherCondition.fromName(twoHoursData?.icon)
            val iconSet = WeatherIconSet.iconSetFor(condition)

            coordinator().weatherCard.bindLocation(it, iconSet)
            coordinator().weatherCard.visibility = View.VISIBLE

            holder?.rootView?.visibility = View.VISIBLE

            bottomSheet?.isDraggable = true

            holder?.let { suggestionHolder ->
                val state = startupViewModel.dataSourceResult.value
                val data = state?.data

                // The last argument is true until the profile has recorded
                // seenEditDashboardHeatStress.
                suggestionHolder.bindData(it, data, iconSet, false, !startupViewModel.profilePreferences.seenEditDashboardHeatStress)
            }

            // With real data bound, the placeholder list, the placeholder card and the
            // add-location card are all hidden.
            coordinator().suggestionView.visibility = View.INVISIBLE
            coordinator().suggestionCard.hide()
            coordinator().addLocationCard.hide()

        } ?: kotlin.run {
            // The first page with no location shows placeholders; any later page with no location
            // offers to add one.
            if (position == 0) {
                showDefaultState()
                return
            }
            // A missing profile or location list counts as zero locations.
            val data = address?.data?.userProfile?.locations?.size ?: 0
            bindCount(data)
        }
    }

    private fun bindFeatureSuggestions(list: List<SuggestionDetails?>?) {
        // Null entries are dropped before reaching the holder; a null list is passed on as null.
        holder?.setSuggestions(list?.filterNotNull())
    }

    private fun bindAnnouncement(announcement: Announcement?) {
        //Show heat wave tooltips
        if (announcement != null && announcement.icon) {
            // The icon keeps animating until the heat wave icon has been clicked
            if (!startupViewModel.profilePreferences.tappedHeatWaveIcon) {
                ViewAnimations.pulse(coordinator().weatherCard.announcementIcon)
            }
            coordinator().weatherCard.showAnnouncement(announcement)

            val inflater = LayoutInflater.from(requireContext())
            // heatWaveTooltips is passed as parent only to get layout params; the view is attached
            // later by setContent.
            val messageView = inflater.inflate(
                R.layout.feature_tooltips_with_icon,
                coordinator().heatWaveTooltips,
                false,
            )

            val messageTextView: TextView? = messageView.findViewById(R.id.tvHeatWaveTooltip)
            messageTextView?.text = announcement.tooltip
            coordinator().heatWaveTooltips.setContent(messageView)
            messageView.setOnClickListener {
                // Tapping the tooltip text opens the alerts screen.
                findNavController().navigate(R.id.action_to_alertsFragment, null, null, null)
            }
        } else {
            // No announcement, or one whose icon flag is false, hides the icon entirely.
            coordinator().weatherCard.announcementIcon.visibility = View.GONE
        }
    }

    private fun showDefaultState() {
        // The holder is made INVISIBLE rather than GONE, so it keeps its layout space.
        holder?.rootView?.visibility = View.INVISIBLE

        bottomSheet?.isDraggable = false
        coordinator().addLocationCard.hide()
        coordinator().weatherCard.visibility = View.VISIBLE
        // The weather icon comes from the view model by page position, since there is no bound
        // location to supply one.
        val weather = homeViewModel.weatherIconSet(position)
        coordinator().weatherCard.showWeatherIcon(weather)
        val state = homeViewModel.viewLevel.value

        // Local shows the placeholder card; any other region, including null, shows the empty
        // placeholder suggestion list.
        if (state == Region.Local) {
            coordinator().suggestionCard.show()
        } else {
            coordinator().suggestionView.visibility = View.VISIBLE
            coordinator().suggestionView.emptySuggestions()
        }
    }

    /**
     * Shows the add-location card in place of the weather and suggestion views, given how many
     * locations the profile already holds.
     */
    private fun bindCount(count: Int) {
        holder?.rootView?.visibility = View.INVISIBLE
        bottomSheet?.isDraggable = false
        coordinator().weatherCard.visibility = View.INVISIBLE
        coordinator().suggestionView.visibility = View.INVISIBLE
        coordinator().suggestionCard.hide()
        coordinator().addLocationCard.show()

        // Once count reaches one more than the limit from ValueDecoder.decode, the add button
        // group is hidden and the limit message is shown, with that same limit formatted into it.
        if (count >= (ValueDecoder.decode(arrayOf<Any>(), 1941874072, -1941874047,
                System.currentTimeMillis().toInt()) as Int) + 1) {
            //hide add location button
            coordinator().addLocationCard.groupAdd.visibility = View.GONE
            coordinator().addLocationCard.tvLimited.visibility = View.VISIBLE

            val tvLimited = coordinator().addLocationCard.tvLimited
            val textHtml = getString(
                R.string.limitAlertMsg,
                ValueDecoder.decode(arrayOf<Any>(), 1941874072, -1941874047,
                    System.currentTimeMillis().toInt()) as Int
            )
            // LinkMovementMethod makes links in the HTML message clickable.
            tvLimited.movementMethod = LinkMovementMethod.getInstance()
            tvLimited.text = Html.fromHtml(textHtml ?: "", Html.FROM_HTML_MODE_LEGACY)

        } else {
            coordinator().addLocationCard.groupAdd.visibility = View.VISIBLE
            coordinator().addLocationCard.tvLimited.visibility = View.GONE
        }
    }

    /**
     * The main sheet's listener; it is registered in onViewCreated and removed in onDestroyView.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(sheet: View, i: Int) {
            // Only the three settled states in states are forwarded; dragging, settling and hidden
            // are ignored, as is any callback after the fragment is detached.
            if (states.indexOf(i) >= 0 && isAdded) {
                homeViewModel.onSheetStateChanged(i)
            }
        }

        override fun onSlide(view: View, v: Float) {
            if (!isAdded) return
            val peek = bottomSheet?.peekHeight ?: 0
            // Converts the slide fraction into a pixel height that runs from peek to full height.
            // For example, with a 2000 px root, a 200 px peek and v = 0.5, height is 1800 × 0.5 =
            // 900, so the value published is 1100.
            val height = ((coordinator().root.height - peek) * v).toInt()
            homeViewModel.slideOffset.value = height + peek
        }
    }

    /**
     * The settled states that are reported to the view model, and the only states from which
     * applyState will move a behavior.
     */
    private val states = arrayOf(
        BottomSheetBehavior.STATE_COLLAPSED,
        BottomSheetBehavior.STATE_EXPANDED,
        BottomSheetBehavior.STATE_HALF_EXPANDED,
    )

    private var logoSheet: BottomSheetBehavior<FeatureSuggestionView>? = null
    private var tabsSheet: BottomSheetBehavior<CardView>? = null
    private var menuSheet: BottomSheetBehavior<CardView>? = null

    override fun onDestroyView() {
        // Takes the holder's view out of bottomCard while the binding still exists, since both
        // holders are rebuilt for the next view.
        coordinator().bottomCard.removeAllViews()
        bottomSheet?.removeBottomSheetCallback(sheetCallback)
        super.onDestroyView()
    }

    /**
     * The main sheet follows every state; the other three follow only collapsed and half-expanded,
     * so expanding the main sheet leaves them where they are.
     */
    private fun bindBottomSheetState(state: Int?) {
        applyState(bottomSheet, state)
        if (state == BottomSheetBehavior.STATE_COLLAPSED || state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            applyState(logoSheet, state)
            applyState(menuSheet, state)
            applyState(tabsSheet, state)
        }
    }

    /**
     * Scrolls the holder's list to its top and moves the sheet to the preferred state saved in
     * preferences. The optional callback runs at once if the sheet is already in that state, and
     * otherwise runs when the sheet first reports that state.
     */
    fun scrollToTop(callback: (() -> Unit)? = null) {
        holder?.scrollContainer()?.scrollTo(0, 0)
        val uiState = homeViewModel.preferences.homeBottomSheetState
        if (bottomSheet?.state == uiState) {
            callback?.invoke()
        } else {
            // The target state is set on the bottomCard container, not directly on the behavior.
            coordinator().bottomCard.setState(uiState)
            callback?.let {
                bottomSheet?.let { sheet ->
                    val sheetCallback = ScrollCallback(uiState, callback, sheet)
                    sheet.addBottomSheetCallback(sheetCallback)
                }
            }
        }
    }

    /**
     * Changes a behavior only when it sits in a settled state and differs from the target. A null
     * behavior reads as -1 and is skipped, as is a sheet mid-drag or settling, or a null target.
     * For example, a collapsed sheet given STATE_EXPANDED moves, but one in STATE_DRAGGING stays
     * put.
     */
    private fun <V : View?> applyState(behavior: BottomSheetBehavior<V>?, state: Int?) {
        if (states.indexOf(behavior?.state ?: -1) >= 0 && behavior?.state != state) {
            if (state != null) {
                behavior?.run {
                    setState(state)
                }
            }
        }
    }

    private fun coordinator(): CoordinatorBinding {
        // Valid only while the view exists, between onCreateView and onDestroyView; outside that
        // window the !! throws.
        return binding!!
    }

    /**
     * A one-shot listener: on the first change to mState it runs the callback and removes itself.
     * The callback is held strongly so it stays reachable; the behavior is held weakly.
     */
    class ScrollCallback<V : View?> : BottomSheetBehavior.BottomSheetCallback {
        private val mState: Int
        private val mCallback: () -> Unit
        private val mRef: WeakReference<BottomSheetBehavior<V>?>

        constructor(
            state: Int, callback: () -> Unit, ref: BottomSheetBehavior<V>
        ) {
            mState = state
            mRef = WeakReference(ref)
            mCallback = callback
        }

        override fun onStateChanged(sheet: View, state: Int) {
            // Other state changes are ignored and the listener stays registered until the target
            // state is seen.
            if (state == mState) {
                mCallback()
                mRef.get()?.removeBottomSheetCallback(this@ScrollCallback)
            }
        }

        override fun onSlide(sheet: View, alpha: Float) = Unit //do nothing
    }


    companion object {
        /**
         * Stores the page index under the "position" key that onViewCreated reads.
         */
        fun newInstance(position: Int): HomeFragment2 {
            val media = HomeFragment2()
            return media.apply {
                arguments = bundleOf(
                    "position" to position
                )
            }
        }
    }

}

/**
 * Shows a binding's root; hide below uses GONE, so a hidden card also gives up its layout space.
 */
private fun ViewBinding.show() {
    root.visibility = View.VISIBLE
}

private fun ViewBinding.hide() {
    root.visibility = View.GONE
}
