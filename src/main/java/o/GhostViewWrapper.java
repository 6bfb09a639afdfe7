/*
 * Wraps the platform GhostView, which is reached only through reflection. create calls the static
 * addGhost and wraps the view it returns, remove calls the static removeGhost, and setVisibility
 * forwards to the wrapped view. The class and both methods are looked up lazily and cached in
 * static fields. A flag for each lookup is set after the attempt, so a lookup that found nothing
 * is not repeated.
 */
package o;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Reaches the hidden platform GhostView through reflection. */
class GhostViewWrapper implements GhostViewHost {
    /**
     * Cached addGhost method; it stays null when the lookup found no such method, and create then
     * returns null.
     */
    private static Method addGhostMethod;
    private static boolean addGhostFetched;
    private static boolean classFetched;
    private static Class<?> ghostViewClass;
    private static Method removeGhostMethod;
    private static boolean removeGhostFetched;
    private final View view;

    @Override
    public void attachTo(ViewGroup viewGroup, View view) {
    }

    /**
     * Returns null when addGhost is unavailable or the call is refused with
     * IllegalAccessException. An exception thrown inside addGhost is rethrown unchecked, carrying
     * its original cause.
     */
    static GhostViewHost create(View view, ViewGroup viewGroup, Matrix matrix) {
        fetchAddGhostMethod();
        if (addGhostMethod != null) {
            try {
                // The receiver is null because addGhost is invoked as a static method.
                return new GhostViewWrapper((View) addGhostMethod.invoke(null, new Object[]{view, viewGroup, matrix}));
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
        return null;
    }

    /**
     * Does nothing when removeGhost could not be found, and otherwise handles exceptions the same
     * way as create.
     */
    static void remove(View view) {
        fetchRemoveGhostMethod();
        if (removeGhostMethod != null) {
            try {
                removeGhostMethod.invoke(null, new Object[]{view});
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    private GhostViewWrapper(View view) {
        this.view = view;
    }

    @Override
    public void setVisibility(int i) {
        this.view.setVisibility(i);
    }

    private static void fetchGhostClass() {
        if (!classFetched) {
            try {
                // ghostViewClass is left null if the class is absent, and classFetched is set
                // either way.
                ghostViewClass = Class.forName("android.view.GhostView");
            } catch (ClassNotFoundException unused) {
            }
            classFetched = true;
        }
    }

    private static void fetchAddGhostMethod() {
        if (!addGhostFetched) {
            try {
                fetchGhostClass();
                addGhostMethod = ghostViewClass.getDeclaredMethod("addGhost", new Class[]{View.class, ViewGroup.class, Matrix.class});
                // Lets invoke reach the method past Java access checks.
                addGhostMethod.setAccessible(true);
            } catch (NoSuchMethodException unused) {
            }
            addGhostFetched = true;
        }
    }

    private static void fetchRemoveGhostMethod() {
        if (!removeGhostFetched) {
            try {
                fetchGhostClass();
                removeGhostMethod = ghostViewClass.getDeclaredMethod("removeGhost", new Class[]{View.class});
                removeGhostMethod.setAccessible(true);
            } catch (NoSuchMethodException unused) {
            }
            removeGhostFetched = true;
        }
    }
}
