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
    private final PreferenceStore.PreferenceProperty.StringPref lastDeviceLocationPref = new PreferenceStore.PreferenceProperty.StringPref("last_location");
    public final PreferenceStore.PreferenceProperty.StringPref lastExpiredSourceIdPref = new PreferenceStore.PreferenceProperty.StringPref("last_exp_src_id");
    public final PreferenceStore.PreferenceProperty.StringPref lastForecastIconPref = new PreferenceStore.PreferenceProperty.StringPref("last_forecast_icon");
    public final PreferenceStore.PreferenceProperty.StringPref profileIdPref = new PreferenceStore.PreferenceProperty.StringPref("profile_id");
    public final PreferenceStore.PreferenceProperty.StringPref uuidPref = new PreferenceStore.PreferenceProperty.StringPref("uuid");
    public final PreferenceStore.PreferenceProperty.StringPref verificationPref = new PreferenceStore.PreferenceProperty.StringPref("verification");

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

    /** The id of the user's location the app shows now ("" when none). */
    public final String getCurrentLocationId() {
        return this.currentLocationIdPref.getValue(this, PROPERTIES[3]);
    }

    // Returns the stored device location unless it is older than the given threshold in milliseconds
    public final LocationHistory getLocationHistory(Long expiredThreshold) {
        LocationHistory result = null;
        try {
            if (!StringUtils.isEmpty(this.lastDeviceLocationPref.getValue(this, PROPERTIES[7]))) {
                DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
                LocationHistory history = DateTimeUtils.INSTANCE.fromJson(this.lastDeviceLocationPref.getValue(this, PROPERTIES[7]), LocationHistory.class);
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
        this.lastDeviceLocationPref.setValue(this, PROPERTIES[7], DateTimeUtils.INSTANCE.toJson(locationHistory));
    }

    public final boolean shouldShowShareFeedback(AppSettings appSettings) {
        String shareFeedbackUrl = appSettings != null ? appSettings.getShareFeedbackUrl() : null;
        if (shareFeedbackUrl != null && !StringUtils.isEmpty(shareFeedbackUrl) && !this.seenShareFeedBackPref.getValue(this, PROPERTIES[15])) {
            return true;
        }
        if (this.seenFeatureSettingsHeatStressPref.getValue(this, PROPERTIES[19])) {
            return false;
        }
        return true;
    }

    public final void setViewedTooltips(List<String> list) {
        boolean hasHeatStressOverlay = true;
        this.seenWolbachiaIntroPref.setValue(this, PROPERTIES[25], list != null && list.contains(ValueDispatch.OverlayType.Wolbachia.getKey()));
        this.seenLightningAlertIntroPref.setValue(this, PROPERTIES[24], list != null && list.contains(ValueDispatch.OverlayType.LightningAlerts.getKey()));
        PreferenceStore.PreferenceProperty.BooleanPref booleanKey = this.seenHeatStressIntroPref;
        KProperty<Object>[] properties = PROPERTIES;
        if (list == null || !list.contains(ValueDispatch.OverlayType.HeatStressOverlay.getKey())) {
            hasHeatStressOverlay = false;
        }
        booleanKey.setValue(this, properties[22], hasHeatStressOverlay);
    }

    public final void markFeaturesSeen(List<ProfileFeature> list) {
        Intrinsics.checkNotNullParameter(list, "");
        for (ProfileFeature feature : list) {
            if (Intrinsics.areEqual((Object) feature.getId(), (Object) AlertType.BEACH_WATER.getId())) {
                this.seenEditDashBoardBeachWaterPref.setValue(this, PROPERTIES[17], true);
            } else if (Intrinsics.areEqual((Object) feature.getId(), (Object) AlertType.HEAT_STRESS.getId())) {
                this.seenEditDashboardHeatStressPref.setValue(this, PROPERTIES[18], true);
                this.seenFeatureSettingsHeatStressPref.setValue(this, PROPERTIES[19], true);
            }
        }
    }
}
