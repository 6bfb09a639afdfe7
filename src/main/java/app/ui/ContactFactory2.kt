package app.ui

import app.ui.amB
import app.ui.amH

/**
 * Builds a TooltipListViewModel from a SessionBundle lookup and a TooltipKeywordSearch lookup;
 * args are ignored.
 */
internal object ContactFactory2 :
    (amH, amB) -> TooltipListViewModel {
    override fun invoke(extras: amH, args: amB): TooltipListViewModel {
        return TooltipListViewModel(
            session = extras.RemoteActionCompatParcelizer(SessionBundle::class, null, null) as SessionBundle,
            keywordSearch = extras.RemoteActionCompatParcelizer(TooltipKeywordSearch::class, null, null) as TooltipKeywordSearch,
        )
    }
}
