/*
 * Builds an HTTP Authorization value in the Bearer scheme. It takes the token stored in the
 * profile preferences, signs it through the injected TokenSigner, and prefixes the result. The
 * chain goes to the SafeCallRunner constructor.
 */
package app.ui;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public class BearerAuthInterceptor extends SafeCallRunner {
    private final ProfilePreferences prefs;
    private final TokenSigner signer;

    public BearerAuthInterceptor(Comments chain, ProfilePreferences profilePreferences, TokenSigner tokenSigner) {
        super(chain);
        // super(chain) runs before these checks, so the superclass receives chain before it is
        // checked; each check then throws if its argument is null.
        Intrinsics.checkNotNullParameter(chain, "");
        Intrinsics.checkNotNullParameter(profilePreferences, "");
        Intrinsics.checkNotNullParameter(tokenSigner, "");
        this.prefs = profilePreferences;
        this.signer = tokenSigner;
    }

    public final String authorizationHeader() {
        ProfilePreferences profilePreferences = this.prefs;
        // Reads the delegated preference property stored at index 1.
        String token = profilePreferences.getUuid();
        // Dividing the Calendar milliseconds by 1000 truncates to whole seconds; for example,
        // 12345678 ms becomes 12345 s.
        long timeInMillis = Calendar.getInstance().getTimeInMillis() / 1000;
        StringBuilder sb = new StringBuilder();
        // The token is signed with a timestamp 300 seconds in the past.
        sb.append(this.signer.sign(token, timeInMillis - 300));
        String obj = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        // The result is the literal "Bearer " with one space, followed by the signer output; for
        // example, a signature abc gives "Bearer abc".
        sb2.append("Bearer ");
        sb2.append(obj);
        return sb2.toString();
    }
}
