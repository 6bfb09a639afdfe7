/*
 * Adapts a Kotlin one-argument function into an Android TextWatcher. It passes the whole text to
 * the function after each change and ignores the before and during callbacks.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextWatcherAdapter implements TextWatcher
{
    private Function1<? super String, Unit> callback;
    
    public TextWatcherAdapter(final Function1<? super String, Unit> callback) {
        this.callback = callback;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        // String.valueOf turns a null Editable into the string "null" instead of throwing.
        this.callback.invoke(String.valueOf(editable));
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
