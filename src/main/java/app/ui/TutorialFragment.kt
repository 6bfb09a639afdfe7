/*
 * Shows a tooltip passed by navigation as a tutorial screen: onCreateView builds a HeaderBinding
 * by looking up each required child view, onViewCreated fills the texts and step list from the
 * tooltip, and completeTutorial returns to the home destination after flagging the previous back
 * stack entry. The binding must exist before toolbarView, contentView or onViewCreated run, as
 * each unwraps it with !!.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavArgsLazy
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import androidx.appcompat.widget.Toolbar
import sg.gov.brametro.R

class TutorialFragment : BaseBindingFragment<HeaderBinding>() {

    /**
     * Read lazily from the fragment arguments on first use; null arguments throw
     * IllegalStateException, and a missing tooltip makes TooltipArgs.fromBundle throw.
     */
    private val args: TooltipArgs by NavArgsLazy(TooltipArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): HeaderBinding {
        val view = inflater.inflate(R.layout.fragment_tutorial, container, false)
        // id of the view that is looked up next, reported when it is missing
        var missingId = R.id.appBar
        val appBar: AppBarLayout? = ViewBindings.findChildViewById(view, R.id.appBar)
        if (appBar != null) {
            // A layout whose root is not a ConstraintLayout throws ClassCastException here.
            val root = view as ConstraintLayout
            missingId = R.id.rvStep
            val rvStep: RecyclerView? = ViewBindings.findChildViewById(view, R.id.rvStep)
            if (rvStep != null) {
                missingId = R.id.toolbar
                val toolbar: Toolbar? = ViewBindings.findChildViewById(view, R.id.toolbar)
                if (toolbar != null) {
                    missingId = R.id.tvContent
                    val tvContent: TextView? = ViewBindings.findChildViewById(view, R.id.tvContent)
                    if (tvContent != null) {
                        missingId = R.id.tvDesc
                        val tvDesc: TextView? = ViewBindings.findChildViewById(view, R.id.tvDesc)
                        if (tvDesc != null) {
                            missingId = R.id.tvTutorial
                            val tvTutorial: TextView? = ViewBindings.findChildViewById(view, R.id.tvTutorial)
                            if (tvTutorial != null) {
                                // Reached only when all six lookups succeed; the first missing
                                // view ends the chain.
                                return HeaderBinding(root, appBar, root, rvStep, toolbar, tvContent, tvDesc, tvTutorial)
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first lookup that failed; for example, a layout lacking only tvDesc
        // reports the resource name of tvDesc.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun toolbarView(): View {
        return (binding!! as HeaderBinding).toolbar
    }

    override fun contentView(): View {
        return (binding!! as HeaderBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar((binding!! as HeaderBinding).toolbar)

        (binding!! as HeaderBinding).tvContent.text = args.tooltip.content
        (binding!! as HeaderBinding).tvDesc.text = args.tooltip.desc

        (binding!! as HeaderBinding).rvStep.let { view ->
            val context = requireContext()
            view.layoutManager = LinearLayoutManager(context)
            view.adapter = TooltipStepAdapter(args.tooltip)
        }

        (binding!! as HeaderBinding).tvTutorial
            .bindEnabled {
                // The condition handed to bindEnabled holds only for the tooltip whose id is 2;
                // every other tooltip gives false.
                args.tooltip.id == 2
            }
        (binding!! as HeaderBinding).tvTutorial.setOnClickListener(ConfirmClickListener(this))
    }

    companion object {
        @JvmStatic
        fun completeTutorial(fragment: TutorialFragment) {
            // Does nothing when the fragment has no activity.
            val activity = fragment.activity ?: return
            // The hasToolbar resource picks the controller: the fragment's own NavController, or
            // the one for navigationHostFragment in the activity.
            val navController = if (fragment.resources.getBoolean(R.bool.hasToolbar)) {
                fragment.findNavController()
            } else {
                Navigation.findNavController(activity, R.id.navigationHostFragment)
            }
            // The "tutorial" flag is left for the screen under this one; navigation then goes
            // back to home, where the tutorial runs.
            navController.previousBackStackEntry?.savedStateHandle?.set("tutorial", true)
            // Pops back to homeFragment and keeps it on the stack; if homeFragment is not on the
            // back stack, nothing is popped.
            navController.popBackStack(R.id.homeFragment, false)
        }
    }
}
