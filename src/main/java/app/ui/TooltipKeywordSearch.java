/*
 * Filters a list of tooltips by a free-text query. The query is split on whitespace and stripped
 * of question words. A tooltip is kept when any keyword of any of its steps, also split on
 * whitespace, contains a word equal to a kept query word, ignoring case. Results keep the input
 * order, and each tooltip appears at most once.
 */
package app.ui;

import com.buuuk.android.core.domain.base.UseCase;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import sg.gov.brametro.entity.ToolTipStep;
import sg.gov.brametro.entity.Tooltip;
import kotlin.coroutines.Continuation;

public final class TooltipKeywordSearch extends UseCase {
    // Returns the tooltips having a step keyword whose words match a query word (question words ignored).
    @Override
    public final Object execute(Object params, Continuation continuation) {
        Params p = (Params) params;
        // Stop words are matched exactly and case-sensitively, so "how" is dropped but "How"
        // stays. Because the later comparison ignores case, "How" can then match a keyword word
        // "how".
        List stopWords = CollectionsKt.listOf("how", "when", "what", "where", "howto");
        // Splitting " bus" on \s+ yields a leading empty string, and the blank check below removes
        // it.
        List queryWords = new Regex("\\s+").split(p.query, 0);
        List filteredQuery = new ArrayList();

        for (Object word : queryWords) {
            String w = (String) word;
            // Blank words are dropped too. If nothing is left, no tooltip can
            // match.
            if (!stopWords.contains(w) && !StringsKt.isBlank((CharSequence) w)) {
                filteredQuery.add(word);
            }
        }

        List matchedTooltips = new ArrayList();
        int tooltipCount = p.tooltips.size();

        // Both loops read the list size once before starting, so the lists must not change during
        // the search.
        for (int t = 0; t < tooltipCount; t++) {
            Tooltip tooltip = (Tooltip) p.tooltips.get(t);
            int stepCount = tooltip.getSteps().size();

            int s = 0;
            while (s < stepCount) {
                ToolTipStep step = (ToolTipStep) tooltip.getSteps().get(s);
                Iterator keywords = step.getKeywords().iterator();

                Object match = null;
                while (keywords.hasNext()) {
                    Object kw = keywords.next();
                    String keyword = (String) kw;
                    boolean found = false;

                    int qIdx = 0;
                    // For example, with query "bus fare" and keyword "Bus Stop", "bus" equals
                    // "Bus" ignoring case, which sets found. A partial word such as "bu" never
                    // matches "bus".
                    while (qIdx < filteredQuery.size() && !found) {
                        String queryWord = (String) filteredQuery.get(qIdx);
                        // The keyword is split again for each query word, and the result is the
                        // same every time.
                        List words = new Regex("\\s+").split(keyword, 0);
                        int wIdx = 0;
                        while (wIdx < words.size()) {
                            if (StringsKt.equals((String) words.get(wIdx), queryWord, true)) {
                                found = true;
                                // This break leaves only the word loop. The query loop then stops
                                // through its !found test.
                                break;
                            }
                            wIdx++;
                        }
                        qIdx++;
                    }

                    if (found) {
                        match = kw;
                        break;
                    }
                }

                // One matching keyword in any step is enough. The break skips the remaining steps,
                // so the tooltip is added only once.
                if (match != null) {
                    matchedTooltips.add(tooltip);
                    break;
                }
                s++;
            }
        }

        return matchedTooltips;
    }

    public static final class Params {
        final String query;
        final List<Tooltip> tooltips;

        public Params(String query, List<Tooltip> tooltips) {
            Intrinsics.checkNotNullParameter(query, "");
            Intrinsics.checkNotNullParameter(tooltips, "");
            this.query = query;
            this.tooltips = tooltips;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Params)) return false;
            Params other = (Params) obj;
            if (!Intrinsics.areEqual((Object) query, (Object) other.query)) return false;
            if (!Intrinsics.areEqual(tooltips, other.tooltips)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return query.hashCode() * 31 + tooltips.hashCode();
        }

        @Override
        public String toString() {
            return "Params(query=" + query + ", tooltips=" + tooltips + ')';
        }
    }
}
