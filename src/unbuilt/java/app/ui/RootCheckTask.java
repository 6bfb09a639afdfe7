/*
 * Runnable posted to the UI thread with two ints from a device check, which are compared to choose
 * the path. When they differ it shows a warning dialog whose dismissal calls back into
 * SplashFragment. When they match it calls a check method found by reflection. A result other than
 * 1 shows a reinstall dialog with its own click and dismiss listeners, and a result of 1 resumes
 * startup by observing the profile result of StartupViewModel.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.ui.GH;
import app.ui.setTitleOptional;
import app.ui.setTransitioning;

/**
 * Runs on the UI thread with the result of a device check. When the two values differ it shows
 * a warning dialog; otherwise it runs a reflected app check and either shows a reinstall dialog
 * or goes on with the startup flow.
 */
public final class RootCheckTask implements Runnable {
    /**
     * Byte table that decode reads to build the name of the reflected method.
     */
    private static final byte[] cipherBytes = {};
    private static final int cipherKey = 85;
    /**
     * The fragment supplies the context, the dialog theme, the strings and the view model used
     * here.
     */
    private SplashFragment fragment;
    private int storedValue;
    private int currentValue;

    /**
     * The stored and line values are only compared with each other in run.
     */
    public RootCheckTask(SplashFragment fragment, int stored, int line) {
        this.fragment = fragment;
        this.storedValue = stored;
        this.currentValue = line;
    }

    @Override
    public final void run() {
        try {
            SplashFragment fragment = this.fragment;
            int stored = this.storedValue;
            int line = this.currentValue;
            GH.IconCompatParcelizer(fragment, "");
            Context ctx = fragment.getAppContext();
            // Without a context nothing is shown and startup is not resumed, so the splash stays
            // as it is.
            if (ctx != null) {
                GH.IconCompatParcelizer(ctx, "");
                if (stored != line) {
                    // Builds the warning dialog with the fragment's themed context so that it
                    // follows the current theme.
                    setTitleOptional.read builder = new setTitleOptional.read(fragment.getThemedContext())
                            .setTitle("Your myENV app may not be secure on this device");
                    builder.read.MediaDescriptionCompat = "Your device appears to be rooted, which may compromise security. Please install the app on a non-rooted device.";
                    // The button has no click listener of its own, so its only effect is to close
                    // the dialog and fire RootDismissListener.
                    setTitleOptional.read cb = builder.setPositiveButton(2131951764, null);
                    RootDismissListener listener = new RootDismissListener(fragment);
                    cb.read.PlaybackStateCompat = listener;
                    cb.create().show();
                } else {
                    int access;
                    // The check method is looked up by reflection once and cached
                    try {
                        // The reflected method is called with the context and the int 1, in that
                        // order, matching the (Context, int) signature looked up below.
                        Object[] objArr = new Object[2];
                        objArr[1] = 1;
                        objArr[0] = ctx;
                        Object obj = ReflectionCache.cache.get(726456672);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 24,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                                    (char) (Color.rgb(0, 0, 0) + 16784147));
                            byte offset = (byte) (cipherBytes[6] - 1);
                            byte bOffset = offset;
                            Object[] decParams = new Object[1];
                            decode(offset, bOffset, (byte) bOffset, decParams);
                            // The method is looked up with parameter types Context and int and is
                            // later invoked with a null receiver, so it must be static.
                            obj = cls.getMethod((String) decParams[0], Context.class, int.class);
                            ReflectionCache.cache.put(726456672, obj);
                        }
                        // The boxed result is unboxed to int, so a null return would throw
                        // NullPointerException here.
                        access = (Integer) ((Method) obj).invoke(null, objArr);
                    } catch (Throwable cause) {
                        // Method.invoke wraps any exception thrown by the target in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        Throwable th = cause.getCause();
                        if (th != null) {
                            throw th;
                        }
                        throw cause;
                    }
                    // Any value other than 1 shows the reinstall dialog and returns without
                    // resuming startup.
                    if (access != 1) {
                        String localizedMessage = "Unauthorised action may be done to this app. Please reinstall the app from the Google Play Store.";
                        String downloadingAppsInfo = "App security update required";
                        setTitleOptional.read cb2 = new setTitleOptional.read(fragment.getThemedContext()).setTitle(downloadingAppsInfo);
                        cb2.read.MediaDescriptionCompat = localizedMessage;
                        String buttonText = fragment.resolveString(2131952335);
                        UpdateClickListener update = new UpdateClickListener(fragment);
                        setTransitioning.AudioAttributesCompatParcelizer params = cb2.read;
                        // Gives the builder a second button, labelled with the string from
                        // resolveString, whose click runs UpdateClickListener.
                        params.setNegativeButton = buttonText;
                        params.setPositiveButton = update;
                        // This button reuses the label resource of the warning dialog and has no
                        // click listener; closing the dialog by any route fires
                        // UpdateDismissListener.
                        setTitleOptional.read reinstalled = cb2.setNegativeButton(2131951764, null);
                        UpdateDismissListener ok = new UpdateDismissListener(fragment);
                        reinstalled.read.PlaybackStateCompat = ok;
                        reinstalled.create().show();
                        return;
                    }
                    // Reached only when the check returned 1; observing profileResult hands each
                    // result to SplashFragment.ProfileResultHandler.
                    StartupViewModel startupStore = (StartupViewModel) fragment.startupViewModelHolder.AudioAttributesCompatParcelizer();
                    FragmentFlows.observe(fragment, startupStore.profileResult, new SplashFragment.ProfileResultHandler(fragment));
                }
            }
        } catch (Throwable t) {
            // Every throwable, checked or not, is passed on unchanged even though run declares
            // none.
            throw rethrow(t);
        }
    }

    /** Decodes a name from cipherBytes into out[0]. */
    private static void decode(int index, short length, byte seed, Object[] outArr) {
        int offset = length * 4;
        int back = 3 - index * 2;
        byte[] bArr = cipherBytes;
        int offset2 = seed * 4 + 73;
        // The scratch buffer holds length*4+20 bytes; the loop fills every slot from 0 through
        // bpos before the string is built.
        byte[] scratch = new byte[offset + 20];
        int bpos = offset + 19;
        int si = -1;
        if (bArr == null) {
            offset2 += -bpos;
        }
        while (true) {
            si++;
            scratch[si] = (byte) offset2;
            if (si == bpos) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same low eight bits.
                outArr[0] = new String(scratch, 0);
                return;
            }
            back++;
            offset2 += -bArr[back];
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through without being
        // wrapped and the compiler does not demand a throws clause for checked types.
        throw (T) thrown;
    }
}
