package start;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part only. It starts the application, then the app's launcher activity
 * (or the activity that takes a link given on the command line, as the system would), or places a
 * home-screen widget of a given provider; lets the screen settle; saves a PNG of what is drawn to
 * target/start/; and prints the texts on screen. The app's REST server is the stand-in in stubs/,
 * serving the data folder given first on the command line.
 *
 * Usage (README, "Start"): Launcher DATA_FOLDER [SECONDS [mfma://features/...|screen:DESTINATION_ID|widget:PROVIDER_CLASS]]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        System.setProperty("start.data", args.length > 0 ? args[0] : "stubs/data");
        System.setProperty("start.seconds", args.length > 1 ? args[1] : "8");
        System.setProperty("start.target", args.length > 2 ? args[2] : "");
        System.out.println("server: " + Server.get().baseUrl() + " on " + System.getProperty("start.data"));
        Result result = new JUnitCore().run(Request.method(Launcher.class, "start"));
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace(System.out);
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        gms.MapsStandIn.install();
        Context context = ApplicationProvider.getApplicationContext();
        String target = System.getProperty("start.target", "");
        long seconds = Long.parseLong(System.getProperty("start.seconds", "8"));
        if (target.startsWith("widget:")) {
            placeWidget(context, target.substring("widget:".length()), seconds);
            return;
        }
        Activity activity;
        if (target.startsWith("screen:")) {
            // A screen of the navigation graph (or one of home's actions), opened behind the check; a
            // dialog opens over home.
            int destination = context.getResources().getIdentifier(target.substring("screen:".length()), "id", context.getPackageName());
            activity = AppRun.openAt(destination, null);
        } else {
            Intent intent = AppRun.intent(context, target.isEmpty() ? null : target);
            System.out.println("start: " + intent);
            // The splash's device check reaches its library by names the first commit hides, so on this
            // host it cannot run: an activity started through it stops half made, and its fragments then
            // retry on the main thread without end. The run starts the same intent behind the check.
            System.out.println("start: the splash's device check cannot run on this host (its library's names are hidden); the run goes on behind it");
            activity = AppRun.open(target.isEmpty() ? null : target);
        }
        settle(seconds);
        show("screen", activity.getWindow().getDecorView());
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                show(++shown == 1 ? "dialog" : "dialog" + shown, dialog.getWindow().getDecorView());
            }
        }
    }

    private static void placeWidget(Context context, String providerClass, long seconds) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) Class.forName(providerClass);
        ActivityInfo receiver = context.getPackageManager().getReceiverInfo(
                new ComponentName(context, provider), PackageManager.GET_META_DATA);
        int layout = initialLayout(context, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = widgets.createWidget(provider, layout);
        System.out.println("widget " + widgetId + ": " + providerClass);
        settle(seconds);
        show("widget", widgets.getViewFor(widgetId));
    }

    /** The initialLayout of an appwidget-provider resource. */
    private static int initialLayout(Context context, int infoResource) throws Exception {
        try (XmlResourceParser parser = context.getResources().getXml(infoResource)) {
            while (parser.next() != XmlResourceParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlResourceParser.START_TAG) {
                    int layout = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
                    if (layout != 0) {
                        return layout;
                    }
                }
            }
        }
        throw new IllegalStateException("no initialLayout in the widget's provider info");
    }

    /** Runs the main thread while the app's background work (network, database) answers. */
    static void settle(long seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void show(String name, View root) throws IOException {
        File dir = new File("target/start");
        dir.mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, name + ".png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(name + ": " + png.getPath());
        }
        System.out.println("texts on " + name + ":");
        printTexts(root);
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? "" : "[" + view.getResources().getResourceEntryName(view.getId()) + "] ";
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + idName(view) + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
