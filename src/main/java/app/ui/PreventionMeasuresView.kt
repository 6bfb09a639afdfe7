/*
 * A compound view that inflates its own layout, finds the list inside it and shows prevention
 * measures in a vertical list through its adapter.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import sg.gov.brametro.entity.PreventionMeasure
import android.widget.LinearLayout

class PreventionMeasuresView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val adapter = PreventionMeasureAdapter()
    private val recyclerView: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_prevention_measures, this)
        // Throws an error naming the id if the inflated layout lacks the list.
        recyclerView = findViewById(R.id.rvPreventionMeasures) ?: throw NullPointerException(
            "Missing required view with ID: ${
                resources.getResourceName(
                    R.id.rvPreventionMeasures
                )
            }"
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    fun setData(data: List<PreventionMeasure>) {
        // The adapter receives a new ArrayList, so later changes to the caller's list do not reach
        // it.
        adapter.items = ArrayList(data)
    }
}
