/*
 * Exposes per-profile app state kept in SharedPreferences as typed getters and setters. Each
 * accessor is backed by a pref delegate of the matching type plus the KProperty at the same index
 * in PROPERTIES. Most values are plain flags, counters, timestamps or strings. The device location
 * is stored as JSON and read back with an age check. A few methods derive or update several flags
 * at once: whether to show share feedback, intro flags from a list of overlay keys, and dashboard
 * flags from a list of features.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.List;

import sg.gov.brametro.entity.AppSettings;
import sg.gov.brametro.entity.LocationHistory;
import sg.gov.brametro.entity.ProfileFeature;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class ProfilePreferences extends PreferenceStore {
    /**
     * One reflective property handle per stored value, in fixed order from profileId at 0 to
     * lastExpiredSourceId at 36. Every accessor below indexes this array, so inserting an entry
     * anywhere but the end shifts all later indexes and those accessors must be renumbered to
     * match.
     */
    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "profileId", "getProfileId()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "uuid", "getUuid()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "verificationData", "getVerificationData()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "currentLocationId", "getCurrentLocationId()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "onBoardingVersion", "getOnBoardingVersion()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "isViewedTooltips", "isViewedTooltips()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "isViewedSettingsTooltips", "isViewedSettingsTooltips()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "lastDeviceLocation", "getLastDeviceLocation()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "mapFilterLvl1", "getMapFilterLvl1()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "mapFilterLvl2", "getMapFilterLvl2()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "ignoreLocationPermissionDialog", "getIgnoreLocationPermissionDialog()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "ignoreRedirectDialog", "getIgnoreRedirectDialog()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "lastForecastIcon", "getLastForecastIcon()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "closeLocationWarningCount", "getCloseLocationWarningCount()I", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "closeLocationWarningTime", "getCloseLocationWarningTime()J", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenShareFeedBack", "getSeenShareFeedBack()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenAnnouncementPopup", "getSeenAnnouncementPopup()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenEditDashBoardBeachWater", "getSeenEditDashBoardBeachWater()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenEditDashboardHeatStress", "getSeenEditDashboardHeatStress()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenFeatureSettingsHeatStress", "getSeenFeatureSettingsHeatStress()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "homeBottomSheetState", "getHomeBottomSheetState()I", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "openedWeatherForecast", "getOpenedWeatherForecast()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenHeatStressIntro", "getSeenHeatStressIntro()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenOverlayGuideLine", "getSeenOverlayGuideLine()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenLightningAlertIntro", "getSeenLightningAlertIntro()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenWolbachiaIntro", "getSeenWolbachiaIntro()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenMenuGuide", "getSeenMenuGuide()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenAlertsAlertsSettings", "getSeenAlertsAlertsSettings()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "tappedOverlayButton", "getTappedOverlayButton()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "tappedHeatWaveIcon", "getTappedHeatWaveIcon()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "swipedLocationPage", "getSwipedLocationPage()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "inAppReviewInteraction", "getInAppReviewInteraction()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "lastInAppReview", "getLastInAppReview()J", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenUseFullLinkVolunteer", "getSeenUseFullLinkVolunteer()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenVolunteerInAlerts", "getSeenVolunteerInAlerts()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "lastAntiScamMessage", "getLastAntiScamMessage()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "lastExpiredSourceId", "getLastExpiredSourceId()Ljava/lang/String;", 0))};
    /**
     * Delegates declared without an initializer are built in the constructor body. The six
     * initialized at their declaration are built by field initializers, which run after super and
     * before that body.
     */
    public final PreferenceStore.PreferenceProperty.LongPref closeLocationWarningTimePref;
    public final PreferenceStore.PreferenceProperty.StringPref currentLocationIdPref;
    public final PreferenceStore.PreferenceProperty.IntPref homeBottomSheetStatePref;
    public final PreferenceStore.PreferenceProperty.StringPref inAppReviewInteractionPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref ignoreLocationPermissionDialogPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref ignoreRedirectDialogPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref isViewedTooltipsPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref isViewedSettingsTooltipsPref;
    public final PreferenceStore.PreferenceProperty.IntPref closeLocationWarningCountPref;
    public final PreferenceStore.PreferenceProperty.StringPref lastAntiScamMessagePref;
    public final PreferenceStore.PreferenceProperty.LongPref lastInAppReviewPref;
    public final PreferenceStore.PreferenceProperty.StringPref mapFilterLvl1Pref;
    public final PreferenceStore.PreferenceProperty.StringPref mapFilterLvl2Pref;
    public final PreferenceStore.PreferenceProperty.BooleanPref openedWeatherForecastPref;
    public final PreferenceStore.PreferenceProperty.StringPref onBoardingVersionPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenAlertsAlertsSettingsPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenAnnouncementPopupPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenEditDashBoardBeachWaterPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenEditDashboardHeatStressPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenFeatureSettingsHeatStressPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenHeatStressIntroPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenLightningAlertIntroPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenMenuGuidePref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenOverlayGuideLinePref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenShareFeedBackPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenUseFullLinkVolunteerPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenVolunteerInAlertsPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref seenWolbachiaIntroPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref swipedLocationPagePref;
    public final PreferenceStore.PreferenceProperty.BooleanPref tappedHeatWaveIconPref;
    public final PreferenceStore.PreferenceProperty.BooleanPref tappedOverlayButtonPref;
    /**
     * Private, unlike the other delegates, so its JSON text is reached only through
     * get/setLastDeviceLocation and the location history methods below.
     */
    private final PreferenceStore.PreferenceProperty.StringPref lastDeviceLocationPref = new PreferenceStore.PreferenceProperty.StringPref("last_location");
    public final PreferenceStore.PreferenceProperty.StringPref lastExpiredSourceIdPref = new PreferenceStore.PreferenceProperty.StringPref("last_exp_src_id");
    public final PreferenceStore.PreferenceProperty.StringPref lastForecastIconPref = new PreferenceStore.PreferenceProperty.StringPref("last_forecast_icon");
    public final PreferenceStore.PreferenceProperty.StringPref profileIdPref = new PreferenceStore.PreferenceProperty.StringPref("profile_id");
    public final PreferenceStore.PreferenceProperty.StringPref uuidPref = new PreferenceStore.PreferenceProperty.StringPref("uuid");
    public final PreferenceStore.PreferenceProperty.StringPref verificationPref = new PreferenceStore.PreferenceProperty.StringPref("verification");

    /**
     * The second argument given to the boolean and int prefs is false for every boolean, 0 for the
     * warning count and 4 for the bottom sheet state. The string and long prefs get only a key.
     */
    public ProfilePreferences(SharedPreferences preferences) {
        super(preferences);
        Intrinsics.checkNotNullParameter(preferences, "");
        this.currentLocationIdPref = new PreferenceStore.PreferenceProperty.StringPref("current_location_id");
        this.onBoardingVersionPref = new PreferenceStore.PreferenceProperty.StringPref("onb_ver");
        this.isViewedTooltipsPref = new PreferenceStore.PreferenceProperty.BooleanPref("is_viewed_tooltips", false);
        this.isViewedSettingsTooltipsPref = new PreferenceStore.PreferenceProperty.BooleanPref("is_viewed_settings_tooltips", false);
        this.mapFilterLvl1Pref = new PreferenceStore.PreferenceProperty.StringPref("filter_l1");
        this.mapFilterLvl2Pref = new PreferenceStore.PreferenceProperty.StringPref("filter_l2");
        this.ignoreLocationPermissionDialogPref = new PreferenceStore.PreferenceProperty.BooleanPref("ig_loc_per_dia", false);
        this.ignoreRedirectDialogPref = new PreferenceStore.PreferenceProperty.BooleanPref("ig_redirect_dialog", false);
        this.closeLocationWarningCountPref = new PreferenceStore.PreferenceProperty.IntPref("cl_lw_cnt", 0);
        this.closeLocationWarningTimePref = new PreferenceStore.PreferenceProperty.LongPref("cl_lw_time");
        this.seenShareFeedBackPref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_sfb", false);
        this.seenAnnouncementPopupPref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_am_p", false);
        this.seenEditDashBoardBeachWaterPref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_beach_water", false);
        this.seenEditDashboardHeatStressPref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_edit_dashboard_heat_stress", false);
        this.seenFeatureSettingsHeatStressPref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_feature_settings_heat_stress", false);
        this.homeBottomSheetStatePref = new PreferenceStore.PreferenceProperty.IntPref("home_bs_st", 4);
        this.openedWeatherForecastPref = new PreferenceStore.PreferenceProperty.BooleanPref("opened_forecast", false);
        this.seenHeatStressIntroPref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_heat_stress_overlay_intro", false);
        this.seenOverlayGuideLinePref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_overlay_guideline", false);
        this.seenLightningAlertIntroPref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_lightning_alert_intro", false);
        this.seenWolbachiaIntroPref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_wolbachia_intro", false);
        this.seenMenuGuidePref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_menu_guide", false);
        this.seenAlertsAlertsSettingsPref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_alert_alerts_settings", false);
        this.tappedOverlayButtonPref = new PreferenceStore.PreferenceProperty.BooleanPref("tapped_overlay_btn", false);
        this.tappedHeatWaveIconPref = new PreferenceStore.PreferenceProperty.BooleanPref("tapped_heat_wave_icon", false);
        this.swipedLocationPagePref = new PreferenceStore.PreferenceProperty.BooleanPref("swiped_location_page", false);
        this.inAppReviewInteractionPref = new PreferenceStore.PreferenceProperty.StringPref("inAppReviewInteraction");
        this.lastInAppReviewPref = new PreferenceStore.PreferenceProperty.LongPref("lastInAppReview");
        this.seenUseFullLinkVolunteerPref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_link_volunteer", false);
        this.seenVolunteerInAlertsPref = new PreferenceStore.PreferenceProperty.BooleanPref("seen_volunteer_in_alerts", false);
        this.lastAntiScamMessagePref = new PreferenceStore.PreferenceProperty.StringPref("last_anti_scam_msg");
    }

    /**
     * Reads through profileIdPref with PROPERTIES[0]; the setter below writes through the same
     * pair, so both stay on one stored entry.
     */
    public final String getProfileId() {
        return this.profileIdPref.getValue(this, PROPERTIES[0]);
    }

    public final void setProfileId(String value) {
        this.profileIdPref.setValue(this, PROPERTIES[0], value);
    }

    /**
     * Returned as stored; no format check is made on the uuid here.
     */
    public final String getUuid() {
        return this.uuidPref.getValue(this, PROPERTIES[1]);
    }

    public final void setUuid(String value) {
        this.uuidPref.setValue(this, PROPERTIES[1], value);
    }

    /**
     * Backed by verificationPref, built with key verification, while the accessor and its
     * PROPERTIES entry use the name verificationData.
     */
    public final String getVerificationData() {
        return this.verificationPref.getValue(this, PROPERTIES[2]);
    }

    public final void setVerificationData(String value) {
        this.verificationPref.setValue(this, PROPERTIES[2], value);
    }

    public final String getCurrentLocationId() {
        return this.currentLocationIdPref.getValue(this, PROPERTIES[3]);
    }

    public final void setCurrentLocationId(String value) {
        this.currentLocationIdPref.setValue(this, PROPERTIES[3], value);
    }

    /**
     * The onboarding version is kept as a string, so any comparison with another version is left
     * to callers.
     */
    public final String getOnBoardingVersion() {
        return this.onBoardingVersionPref.getValue(this, PROPERTIES[4]);
    }

    public final void setOnBoardingVersion(String value) {
        this.onBoardingVersionPref.setValue(this, PROPERTIES[4], value);
    }

    /**
     * Only setViewedTooltips(boolean) writes this flag; the List overload further down leaves it
     * untouched.
     */
    public final boolean isViewedTooltips() {
        return this.isViewedTooltipsPref.getValue(this, PROPERTIES[5]);
    }

    public final void setViewedTooltips(boolean value) {
        this.isViewedTooltipsPref.setValue(this, PROPERTIES[5], value);
    }

    public final boolean isViewedSettingsTooltips() {
        return this.isViewedSettingsTooltipsPref.getValue(this, PROPERTIES[6]);
    }

    public final void setViewedSettingsTooltips(boolean value) {
        this.isViewedSettingsTooltipsPref.setValue(this, PROPERTIES[6], value);
    }

    /**
     * Returns the raw JSON text written by saveLocationHistory, not a parsed object.
     */
    public final String getLastDeviceLocation() {
        return this.lastDeviceLocationPref.getValue(this, PROPERTIES[7]);
    }

    /**
     * Overwrites the same entry that getLocationHistory parses, so text that fails to parse makes
     * that method return null.
     */
    public final void setLastDeviceLocation(String value) {
        this.lastDeviceLocationPref.setValue(this, PROPERTIES[7], value);
    }

    /**
     * Built with key filter_l1; the string is stored and returned as is, with no parsing in this
     * class.
     */
    public final String getMapFilterLvl1() {
        return this.mapFilterLvl1Pref.getValue(this, PROPERTIES[8]);
    }

    public final void setMapFilterLvl1(String value) {
        this.mapFilterLvl1Pref.setValue(this, PROPERTIES[8], value);
    }

    public final String getMapFilterLvl2() {
        return this.mapFilterLvl2Pref.getValue(this, PROPERTIES[9]);
    }

    public final void setMapFilterLvl2(String value) {
        this.mapFilterLvl2Pref.setValue(this, PROPERTIES[9], value);
    }

    /**
     * Starts false from the pref's second argument and is only changed by this setter pair.
     */
    public final boolean getIgnoreLocationPermissionDialog() {
        return this.ignoreLocationPermissionDialogPref.getValue(this, PROPERTIES[10]);
    }

    public final void setIgnoreLocationPermissionDialog(boolean value) {
        this.ignoreLocationPermissionDialogPref.setValue(this, PROPERTIES[10], value);
    }

    public final boolean getIgnoreRedirectDialog() {
        return this.ignoreRedirectDialogPref.getValue(this, PROPERTIES[11]);
    }

    public final void setIgnoreRedirectDialog(boolean value) {
        this.ignoreRedirectDialogPref.setValue(this, PROPERTIES[11], value);
    }

    public final String getLastForecastIcon() {
        return this.lastForecastIconPref.getValue(this, PROPERTIES[12]);
    }

    public final void setLastForecastIcon(String value) {
        this.lastForecastIconPref.setValue(this, PROPERTIES[12], value);
    }

    /**
     * Starts from 0, the int passed when the pref is built; nothing in this class bounds or resets
     * it.
     */
    public final int getCloseLocationWarningCount() {
        return this.closeLocationWarningCountPref.getValue(this, PROPERTIES[13]);
    }

    public final void setCloseLocationWarningCount(int value) {
        this.closeLocationWarningCountPref.setValue(this, PROPERTIES[13], value);
    }

    /**
     * Pairs with the warning count by name only; no method in this class reads either value.
     */
    public final long getCloseLocationWarningTime() {
        return this.closeLocationWarningTimePref.getValue(this, PROPERTIES[14]);
    }

    public final void setCloseLocationWarningTime(long value) {
        this.closeLocationWarningTimePref.setValue(this, PROPERTIES[14], value);
    }

    /**
     * Also read by shouldShowShareFeedback, where true turns off its share-feedback branch.
     */
    public final boolean getSeenShareFeedBack() {
        return this.seenShareFeedBackPref.getValue(this, PROPERTIES[15]);
    }

    public final void setSeenShareFeedBack(boolean value) {
        this.seenShareFeedBackPref.setValue(this, PROPERTIES[15], value);
    }

    public final boolean getSeenAnnouncementPopup() {
        return this.seenAnnouncementPopupPref.getValue(this, PROPERTIES[16]);
    }

    public final void setSeenAnnouncementPopup(boolean value) {
        this.seenAnnouncementPopupPref.setValue(this, PROPERTIES[16], value);
    }

    /**
     * markFeaturesSeen sets this to true when a beach water feature is present, and never sets it
     * back to false.
     */
    public final boolean getSeenEditDashBoardBeachWater() {
        return this.seenEditDashBoardBeachWaterPref.getValue(this, PROPERTIES[17]);
    }

    public final void setSeenEditDashBoardBeachWater(boolean value) {
        this.seenEditDashBoardBeachWaterPref.setValue(this, PROPERTIES[17], value);
    }

    /**
     * markFeaturesSeen sets this together with seenFeatureSettingsHeatStress, so the two normally
     * change at once.
     */
    public final boolean getSeenEditDashboardHeatStress() {
        return this.seenEditDashboardHeatStressPref.getValue(this, PROPERTIES[18]);
    }

    public final void setSeenEditDashboardHeatStress(boolean value) {
        this.seenEditDashboardHeatStressPref.setValue(this, PROPERTIES[18], value);
    }

    /**
     * Read by shouldShowShareFeedback: once true, that method returns false unless its
     * share-feedback branch applies.
     */
    public final boolean getSeenFeatureSettingsHeatStress() {
        return this.seenFeatureSettingsHeatStressPref.getValue(this, PROPERTIES[19]);
    }

    public final void setSeenFeatureSettingsHeatStress(boolean value) {
        this.seenFeatureSettingsHeatStressPref.setValue(this, PROPERTIES[19], value);
    }

    /**
     * Starts from 4, the int passed when the pref is built.
     */
    public final int getHomeBottomSheetState() {
        return this.homeBottomSheetStatePref.getValue(this, PROPERTIES[20]);
    }

    public final void setHomeBottomSheetState(int value) {
        this.homeBottomSheetStatePref.setValue(this, PROPERTIES[20], value);
    }

    public final boolean getOpenedWeatherForecast() {
        return this.openedWeatherForecastPref.getValue(this, PROPERTIES[21]);
    }

    public final void setOpenedWeatherForecast(boolean value) {
        this.openedWeatherForecastPref.setValue(this, PROPERTIES[21], value);
    }

    /**
     * Overwritten by setViewedTooltips(List) with whether that list holds the heat stress overlay
     * key.
     */
    public final boolean getSeenHeatStressIntro() {
        return this.seenHeatStressIntroPref.getValue(this, PROPERTIES[22]);
    }

    public final void setSeenHeatStressIntro(boolean value) {
        this.seenHeatStressIntroPref.setValue(this, PROPERTIES[22], value);
    }

    public final boolean getSeenOverlayGuideLine() {
        return this.seenOverlayGuideLinePref.getValue(this, PROPERTIES[23]);
    }

    public final void setSeenOverlayGuideLine(boolean value) {
        this.seenOverlayGuideLinePref.setValue(this, PROPERTIES[23], value);
    }

    /**
     * Overwritten by setViewedTooltips(List) with whether that list holds the lightning alerts
     * key.
     */
    public final boolean getSeenLightningAlertIntro() {
        return this.seenLightningAlertIntroPref.getValue(this, PROPERTIES[24]);
    }

    public final void setSeenLightningAlertIntro(boolean value) {
        this.seenLightningAlertIntroPref.setValue(this, PROPERTIES[24], value);
    }

    /**
     * Overwritten by setViewedTooltips(List) with whether that list holds the Wolbachia key.
     */
    public final boolean getSeenWolbachiaIntro() {
        return this.seenWolbachiaIntroPref.getValue(this, PROPERTIES[25]);
    }

    public final void setSeenWolbachiaIntro(boolean value) {
        this.seenWolbachiaIntroPref.setValue(this, PROPERTIES[25], value);
    }

    public final boolean getSeenMenuGuide() {
        return this.seenMenuGuidePref.getValue(this, PROPERTIES[26]);
    }

    public final void setSeenMenuGuide(boolean value) {
        this.seenMenuGuidePref.setValue(this, PROPERTIES[26], value);
    }

    public final boolean getSeenAlertsAlertsSettings() {
        return this.seenAlertsAlertsSettingsPref.getValue(this, PROPERTIES[27]);
    }

    public final void setSeenAlertsAlertsSettings(boolean value) {
        this.seenAlertsAlertsSettingsPref.setValue(this, PROPERTIES[27], value);
    }

    public final boolean getTappedOverlayButton() {
        return this.tappedOverlayButtonPref.getValue(this, PROPERTIES[28]);
    }

    public final void setTappedOverlayButton(boolean value) {
        this.tappedOverlayButtonPref.setValue(this, PROPERTIES[28], value);
    }

    public final boolean getTappedHeatWaveIcon() {
        return this.tappedHeatWaveIconPref.getValue(this, PROPERTIES[29]);
    }

    public final void setTappedHeatWaveIcon(boolean value) {
        this.tappedHeatWaveIconPref.setValue(this, PROPERTIES[29], value);
    }

    public final boolean getSwipedLocationPage() {
        return this.swipedLocationPagePref.getValue(this, PROPERTIES[30]);
    }

    public final void setSwipedLocationPage(boolean value) {
        this.swipedLocationPagePref.setValue(this, PROPERTIES[30], value);
    }

    /**
     * Built with the camelCase key inAppReviewInteraction, unlike the snake_case keys of most
     * other prefs.
     */
    public final String getInAppReviewInteraction() {
        return this.inAppReviewInteractionPref.getValue(this, PROPERTIES[31]);
    }

    public final void setInAppReviewInteraction(String value) {
        this.inAppReviewInteractionPref.setValue(this, PROPERTIES[31], value);
    }

    /**
     * Stored as a long with no explicit starting value given to the pref.
     */
    public final long getLastInAppReview() {
        return this.lastInAppReviewPref.getValue(this, PROPERTIES[32]);
    }

    public final void setLastInAppReview(long value) {
        this.lastInAppReviewPref.setValue(this, PROPERTIES[32], value);
    }

    public final boolean getSeenUseFullLinkVolunteer() {
        return this.seenUseFullLinkVolunteerPref.getValue(this, PROPERTIES[33]);
    }

    public final void setSeenUseFullLinkVolunteer(boolean value) {
        this.seenUseFullLinkVolunteerPref.setValue(this, PROPERTIES[33], value);
    }

    public final boolean getSeenVolunteerInAlerts() {
        return this.seenVolunteerInAlertsPref.getValue(this, PROPERTIES[34]);
    }

    public final void setSeenVolunteerInAlerts(boolean value) {
        this.seenVolunteerInAlertsPref.setValue(this, PROPERTIES[34], value);
    }

    public final String getLastAntiScamMessage() {
        return this.lastAntiScamMessagePref.getValue(this, PROPERTIES[35]);
    }

    public final void setLastAntiScamMessage(String value) {
        this.lastAntiScamMessagePref.setValue(this, PROPERTIES[35], value);
    }

    /**
     * Backed by a field-initialized pref with key last_exp_src_id, the last entry of PROPERTIES.
     */
    public final String getLastExpiredSourceId() {
        return this.lastExpiredSourceIdPref.getValue(this, PROPERTIES[36]);
    }

    public final void setLastExpiredSourceId(String value) {
        this.lastExpiredSourceIdPref.setValue(this, PROPERTIES[36], value);
    }

    // Returns the stored device location unless it is older than the given threshold in milliseconds
    public final LocationHistory getLocationHistory(Long expiredThreshold) {
        // Starts null so every exit, including the catch, returns null unless a fresh entry is
        // found.
        LocationHistory result = null;
        try {
            // An empty stored string means nothing was saved. A null value throws here and is
            // caught below, which gives null.
            if (!this.lastDeviceLocationPref.getValue(this, PROPERTIES[7]).isEmpty()) {
                DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                // Parses the JSON that saveLocationHistory wrote.
                LocationHistory history = DateTimeUtils.fromJson(this.lastDeviceLocationPref.getValue(this, PROPERTIES[7]), LocationHistory.class);
                // Keeps the entry when its age is at most the threshold. With now 10000, timestamp
                // 4000 and threshold 5000, the age of 6000 is too old and null is returned. A
                // timestamp later than now gives a negative age and is kept. A null threshold
                // throws on longValue and is caught.
                if (System.currentTimeMillis() - history.getTimestamp() <= expiredThreshold.longValue()) {
                    result = history;
                }
            }
            return result;
        } catch (Exception e) {
            return result;
        }
    }

    public final void saveLocationHistory(LocationHistory locationHistory) {
        // Throws if locationHistory is null. The object is stored as JSON in the same entry as
        // lastDeviceLocation, replacing any earlier value.
        Intrinsics.checkNotNullParameter(locationHistory, "");
        DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
        // toJson serializes the whole object, timestamp included, which getLocationHistory later
        // compares with the clock.
        this.lastDeviceLocationPref.setValue(this, PROPERTIES[7], DateTimeUtils.toJson(locationHistory));
    }

    /**
     * Returns true when the settings carry a non-empty share feedback URL the user has not seen.
     * Otherwise the result is the negation of seenFeatureSettingsHeatStress. Example: null
     * settings with that flag false give true; a seen non-empty URL with the flag true gives
     * false.
     */
    public final boolean shouldShowShareFeedback(AppSettings appSettings) {
        // Null settings and a null URL both fall through to the second check.
        String shareFeedbackUrl = appSettings != null ? appSettings.getShareFeedbackUrl() : null;
        if (shareFeedbackUrl != null && !shareFeedbackUrl.isEmpty() && !this.seenShareFeedBackPref.getValue(this, PROPERTIES[15])) {
            return true;
        }
        if (this.seenFeatureSettingsHeatStressPref.getValue(this, PROPERTIES[19])) {
            return false;
        }
        return true;
    }

    /**
     * Sets three intro flags from whether overlay keys appear in the list, overwriting each on
     * every call. A present key gives true, an absent key gives false, and a null list clears all
     * three. The tooltip flags are not touched.
     */
    public final void setViewedTooltips(List<String> list) {
        // Starts true and is cleared below when the list is null or lacks the heat stress overlay
        // key.
        boolean hasHeatStressOverlay = true;
        // Membership uses List.contains, so each key is matched by String equality.
        this.seenWolbachiaIntroPref.setValue(this, PROPERTIES[25], list != null && list.contains(ValueDispatch.OverlayType.Wolbachia.getKey()));
        this.seenLightningAlertIntroPref.setValue(this, PROPERTIES[24], list != null && list.contains(ValueDispatch.OverlayType.LightningAlerts.getKey()));
        PreferenceStore.PreferenceProperty.BooleanPref booleanKey = this.seenHeatStressIntroPref;
        KProperty<Object>[] properties = PROPERTIES;
        if (list == null || !list.contains(ValueDispatch.OverlayType.HeatStressOverlay.getKey())) {
            hasHeatStressOverlay = false;
        }
        booleanKey.setValue(this, properties[22], hasHeatStressOverlay);
    }

    /**
     * Only ever sets flags to true, so features missing from the list leave earlier values in
     * place. Ids matching neither type are ignored, and an empty list changes nothing.
     */
    public final void markFeaturesSeen(List<ProfileFeature> list) {
        Intrinsics.checkNotNullParameter(list, "");
        for (ProfileFeature feature : list) {
            // areEqual compares with equals and accepts null ids on either side.
            if (Intrinsics.areEqual((Object) feature.getId(), (Object) AlertType.BEACH_WATER.getId())) {
                this.seenEditDashBoardBeachWaterPref.setValue(this, PROPERTIES[17], true);
            } else if (Intrinsics.areEqual((Object) feature.getId(), (Object) AlertType.HEAT_STRESS.getId())) {
                // Heat stress marks both the dashboard flag and the feature settings flag; the
                // latter also changes what shouldShowShareFeedback returns.
                this.seenEditDashboardHeatStressPref.setValue(this, PROPERTIES[18], true);
                this.seenFeatureSettingsHeatStressPref.setValue(this, PROPERTIES[19], true);
            }
        }
    }
}
