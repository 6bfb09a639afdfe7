/*
 * Base activity that inflates a view binding, shows its root and, when getContainerId is nonzero,
 * finds a NavController for up-navigation and the action bar. Both fields are filled in onCreate,
 * so getBinding and setSupportActionBarWithNavigation depend on it having run. The hooks default
 * to doing nothing, and dispatch$default picks one of them for each UiEvent.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingActivity<Binding extends ViewBinding> extends AppCompatActivity {
    /**
     * Read through getBinding, which throws while this is still unset.
     */
    private Binding binding;
    /**
     * Null when getContainerId returns 0; up-navigation then falls back to the platform and the
     * action bar gets no navigation wiring.
     */
    private NavController delegate;

    protected abstract Binding createBinding(LayoutInflater layoutInflater);

    public boolean onUpdateRequired() {
        return false;
    }

    public void onConnectionError(Function0<Unit> retry) {
    }

    public void onMaintenance() {
    }

    /**
     * message must be non-null; dispatch$default passes null for both title and onDismiss.
     */
    public void showMessage(String title, String message, Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(message, "");
    }

    public void onSignOut() {
    }

    public abstract int getContainerId();

    public void onError(Function0<Unit> retry) {
    }

    public final NavController getNavController() {
        return this.delegate;
    }

    public final Binding getBinding() {
        Binding binding2 = this.binding;
        if (binding2 != null) {
            return binding2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController controller = this.delegate;
        if (controller == null) {
            return super.onSupportNavigateUp();
        }
        Intrinsics.checkNotNull(controller);
        return controller.navigateUp();
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "");
        // A null binding fails the check below.
        Binding createBinding = createBinding(layoutInflater);
        Intrinsics.checkNotNullParameter(createBinding, "");
        Binding binding2 = createBinding;
        this.binding = binding2;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding2 = null;
        }
        setContentView(binding2.getRoot());
        // Any nonzero id must name a view in the layout just set, so this lookup has to follow
        // setContentView.
        if (getContainerId() != 0) {
            int containerId = getContainerId();
            Intrinsics.checkNotNullParameter(this, "");
            this.delegate = Navigation.findNavController(this, containerId);
        }
    }

    public void setSupportActionBarWithNavigation(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        NavController controller = this.delegate;
        // The navigation wiring is skipped when onCreate found no controller or the toolbar left
        // no action bar.
        if (controller != null && getSupportActionBar() != null) {
            NavigationUI.setupActionBarWithNavController(this, controller);
        }
    }

    /**
     * The mask marks default arguments: mask 2 or 3 turns callback into null, while mask 0 or 1
     * keeps the one passed in.
     */
    public static void dispatch$default(BindingActivity bindingActivity, UiEvent event, Function0 callback, int mask) {
        // bit 2 set means the callback was left out
        if ((mask & 2) != 0) {
            callback = null;
        }
        if (event instanceof UiEvent.SignOut) {
            bindingActivity.onSignOut();
        } else if (event instanceof UiEvent.Maintenance) {
            bindingActivity.onMaintenance();
        } else if (event instanceof UiEvent.ShowMessage) {
            bindingActivity.showMessage((String) null, ((UiEvent.ShowMessage) event).getMessage(), (Function0<Unit>) null);
        } else if (event instanceof UiEvent.UpdateRequired) {
            bindingActivity.onUpdateRequired();
        } else if ((event instanceof UiEvent.NoConnection) || Intrinsics.areEqual(event, UiEvent.Timeout.INSTANCE)) {
            bindingActivity.onConnectionError(callback);
        } else {
            bindingActivity.onError(callback);
        }
    }
}
