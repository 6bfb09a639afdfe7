/*
 * Builds a FeedbackDetailViewModel from a String and a FeedBack passed at injection time, plus two
 * dependencies resolved from the Koin scope.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import sg.gov.brametro.entity.FeedBack
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedbackReplyFactory : Lambda<FeedbackDetailViewModel>(2), Function2<Scope, ParametersHolder, FeedbackDetailViewModel> {
    override fun invoke(
        args: Scope,
        i: ParametersHolder
    ): FeedbackDetailViewModel {
        // Index 0 must be the String that becomes baseName, and index 1 the FeedBack that becomes
        // back. A missing parameter fails here, before any scope lookup.
        val locationName = i.elementAt<String>(0, String::class)
        val searchKeyword = i.elementAt<FeedBack>(1, FeedBack::class)
        val bitmapToUriFunction = args.get<BitmapToUriFunction>(BitmapToUriFunction::class, null, null)
        val catalogLookup = args.get<CatalogLookup>(CatalogLookup::class, null, null)
        return FeedbackDetailViewModel(
            bitmapToUri = bitmapToUriFunction,
            catalogLookup = catalogLookup,
            baseName = locationName,
            back = searchKeyword
        )
    }
}
