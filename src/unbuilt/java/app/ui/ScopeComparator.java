/*
 * Orders Scope objects by comparing the values their IconCompatParcelizer() calls return, and
 * exposes one shared instance because the constructor is private.
 */
package app.ui;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator
implements Comparator {
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    private ScopeComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Arguments that are not Scope instances fail here with ClassCastException.
        Scope scope = (Scope) first;
        Scope otherScope = (Scope) second;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return scope.IconCompatParcelizer().compareTo(otherScope.IconCompatParcelizer());
    }
}
