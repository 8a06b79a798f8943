/*
 * Builds the settings item list. It first runs the match-winner question use case to get the
 * starting state of the match_vote switch. It then assembles the fixed rows under header IDs 1 to
 * 4, appends the ad promotions row when asked, and returns the list sorted by header ID. The use
 * case runs through the execute extension, which switches to the dispatcher provider's IO
 * dispatcher.
 */
package app.settings.model

import com.zendefen.domain.shared.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import matchwinner.IsMatchWinnerQuestionEnabledCoroutine

suspend fun settingsItemsCoroutine(
    useCase: MatchWinnerQuestionDeps,
    includeAds: Boolean,
): List<SettingsItem> {
    // execute() should return a Result.Value; any other Result variant leaves the switch off.
    val isMatchWinnerQuestionEnabledEither = useCase.execute()
    // The generic argument can't be checked at runtime, so only the Result.Value class is tested;
    // a null or other result yields false.
    @Suppress("UNCHECKED_CAST")
    val isMatchWinnerQuestionEnabled = (isMatchWinnerQuestionEnabledEither as? Result.Value<Boolean>)?.value ?: false
    val items = mutableListOf(
        SettingsItem("choose_satellites", "ic_baseline_satellite_light_blue_24_px", 1, SettingsType.DividerType.instance),
        SettingsItem("primary_sport", "ic_sports_volleyball_24_px", 1, SettingsType.DividerType.instance),
        SettingsItem("set_ip_location", "ic_settings", 1, SettingsType.DividerType.instance),
        SettingsItem("match_vote", "match_vote", 1, SettingsType.SwitchType(isMatchWinnerQuestionEnabled)),
        SettingsItem("dark_mode", "ic_dark_mode_light_blue_24px", 1, SettingsType.SwitchType(false)),
        SettingsItem("about_us", "ic_info_light_blue_24dp", 2, SettingsType.DividerType.instance),
        SettingsItem("blog", "ic_baseline_description_light_blue_24_px", 2, SettingsType.DividerType.instance),
        SettingsItem("privacy", "ic_lock_light_blue_24dp", 2, SettingsType.DividerType.instance),
        SettingsItem("facebook", "ic_facebook", 3, SettingsType.DividerType.instance),
        SettingsItem("instagram", "ic_instagram", 3, SettingsType.DividerType.instance),
        SettingsItem("twitter", "ic_twitter_logo", 3, SettingsType.DividerType.instance),
        SettingsItem("tell_a_friend", "ic_baseline_feedback_light_blue_24_px", 4, SettingsType.DividerType.instance),
        SettingsItem("feedback", "ic_baseline_feedback_light_blue_24_px", 4, SettingsType.DividerType.instance),
        SettingsItem("rate_this_application", "ic_star_light_blue_24dp", 4, SettingsType.DividerType.instance)
    )
    // The promotions row is appended last but belongs to header 1, so sorting moves it up among
    // the header-1 rows.
    if (includeAds) {
        items.add(SettingsItem("ad_promotions", "promotions_settings_logo", 1, SettingsType.DividerType.instance))
    }
    // sortedWith is stable, so rows with equal header IDs keep their listed order; with ads,
    // ad_promotions lands after dark_mode and before about_us (header 2).
    return items.sortedWith(SettingsItemComparator())
}

/**
 * The use case's run (missing from the tree, written from its call above): the question state is
 * read on the IO dispatcher.
 */
suspend fun MatchWinnerQuestionDeps.execute(): Any? = withContext(dispatcherProvider.io,
    IsMatchWinnerQuestionEnabledCoroutine(getMatchWinnerQuestionState, null) as suspend CoroutineScope.() -> Any?)
