package app.ui

import sg.gov.brametro.R
import com.buuuk.android.core.domain.base.entity.ResultState
import android.net.Uri
import android.view.View
import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.AppSettings
import sg.gov.brametro.entity.Announcement
import sg.gov.brametro.entity.DataSourceAlert
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.GeneralData
import sg.gov.brametro.entity.OnBoarding
import sg.gov.brametro.entity.SuggestionDetails

class HomeFragment {

    // Reports the laid-out panel height to the map filter panel, once
    class MapPanelLayoutListener(private val fragment: HomeFragment, private val position: Int) : View.OnLayoutChangeListener {
        /**
         * Runs on the first layout pass only. v is assumed non-null, and the listener removes
         * itself before reporting, so later layout passes never report again.
         */
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v!!.removeOnLayoutChangeListener(this)
            // Passes this panel's position, its laid-out height in pixels and the current map
            // panel offset. Nothing is reported when mapFilterPanel is null.
            fragment.mapFilterPanel?.onPanelMeasured(this.position, v.height, fragment.getMapPanelOffset())
        }

    }

    /**
     * Centers the drag handle vertically in the space above the panel, treating the position given
     * at construction as the maximum panel offset. Like the listener above, it runs once and
     * removes itself first.
     */
    class DragHandleLayoutListener(private val fragment: HomeFragment, private val position: Int) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            v!!.removeOnLayoutChangeListener(this)

            // Drag handle vertical centering

            val dragHandle = fragment.binding.dragHandle
            val maxPanelOffset = this.position
            val handleMargins = fragment.resources.getDimensionPixelSize(R.dimen.drag_handle_margins)
            val handleHeight = dragHandle.height
            // Space left after the handle and its margins. For example, offset 200, margins 16 and
            // handle height 24 give 160. This goes negative when handle plus margins exceed the
            // offset.
            val topMargin = maxPanelOffset - (handleMargins + handleHeight)

            // Integer division rounds toward zero: 160 and 161 both give 80, and -5 gives -2.
            val halfTopMargin: Int = topMargin / 2

            ViewUtils.setTopMargin(dragHandle, halfTopMargin)

        }
    }

}

/////////////////////////////
// Home Fragment Observers //
/////////////////////////////

private class HomeObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindHome", "bindHome(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<GeneralData>?, Unit> {
    /**
     * Each adapter below wraps one HomeFragment method as a function value. The arity, name and
     * signature given to FunctionReference must match that method. invoke casts the receiver back
     * to HomeFragment and forwards the value unchanged, null included.
     */
    override fun invoke(p1: ResultState<GeneralData>?) {
        (this.receiver as HomeFragment).bindHome(p1)
    }
}

private class LocationFeaturesObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindLocationFeatures", "bindLocationFeatures(Ljava/util/List;)V", 0), Function1<List<Feature>?, Unit> {
    override fun invoke(p1: List<Feature>?) {
        (this.receiver as HomeFragment).bindLocationFeatures(p1)
    }
}

private class UnreadObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindUnReadNotification", "bindUnReadNotification(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        (this.receiver as HomeFragment).bindUnReadNotification(p1)
    }
}

private class AnnouncementObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindAnnouncement", "bindAnnouncement(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<Announcement>?, Unit> {
    override fun invoke(p1: ResultState<Announcement>?) {
        (this.receiver as HomeFragment).bindAnnouncement(p1)
    }
}

private class LocationWarningObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindLocationServiceWarning", "bindLocationServiceWarning(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        (this.receiver as HomeFragment).bindLocationServiceWarning(p1)
    }
}

private class DeepLinkObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindDeepLinkUri", "bindDeepLinkUri(Landroid/net/Uri;)V", 0), Function1<Uri?, Unit> {
    override fun invoke(p1: Uri?) {
        (this.receiver as HomeFragment).bindDeepLinkUri(p1)
    }
}

private class OnBoardingObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindOnBoarding", "bindOnBoarding(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<OnBoarding>?, Unit> {
    override fun invoke(p1: ResultState<OnBoarding>?) {
        (this.receiver as HomeFragment).bindOnBoarding(p1)
    }
}

private class InAppReviewObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindShowInAppReview", "bindShowInAppReview(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        (this.receiver as HomeFragment).bindShowInAppReview(p1)
    }
}

/**
 * This wraps a method with no parameters, so the arity is 0 and invoke takes no value.
 */
private class RefreshAction(fragment: HomeFragment) : FunctionReference(0, fragment, HomeFragment::class.java, "refresh", "refresh()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as HomeFragment).refresh()
    }
}

/**
 * This takes a non-null Int, unlike the nullable values most other adapters forward. The same
 * holds for the bottom sheet state adapter.
 */
private class BottomSheetOffsetObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindBottomSheetOffset", "bindBottomSheetOffset(I)V", 0), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as HomeFragment).bindBottomSheetOffset(p1)
    }
}

private class MapCenteredObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindMapCentered", "bindMapCentered(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Unit> {
    override fun invoke(p1: Boolean?) {
        (this.receiver as HomeFragment).bindMapCentered(p1)
    }
}

private class BottomSheetStateObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindBottomSheetState", "bindBottomSheetState(I)V", 0), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as HomeFragment).bindBottomSheetState(p1)
    }
}

private class AppSettingsObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindAppSettings", "bindAppSettings(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<AppSettings>?, Unit> {
    override fun invoke(p1: ResultState<AppSettings>?) {
        (this.receiver as HomeFragment).bindAppSettings(p1)
    }
}

private class DataSourceAlertObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindDataSourceAlert", "bindDataSourceAlert(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<DataSourceAlert>?, Unit> {
    override fun invoke(p1: ResultState<DataSourceAlert>?) {
        (this.receiver as HomeFragment).bindDataSourceAlert(p1)
    }
}

private class AcceptSuggestionObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindAcceptSuggestionResult", "bindAcceptSuggestionResult(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<SuggestionDetails>?, Unit> {
    override fun invoke(p1: ResultState<SuggestionDetails>?) {
        (this.receiver as HomeFragment).bindAcceptSuggestionResult(p1)
    }
}

private class DismissSuggestionObserver(fragment: HomeFragment) : FunctionReference(1, fragment, HomeFragment::class.java, "bindDismissSuggestionResult", "bindDismissSuggestionResult(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<SuggestionDetails>?, Unit> {
    override fun invoke(p1: ResultState<SuggestionDetails>?) {
        (this.receiver as HomeFragment).bindDismissSuggestionResult(p1)
    }
}
