package app.ui;

import sg.gov.brametro.entity.FeedbackCategory;

public interface FeedbackCategoryCallback {
    /**
     * Receives both the category before the change and the one now chosen.
     */
    void onCategoryChanged(FeedbackCategory previous, FeedbackCategory current);
}
