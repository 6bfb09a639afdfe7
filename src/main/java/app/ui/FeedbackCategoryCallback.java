package app.ui;

import sg.gov.brametro.entity.FeedbackCategory;

public interface FeedbackCategoryCallback {
    /**
     * Receives the chosen category and, for a sub-category, the category it belongs to (else null).
     */
    void onCategorySelected(FeedbackCategory category, FeedbackCategory parent);
}
