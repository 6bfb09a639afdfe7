/*
 * A form field view for a date and time. The constructor inflates its layout, finds the three
 * child views and wraps them in a SearchBarBinding2, so the binding is ready before bindField or
 * setValue is called. bindField sets the label from a CategoryField. setValue shows a reformatted
 * copy of the value and passes the raw value on. A tap on the binding's input is reported to
 * inputFieldListener.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R
import sg.gov.brametro.entity.CategoryField

class DateTimeFieldView :BaseFieldView, View.OnClickListener{
    private val binding: SearchBarBinding2


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, i: Int) : super(context, attrs, i) {
        // The layout is attached to this view, so the lookups below search among its new children;
        // if an id is missing, construction fails with the resource name in the message.
        LayoutInflater.from(context).inflate(R.layout.layout_date_field_view, this, true)
        val etDateTime = ViewBindings.findChildViewById<EditText>(this, R.id.etDateTime)
            ?: throw missingView(R.id.etDateTime)
        val space = ViewBindings.findChildViewById<View>(this, R.id.space)
            ?: throw missingView(R.id.space)
        val tvDateTimeLabel = ViewBindings.findChildViewById<TextView>(this, R.id.tvDateTimeLabel)
            ?: throw missingView(R.id.tvDateTimeLabel)
        binding = SearchBarBinding2(this, etDateTime, space, tvDateTimeLabel)
        // The view handles its own clicks; onClick tells views apart by identity.
        binding.input.setOnClickListener(this)
    }

    private fun missingView(id: Int) =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun bindField(field: CategoryField?) {
        // A null field leaves the label as it was.
        field?:return
        bindLabel(binding.label, field.label,field.isRequired)
    }

    /**
     * super.setValue runs first, even for null; only a non-null value changes the text. If
     * reformat returns null, the input is cleared, but updateValue still gets the raw string.
     */
    override fun setValue(value: String?) {
        super.setValue(value)
        value?:return
        binding.input.setText(DateTimeUtils.reformat(value,"dd MMM yyyy, hh:mm a") ?: "")
        updateValue(value)
    }

    override fun onClick(view: View) {
        // The input is the only view handled; clicks from any other view are ignored.
        when(view){
            binding.input->{inputFieldListener?.onDateTimeClicked()}
        }
    }
}
