/*
 * ViewModel that keeps the currently chosen feedback category in observable LiveData. It is seeded
 * with the non-null category passed to the constructor.
 */
package app.ui;

import sg.gov.brametro.entity.FeedbackCategory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySelection extends ViewModel {
    final MutableLiveData<FeedbackCategory> selected = new MutableLiveData<>();

    public CategorySelection(FeedbackCategory feedbackCategory) {
        Intrinsics.checkNotNullParameter(feedbackCategory, "");
        // setValue must run on the main thread, so this constructor must be called there too.
        this.selected.setValue(feedbackCategory);
    }
}
