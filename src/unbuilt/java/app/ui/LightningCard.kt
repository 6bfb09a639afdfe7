/*
 * Fills a card for a user location with the lightning alert state, how long ago lightning was
 * seen, the alert radius, and an optional thunderstorm line. createView and inflateBottomView each
 * inflate a view and keep its binding, and bindLocation writes to both, so both must run before it
 * is called. The location's enabled lightning feature decides which radius is used and whether the
 * thunderstorm area and its divider are shown.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sg.gov.brametro.entity.UserLocation
import java.util.concurrent.TimeUnit

class LightningCard : BaseCardView {
    private lateinit var titleBinding: TitleCardBinding
    private lateinit var thunderBinding: ImageTextBinding

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override val cardType = 2131231753

    override fun createView(parent: ViewGroup): View {
        val bindingInflater = TitleCardBinding.inflate(LayoutInflater.from(context), parent, false)
        titleBinding = bindingInflater
        return bindingInflater.root
    }

    fun bindLocation(location: UserLocation): LightningCard {
        // This is null when the location has no enabled features or none with the lightning id.
        // The later steps then use the default radius and hide the thunderstorm area.
        val feature = location.enabledFeatures?.find { it.id == AlertType.LIGHTNING.id }
        val enable = location.hasLightningIssue()
        setAlertActive(enable)

        with(titleBinding) {
            tvLightningState.text = resources.getString(if (enable) {
                2131952146
            } else 2131952307)

            if (enable) {
                tvLightningValue.visibility = View.VISIBLE
                // Elapsed time is truncated to whole minutes: 150000 ms gives 2, which also picks
                // the plural form of the quantity string.
                val minute = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - location.lightningTime)
                tvLightningValue.text = resources.getQuantityString(2131820557, minute.toInt(), minute)
            } else {
                tvLightningValue.visibility = View.GONE
            }

            // The radius is fetched through an obfuscated value dispatcher
            val settings = feature?.settings
            // The extended-range value is used only when the feature and its settings exist and
            // lightningRangeExtended is exactly true. A null or false value takes the same call as
            // the missing-feature case.
            val lightningRadiusInMeters  = if (feature == null || settings == null) {
                DefaultLightningSettings.dispatch(
                    arrayOf<Any?>(),
                    -239321998,
                    239322035,
                    System.currentTimeMillis().toInt()
                ) as Double
            } else {
                if (settings.lightningRangeExtended == true) {
                    DefaultLightningSettings.dispatch(
                        arrayOf<Any?>(),
                        -203685159,
                        203685177,
                        System.currentTimeMillis().toInt()
                    ) as Double
                } else {
                    DefaultLightningSettings.dispatch(
                        arrayOf<Any?>(),
                        -239321998,
                        239322035,
                        System.currentTimeMillis().toInt()
                    ) as Double
                }
            }

            // The radius is shown in whole kilometres, truncated, so 8500.0 m becomes 8.
            tvTime.text = resources.getString(
                2131952147,
                (lightningRadiusInMeters/1000.0).toInt(),
                location.name
            )

            imgLightning.isActivated = enable
        }

        // The bottom area and divider appear only when the lightning feature has an enabled alert
        // with this id.
        val thunderProfile = feature?.enabledAlerts?.find { it.id == "lightning_thunderstorm" }
        if (thunderProfile != null) {
            bottomView?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE

            // A null or an empty value both count as no thunderstorm.
            val hasThunder = !location.thunderstorm.isNullOrEmpty()
            thunderBinding.imgThunderShower.isActivated = hasThunder
            thunderBinding.tvThunderShower.text = resources.getString(if (hasThunder) {
                2131952548
            } else 2131952314)
        } else {
            bottomView?.visibility = View.GONE
            divider?.visibility = View.GONE
        }
        return this
    }

    /**
     * The binding is kept so that bindLocation can fill the thunderstorm line.
     */
    override fun inflateBottomView(parent: ViewGroup): View {
        val binding = ImageTextBinding.inflate(LayoutInflater.from(context), parent, false)
        thunderBinding = binding

        return binding.root
    }
}
