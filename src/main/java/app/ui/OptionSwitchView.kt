package app.ui

/**
 * The air-quality switch as the home screen names it: its options are [OptionSelectorView]'s
 * (the map's PSI / PM2.5 switch), under the names the home reads them by.
 */
class OptionSwitchView private constructor() {
    object Option {
        @JvmField
        val Option1 = OptionSelectorView.Option.Option1

        @JvmField
        val Option2 = OptionSelectorView.Option.Option2
    }
}
