/*
 * Filters a list of FeedbackCategory by a search text, comparing titles without regard to case.
 * Params carries the list, which may be null, and the query, which may not. execute keeps each
 * category whose own title matches, or else one of whose sub-categories has a matching title.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sg.gov.brametro.entity.FeedbackCategory;
import kotlin.coroutines.Continuation;

/**
 * Keeps the feedback categories whose title, or one of whose sub-category titles, contains the
 * query (ignoring case). Returns null when there is no source list.
 */
public final class FeedbackCategoryFilter extends UseCase {

    /**
     * The categories list is allowed to be null; only the query is checked non-null.
     */
    public static final class Params {
        final List<FeedbackCategory> categories;
        final String query;

        public Params(List<FeedbackCategory> categories, String query) {
            Intrinsics.checkNotNullParameter(query, "");
            this.categories = categories;
            this.query = query;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params params = (Params) other;
            return Intrinsics.areEqual(this.categories, params.categories) && Intrinsics.areEqual(
                    (Object) this.query, (Object) params.query);
        }

        @Override
        public final int hashCode() {
            List<FeedbackCategory> list = this.categories;
            // A null list hashes as 0, so two Params with no list and the same query get equal
            // hashes.
            return ((list == null ? 0 : list.hashCode()) * 31) + this.query.hashCode();
        }

        @Override
        public final String toString() {
            return "Params(source=" + this.categories + ", query=" + this.query + ')';
        }
    }

    @Override
    public final Object execute(Object p1, Continuation continuation) {
        Params params = (Params) p1;
        List<FeedbackCategory> list = params.categories;
        ArrayList list2 = null;
        // With no list the result is null, not an empty list.
        if (list != null) {
            Iterable<FeedbackCategory> iterable = list;
            Collection arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                FeedbackCategory feedbackCategory = (FeedbackCategory) next;
                String title = feedbackCategory.getTitle();
                boolean z = false;
                // Case-insensitive substring test: the query "noise" matches the title "Noise
                // Pollution". An empty query matches every non-null title, and a null title never
                // matches.
                if (title != null && kotlin.text.StringsKt.contains(title, params.query, true)) {
                    z = true;
                }
                if (z) {
                    arrayList.add(next);
                } else {
                    // Sub-categories are searched only when the parent title fails. The scan stops
                    // at the first sub-category that matches, and the parent is added, not that
                    // sub-category.
                    List<FeedbackCategory> subCategories = feedbackCategory.getSubCategories();
                    FeedbackCategory match = null;
                    if (subCategories != null) {
                        Iterator it2 = subCategories.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            String title2 = ((FeedbackCategory) next2).getTitle();
                            if (title2 != null && kotlin.text.StringsKt.contains(title2, params.query, true)) {
                                match = (FeedbackCategory) next2;
                                break;
                            }
                        }
                    }
                    if (match != null) {
                        arrayList.add(next);
                    }
                }
            }
            Intrinsics.checkNotNullParameter(arrayList, "");
            // The kept categories are copied into a new ArrayList in their original order;
            // duplicates in the input stay duplicated.
            list2 = new ArrayList(arrayList);
        }
        return list2;
    }
}
