package start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.location.LocationResult;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import app.ui.LocationJobService;
import server.ApiServer;
import sg.gov.brametro.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: plays the host's part only. It starts the application, then the app's launcher activity
 * (or the activity that takes a link given on the command line, as the system would), or places a
 * home-screen widget of a given provider; lets the screen settle; saves a PNG of what is drawn to
 * target/start/; and prints the texts on screen. The app's REST server is the stand-in in stubs/,
 * serving the data folder given first on the command line. The device does its part (AppRun.device).
 *
 * Usage (README, "Start"): Launcher DATA_FOLDER [SECONDS [mfma://features/...|screen:DESTINATION_ID|widget:PROVIDER_CLASS]]
 * (with -Dstart.device=new, a device the server has never given a profile: start.Server)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class Launcher {

    public static void main(String[] args) {
        System.setProperty("start.data", args.length > 0 ? args[0] : "stubs/data");
        System.setProperty("start.seconds", args.length > 1 ? args[1] : "8");
        System.setProperty("start.target", args.length > 2 ? args[2] : "");
        // The server stand-in runs inside Robolectric's sandbox (start.Server there); its certificate is
        // trusted before the application is made, which builds an HTTP client as it starts.
        ApiServer.trustThisServer();
        Result result = new JUnitCore().run(Request.method(Launcher.class, "start"));
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace(System.out);
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("server: " + Server.get().baseUrl() + " on " + System.getProperty("start.data")
                + ("new".equals(System.getProperty("start.device")) ? " (a new device: without devices/me.json)" : ""));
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
        TypedArray info = providerInfo(context, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // The user has used the app (its bootstrap stored the device's profile) and lets it use the
        // location all the time.
        AppRun.device(context);
        AppRun.bootstrap();
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = widgets.createWidget(provider, info.getResourceId(PROVIDER_INFO_LAYOUT, 0));
        System.out.println("widget " + widgetId + ": " + providerClass);

        // The host opens the provider's configure activity for the new widget; the user keeps its
        // first choice and confirms.
        String configure = info.getString(PROVIDER_INFO_CONFIGURE);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClassName(context, configure).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        Activity config = Robolectric.buildActivity(Class.forName(configure).asSubclass(Activity.class), intent).setup().get();
        settle(2);
        show("config", config.getWindow().getDecorView());
        config.findViewById(R.id.btnSet).performClick();
        settle(2);
        System.out.println("config: " + (shadowOf(config).getResultCode() == Activity.RESULT_OK ? "confirmed" : "not confirmed"));

        // The scheduler runs the refresh job; the location service answers the job's request with a
        // fix (Ang Mo Kio), and the job it schedules then runs.
        Intent fixTo = runJobs();
        if (fixTo != null) {
            Location fix = new Location("fused");
            fix.setLatitude(1.372);
            fix.setLongitude(103.840);
            fix.setTime(System.currentTimeMillis());
            context.sendBroadcast(fixTo.putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                    LocationResult.create(Collections.singletonList(fix))));
            settle(1);
            runJobs();
        }
        settle(seconds);

        // The home screen holds the widget at the provider's minimum size.
        View view = widgets.getViewFor(widgetId);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        home.setContentView(view, new ViewGroup.LayoutParams(info.getDimensionPixelSize(PROVIDER_INFO_MIN_WIDTH, 0),
                info.getDimensionPixelSize(PROVIDER_INFO_MIN_HEIGHT, 0)));
        settle(1);
        show("widget", view);
    }

    /**
     * Starts each pending job's service with the job's extras, as the scheduler does when a job is
     * due; gives the broadcast a job that asked for a location has the fix sent with, or null.
     */
    private static Intent runJobs() throws Exception {
        JobScheduler scheduler = ApplicationProvider.getApplicationContext().getSystemService(JobScheduler.class);
        Intent fixTo = null;
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            scheduler.cancel(job.getId());
            JobService service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
            service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
            if (service instanceof LocationJobService && job.getExtras().getBoolean("fetch_loc")) {
                Method alarm = LocationJobService.class.getDeclaredMethod("getAlarmIntent");
                alarm.setAccessible(true);
                fixTo = (Intent) alarm.invoke(service);
            }
        }
        settle(4);
        return fixTo;
    }

    /** What the host reads of an appwidget-provider resource, in the order of the ids (as obtainAttributes wants). */
    private static final int[] PROVIDER_INFO = {android.R.attr.minWidth, android.R.attr.minHeight,
            android.R.attr.initialLayout, android.R.attr.configure};
    private static final int PROVIDER_INFO_MIN_WIDTH = 0, PROVIDER_INFO_MIN_HEIGHT = 1, PROVIDER_INFO_LAYOUT = 2, PROVIDER_INFO_CONFIGURE = 3;

    /** The appwidget-provider element's attributes; the parser stays open, as the array reads its strings. */
    private static TypedArray providerInfo(Context context, int infoResource) throws Exception {
        XmlResourceParser parser = context.getResources().getXml(infoResource);
        while (parser.next() != XmlResourceParser.START_TAG) {
            // up to the appwidget-provider element
        }
        return context.getResources().obtainAttributes(parser, PROVIDER_INFO);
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
