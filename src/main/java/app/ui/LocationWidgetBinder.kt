/*
 * Fills the location access guide on the one-row and two-row widget layouts and wires its click.
 * Each setter passes setClickActions two lambdas that write the bolded guide text into its own
 * text view and return the root id as the click target. The first lambda's text covers the
 * location service being off, and the second covers it being on. setClickActions runs only the
 * lambda matching the current state and attaches the matching pending intent.
 */
package app.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.RemoteViews
import sg.gov.brametro.R

internal object LocationWidgetBinder {

    /**
     * Writes into the one-row guide view.
     */
    fun setGuide1Text(context: Context, views: RemoteViews) {
        setClickActions(
            context, views,
            {
                views.setTextViewText(
                    R.id.tvLocationAccessGuide1Row,
                    MosquitoTextHelper.boldSubstrings(
                        "Location Access is off. Go to Settings and turn on Location Service",
                        arrayOf(
                            "Location Access is off.",
                            "\u201cAllow all the time\u201d",
                        )
                    )
                )

                // Returned as the click target, so the tap is attached to the root view rather
                // than to the guide text.
                R.id.root
            },
            {
                views.setTextViewText(
                    R.id.tvLocationAccessGuide1Row,
                    MosquitoTextHelper.boldSubstrings(
                        "Location Access is off. Go to Settings and set Location Access to \u201cAllow all the time\u201d",
                        arrayOf(
                            "Location Access is off.",
                            "\u201cAllow all the time\u201d",
                        )
                    )
                )

                R.id.root
            })
    }


    /**
     * Same texts and click target as setGuide1Text, written into the two-row guide view instead.
     */
    fun setGuide2Text(context: Context, views: RemoteViews) {
        setClickActions(
            context, views,
            {
                views.setTextViewText(
                    R.id.tvLocationAccessGuide2Rows,
                    MosquitoTextHelper.boldSubstrings(
                        "Location Access is off. Go to Settings and turn on Location Service",
                        arrayOf(
                            "Location Access is off.",
                            "\u201cAllow all the time\u201d",
                        )
                    )
                )

                R.id.root
            },
            {
                views.setTextViewText(
                    R.id.tvLocationAccessGuide2Rows,
                    MosquitoTextHelper.boldSubstrings(
                        "Location Access is off. Go to Settings and set Location Access to \u201cAllow all the time\u201d",
                        arrayOf(
                            "Location Access is off.",
                            "\u201cAllow all the time\u201d",
                        )
                    )
                )

                R.id.root
            })
    }

    /**
     * Only one of the two lambdas runs. Each sets the guide text for its state and returns the
     * view id that receives the click. With the location service off the click opens the system
     * location settings; with it on, LocationPermissionActivity.
     */
    fun setClickActions(
        context: Context,
        views: RemoteViews,
        turnOnGPSClick: () -> Int,
        setLocationAllTimeClick: () -> Int
    ) {
        // Choosing the intent and running the lambda in one step ties the guide wording to the
        // screen the click opens: service off pairs the settings intent with the turn-on text.
        val (intent, viewId) = if (!context.isLocationEnabled()) {
            Pair(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                turnOnGPSClick.invoke()
            )
        } else {
            Pair(
                Intent(context, LocationPermissionActivity::class.java),
                setLocationAllTimeClick.invoke()
            )
        }

        // Both cases use request code 0 and the immutable flag from IntentUtils. The pending
        // intent starts an activity.
        views.setOnClickPendingIntent(
            viewId,
            PendingIntent.getActivity(context, 0, intent, IntentUtils.flagImmutable)
        )
    }
}
