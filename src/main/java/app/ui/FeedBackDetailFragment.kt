/*
 * Shows one feedback case in a dialog, with its status timeline, category, id, creation time,
 * description, address, a map marker and a media grid, and lets the user share a picture of it.
 * The navigation args feed the lazily built FeedbackDetailViewModel. Its feedbackLive is observed
 * only once the map is ready and reaches bindFeedBack through FeedBackBinder, while its uri stream
 * reaches bindShareUri through ShareUriBinder. Sharing takes a map snapshot, captures the content
 * view, merges the two and hands the bitmap to the view model to turn into a Uri. Tapping a media
 * item opens MediaViewerActivity at that position.
 */
package app.ui

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.entity.FeedBack
import sg.gov.brametro.entity.Media

class FeedBackDetailFragment : BaseBindingDialogFragment<FragmentFeedbackDetailBinding>(),
	View.OnClickListener, MediaListAdapter.OnItemClickListener {

	private var mediaAdapter: MediaListAdapter? = null
	private var mapFragment: LocationMapFragment? = null

	/**
	 * Reads the arguments through ArgumentsProvider, so the first access throws if the fragment
	 * was created without arguments.
	 */
	private val args: FeedbackDetailArgs by NavArgsLazy(FeedbackDetailArgs::class, ArgumentsProvider(this))

	/**
	 * Built lazily; the parametersOf lambda reads feedbackId and feedback from args only when the
	 * factory is created.
	 */
	private val viewModel: FeedbackDetailViewModel by FragmentProvider(this).let { owner ->
		createViewModelLazy(
			FeedbackDetailViewModel::class,
			ModuleClassLoaderProvider(owner),
			ViewModelFactory(owner, { parametersOf(args.feedbackId, args.feedback) }, getKoinScope())
		)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentFeedbackDetailBinding {
		return FragmentFeedbackDetailBinding.inflate(inflater, container, false)
	}

	override fun insetPaddingView(): View {
		return binding.content
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The layout must hold a LocationMapFragment under this id, because a missing or different
		// fragment makes this cast throw.
		mapFragment =
			childFragmentManager.findFragmentById(sg.gov.brametro.R.id.mapFragment) as LocationMapFragment
		// Observation starts inside the map-ready callback, so bindFeedBack can already move the
		// camera and add a marker on a non-null map.
		mapFragment?.mapReadyCallback = { map ->
			map?.setPadding(
				0,
				resources.getDimensionPixelSize(sg.gov.brametro.R.dimen.map_padding),
				0,
				0
			)
			observe(viewModel.feedbackLive, FeedBackBinder(this))
		}
		binding.inclTop.imgBack.setOnClickListener(
			this
		)
		binding.inclTop.imgShare.setOnClickListener(
			this
		)
		binding.inclBottom.rvMedia.apply {
			// The same span count drives both the grid and its spacing decoration, so the gaps
			// line up with the columns.
			val spanCount = resources.getInteger(sg.gov.brametro.R.integer.grid_col_count)
			layoutManager =
				GridLayoutManager(
					requireContext(),
					spanCount
				)
			addItemDecoration(
				GridSpacingItemDecoration(
					resources.getDimensionPixelSize(sg.gov.brametro.R.dimen.grid_padding),
					spanCount
				)
			)
			mediaAdapter = MediaListAdapter().apply {
				onItemClickListener = this@FeedBackDetailFragment
			}
			adapter = mediaAdapter
		}
		// Unlike feedbackLive, the share uri is observed at once, without waiting for the map.
		observe(viewModel.uri, ShareUriBinder(this))
	}

	/**
	 * A null feedback leaves every view unchanged.
	 */
	internal fun bindFeedBack(feedBack: FeedBack?) {
		if (feedBack == null) return
		binding.inclTop.clStatus.apply {
			// Any status other than "Closed", a null status included, marks the status block as
			// activated.
			isActivated = feedBack.status != "Closed"
		}
		binding.inclTop.tvCat.apply {
			text = feedBack.categoryTitle ?: ""
		}
		binding.inclTop.tvParentCat.apply {
			text = feedBack.parentCategoryTitle ?: ""
		}
		if (feedBack.caseId.isNullOrEmpty()) {
			binding.inclTop.tvId.apply {
				visibility = View.GONE
			}
		} else {
			binding.inclTop.tvId.apply {
				visibility = View.VISIBLE
				text =
					this@FeedBackDetailFragment.resources.getString(sg.gov.brametro.R.string.feedback_id, feedBack.caseId)
						?: ""
			}
		}
		// A createdAt made only of whitespace hides the issued-at group too, because the check is
		// isNullOrBlank.
		if (feedBack.createdAt.isNullOrBlank()) {
			binding.inclTop.groupIssuedAt.apply {
				visibility = View.GONE
			}
		} else {
			binding.inclTop.groupIssuedAt.apply {
				visibility = View.VISIBLE
			}
			binding.inclTop.tvDateCreated.apply {
				text = DateTimeUtils.formatDate(feedBack.createdAt,
					"dd MMM yyyy, h:mm a",
					null
				)
					?: ""
			}
		}
		binding.inclTop.tvDescription.apply {
			text = feedBack.description
				?: ""
		}
		binding.inclBottom.tvAddressValue.apply {
			text = feedBack.address ?: ""
		}
		if (feedBack.media.isNullOrEmpty()) {
			binding.inclBottom.groupMedia.apply {
				visibility = View.GONE
			}
		} else {
			binding.inclBottom.groupMedia.apply {
				visibility = View.VISIBLE
			}
		}
		// Progress timeline: each status reveals its step and highlights its label.
		feedBack.status?.let {
			when (it) {
				"Closed" -> {
					binding.inclTop.groupSubmitted.visibility =
						View.VISIBLE
					binding.inclTop.groupPending.visibility =
						View.VISIBLE
					binding.inclTop.groupClosed.visibility =
						View.VISIBLE
					binding.inclTop.lineSubmittedToPending.visibility =
						View.VISIBLE
					binding.inclTop.linePendingToClosed.visibility =
						View.VISIBLE
					binding.inclTop.pointClosed.isSelected =
						true
					binding.inclTop.tvClosed.setTypeface(
						null,
						Typeface.BOLD
					)
				}
				"Pending" -> {
					binding.inclTop.groupSubmitted.visibility =
						View.VISIBLE
					binding.inclTop.groupPending.visibility =
						View.VISIBLE
					binding.inclTop.groupClosed.visibility =
						View.GONE
					binding.inclTop.lineSubmittedToPending.visibility =
						View.VISIBLE
					binding.inclTop.linePendingToClosed.visibility =
						View.GONE
					binding.inclTop.pointPending.isSelected =
						true
					binding.inclTop.tvPending.setTypeface(
						null,
						Typeface.BOLD
					)
				}
				"Submitted" -> {
					binding.inclTop.groupSubmitted.visibility =
						View.VISIBLE
					binding.inclTop.groupPending.visibility =
						View.GONE
					binding.inclTop.groupClosed.visibility =
						View.GONE
					binding.inclTop.lineSubmittedToPending.visibility =
						View.GONE
					binding.inclTop.linePendingToClosed.visibility =
						View.GONE
					binding.inclTop.tvSubmitted.setTypeface(
						null,
						Typeface.BOLD
					)
				}
			}
		}

		// A missing coordinate skips both the camera move and the marker, and no marker is added
		// while the map is still null.
		feedBack.coordinate?.let {
			mapFragment?.moveCamera(
				it.toLatLng(),
				ResourcesCompat.getFloat(resources, sg.gov.brametro.R.dimen.map_top_padding),
				false
			)
			mapFragment?.map?.let { map ->
				map.addMarker(
					MarkerOptions().position(it.toLatLng()).icon(
						ImageUtils.bitmapDescriptorFromVector(requireContext(), sg.gov.brametro.R.drawable.ic_marker_red)
					)
				)
			}
		}
		// A null media list becomes an empty grid, and the adapter gets a new mutable copy rather
		// than the entity's list.
		mediaAdapter?.let { it.items = feedBack.media.orEmpty().toMutableList() }
	}

	internal fun bindShareUri(uri: Uri?) {
		if (uri == null) return
		// The chooser is given no title, and assigning flags replaces any flags already set on the
		// intent.
		startActivity(Intent.createChooser(Intent().apply {
			action = Intent.ACTION_SEND
			type = "image/jpg"
			putExtra(Intent.EXTRA_STREAM, uri)
			// Lets the app chosen in the chooser read the content Uri it receives.
			flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
		}, null))
	}

	override fun onClick(view: View?) {
		// Dispatches by comparing the clicked view against the two header buttons. Any other view
		// does nothing.
		when {
			view == binding.inclTop.imgBack -> {
				findNavController().navigateUp()
			}
			view == binding.inclTop.imgShare -> {
				// Renders the map snapshot behind the captured detail content and shares the result.
				mapFragment?.map?.snapshot { bitmap ->
					bitmap?.let {
						// This background is applied only while the view is captured and is
						// removed after the capture, whether or not it succeeded.
						binding.inclBottom.cardBottomContainer.setBackgroundResource(
							sg.gov.brametro.R.drawable.soot
						)
						// Captures the content at its current measured height and width. A null
						// result skips the merge and the share.
						ImageUtils.getBitmapFromView(
							binding.content,
							binding.content.height,
							binding.content.width
						)?.let {
							binding.inclBottom.cardBottomContainer.setBackgroundResource(
								0
							)
							// Lays the map snapshot and the captured content into one bitmap,
							// passing the top of headerBottom as the offset. The conversion to a
							// Uri runs in viewModelScope, and a Uri result is passed to
							// UriCallback.
							ImageUtils.mergeBitmaps(
								bitmap,
								it,
								binding.headerBottom.top
							).let { bm ->
								viewModel.bitmapToUri.execute(viewModel.viewModelScope, bm) { uri ->
									(uri as? Uri)?.let(FeedbackDetailViewModel.UriCallback(viewModel))
								}
							}
						} ?: binding.inclBottom.cardBottomContainer.setBackgroundResource(0)
					}
				}
				// Logged on every share tap, even when the map is null or the snapshot yields no
				// bitmap.
				EventTracker.logEvent(EventTracker.Event.L3_MY_ISSUE_INBOX_ISSUE_SHARE)
			}
		}
	}

	override fun onItemClick(mediaList: List<Media>, position: Int) {
		// Copies the clicked list into a new ArrayList before building the viewer intent.
		val list = ArrayList<Media>()
		list.addAll(mediaList)
		startActivity(
			MediaViewerActivity.newIntent(
				requireContext(),
				list,
				position
			)
		)
	}
}
