package app.ui

import sg.gov.brametro.entity.AppSettings

// The home screen's flags in ProfilePreferences, under the names the home screen reads them by.

/** The new-feature intros the user has seen (the profile's viewed intros). */
var ProfilePreferences.heatStressIntroSeen: Boolean
    get() = seenHeatStressIntro
    set(value) { seenHeatStressIntro = value }

var ProfilePreferences.lightningAlertsIntroSeen: Boolean
    get() = seenLightningAlertIntro
    set(value) { seenLightningAlertIntro = value }

var ProfilePreferences.wolbachiaIntroSeen: Boolean
    get() = seenWolbachiaIntro
    set(value) { seenWolbachiaIntro = value }

/** Whether the menu's settings entry has something new to show (see [ProfilePreferences.shouldShowShareFeedback]). */
fun ProfilePreferences.hasNewSettings(appSettings: AppSettings?): Boolean = shouldShowShareFeedback(appSettings)

/** The volunteer useful link has been opened, so its NEW badge is gone. */
var ProfilePreferences.volunteerLinkSeen: Boolean
    get() = seenUseFullLinkVolunteer
    set(value) { seenUseFullLinkVolunteer = value }

var ProfilePreferences.volunteerEventReceived: Boolean
    get() = seenUseFullLinkVolunteer
    set(value) { seenUseFullLinkVolunteer = value }

/** The user has opened the weather forecast from the home's weather card. */
var ProfilePreferences.weatherCardInteracted: Boolean
    get() = openedWeatherForecast
    set(value) { openedWeatherForecast = value }

/** The stored reporter verification (JSON of a Verification), if any. */
var ProfilePreferences.verificationJson
    get() = verificationData
    set(value) { verificationData = value }

var ProfilePreferences.menuGuideShown: Boolean
    get() = seenMenuGuide
    set(value) { seenMenuGuide = value }

/** The tooltip pointing at the inbox after the high-alert message is closed has been shown. */
var ProfilePreferences.highAlertTooltipShown: Boolean
    get() = seenAnnouncementPopup
    set(value) { seenAnnouncementPopup = value }
