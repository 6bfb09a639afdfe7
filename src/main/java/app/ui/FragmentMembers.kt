package app.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

// Fragment members under the names their callers use.

/** [Fragment.getChildFragmentManager]. */
fun Fragment.Keep(): FragmentManager = childFragmentManager

/** [Fragment.requireContext]. */
fun Fragment.setExpandActivityOverflowButtonDrawable(): Context = requireContext()
