/*
 * Forwards lifecycle calls to a delegate that may not exist yet. Until createDelegate supplies one
 * through the holder callback, start-type calls are queued as PendingActions and each queued call
 * asks for the delegate again, while stop-type calls remove queued actions from the tail whose
 * state is at or above a threshold. Bundles passed in the meantime are merged into savedState and
 * handed back by onSaveInstanceState. The static accessors give the callback and action classes
 * access to the delegate, the queue and the saved state.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class DeferredLifecycleHost<T extends LifecycleDelegate> {
    private T delegate;
    /**
     * Given to createDelegate so the created delegate can reach this host.
     */
    private final DelegateCallback<T> holder = new HostDelegateCallback(this);
    /**
     * Created on the first queued action and stays null until then.
     */
    private LinkedList<PendingAction> pendingActions;
    private Bundle savedState;

    /**
     * Builds a vertical LinearLayout with wrap-content sizing that holds the status message and,
     * only when the checker returns an error intent, a button that starts that intent.
     */
    public static void buildErrorView(FrameLayout frameLayout) {
        AvailabilityChecker checker = AvailabilityChecker.getInstance();
        Context context = frameLayout.getContext();
        int status = checker.checkStatus(context);
        String message = ErrorTexts.getMessage(context, status);
        String buttonLabel = ErrorTexts.getButtonLabel(context, status);
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView(linearLayout);
        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(message);
        linearLayout.addView(textView);
        Intent errorIntent = checker.getErrorIntent(context, status, null);
        if (errorIntent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonLabel);
            linearLayout.addView(button);
            button.setOnClickListener(new StartIntentClickListener(context, errorIntent));
        }
    }

    // Runs the action at once when the delegate exists, otherwise queues it until the delegate is created.
    private final void enqueueAction(Bundle bundle, PendingAction action) {
        T delegate = this.delegate;
        if (delegate != null) {
            action.run(delegate);
            return;
        }
        if (this.pendingActions == null) {
            this.pendingActions = new LinkedList();
        }
        this.pendingActions.add(action);
        if (bundle != null) {
            if (this.savedState == null) {
                // The first bundle is cloned so later changes to the caller's bundle are not seen;
                // later bundles are merged in, and their keys overwrite earlier ones.
                this.savedState = (Bundle) bundle.clone();
            } else {
                this.savedState.putAll(bundle);
            }
        }
        // Called each time an action is queued while no delegate exists, not only the first time.
        createDelegate(this.holder);
    }

    /**
     * Removes actions from the tail only and stops at the first one below the threshold. With
     * queued states 1 then 2, a threshold of 2 removes the 2 and keeps the 1, while a threshold of
     * 1 removes both.
     */
    private final void dropActionsAtOrAbove(int state) {
        while (!this.pendingActions.isEmpty() && this.pendingActions.getLast().getState() >= state) {
            this.pendingActions.removeLast();
        }
    }

    protected abstract void createDelegate(DelegateCallback<T> callback);

    public void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        } else {
            // Without a delegate, the pause is applied by discarding queued actions of state 2 or
            // higher.
            dropActionsAtOrAbove(2);
        }
    }

    public void onResume() {
        enqueueAction(null, new ResumeAction(this));
    }

    public void onStart() {
        enqueueAction(null, new StartAction(this));
    }

    public void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        } else {
            dropActionsAtOrAbove(1);
        }
    }

    public void onDestroyView() {
        if (this.delegate != null) {
            this.delegate.onDestroyView();
        } else {
            dropActionsAtOrAbove(4);
        }
    }

    public void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
        } else {
            dropActionsAtOrAbove(5);
        }
    }

    protected void attachErrorView(FrameLayout frameLayout) {
        buildErrorView(frameLayout);
    }

    public void onSaveState(Bundle bundle) {
        enqueueAction(bundle, new CreateAction(this, bundle));
    }

    public View onCreateView2(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout frameLayout = new FrameLayout(layoutInflater.getContext());
        enqueueAction(bundle, new CreateViewAction(this, frameLayout, layoutInflater, viewGroup, bundle));
        // The delegate is still null when createDelegate did not supply one during enqueueAction,
        // so the error view fills the frame that is returned.
        if (this.delegate == null) {
            attachErrorView(frameLayout);
        }
        return frameLayout;
    }

    public void onActivityCreated(Activity activity, Bundle bundle, Bundle bundle2) {
        enqueueAction(bundle2, new ActivityCreatedAction(this, activity, bundle, bundle2));
    }

    public void onSaveInstanceState(Bundle bundle) {
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(bundle);
        } else if (this.savedState != null) {
            bundle.putAll(this.savedState);
        }
    }

    public void onFinish() {
        if (this.delegate != null) {
            this.delegate.onFinish();
        }
    }

    static LifecycleDelegate delegateOf(DeferredLifecycleHost host) {
        return host.delegate;
    }

    /**
     * Discards the host's merged saved state.
     */
    static void clearSavedState(DeferredLifecycleHost host, Bundle bundle) {
        host.savedState = null;
    }

    static void setDelegate(DeferredLifecycleHost host, LifecycleDelegate delegate) {
        host.delegate = delegate;
    }

    static LinkedList pendingActionsOf(DeferredLifecycleHost host) {
        return host.pendingActions;
    }

    public T getDelegate() {
        return this.delegate;
    }
}
