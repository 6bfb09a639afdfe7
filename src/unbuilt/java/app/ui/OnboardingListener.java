/*
 * Forwards each ScheduleDate it receives to the owner's handleDate.
 */
package app.ui;

final class OnboardingListener implements Schedule.Listener {
    final OnboardingHost owner;

    OnboardingListener(OnboardingHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onDate(ScheduleDate v) {
        owner.handleDate(v);
    }
}
