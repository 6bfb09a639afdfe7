package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/** Base of activities whose content is a view binding. */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /** Inflates the activity's content. */
    abstract fun getViewBinding(inflater: LayoutInflater): VB

    /** The title shown for this activity; 0 keeps the default. */
    @StringRes
    abstract fun getTitleResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getViewBinding(layoutInflater).root)
        getTitleResId().takeIf { it != 0 }?.let { setTitle(it) }
    }
}
