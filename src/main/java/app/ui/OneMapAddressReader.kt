/*
 * Builds an AddressSearchViewModel for Koin from a OneMapAddress passed at parameter index 0,
 * together with a TextLookupHandler and a ReverseGeocoder resolved from the scope.
 */
package app.ui

import sg.gov.brametro.entity.OneMapAddress
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OneMapAddressReader : (Scope, ParametersHolder) -> AddressSearchViewModel {
    override fun invoke(
        resolver: Scope,
        arguments: ParametersHolder
    ): AddressSearchViewModel = AddressSearchViewModel(
        address = arguments.elementAt(0, OneMapAddress::class),
        textLookupHandler = resolver.get(TextLookupHandler::class, null, null),
        reverseGeocoder = resolver.get(ReverseGeocoder::class, null, null)
    )
}
