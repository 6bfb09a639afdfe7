/*
 * Shows a list of food establishments passed in through navigation arguments, with a header giving
 * the count and the first item's address. Tapping a row navigates to that establishment's detail
 * screen.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import sg.gov.brametro.R
import sg.gov.brametro.entity.FoodEstablishment

class FoodEstablishmentListFragment : BaseBindingFragment<ViewBinding>() {
  private val args: FoodEstablishmentListArgs by navArgs()

  /**
   * binding!! throws if this is called while the fragment has no view binding.
   */
  override fun toolbarView(): View = (binding!! as ListItemBinding).toolbar
  fun getRecyclerView(): View = (binding!! as ListItemBinding).rvFoodEstablishment

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
    val view = inflater.inflate(R.layout.fragment_food_establishment_list, container, false)
    return ListItemBinding.bind(view)
  }

  private var adapter: FoodEstablishmentAdapter ?= null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar((binding!! as ListItemBinding).toolbar)
    adapter = FoodEstablishmentAdapter(false)
    (binding!! as ListItemBinding).rvFoodEstablishment.run {
      layoutManager = LinearLayoutManager(context)
      // The qualified this picks the fragment's adapter field; inside run, a plain adapter would
      // mean the RecyclerView's own property.
      adapter = this@FoodEstablishmentListFragment.adapter
    }
    // The handler receives the clicked establishment and passes it on as the detail screen's
    // argument.
    adapter?.clickHandler = {
      findNavController().navigateTo(
        FoodEstablishmentListFragmentDirections
          .actionFoodEstablishmentListToFoodEstablishmentDetail(it)
      )
    }
    
    // Missing arguments become an empty list, so the header shows a zero count and a blank
    // address.
    val hawkers = args.establishments?.asList<FoodEstablishment>() ?: mutableListOf()
    adapter?.items = hawkers

    (binding!! as ListItemBinding).tvCountItems.text = resources.getQuantityString(R.plurals.food_establishment_count, hawkers.size, hawkers.size )
    (binding!! as ListItemBinding).tvAddress.text = hawkers.firstOrNull()?.address ?: ""
  }
}
