/*
 * Defines the event names the app can log, each as a final nested subclass of an abstract base
 * whose only job is to return a name string from getEventName. Every subclass except CustomEvent
 * fixes that name in a field initializer, while CustomEvent takes it from its caller.
 * AnalyticsLogger.logEvent reads nothing from an event but getEventName, so the string is the only
 * thing that tells one logged event from another. No subclass overrides equals, so two instances
 * of the same class compare by identity even though they hold the same name.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields and no constructor arguments, so a subclass only has to supply getEventName.
 */
public abstract class AnalyticsEvent {
    /**
     * In every subclass here the result is never null, because fixed names are literals and
     * CustomEvent checks its argument. The value is passed unchanged to the measurement client as
     * the event name, so editing a string changes what is recorded, not just a label.
     */
    public abstract String getEventName();

    /**
     * First of five add_channel_* events, which differ only in their last word; that suffix is all
     * a logged event carries.
     */
    public static final class AddChannelDelete extends AnalyticsEvent {
        /**
         * The field is public and final and set in its initializer, so every instance of the class
         * holds the same value. Every fixed-name subclass below repeats this pattern.
         */
        public final String eventName = "add_channel_delete";

        /**
         * Declared final, like the class, so no deeper subclass can report a different name.
         */
        @Override
        public final String getEventName() {
            // Returns the field rather than a second literal, so the public field and this method
            // cannot disagree.
            return this.eventName;
        }
    }

    public static final class AddChannelOpen extends AnalyticsEvent {
        public final String eventName = "add_channel_open";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class AddChannelPlus extends AnalyticsEvent {
        public final String eventName = "add_channel_plus";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class AddChannelSend extends AnalyticsEvent {
        public final String eventName = "add_channel_send";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class AddChannelValue extends AnalyticsEvent {
        public final String eventName = "add_channel_value";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class ChangeDateInSchedule extends AnalyticsEvent {
        public final String eventName = "change_date_in_schedule";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * One of two swipe-refresh events: this one uses the competition_ prefix and TimeSwipeRefresh
     * uses time_.
     */
    public static final class CompetitionSwipeRefresh extends AnalyticsEvent {
        public final String eventName = "competition_swipe_refresh";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * The only subclass whose name is not fixed in code; each instance reports whatever string it
     * was built with.
     */
    public static final class CustomEvent extends AnalyticsEvent {
        public final String eventName;

        public CustomEvent(String eventName) {
            super();
            // Only null is rejected here, with an exception thrown before the field is assigned.
            // Any other string is stored as given, including one equal to a fixed name such as
            // settings, and it then logs exactly like that subclass.
            Intrinsics.checkNotNullParameter(eventName, "eventName");
            this.eventName = eventName;
        }

        @Override
        public final String getEventName() {
            // Returns the constructor's string with no trimming or case change.
            return this.eventName;
        }
    }

    /**
     * Dark mode is logged as two separate names, one per direction, rather than as one event with
     * a value.
     */
    public static final class DarkModeOff extends AnalyticsEvent {
        public final String eventName = "dark_mode_off";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class DarkModeOn extends AnalyticsEvent {
        public final String eventName = "dark_mode_on";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * This class and the two after it report favorite_competition_delete_all and its _cancel and
     * _icon variants. The class names share no words with these strings, so search by the string
     * when tracing the event.
     */
    public static final class ZensaTroDeleteAll extends AnalyticsEvent {
        public final String eventName = "favorite_competition_delete_all";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class ZensaTroDeleteAllCancel extends AnalyticsEvent {
        public final String eventName = "favorite_competition_delete_all_cancel";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class ZensaTroDeleteAllIcon extends AnalyticsEvent {
        public final String eventName = "favorite_competition_delete_all_icon";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * The favorite matches and teams strings shorten delete to del, unlike the
     * favorite_competition strings above, so the pattern is not uniform across the three lists.
     */
    public static final class FavoriteMatchesDeleteAll extends AnalyticsEvent {
        public final String eventName = "favorite_matches_del_all";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoriteMatchesDeleteAllCancel extends AnalyticsEvent {
        public final String eventName = "favorite_matches_del_all_cancel";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * Teams has the same trio as the competition events: delete all, its cancel, and its icon.
     */
    public static final class FavoriteTeamsDeleteAll extends AnalyticsEvent {
        public final String eventName = "favorite_teams_del_all";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoriteTeamsDeleteAllCancel extends AnalyticsEvent {
        public final String eventName = "favorite_teams_del_all_cancel";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoriteTeamsDeleteAllIcon extends AnalyticsEvent {
        public final String eventName = "favorite_teams_del_all_icon";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * The favorites_* events give add and remove their own separate names for each of league,
     * match and team, alongside the list, click and tab-navigation names.
     */
    public static final class FavoritesAddLeague extends AnalyticsEvent {
        public final String eventName = "favorites_add_league";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoritesAddMatch extends AnalyticsEvent {
        public final String eventName = "favorites_add_match";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoritesAddTeam extends AnalyticsEvent {
        public final String eventName = "favorites_add_team";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * FavoritesLeagues and FavoritesLeaguesClick, like the teams pair further on, differ only by
     * the _click suffix.
     */
    public static final class FavoritesLeagues extends AnalyticsEvent {
        public final String eventName = "favorites_leagues";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoritesLeaguesClick extends AnalyticsEvent {
        public final String eventName = "favorites_leagues_click";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoritesMatches extends AnalyticsEvent {
        public final String eventName = "favorites_matches";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoritesRemoveLeague extends AnalyticsEvent {
        public final String eventName = "favorites_remove_league";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoritesRemoveMatch extends AnalyticsEvent {
        public final String eventName = "favorites_remove_match";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoritesRemoveTeam extends AnalyticsEvent {
        public final String eventName = "favorites_remove_team";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * A _tab_navigation name exists under three prefixes: favorites, league and time.
     */
    public static final class FavoritesTabNavigation extends AnalyticsEvent {
        public final String eventName = "favorites_tab_navigation";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoritesTeams extends AnalyticsEvent {
        public final String eventName = "favorites_teams";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class FavoritesTeamsClick extends AnalyticsEvent {
        public final String eventName = "favorites_teams_click";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * The league_* events parallel several time_* ones. Match details, tab navigation and schedule
     * swipe each exist under both prefixes.
     */
    public static final class LeagueDetailsScreen extends AnalyticsEvent {
        public final String eventName = "league_details_screen";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class LeagueMatchDetails extends AnalyticsEvent {
        public final String eventName = "league_match_details";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class LeagueTabNavigation extends AnalyticsEvent {
        public final String eventName = "league_tab_navigation";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class LeagueTabScheduleSwipe extends AnalyticsEvent {
        public final String eventName = "league_tab_schedule_swipe";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * The matchdetails_* strings join match and details with no underscore and spell favourite
     * with a u, unlike the favorites_ strings. Because names reach the measurement client
     * unchanged, these exact spellings are what get logged.
     */
    public static final class MatchDetailsFavouriteAdd extends AnalyticsEvent {
        public final String eventName = "matchdetails_favourite_add";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class MatchDetailsScroll extends AnalyticsEvent {
        public final String eventName = "matchdetails_scroll";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class MatchDetailsStreamLink extends AnalyticsEvent {
        public final String eventName = "matchdetails_stream_link";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * Reports the same string as MatchDetailsStreamLink, so once logged the two classes cannot be
     * told apart.
     */
    public static final class MatchDetailsStreamLinkAlt extends AnalyticsEvent {
        public final String eventName = "matchdetails_stream_link";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class MatchDetailsVoteMatchWinner extends AnalyticsEvent {
        public final String eventName = "matchdetails_vote_match_winner";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class OpenSeApp extends AnalyticsEvent {
        public final String eventName = "open_se_app";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * ElraRelChanged reports primary_sport_changed and SettingsElraRel reports
     * settings_primary_sport. Neither class name shares words with its string, so match them by
     * the string.
     */
    public static final class ElraRelChanged extends AnalyticsEvent {
        public final String eventName = "primary_sport_changed";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class PromotedChannelClick extends AnalyticsEvent {
        public final String eventName = "promoted_channel_click";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * The satellite events are details, its scroll, activate all, deactivate all, and edit.
     * Activate and deactivate are separate names, as with dark mode and votings.
     */
    public static final class SatelliteDetails extends AnalyticsEvent {
        public final String eventName = "satellite_details";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SatelliteDetailsScroll extends AnalyticsEvent {
        public final String eventName = "satellite_details_scroll";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SatellitesActivateAll extends AnalyticsEvent {
        public final String eventName = "satellites_activate_all";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SatellitesDeactivateAll extends AnalyticsEvent {
        public final String eventName = "satellites_deactivate_all";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SatellitesEdit extends AnalyticsEvent {
        public final String eventName = "satellites_edit";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * Settings logs the bare settings name; each settings_* class after it appends a single item
     * suffix.
     */
    public static final class Settings extends AnalyticsEvent {
        public final String eventName = "settings";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SettingsAboutUs extends AnalyticsEvent {
        public final String eventName = "settings_about_us";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SettingsActivateVotings extends AnalyticsEvent {
        public final String eventName = "settings_activate_votings";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SettingsBlog extends AnalyticsEvent {
        public final String eventName = "settings_blog";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SettingsChooseSatellites extends AnalyticsEvent {
        public final String eventName = "settings_choose_satellites";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * Reports the same string as SettingsChooseSatellites, so once logged the two are
     * indistinguishable.
     */
    public static final class SettingsChooseSatellitesAlt extends AnalyticsEvent {
        public final String eventName = "settings_choose_satellites";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SettingsDataProtection extends AnalyticsEvent {
        public final String eventName = "settings_data_protection";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SettingsDeactivateVotings extends AnalyticsEvent {
        public final String eventName = "settings_deactivate_votings";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SettingsFeedback extends AnalyticsEvent {
        public final String eventName = "settings_feedback";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SettingsElraRel extends AnalyticsEvent {
        public final String eventName = "settings_primary_sport";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SettingsRating extends AnalyticsEvent {
        public final String eventName = "settings_rating";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SettingsShare extends AnalyticsEvent {
        public final String eventName = "settings_share";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * Sidebar scroll is logged only at the 100 mark, while the time tab has separate events for
     * 25, 50, 75 and 100.
     */
    public static final class SidebarMenu extends AnalyticsEvent {
        public final String eventName = "sidebar_menu";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SidebarScroll100 extends AnalyticsEvent {
        public final String eventName = "sidebar_scroll_100";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * Two sort events, one by competition and one by time, each ending in _picker.
     */
    public static final class SortByCompetitionPicker extends AnalyticsEvent {
        public final String eventName = "sort_by_competition_picker";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class SortByTimePicker extends AnalyticsEvent {
        public final String eventName = "sort_by_time_picker";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * The time_* group mirrors the league_* one and adds swipe refresh and four scroll marks.
     */
    public static final class TimeMatchDetails extends AnalyticsEvent {
        public final String eventName = "time_match_details";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class TimeSwipeRefresh extends AnalyticsEvent {
        public final String eventName = "time_swipe_refresh";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class TimeTabNavigation extends AnalyticsEvent {
        public final String eventName = "time_tab_navigation";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class TimeTabScheduleSwipe extends AnalyticsEvent {
        public final String eventName = "time_tab_schedule_swipe";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    /**
     * The four scroll classes are declared in the order 100, 25, 50, 75. Declaration order has no
     * effect, since each is a separate class with its own fixed string.
     */
    public static final class TimeTabScroll100 extends AnalyticsEvent {
        public final String eventName = "time_tab_scroll_100";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class TimeTabScroll25 extends AnalyticsEvent {
        public final String eventName = "time_tab_scroll_25";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class TimeTabScroll50 extends AnalyticsEvent {
        public final String eventName = "time_tab_scroll_50";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }

    public static final class TimeTabScroll75 extends AnalyticsEvent {
        public final String eventName = "time_tab_scroll_75";

        @Override
        public final String getEventName() {
            return this.eventName;
        }
    }
}
