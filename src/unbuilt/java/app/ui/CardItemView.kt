/*
 * An abstract expandable card that inflates a detail panel, adds subclass-built content and a
 * bottom action view, and switches between a summary row and an expanded group. The init block
 * builds the whole layout and calls the subclass's createView and iconResId while this class is
 * being constructed, before any subclass property initializers have run. A click on the container
 * expands or collapses the card. The collapse button hands stateChangeListener a callback that
 * collapses. The bottom action sends onSaveState's result to lvl2CardListener.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import sg.gov.brametro.databinding.DetailPanelBinding

abstract class CardItemView<T : RecyclerView.ViewHolder> @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : CardLayout(context, attrs, defStyleAttr), View.OnClickListener {
  /**
   * The listener receives a reset callback, and the card collapses only when the listener calls
   * it.
   */
  interface StateChangeListener
  {
    fun onStateChange(reset : () -> Unit)
  }

  protected val binding: DetailPanelBinding

  var bottomView  : View? = null

  var stateChangeListener : StateChangeListener ? =null

  init {
      // The panel is inflated without attaching, added to this card by hand, and then bound.
      val view = LayoutInflater.from(context).inflate(R.layout.detail_panel,this,false)
      addView(view)
      binding = DetailPanelBinding.bind(view)

      //Container for the nested components which is built by subclasses
      binding.content.addView(createView(binding.content))


      // The bottom action starts visible with its divider, and a click on it reports the card's
      // saved state through notifyCardListener.
      val customView  = LayoutInflater.from(context).inflate(R.layout.detail_bottom_action,binding.container,false)
      if(customView != null)
      {
          bottomView = customView
          binding.container.addView(customView)
          binding.dividerBottom.isVisible = true
          customView.setOnClickListener { notifyCardListener() }
      }
      if (customView == null) binding.dividerBottom.isVisible = false


      binding.imgIcon.setImageResource(iconResId)
      binding.rvCards.layoutManager = LinearLayoutManager(context)
      binding.groupExpanded.isVisible = false
      binding.clSummary.isVisible = true
      binding.container.setOnClickListener(this)
      //collapse button
      binding.tvCollapse.setOnClickListener(this)

      //Attach margin to clTop
      context.obtainStyledAttributes(attrs, R.styleable.CardItemView).let { a ->
          val  margin   = a.getDimensionPixelSize(0,-1)
          // -1 is the default when the attribute is missing, so the margins change only if it is
          // set; for example, 16px sets both start and end to 16.
          if(margin != -1)
          {
              (binding.clTop.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
                  it.marginStart = margin
                  it.marginEnd = margin
              }
          }
          // The TypedArray is recycled after its single value has been read.
          a.recycle()
      }
  }



  protected abstract val iconResId : Int

  protected abstract fun createView(parent: ViewGroup) : View

    /**
    * Return the custom data represent by this card
    * */
    abstract fun onSaveState() : Any

    override fun setTitle(title: String) {
    binding.tvTitle.text = TextHighlighter.highlight(context, title)
  }

  fun setAdapter(adapter: RecyclerView.Adapter<T>) {
    binding.rvCards.adapter = adapter
  }

    override fun onClick(clicked: View?) {
        binding.apply {
            when(clicked)
            {
                binding.container ->
                {
                    // An invisible summary means the card is already expanded, so a second
                    // container click collapses it and returns before it can expand again.
                    if(clSummary.isInvisible) {
                        collapse()
                        return
                    }
                    groupExpanded.isVisible = true
                    clSummary.isInvisible = true
                    // The bottom view and its divider are shown only when a bottom view exists.
                    bottomView?.let {
                        it.isVisible = true
                        dividerBottom.isVisible = true
                    }
                }
                tvCollapse ->{
                    // The listener decides when, or whether, to run the collapse lambda.
                    stateChangeListener?.onStateChange {
                       collapse()
                    }
                }
                else -> {
                }
            }
        }

    }

    protected fun collapse()
    {
        binding.apply {
            groupExpanded.isVisible = false
            clSummary.isVisible = true
            bottomView?.isVisible = false
            dividerBottom.isVisible = false
        }
    }

    protected fun setActiveState(active : Boolean)
    {
        binding.cardMain.setBackgroundResource(if(active) R.drawable.map_item_active else R.drawable.map_item)
        binding.imgIcon.isActivated = active
    }

    protected open fun notifyCardListener()
    {
        // onSaveState is called on each click, so it should return the card's current data.
        lvl2CardListener?.onCardEvent(onSaveState())
    }
}
