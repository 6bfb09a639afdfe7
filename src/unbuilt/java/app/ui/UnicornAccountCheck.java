/*
 * Answers whether the device has a Google account with the service_HOSTED or the service_uca
 * feature, and caches that answer for one day. It also keeps the current time zone offset in
 * minutes and a lowercase language-country tag. The account methods call ensureInitialized first,
 * and the locale getters call refreshLocale first.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class UnicornAccountCheck extends BaseStateHolder {
    private AccountManager accountManager;
    private Boolean hasAccount;
    private long lastCheckTime;
    private long offsetMinutes;
    private String localeTag;

    UnicornAccountCheck(CheckDelegate checkDelegate) {
        super(checkDelegate);
    }

    /**
     * Clearing the cached answer and zeroing the time forces the next check to query the account
     * manager again.
     */
    final void reset() {
        ensureInitialized();
        hasAccount = null;
        lastCheckTime = 0L;
    }

    final boolean hasDasherOrUnicornAccount() {
        ensureInitialized();
        long now = clock().now();
        // A cached answer is dropped once more than 86,400,000 ms have passed since the last
        // check; exactly one day still counts as fresh.
        if (now - lastCheckTime > TimeUnit.DAYS.toMillis(1L)) {
            hasAccount = null;
        }
        Boolean cached = hasAccount;
        if (cached != null) {
            return cached.booleanValue();
        }

        Context ctx = context();
        String getAccountsPermission = "android.permission.GET_ACCOUNTS";
        // A non-zero result is treated as not granted. The false answer is cached, so a permission
        // granted later is only seen after a day or a reset.
        if (PermissionUtil.checkSelfPermission(ctx, getAccountsPermission) != 0) {
            logs().atWarning().log("Permission error checking for dasher/unicorn accounts");
            lastCheckTime = now;
            hasAccount = Boolean.FALSE;
            return false;
        }

        if (accountManager == null) {
            accountManager = AccountManager.get(context());
        }

        String googleType = "com.google";
        try {
            // getResult blocks until the lookup finishes. Hosted accounts are tried first, and the
            // uca feature is only queried when none are found.
            Account[] hostedAccounts = accountManager.getAccountsByTypeAndFeatures(googleType, new String[]{"service_HOSTED"}, null, null).getResult();
            if (hostedAccounts == null || hostedAccounts.length <= 0) {
                Account[] ucaAccounts = accountManager.getAccountsByTypeAndFeatures(googleType, new String[]{"service_uca"}, null, null).getResult();
                if (ucaAccounts != null && ucaAccounts.length > 0) {
                    hasAccount = Boolean.TRUE;
                    lastCheckTime = now;
                    return true;
                }
                // fallthrough to hasAccount = false
            } else {
                hasAccount = Boolean.TRUE;
                lastCheckTime = now;
                return true;
            }
        } catch (AuthenticatorException | IOException | OperationCanceledException e) {
            logs().atError().log("Exception checking account types", e);
        }

        lastCheckTime = now;
        hasAccount = Boolean.FALSE;
        return false;
    }

    public final long offsetMinutes() {
        refreshLocale();
        return offsetMinutes;
    }

    public final String localeTag() {
        refreshLocale();
        return localeTag;
    }

    @Override
    protected final boolean updateLocale() {
        Calendar calendar = Calendar.getInstance();
        // Example: a zone offset of 3,600,000 ms plus a DST offset of 3,600,000 ms gives 120
        // minutes.
        long tzOffsetMs = (long) (calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET));
        offsetMinutes = TimeUnit.MINUTES.convert(tzOffsetMs, TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale en = Locale.ENGLISH;
        String country = locale.getCountry();
        // Language "en" with country "US" yields "en-us". Lowercasing with the English locale
        // keeps the result free of locale-specific case rules, and an empty country leaves a
        // trailing hyphen.
        localeTag = language.toLowerCase(en) + "-" + country.toLowerCase(en);
        return false;
    }

    final long getLastCheckTime() {
        ensureInitialized();
        return lastCheckTime;
    }
}
