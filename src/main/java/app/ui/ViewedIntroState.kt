package app.ui

/**
 * viewedIntro is required and non-null; an empty list is allowed.
 */
data class ViewedIntroState(@SerialField("viewed_intro") val viewedIntro: List<String>)
