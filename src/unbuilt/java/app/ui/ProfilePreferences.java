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
    public static final KProperty<Object>[] PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "profileId", "getProfileId()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "uuid", "getUuid()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "verificationData", "getVerificationData()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "currentLocationId", "getCurrentLocationId()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "onBoardingVersion", "getOnBoardingVersion()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "isViewedTooltips", "isViewedTooltips()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "isViewedSettingsTooltips", "isViewedSettingsTooltips()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "lastDeviceLocation", "getLastDeviceLocation()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "mapFilterLvl1", "getMapFilterLvl1()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "mapFilterLvl2", "getMapFilterLvl2()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "ignoreLocationPermissionDialog", "getIgnoreLocationPermissionDialog()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "ignoreRedirectDialog", "getIgnoreRedirectDialog()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "lastForecastIcon", "getLastForecastIcon()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "closeLocationWarningCount", "getCloseLocationWarningCount()I", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "closeLocationWarningTime", "getCloseLocationWarningTime()J", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenShareFeedBack", "getSeenShareFeedBack()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenAnnouncementPopup", "getSeenAnnouncementPopup()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenEditDashBoardBeachWater", "getSeenEditDashBoardBeachWater()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenEditDashboardHeatStress", "getSeenEditDashboardHeatStress()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenFeatureSettingsHeatStress", "getSeenFeatureSettingsHeatStress()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "homeBottomSheetState", "getHomeBottomSheetState()I", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "openedWeatherForecast", "getOpenedWeatherForecast()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenHeatStressIntro", "getSeenHeatStressIntro()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenOverlayGuideLine", "getSeenOverlayGuideLine()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenLightningAlertIntro", "getSeenLightningAlertIntro()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenWolbachiaIntro", "getSeenWolbachiaIntro()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenMenuGuide", "getSeenMenuGuide()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenAlertsAlertsSettings", "getSeenAlertsAlertsSettings()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "tappedOverlayButton", "getTappedOverlayButton()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "tappedHeatWaveIcon", "getTappedHeatWaveIcon()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "swipedLocationPage", "getSwipedLocationPage()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "inAppReviewInteraction", "getInAppReviewInteraction()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "lastInAppReview", "getLastInAppReview()J", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenUseFullLinkVolunteer", "getSeenUseFullLinkVolunteer()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "seenVolunteerInAlerts", "getSeenVolunteerInAlerts()Z", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "lastAntiScamMessage", "getLastAntiScamMessage()Ljava/lang/String;", 0)), Reflection.property1(new PropertyReference1Impl(ProfilePreferences.class, "lastExpiredSourceId", "getLastExpiredSourceId()Ljava/lang/String;", 0))};
    public final PreferenceStore.Keys.LongKey closeLocationWarningTimePref;
    public final PreferenceStore.Keys.StringKey currentLocationIdPref;
    public final PreferenceStore.Keys.IntKey homeBottomSheetStatePref;
    public final PreferenceStore.Keys.StringKey inAppReviewInteractionPref;
    public final PreferenceStore.Keys.BooleanKey ignoreLocationPermissionDialogPref;
    public final PreferenceStore.Keys.BooleanKey ignoreRedirectDialogPref;
    public final PreferenceStore.Keys.BooleanKey isViewedTooltipsPref;
    public final PreferenceStore.Keys.BooleanKey isViewedSettingsTooltipsPref;
    public final PreferenceStore.Keys.IntKey closeLocationWarningCountPref;
    public final PreferenceStore.Keys.StringKey lastAntiScamMessagePref;
    public final PreferenceStore.Keys.LongKey lastInAppReviewPref;
    public final PreferenceStore.Keys.StringKey mapFilterLvl1Pref;
    public final PreferenceStore.Keys.StringKey mapFilterLvl2Pref;
    public final PreferenceStore.Keys.BooleanKey openedWeatherForecastPref;
    public final PreferenceStore.Keys.StringKey onBoardingVersionPref;
    public final PreferenceStore.Keys.BooleanKey seenAlertsAlertsSettingsPref;
    public final PreferenceStore.Keys.BooleanKey seenAnnouncementPopupPref;
    public final PreferenceStore.Keys.BooleanKey seenEditDashBoardBeachWaterPref;
    public final PreferenceStore.Keys.BooleanKey seenEditDashboardHeatStressPref;
    public final PreferenceStore.Keys.BooleanKey seenFeatureSettingsHeatStressPref;
    public final PreferenceStore.Keys.BooleanKey seenHeatStressIntroPref;
    public final PreferenceStore.Keys.BooleanKey seenLightningAlertIntroPref;
    public final PreferenceStore.Keys.BooleanKey seenMenuGuidePref;
    public final PreferenceStore.Keys.BooleanKey seenOverlayGuideLinePref;
    public final PreferenceStore.Keys.BooleanKey seenShareFeedBackPref;
    public final PreferenceStore.Keys.BooleanKey seenUseFullLinkVolunteerPref;
    public final PreferenceStore.Keys.BooleanKey seenVolunteerInAlertsPref;
    public final PreferenceStore.Keys.BooleanKey seenWolbachiaIntroPref;
    public final PreferenceStore.Keys.BooleanKey swipedLocationPagePref;
    public final PreferenceStore.Keys.BooleanKey tappedHeatWaveIconPref;
    public final PreferenceStore.Keys.BooleanKey tappedOverlayButtonPref;
    private final PreferenceStore.Keys.StringKey lastDeviceLocationPref = new PreferenceStore.Keys.StringKey("last_location");
    public final PreferenceStore.Keys.StringKey lastExpiredSourceIdPref = new PreferenceStore.Keys.StringKey("last_exp_src_id");
    public final PreferenceStore.Keys.StringKey lastForecastIconPref = new PreferenceStore.Keys.StringKey("last_forecast_icon");
    public final PreferenceStore.Keys.StringKey profileIdPref = new PreferenceStore.Keys.StringKey("profile_id");
    public final PreferenceStore.Keys.StringKey uuidPref = new PreferenceStore.Keys.StringKey("uuid");
    public final PreferenceStore.Keys.StringKey verificationPref = new PreferenceStore.Keys.StringKey("verification");

    public ProfilePreferences(SharedPreferences preferences) {
        super(preferences);
        Intrinsics.checkNotNullParameter(preferences, "");
        this.currentLocationIdPref = new PreferenceStore.Keys.StringKey("current_location_id");
        this.onBoardingVersionPref = new PreferenceStore.Keys.StringKey("onb_ver");
        this.isViewedTooltipsPref = new PreferenceStore.Keys.BooleanKey("is_viewed_tooltips", false, 2, null);
        this.isViewedSettingsTooltipsPref = new PreferenceStore.Keys.BooleanKey("is_viewed_settings_tooltips", false, 2, null);
        this.mapFilterLvl1Pref = new PreferenceStore.Keys.StringKey("filter_l1");
        this.mapFilterLvl2Pref = new PreferenceStore.Keys.StringKey("filter_l2");
        this.ignoreLocationPermissionDialogPref = new PreferenceStore.Keys.BooleanKey("ig_loc_per_dia", false, 2, null);
        this.ignoreRedirectDialogPref = new PreferenceStore.Keys.BooleanKey("ig_redirect_dialog", false, 2, null);
        this.closeLocationWarningCountPref = new PreferenceStore.Keys.IntKey("cl_lw_cnt", 0);
        this.closeLocationWarningTimePref = new PreferenceStore.Keys.LongKey("cl_lw_time");
        this.seenShareFeedBackPref = new PreferenceStore.Keys.BooleanKey("seen_sfb", false);
        this.seenAnnouncementPopupPref = new PreferenceStore.Keys.BooleanKey("seen_am_p", false);
        this.seenEditDashBoardBeachWaterPref = new PreferenceStore.Keys.BooleanKey("seen_beach_water", false);
        this.seenEditDashboardHeatStressPref = new PreferenceStore.Keys.BooleanKey("seen_edit_dashboard_heat_stress", false);
        this.seenFeatureSettingsHeatStressPref = new PreferenceStore.Keys.BooleanKey("seen_feature_settings_heat_stress", false);
        this.homeBottomSheetStatePref = new PreferenceStore.Keys.IntKey("home_bs_st", 4);
        this.openedWeatherForecastPref = new PreferenceStore.Keys.BooleanKey("opened_forecast", false);
        this.seenHeatStressIntroPref = new PreferenceStore.Keys.BooleanKey("seen_heat_stress_overlay_intro", false);
        this.seenOverlayGuideLinePref = new PreferenceStore.Keys.BooleanKey("seen_overlay_guideline", false);
        this.seenLightningAlertIntroPref = new PreferenceStore.Keys.BooleanKey("seen_lightning_alert_intro", false);
        this.seenWolbachiaIntroPref = new PreferenceStore.Keys.BooleanKey("seen_wolbachia_intro", false);
        this.seenMenuGuidePref = new PreferenceStore.Keys.BooleanKey("seen_menu_guide", false);
        this.seenAlertsAlertsSettingsPref = new PreferenceStore.Keys.BooleanKey("seen_alert_alerts_settings", false);
        this.tappedOverlayButtonPref = new PreferenceStore.Keys.BooleanKey("tapped_overlay_btn", false);
        this.tappedHeatWaveIconPref = new PreferenceStore.Keys.BooleanKey("tapped_heat_wave_icon", false);
        this.swipedLocationPagePref = new PreferenceStore.Keys.BooleanKey("swiped_location_page", false);
        this.inAppReviewInteractionPref = new PreferenceStore.Keys.StringKey("inAppReviewInteraction");
        this.lastInAppReviewPref = new PreferenceStore.Keys.LongKey("lastInAppReview");
        this.seenUseFullLinkVolunteerPref = new PreferenceStore.Keys.BooleanKey("seen_link_volunteer", false);
        this.seenVolunteerInAlertsPref = new PreferenceStore.Keys.BooleanKey("seen_volunteer_in_alerts", false);
        this.lastAntiScamMessagePref = new PreferenceStore.Keys.StringKey("last_anti_scam_msg");
    }

    // Returns the stored device location unless it is older than the given threshold in milliseconds
    public final LocationHistory getLocationHistory(Long expiredThreshold) {
        LocationHistory result = null;
        try {
            if (!StringUtils.isEmpty(this.lastDeviceLocationPref.get(this, PROPERTIES[7]))) {
                DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                LocationHistory history = DateTimeUtils.fromJson(this.lastDeviceLocationPref.get(this, PROPERTIES[7]), LocationHistory.class);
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
        Intrinsics.checkNotNullParameter(locationHistory, "");
        DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
        this.lastDeviceLocationPref.set(this, PROPERTIES[7], DateTimeUtils.toJson(locationHistory));
    }

    public final boolean shouldShowShareFeedback(AppSettings appSettings) {
        String shareFeedbackUrl = appSettings != null ? appSettings.getShareFeedbackUrl() : null;
        if (shareFeedbackUrl != null && !StringUtils.isEmpty(shareFeedbackUrl) && !this.seenShareFeedBackPref.get(this, PROPERTIES[15])) {
            return true;
        }
        if (this.seenFeatureSettingsHeatStressPref.get(this, PROPERTIES[19])) {
            return false;
        }
        return true;
    }

    public final void setViewedTooltips(List<String> list) {
        boolean hasHeatStressOverlay = true;
        this.seenWolbachiaIntroPref.set(this, PROPERTIES[25], list != null && list.contains(ValueDispatch.Type.Wolbachia.getKey()));
        this.seenLightningAlertIntroPref.set(this, PROPERTIES[24], list != null && list.contains(ValueDispatch.Type.LightningAlerts.getKey()));
        PreferenceStore.Keys.BooleanKey booleanKey = this.seenHeatStressIntroPref;
        KProperty<Object>[] properties = PROPERTIES;
        if (list == null || !list.contains(ValueDispatch.Type.HeatStressOverlay.getKey())) {
            hasHeatStressOverlay = false;
        }
        booleanKey.set(this, properties[22], hasHeatStressOverlay);
    }

    public final void markFeaturesSeen(List<ProfileFeature> list) {
        Intrinsics.checkNotNullParameter(list, "");
        for (ProfileFeature feature : list) {
            if (Intrinsics.areEqual((Object) feature.getId(), (Object) AlertType.BEACH_WATER.getId())) {
                this.seenEditDashBoardBeachWaterPref.set(this, PROPERTIES[17], true);
            } else if (Intrinsics.areEqual((Object) feature.getId(), (Object) AlertType.HEAT_STRESS.getId())) {
                this.seenEditDashboardHeatStressPref.set(this, PROPERTIES[18], true);
                this.seenFeatureSettingsHeatStressPref.set(this, PROPERTIES[19], true);
            }
        }
    }
}
