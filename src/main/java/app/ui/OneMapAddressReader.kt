package app.ui

import sg.gov.brametro.entity.OneMapAddress

/**
 * Index 0 must be a OneMapAddress; the text lookup handler and reverse geocoder are resolved, not
 * passed in.
 */
internal object OneMapAddressReader : (DependencyResolver, ArgumentReader) -> AddressSearchViewModel {
    override fun invoke(
        resolver: DependencyResolver,
        arguments: ArgumentReader
    ): AddressSearchViewModel = AddressSearchViewModel(
        address = arguments.read(0, OneMapAddress::class),
        textLookupHandler = resolver.get(TextLookupHandler::class, null, null),
        reverseGeocoder = resolver.get(ReverseGeocoder::class, null, null)
    )
}
