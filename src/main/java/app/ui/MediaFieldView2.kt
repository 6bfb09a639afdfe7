/*
 * Media picker field with a horizontal row of thumbnail slots. bindField writes the size and type
 * limits and inflates maxLength slots, each a third of the screen width. setMedia fills those
 * slots, swaps the upload button for the row and stores the media ids as JSON. Clicks on the
 * button or on an empty slot ask the listener to add media, while a click on a filled slot opens
 * that item.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.Gson
import java.text.DecimalFormat
import sg.gov.brametro.R
import sg.gov.brametro.entity.CategoryField
import sg.gov.brametro.entity.Media

class MediaFieldView2 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFieldView(context, attrs, defStyle), View.OnClickListener {
  private val binding: ScrollRowBinding

  private var mediaViews: MutableList<MediaFieldView> = mutableListOf()
  private var mediaList: List<Media> = listOf()

  init {
    LayoutInflater
      .from(context)
      .inflate(R.layout.field_media, this)

    binding = ScrollRowBinding(
      this,
      findViewById(R.id.barrierMedia) ?: throw missingView(R.id.barrierMedia),
      findViewById(R.id.btnUploadMedia) ?: throw missingView(R.id.btnUploadMedia),
      findViewById(R.id.mediaContainer) ?: throw missingView(R.id.mediaContainer),
      findViewById(R.id.scrollMedia) ?: throw missingView(R.id.scrollMedia),
      findViewById(R.id.space) ?: throw missingView(R.id.space),
      findViewById(R.id.tvMediaLabel) ?: throw missingView(R.id.tvMediaLabel),
      findViewById(R.id.tvMediaMaxSize) ?: throw missingView(R.id.tvMediaMaxSize)
    )

    binding.button.setOnClickListener(this)

    mediaViews = mutableListOf()
  }

  // Error raised when a view required by the layout is not found
  private fun missingView(id: Int) =
    NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

  override fun bindField(field: CategoryField?) {
    field?.let {
      bindLabel(binding.label, it.label, it.isRequired)

      // Sizes of at least 1 MiB are shown in mb and smaller ones in kb: 1572864 bytes gives 1.5
      // mb, and 512000 bytes gives 500 kb.
      val (size, unit) = if (it.maxSize >= 1024 * 1024) {
        val mb = (it.maxSize / (1024F * 1024F))
        mb to "mb"
      } else {
        val kb = (it.maxSize / 1024F)
        kb to "kb"
      }
      // The pattern 0.# keeps at most one decimal, so 1.5 stays "1.5" while 2.0 prints as "2".
      val decimalFormat = DecimalFormat("0.#")
      decimalFormat.isDecimalSeparatorAlwaysShown = false

      // Option labels are joined with slashes, so Photo and Video give "Photo/Video"; null options
      // leave the type text empty.
      val mediaType = it.options?.mapNotNull { option ->
        option.label
      }?.joinToString("/")?.let { mt ->
        resources.getString(R.string.file_types, mt)
      } ?: ""
      binding.maxSize.text = resources.getString(
        R.string.max_file_size,
        decimalFormat.format(size),
        unit,
        mediaType
      )
      binding.button.text = it.description

      val columnCount = 3
      val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_between)
      val horizontalMargin = resources.getDimensionPixelSize(R.dimen.spacing_medium)
      val widthTotal = resources.displayMetrics.widthPixels
      // Each spacing counts twice, once for each side: on a 1080 px screen with 16 px padding and
      // 24 px margin, 1000 px remain, which gives 333 px columns about 196 px tall.
      val widthAvailable =
        widthTotal - (horizontalPadding shl 1) - (horizontalMargin shl 1)
      val columnWidth = widthAvailable.toFloat() / columnCount
      val columnHeight = columnWidth * (130F / 220F)
      // One slot is created per allowed item, so maxLength also bounds how many thumbnails can
      // show; a maxLength of 0 creates none.
      for (i in 0 until it.maxLength) {
        val mediaView = LayoutInflater.from(context)
          .inflate(R.layout.item_media_thumbnail, binding.container, false) as MediaFieldView

        // apply margin
        if (i > 0) {
          val margin = resources.getDimensionPixelSize(R.dimen.spacing_medium)
          if (mediaView.layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = mediaView.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin = margin
            mediaView.layoutParams = marginLayoutParams
          }
        }

        // apply size
        mediaView.layoutParams.apply {
          width = columnWidth.toInt()
          height = columnHeight.toInt()
        }

        mediaViews.add(mediaView)
        binding.container.addView(mediaView)
      }
      mediaViews.forEach { mv ->
        mv.setOnClickListener(this)
      }
    }
  }

  /**
   * Null is treated as an empty list, which shows the upload button, hides the row and still
   * stores an empty JSON array as the value.
   */
  fun setMedia(media: List<Media>?) {
    val mediaL = media ?: listOf()
    mediaList = mediaL

    if (mediaL.isNotEmpty()) {
      binding.button.visibility = GONE
      binding.scroll.visibility = VISIBLE
      mediaViews.forEachIndexed { i, mediaFieldView ->
        if (i > mediaL.size || i >= (field?.maxLength ?: 0)) {
          mediaFieldView.visibility = INVISIBLE
        } else {
          mediaFieldView.visibility = VISIBLE
          val m = mediaL.getOrNull(i)
          if (m != null) {
            val mediaRendition = m
            val mediaUrl = mediaRendition.thumbnailUrl
            val imageView = mediaFieldView.holder.thumbnail
            Coil.imageLoader(imageView.context).enqueue(
              ImageRequest.Builder(imageView.context)
                .data(mediaUrl)
                .target(imageView)
                .build()
            )
            if (mediaRendition.isVideo()) {
              mediaFieldView.holder.videoIcon.visibility = VISIBLE
            } else {
              mediaFieldView.holder.videoIcon.visibility = GONE
            }
          } else {
            // Clearing the image leaves the slot without a drawable, so a click on it goes to
            // onFieldClick instead of onMediaClick.
            mediaFieldView.holder.thumbnail.setImageResource(0)
            mediaFieldView.holder.videoIcon.visibility = GONE
          }
        }
      }
    } else {
      binding.button.visibility = VISIBLE
      binding.scroll.visibility = GONE
    }

    val gson = JsonKeys.gson()
    updateValue(gson.toJson(mediaL.map { it.id }))
  }

  override fun onClick(v: View?) {
    when (v) {
      binding.button -> {
        inputFieldListener?.onFieldClick(field)
      }

      in mediaViews -> {
        val mediaFieldView = v as MediaFieldView
        // A slot counts as filled only when its thumbnail currently holds a drawable; otherwise
        // the click is treated as a request to add media.
        val gotImage = mediaFieldView.holder.thumbnail.drawable != null
        if (gotImage) {
          val index = mediaViews.indexOf(mediaFieldView)
          if (index != -1) {
            inputFieldListener?.onMediaClick(mediaList, index)
          }
        } else {
          inputFieldListener?.onFieldClick(field)
        }
      }
    }
  }
}
