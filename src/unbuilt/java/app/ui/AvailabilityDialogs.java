/*
 * Turns an availability error code into help for the user: an alert dialog built from ErrorStrings
 * texts and shown inside a dialog fragment, or a system notification whose tap launches a
 * resolution PendingIntent. Dialog paths call createAlertDialog and then showDialog. Notification
 * paths end in sendNotification, which for code 18 schedules a delayed message instead of posting.
 * Lookups such as getAvailability and getErrorResolutionIntent delegate to AvailabilityBase.
 * getInstance returns the one object created in the static initializer, and waitForPackageAdded
 * watches for the com.google.android.gms package to be installed.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class AvailabilityDialogs extends AvailabilityBase {
    /**
     * Created in the static initializer; sendNotification synchronizes on it before it reads the
     * availability notification channel.
     */
    private static final Object notificationChannelLock;

    /**
     * The single instance of this class.
     */
    public static final AvailabilityDialogs instance;
    private String channelName;

    public static AvailabilityDialogs getInstance() {
        return instance;
    }

    /**
     * The click handler is bound to the fragment host with request code 2, using the resolution
     * intent fetched with query "d". Returns false and shows nothing when createAlertDialog yields
     * null, as it does for errorCode 0.
     */
    public final boolean showErrorDialog(Activity activity, FragmentHost fragment, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener2) {
        Dialog e = AvailabilityDialogs.createAlertDialog(activity, errorCode, ErrorDialogClickHandler.forHost(fragment, this.getErrorResolutionIntent(activity, errorCode, "d"), 2), cancelListener2);
        if (e == null) {
            return false;
        }
        AvailabilityDialogs.showDialog(activity, e, "GooglePlayServicesErrorDialog", cancelListener2);
        return true;
    }

    /**
     * Same flow as showErrorDialog, but the click handler is bound to the activity itself and
     * passes on the caller's requestCode.
     */
    public final boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener cancelListener2) {
        Dialog e = AvailabilityDialogs.createAlertDialog(activity, errorCode, ErrorDialogClickHandler.forActivity(activity, this.getErrorResolutionIntent(activity, errorCode, "d"), requestCode), cancelListener2);
        if (e == null) {
            return false;
        }
        AvailabilityDialogs.showDialog(activity, e, "GooglePlayServicesErrorDialog", cancelListener2);
        return true;
    }

    /**
     * Returns true only when a resolution PendingIntent was found and handed to sendNotification;
     * a suppressed guard or a null base lookup gives false.
     */
    public final boolean maybeSendNotification(Context context, ConnectionOutcome cooldownManager2, int requestCode) {
        int startActivityCode;
        if (NotificationGuard.isSuppressed(context)) {
            return false;
        }
        PendingIntent pendingIntent;
        // The outcome's own resolution is used only with a nonzero errorCode. For example,
        // errorCode 0 with a resolution set falls through to the base lookup with request code 0.
        if (cooldownManager2.errorCode != 0 && cooldownManager2.resolution != null) {
            pendingIntent = cooldownManager2.resolution;
        } else {
            pendingIntent = super.getErrorResolutionPendingIntent(context, cooldownManager2.errorCode, 0);
        }
        if (pendingIntent != null) {
            startActivityCode = cooldownManager2.errorCode;
            // The chosen PendingIntent goes to GoogleApiActivity.Ww_ with requestCode and true,
            // and the resulting intent is wrapped in a new activity PendingIntent that becomes the
            // notification's target.
            pendingIntent = PendingIntents.getActivity(context, 0, GoogleApiActivity.Ww_(context, pendingIntent, requestCode, true), PendingIntents.defaultFlags | 134217728);
            this.sendNotification(context, startActivityCode, pendingIntent);
            return true;
        }
        return false;
    }

    /**
     * Shows an indeterminate spinner with the message for code 18 under the tag
     * GooglePlayServicesUpdatingDialog, and returns the dialog already showing so the caller can
     * dismiss it. The positive button has an empty label and no listener.
     */
    public final Dialog createProgressDialog(Activity activity, DialogInterface.OnCancelListener cancelListener2) {
        ProgressBar progressBar = new ProgressBar(activity, null, 16842874);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        builder.setMessage(ErrorStrings.getErrorMessage(activity, 18));
        builder.setPositiveButton("", null);
        AlertDialog dialog = builder.create();
        AvailabilityDialogs.showDialog(activity, dialog, "GooglePlayServicesUpdatingDialog", cancelListener2);
        return dialog;
    }

    final void sendNotification(Context context, int errorCode, PendingIntent pendingIntent) {
        Object[] args = {errorCode, null};
        new IllegalArgumentException();
        // Code 18 posts nothing. It sends message 1 to a new UpdateRetryHandler after a delay of
        // 120000 and returns, whether or not pendingIntent is null.
        if (errorCode == 18) {
            new UpdateRetryHandler(this, context).sendEmptyMessageDelayed(1, 120000);
            return;
        }
        if (pendingIntent == null) {
            return;
        }
        String availabilityTitle = ErrorStrings.getNotificationTitle(context, errorCode);
        String availabilityMessage = ErrorStrings.getNotificationText(context, errorCode);
        Resources resources = context.getResources();
        Object systemService = context.getSystemService("notification");
        // Fails fast with a NullPointerException when no notification service is returned, instead
        // of failing later at notify.
        if (systemService == null) {
            throw new NullPointerException("null reference");
        }
        NotificationManager notificationManager = (NotificationManager) systemService;
        Notifications.Builder builder = new Notifications.Builder(context).setLocalOnly(true).setAutoCancel(true).setContentTitle(availabilityTitle).setStyle(new Notifications.TextStyle().setText(availabilityMessage));
        // Wearables get the app icon and priority 2. A standalone wearable below API 26, or at API
        // 30 and above, gets an open-on-phone action carrying pendingIntent; any other wearable
        // gets pendingIntent as its content intent.
        if (DeviceFeatures.isWearable(context.getPackageManager())) {
            builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
            DeviceFeatures.isWearable(context.getPackageManager());
            if (DeviceFeatures.isStandaloneWearable(context) && (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 30)) {
                builder.addAction(sg.gov.brametro.R.drawable.common_full_open_on_phone, resources.getString(sg.gov.brametro.R.string.common_open_on_phone), pendingIntent);
            } else {
                builder.setContentIntent(pendingIntent);
            }
        } else {
            // On other devices the notification gets a ticker, the current time as its timestamp,
            // the message as content text, and pendingIntent as the tap target.
            builder.setSmallIcon(17301642).setTicker((CharSequence) resources.getString(sg.gov.brametro.R.string.common_google_play_services_notification_ticker)).setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent).setContentText(availabilityMessage);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT >= 26) {
                Object object = AvailabilityDialogs.notificationChannelLock;
                synchronized (object) {
                }
                // The channel is created with importance 4 if it is missing. If its name differs
                // from the current localized name, it is renamed and registered again so that the
                // new name takes effect.
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
                String availabilityChannelName = ErrorStrings.getChannelName(context);
                if (notificationChannel == null) {
                    NotificationChannel notificationChannel2 = new NotificationChannel("com.google.android.gms.availability", availabilityChannelName, 4);
                    notificationManager.createNotificationChannel(notificationChannel2);
                } else if (!availabilityChannelName.contentEquals(notificationChannel.getName())) {
                    notificationChannel.setName(availabilityChannelName);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                builder.setChannelId("com.google.android.gms.availability");
            } else {
                throw new IllegalStateException();
            }
        }
        android.app.Notification notification = builder.build();
        int id;
        // Codes 1, 2 and 3 share id 10436 and clear AvailabilityState.notified; every other code
        // uses 39789. Posting under an id already in use replaces the earlier notification.
        if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
            AvailabilityState.notified.set(false);
            id = 10436;
        } else {
            id = 39789;
        }
        notificationManager.notify(id, notification);
    }

    @Override
    public final PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode) {
        return super.getErrorResolutionPendingIntent(context, errorCode, requestCode);
    }

    /**
     * Returns null for errorCode 0. Uses builder theme 5 only when the theme attribute resolves to
     * the entry Theme.Dialog.Alert, and the default builder otherwise. The message is always set;
     * the cancel listener, positive button and title are added only when they are non-null.
     */
    static Dialog createAlertDialog(Context context, int errorCode, ErrorDialogClickHandler listener, DialogInterface.OnCancelListener cancelListener2) {
        if (errorCode == 0) {
            return null;
        }
        AlertDialog.Builder alertDialog = null;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(16843529, typedValue, true);
        if ("Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
            alertDialog = new AlertDialog.Builder(context, 5);
        }
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(context);
        }
        alertDialog.setMessage(ErrorStrings.getErrorMessage(context, errorCode));
        if (cancelListener2 != null) {
            alertDialog.setOnCancelListener(cancelListener2);
        }
        String positiveButtonText = ErrorStrings.getErrorButtonText(context, errorCode);
        if (positiveButtonText != null) {
            alertDialog.setPositiveButton(positiveButtonText, listener);
        }
        String title = ErrorStrings.getErrorTitle(context, errorCode);
        if (title != null) {
            alertDialog.setTitle(title);
        }
        Integer.valueOf(errorCode);
        new IllegalArgumentException();
        return alertDialog.create();
    }

    /**
     * A SupportFragmentHost gets a support dialog fragment and any other activity gets a platform
     * one. The tag names the fragment in its manager.
     */
    static void showDialog(Activity activity, Dialog dialog, String tag, DialogInterface.OnCancelListener cancelListener2) {
        if (activity instanceof SupportFragmentHost) {
            DialogFragmentManager supportFragmentManager = ((SupportFragmentHost) activity).getSupportDialogManager();
            SupportErrorDialog.newInstance(dialog, cancelListener2).show(supportFragmentManager, tag);
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        PlatformErrorDialog.newInstance(dialog, cancelListener2).show(fragmentManager, tag);
    }

    @Override
    public final String getErrorString(int errorCode) {
        return super.getErrorString(errorCode);
    }

    @Override
    public final int getAvailabilityFor(Context context, int errorCode) {
        return super.getAvailabilityFor(context, errorCode);
    }

    /**
     * Fetches the resolution intent with query "n", where the dialog paths use "d". With no
     * intent, sendNotification receives null and posts nothing, although code 18 still schedules
     * its delayed message.
     */
    public final void sendErrorNotification(Context context, int errorCode) {
        PendingIntent pendingIntent;
        Intent errorResolutionIntent = getErrorResolutionIntent(context, errorCode, "n");
        if (errorResolutionIntent == null) {
            pendingIntent = null;
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, errorResolutionIntent, IntentFlags.defaultFlags | 134217728);
        }
        this.sendNotification(context, errorCode, pendingIntent);
    }

    @Override
    public final boolean isResolvableError(int errorCode) {
        return super.isResolvableError(errorCode);
    }

    @Override
    public final int getAvailability(Context context) {
        return super.getAvailability(context);
    }

    /**
     * The receiver is registered before the check, so an install that finishes right after the
     * check still reaches it. If the package is not pending, the callback runs at once, the
     * receiver is unregistered and null is returned; otherwise the caller gets the receiver, still
     * registered.
     */
    public final PackageAddedReceiver waitForPackageAdded(Context context, PackageAddedCallback booleanSetter) {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        intentFilter.addDataScheme("package");
        PackageAddedReceiver waitForPackageObserver = new PackageAddedReceiver(booleanSetter);
        context.registerReceiver(waitForPackageObserver, intentFilter);
        waitForPackageObserver.attach(context);
        if (!AvailabilityState.isPackagePending(context, "com.google.android.gms")) {
            booleanSetter.onPackageAdded();
            waitForPackageObserver.unregister();
            return null;
        }
        return waitForPackageObserver;
    }

    @Override
    public final Intent getErrorResolutionIntent(Context context, int errorCode, String query) {
        return super.getErrorResolutionIntent(context, errorCode, query);
    }

    static {
        notificationChannelLock = new Object();
        instance = new AvailabilityDialogs();

    }
}
