/*
 * Builds Android notifications from a pushed FCMData message. The constructor registers a channel
 * on API 26 and above, chosen by fid, and stores its id in channelId. createBuilder reads
 * channelId, so both build methods depend on construction having finished first. buildNotification
 * adds a deeplink content intent and then per-type content: a custom view for feedback,
 * highlighted text for hawker and unmatched types, and a Coil-loaded picture for image alerts,
 * which is why it suspends. buildSimpleNotification skips the deeplink and gives plain body text,
 * while the share helpers attach ACTION_SEND actions, the image variant writing a JPEG through
 * ShareFileUtils.
 */
package app.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import sg.gov.brametro.R
import sg.gov.brametro.entity.FCMData
import sg.gov.brametro.ui.MainActivity

/**
 * Holds one message per instance. The optional extras are copied as string extras into the
 * deeplink content intent only; the share and directions intents never receive them.
 */
class NotificationBuilder(
    val context: Context,
    private val fcmData: FCMData,
    private val extras: Map<String, String>? = null
) {
    /**
     * Stays DEFAULT_CHANNEL_ID below API 26, where NotificationCompat ignores the channel id. On
     * newer APIs init replaces it with the id of the channel it just registered.
     */
    var channelId = DEFAULT_CHANNEL_ID

    init {
        // Fetched before the version check but used only inside it.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each known type gets a channel whose id is the fid itself, so every alert type keeps
            // one stable channel. An fid that matches none of these branches falls to the shared
            // default channel.
            val channel = when {
                // The first eight types use IMPORTANCE_DEFAULT and the last five use
                // IMPORTANCE_LOW. The priority lists in createBuilder repeat this split, so a type
                // added here also needs adding there.
                fcmData.fid == AlertType.AIR_QUALITY.id -> NotificationChannel(
                    fcmData.fid,
                    "Air Quality",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description =
                        "Stay informed when air quality is at or above a certain threshold."
                }

                fcmData.fid == AlertType.MOSQUITO.id -> NotificationChannel(
                    fcmData.fid,
                    "Dengue/Zika/Aedes",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description =
                        "Stay informed when there is a Dengue/Zika cluster near your place, and if the Aedes mosquito population is high."
                }

                fcmData.fid == AlertType.HEAVY_RAIN.id -> NotificationChannel(
                    fcmData.fid,
                    "Heavy Rain",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = "Receive a notification when there is a Heavy Rain in your area."
                }

                fcmData.fid == AlertType.LIGHTNING.id -> NotificationChannel(
                    fcmData.fid,
                    "Lightning",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = "Keep track of lightning activity near your location."
                }

                fcmData.fid == AlertType.FLOOD.id -> NotificationChannel(
                    fcmData.fid,
                    "Flash Flood",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description =
                        "Receive an alert when there is a flash floods across Singapore."
                }

                fcmData.fid == AlertType.WATER_DISRUPTION.id -> NotificationChannel(
                    fcmData.fid,
                    "Water Supply Disruption",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description = "Keep track of water supply disruption."
                }

                fcmData.fid == AlertType.DRAIN.id -> NotificationChannel(
                    fcmData.fid,
                    "Drain Water Level",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description =
                        "Receive an alert when drain water level reaches 'Moderate/High Flood Risk'."
                }

                fcmData.fid == AlertType.HIGH_ALERT.id -> NotificationChannel(
                    fcmData.fid,
                    "High Alert Advisory",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    description =
                        "High risk alerts for serious incidents such as earthquake, tsunami."
                }

                fcmData.fid == AlertType.FOOD_RECALL.id -> NotificationChannel(
                    fcmData.fid,
                    "Food Recall Alert",
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description =
                        "Get notified when there is a recall for a food product in Singapore."
                }

                fcmData.fid == AlertType.FEEDBACK.id -> NotificationChannel(
                    fcmData.fid,
                    "Reported Issue Updates",
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description =
                        "Receive a notification whenever there is an update on the status of your reported issues."
                }

                fcmData.fid == AlertType.FOOD_ESTABLISHMENT.id -> NotificationChannel(
                    fcmData.fid,
                    "Food Establishment",
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description =
                        "Receive an alert whenever a food establishment in Singapore is suspended."
                }

                fcmData.fid == AlertType.REGIONAL_HAZARD.id -> NotificationChannel(
                    fcmData.fid,
                    "Regional Hazards",
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description =
                        "Receive notifications whenever there are any Regional Hazards."
                }

                fcmData.fid == AlertType.HAWKER.id -> NotificationChannel(
                    fcmData.fid,
                    "Hawker Centre",
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    description =
                        "Receive notifications when the Hawker Centres you are following are scheduled for closure one day Before and during its closure."
                }

                else -> NotificationChannel(
                    DEFAULT_CHANNEL_ID,
                    "myENV Notification channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            }
            // Recorded before createBuilder runs, so every builder posts to the channel created
            // for this message's type.
            channelId = channel.id
            AppLogger.d("Created Channel ${channel.id}-${channel.name}-${channel.importance}")
            // Calling this again with an existing id updates the name and description. The system
            // keeps any importance the user has already changed, so editing the importance here
            // does not affect channels that already exist.
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Shared base for both build methods. Auto-cancel dismisses the notification on tap, and the
     * common group key lets the system bundle all of this app's notifications together.
     */
    private fun createBuilder() = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_notification_small_icon)
        .setColor(ContextCompat.getColor(context, R.color.notification_accent))
        .setContentTitle(fcmData.title)
        .setContentText(fcmData.body)
        .setGroup(NOTIFICATION_GROUP)
        .setAutoCancel(true)
        .apply {
            // Without channels (API < 26) the priority mirrors the channel importance
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                // Worked example: FOOD_RECALL gives isDefaultImportance false and isLowImportance
                // true, so the priority is PRIORITY_LOW. HEAVY_RAIN, or an fid in neither list,
                // gives PRIORITY_DEFAULT.
                val isDefaultImportance = (
                        fcmData.fid == AlertType.AIR_QUALITY.id
                                || fcmData.fid == AlertType.MOSQUITO.id
                                || fcmData.fid == AlertType.HEAVY_RAIN.id
                                || fcmData.fid == AlertType.LIGHTNING.id
                                || fcmData.fid == AlertType.FLOOD.id
                                || fcmData.fid == AlertType.WATER_DISRUPTION.id
                                || fcmData.fid == AlertType.DRAIN.id
                                || fcmData.fid == AlertType.HIGH_ALERT.id
                        )

                val isLowImportance = (fcmData.fid == AlertType.FOOD_RECALL.id
                        || fcmData.fid == AlertType.FEEDBACK.id
                        || fcmData.fid == AlertType.FOOD_ESTABLISHMENT.id
                        || fcmData.fid == AlertType.REGIONAL_HAZARD.id
                        || fcmData.fid == AlertType.HAWKER.id)

                setPriority(
                    if (!isDefaultImportance && isLowImportance) {
                        NotificationCompat.PRIORITY_LOW
                    } else {
                        NotificationCompat.PRIORITY_DEFAULT
                    }
                )
            }
        }

    /**
     * Must be called from a coroutine because the image branch waits on the image loader. When
     * deeplink is null, the result is only the base builder, with no content intent, style or
     * share action.
     */
    suspend fun buildNotification(): Notification {
        val builder = createBuilder()
        fcmData.deeplink?.let { url ->
            val notificationIntent = Intent(context, MainActivity::class.java).apply {
                // The deeplink string becomes the intent's data URI, which is what MainActivity
                // receives when the notification is tapped.
                data = url.toUri()
                this@NotificationBuilder.extras?.let {
                    for ((key, value) in it) {
                        putExtra(key, value)
                    }
                }
            }
            // Request code 0 is shared by every content intent built here. Intent equality ignores
            // extras, so two notifications with the same deeplink resolve to one PendingIntent,
            // and whether its extras are replaced depends on the flags.
            val pendingIntent = PendingIntent.getActivity(
                context, 0,
                notificationIntent, IntentUtils.IMMUTABLE_FLAGS
            )
            builder.setContentIntent(pendingIntent)
            // Reached only when a deeplink exists. FEEDBACK and HAWKER get their own layouts, the
            // four image types try to load a picture, and every other fid gets highlighted big
            // text with no share action.
            when (fcmData.fid) {
                AlertType.FEEDBACK.id -> {
                    addFeedbackAction(
                        builder = builder,
                        data = fcmData
                    )
                }

                AlertType.HAWKER.id -> {
                    addHawkerAction(
                        builder = builder,
                        data = fcmData
                    )
                }

                AlertType.MOSQUITO.id,
                AlertType.DRAIN.id,
                AlertType.FLOOD.id,
                AlertType.WATER_DISRUPTION.id -> {
                    addImageAction(
                        builder = builder,
                        data = fcmData,
                        fcmDataFid = fcmData.fid
                    )
                }

                else -> {
                    // Expands the body using the same highlighting that hawker and failed image
                    // loads use.
                    builder.setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(MosquitoTextHelper.buildHighlightedText(context, fcmData.body))
                    )
                }
            }
        }

        return builder.build()
    }

    /**
     * Non-suspending alternative that attaches no content intent, no actions and no highlighting:
     * just the raw body as expandable text.
     */
    fun buildSimpleNotification(): Notification {
        val builder = createBuilder().apply {
            setStyle(NotificationCompat.BigTextStyle().bigText(fcmData.body))
        }

        return builder.build()
    }

    /**
     * Shares the bitmap when a capture file can be obtained. If captureImageFile yields null, the
     * intent carries only text, title and subject, with no stream and no MIME type.
     */
    private fun addImageShareAction(builder: NotificationCompat.Builder, data: FCMData, bitmap: Bitmap) {
        // Share the bitmap image
        val shareUri = ShareFileUtils.captureImageFile(context)?.let { shareFile ->
            ShareFileUtils.saveBitmapAsJpeg(bitmap, shareFile)
            // Produces a content URI for the saved JPEG, and that URI is what goes into
            // EXTRA_STREAM.
            ShareFileUtils.getUriForFile(context, shareFile)
        }
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(
                Intent.EXTRA_TEXT,
                context.resources.getString(R.string.label_share, data.title, data.body)
            )
            putExtra(Intent.EXTRA_TITLE, data.title)
            putExtra(Intent.EXTRA_SUBJECT, data.title)
            shareUri?.let {
                putExtra(Intent.EXTRA_STREAM, it)
                type = "image/*"
            }
        }

        // The request code comes from data.hashCode(). Intent equality ignores extras, so
        // ACTION_SEND intents with the same type compare equal, and distinct hash codes are what
        // keep one message's share PendingIntent from resolving to another's.
        builder.addAction(
            0, "Share",
            PendingIntent.getActivity(
                context,
                data.hashCode(), shareIntent, IntentUtils.IMMUTABLE_FLAGS
            )
        )
    }

    /**
     * Text-only share with a fixed text/plain type, used when no bitmap is available or the type
     * has no picture.
     */
    private fun addTextShareAction(builder: NotificationCompat.Builder, data: FCMData) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(
                Intent.EXTRA_TEXT,
                context.resources.getString(R.string.label_share, data.title, data.body)
            )
            type = "text/plain"
        }

        builder.addAction(
            0, "Share",
            PendingIntent.getActivity(
                context,
                data.hashCode(), shareIntent, IntentUtils.IMMUTABLE_FLAGS
            )
        )
    }

    /**
     * Loads data.imageUrl with the app's Coil image loader and suspends until a result arrives.
     * fcmDataFid then decides whether extra actions follow the style.
     */
    private suspend fun addImageAction(builder: NotificationCompat.Builder, data: FCMData, fcmDataFid: String?) {
        val request = ImageRequest.Builder(context)
            .data(data.imageUrl)
            .build()

        when (val result = context.imageLoader.execute(request)) {
            is SuccessResult -> {
                // Takes the backing bitmap of the loaded drawable. The same bitmap serves as share
                // attachment, large icon and big picture.
                val bitmap = (result.drawable as BitmapDrawable).bitmap

                // Adding the share action first places Share before Directions in the action row.
                addImageShareAction(builder, data, bitmap)
                AppLogger.d("Load image success")

                // bigLargeIcon(null) hides the large icon while expanded so the picture is not
                // shown twice. The summary text puts the body under the picture.
                builder.setContentText(data.body)
                    .setLargeIcon(bitmap)
                    .setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .bigLargeIcon(null as Bitmap?)
                            .setSummaryText(data.body)
                    )
            }

            else -> {
                // On any result other than success, the notification falls back to a text share
                // and highlighted body text, matching the hawker path.
                AppLogger.d("Load image failed $result")
                addTextShareAction(builder, data)

                builder.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(MosquitoTextHelper.buildHighlightedText(context, data.body))
                )
            }
        }

        // Only WATER_DISRUPTION gets an extra action. Both query parameters must be non-blank; for
        // example, a deeplink with fromAddr set but toAddr empty produces no Directions button.
        when (fcmDataFid) {
            AlertType.WATER_DISRUPTION.id -> {
                // Parses the same deeplink that buildNotification already used for the content
                // intent.
                val deeplinkUri = Uri.parse(data.deeplink)
                val fromAddr = deeplinkUri.getQueryParameter("fromAddr")
                val toAddr = deeplinkUri.getQueryParameter("toAddr")
                if (!fromAddr.isNullOrBlank() && !toAddr.isNullOrBlank()) {
                    builder.addAction(
                        0, "Directions",
                        PendingIntent.getActivity(
                            context, 0,
                            IntentUtils.createDirectionsIntent(
                                fromAddr,
                                toAddr
                            ), IntentUtils.IMMUTABLE_FLAGS
                        )
                    )
                }
            }
        }
    }

    /**
     * Differs from the default branch only by adding the text share action.
     */
    private fun addHawkerAction(builder: NotificationCompat.Builder, data: FCMData) {
        addTextShareAction(builder, data)
        builder.setStyle(
            NotificationCompat.BigTextStyle()
                .bigText(MosquitoTextHelper.buildHighlightedText(context, data.body))
        )
    }

    /**
     * Reads everything from the deeplink's query parameters. The caseId parameter is formatted
     * through R.string.feedback_id before display.
     */
    private fun addFeedbackAction(builder: NotificationCompat.Builder, data: FCMData) {
        val deeplinkUri = Uri.parse(data.deeplink)
        val prcatTitle = deeplinkUri.getQueryParameter("prcatTitle")
        val catTitle = deeplinkUri.getQueryParameter("catTitle")
        val caseId = context.getString(
            R.string.feedback_id,
            deeplinkUri.getQueryParameter("caseId")
        )
        val statusType = deeplinkUri.getQueryParameter("status")
        // Maps the status to a label: "Closed" and "Pending" pass through, and any other value,
        // including a missing one, becomes "Submitted".
        val statusLabel = when (statusType) {
            "Closed" -> "Closed"
            "Pending" -> "Pending"
            else -> "Submitted"
        }

        // Resolve dynamic resources based on the status type
        val (idColor, textColor, pointColor, backgroundRes, drawableLeftRes, drawableRes) =
            if (statusType == "Closed") {
                // Only "Closed" selects the grey palette. "Pending" still receives the blue
                // submitted resources below, with only its label differing.
                FeedbackResources(
                    context.getColor(R.color.grey_10),
                    context.getColor(R.color.grey_70),
                    context.getColor(R.color.grey_60),
                    R.drawable.tag_closed,
                    R.drawable.background_closed,
                    R.drawable.point_closed
                )
            } else {
                FeedbackResources(
                    context.getColor(R.color.blue_10),
                    context.getColor(R.color.blue_70),
                    context.getColor(R.color.blue_60),
                    R.drawable.tag_submitted,
                    R.drawable.background_submitted,
                    R.drawable.point_submitted
                )
            }

        // Inflated with no parent, only to be drawn off-screen as the share image; it is never
        // attached to the notification.
        val dynamicLayoutView = LayoutInflater.from(context)
            .inflate(R.layout.layout_feedback_notification, null)
        // The binding gives typed access to the inflated layout's views for the off-screen copy.
        val binding = FeedbackNotificationBinding.bind(dynamicLayoutView)
        with(binding) {
            // Set the feedback data
            tvParentCat.text = prcatTitle
            tvCat.text = catTitle
            tvId.text = caseId

            // Apply dynamic resources
            notificationFeedbacks.setBackgroundResource(drawableLeftRes)
            tvStatus.setBackgroundResource(backgroundRes)
            pointStatus.setImageResource(drawableRes)
            tvParentCat.setTextColor(idColor)
            tvCat.setTextColor(textColor)
            tvStatus.setTextColor(textColor)
            tvStatus.text = statusLabel
            tvId.setTextColor(pointColor)

            // Capture the view as a bitmap
            val bitmap = BitmapUtils.viewToBitmap(context, binding.root, true)

            addImageShareAction(builder, data, bitmap)

            // A notification cannot host the inflated view, so the same layout is rebuilt as
            // RemoteViews through id-based setters. Any change to the off-screen styling must be
            // repeated here to keep the shared image and the shown notification alike.
            val dynamicLayoutGridView = RemoteViews(context.packageName, R.layout.layout_feedback_notification)
            dynamicLayoutGridView.setTextViewText(R.id.tvParentCat, prcatTitle)
            dynamicLayoutGridView.setTextViewText(R.id.tvCat, catTitle)
            dynamicLayoutGridView.setTextViewText(R.id.tvId, caseId)
            // setInt invokes the view's setBackgroundResource by name, the only way to set a
            // background resource through RemoteViews.
            dynamicLayoutGridView.setInt(R.id.notification_feedbacks, "setBackgroundResource", drawableLeftRes)
            dynamicLayoutGridView.setInt(R.id.tvStatus, "setBackgroundResource", backgroundRes)
            dynamicLayoutGridView.setImageViewResource(R.id.pointStatus, drawableRes)
            dynamicLayoutGridView.setTextColor(R.id.tvParentCat, idColor)
            dynamicLayoutGridView.setTextColor(R.id.tvCat, textColor)
            dynamicLayoutGridView.setTextColor(R.id.tvStatus, textColor)
            dynamicLayoutGridView.setTextColor(R.id.tvId, pointColor)
            dynamicLayoutGridView.setTextViewText(
                R.id.tvStatus, statusLabel
            )

            // DecoratedCustomViewStyle keeps the system header and action row around the custom
            // content, so the share action stays visible.
            builder.setContentText(data.body)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(dynamicLayoutGridView)
        }
    }

    /**
     * Groups the six palette values for one status. Instances are consumed by positional
     * destructuring, so field order carries meaning.
     */
    data class FeedbackResources(
        val idColor: Int,
        val textColor: Int,
        val pointColor: Int,
        val statusBackground: Int,
        val drawableRes: Int,
        val pointDrawable: Int
    )

    companion object {
        /**
         * Channel id used both as the initial channelId and for any fid without a dedicated
         * channel.
         */
        private const val DEFAULT_CHANNEL_ID = "MFMA_Channel_ID"
        /**
         * Group key given to every notification this class builds.
         */
        private const val NOTIFICATION_GROUP = "sg.gov.brametro"
    }
}
