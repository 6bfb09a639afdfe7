/*
 * View click listener that calls ChatBotFragment.send on the fragment captured at construction,
 * ignoring the clicked view.
 */
package app.ui;

import android.view.View;

public final class SendClickListener implements View.OnClickListener {
    private ChatBotFragment fragment;

    public SendClickListener(ChatBotFragment chatBotFragment) {
        super();
        this.fragment = chatBotFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatBotFragment.send(this.fragment);
    }
}
