/*
 * Holds the favorites screen's state: selected date, sort period, sport id, search text, night
 * mode, the list of sports, and counts of events, teams, matches and competitions. Getters unwrap
 * a Lazy, then read the LiveData's current value, and substitute a fallback when it is null:
 * today's date, SortMode.TIME, the stored sport preference, false, an empty string or an empty
 * list. Dates move as text in a single format, produced by today() and by setDateWithOffset, which
 * writes the selected date. Sport names come from the loaded list, with the preference's default
 * strings as a backup.
 */
package app.favorites;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import config.ConfigHolder;
import daynight.DayNightModeStatus;
import domain.common.DispatcherProvider;
import app.domain.SortMode;
import zensatro.domain.FavoriteRepositoryWrapper;
import favoriteteams.FavoriteTeamsUseCase;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import locale.LocaleProvider;
import app.preferences.ElraRelPreference;
import app.privera.SportRank;
import domain.usecase.FavoritesUseCaseHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * View model for the favorites screen. Each kotlin.Lazy field is handed a factory whose invoke creates
 * that field's LiveData and its first value.
 */
public final class FavoritesViewModel extends BaseViewModel {
   /**
    * kotlin.LazyKt.lazy runs each factory once, under a lock, on the first getValue, so no
    * LiveData exists until some getter touches it.
    */
   public final kotlin.Lazy selectedDate;
   public final kotlin.Lazy selectedPeriod;
   public final kotlin.Lazy<MediatorLiveData<Integer>> eventCount;
   private final kotlin.Lazy teamCount;
   private final kotlin.Lazy matchCount;
   private final kotlin.Lazy competitionCount;
   public final kotlin.Lazy defaultDate;
   private final kotlin.Lazy sportId;
   public final kotlin.Lazy sports;
   public final kotlin.Lazy events;
   public final kotlin.Lazy nightModeEnabled;
   public final kotlin.Lazy searchQuery;
   public final kotlin.Lazy emptyStateLive;
   /**
    * Despite their names, these four fields hold the injected config and use-case objects as
    * passed in; the counts themselves live in the MediatorLiveData fields above.
    */
   public final ConfigHolder numberOfFavorites;
   public final FavoritesUseCaseHolder favoriteMatchesCount;
   public final FavoriteTeamsUseCase favoriteTeamsCount;
   public final FavoriteRepositoryWrapper favoriteCompetitionsCount;
   public final ElraRelPreference sportsManager;
   public final DayNightModeStatus dayNightModeStatus;

   /**
    * Dependencies are stored before the Lazy fields are built. SportIdFactory reads sportsManager
    * only when it is first invoked, so the preference is read at first access, not in this
    * constructor.
    */
   public FavoritesViewModel(DispatcherProvider dispatcherProvider, ConfigHolder getNumberOfFavorites, FavoritesUseCaseHolder getNumberOfFavoriteMatches, FavoriteTeamsUseCase getNumberOfFavoriteTeams, FavoriteRepositoryWrapper getNumberOfFavoriteCompetitions, ElraRelPreference sportsManager, DayNightModeStatus getDayNightModeStatus) {
      super(dispatcherProvider);
      this.numberOfFavorites = getNumberOfFavorites;
      this.favoriteMatchesCount = getNumberOfFavoriteMatches;
      this.favoriteTeamsCount = getNumberOfFavoriteTeams;
      this.favoriteCompetitionsCount = getNumberOfFavoriteCompetitions;
      this.dayNightModeStatus = getDayNightModeStatus;
      this.sportsManager = sportsManager;
      // Both date factories seed with today() at first access. A view model created before
      // midnight and first read after it therefore starts on the later day.
      final class SelectedDateFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
         public SelectedDateFactory() {
            super(0);
         }

         @Override
         public final MutableLiveData<String> invoke() {
            MutableLiveData<String> liveData = new MutableLiveData<>();
            liveData.setValue(FavoritesViewModel.today());
            return liveData;
         }
      }

      final class DefaultDateFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
         public DefaultDateFactory() {
            super(0);
         }

         @Override
         public final MutableLiveData<String> invoke() {
            MutableLiveData<String> liveData = new MutableLiveData<>();
            liveData.setValue(FavoritesViewModel.today());
            return liveData;
         }
      }

      final class SportIdFactory extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
         public SportIdFactory() {
            super(0);
         }

         @Override
         public final MutableLiveData<Integer> invoke() {
            MutableLiveData<Integer> liveData = new MutableLiveData<>();
            // The preference value read at this moment becomes the seed; later changes to the
            // preference do not update this LiveData.
            liveData.setValue(Integer.valueOf(FavoritesViewModel.this.sportsManager.getElraRel()));
            return liveData;
         }
      }

      this.selectedDate = kotlin.LazyKt.lazy(new SelectedDateFactory());
      this.selectedPeriod = kotlin.LazyKt.lazy(DefaultPeriodFactory.INSTANCE);
      this.eventCount = kotlin.LazyKt.lazy(EventCountFactory.INSTANCE);
      this.teamCount = kotlin.LazyKt.lazy(TeamCountFactory.INSTANCE);
      this.matchCount = kotlin.LazyKt.lazy(MatchCountFactory.INSTANCE);
      this.competitionCount = kotlin.LazyKt.lazy(CompetitionCountFactory.INSTANCE);
      this.defaultDate = kotlin.LazyKt.lazy(new DefaultDateFactory());
      this.sportId = kotlin.LazyKt.lazy(new SportIdFactory());
      this.sports = kotlin.LazyKt.lazy(EmptySportsFactory.INSTANCE);
      this.events = kotlin.LazyKt.lazy(EmptyEventsFactory.INSTANCE);
      this.nightModeEnabled = kotlin.LazyKt.lazy(BooleanLiveDataFactory.INSTANCE);
      this.searchQuery = kotlin.LazyKt.lazy(EmptyTextFactory.INSTANCE);
      this.emptyStateLive = kotlin.LazyKt.lazy(EmptyLiveDataFactory.INSTANCE);
   }

   /**
    * The factory always seeds a date, so the today() fallback applies only after null is set
    * explicitly.
    */
   public final String getDate() {
      String value = this.getSelectedDateLiveData().getValue();
      String date = value;
      if (value == null) {
         date = today();
      }

      return date;
   }

   public final SortMode getPeriod() {
      SortMode value = this.getPeriodLiveData().getValue();
      SortMode period = value;
      if (value == null) {
         period = SortMode.TIME;
      }

      return period;
   }

   public final int getSportId() {
      Integer value = this.getSportIdLiveData().getValue();
      int id;
      if (value == null) {
         // Reads the preference again here, which can differ from the seeded value if the
         // preference changed in between.
         id = this.sportsManager.getElraRel();
      } else {
         id = value;
      }

      return id;
   }

   public final boolean isNightMode() {
      // The factory leaves this LiveData empty, so the result stays false until a Boolean is set.
      Boolean value = (Boolean)((MutableLiveData)this.nightModeEnabled.getValue()).getValue();
      boolean enabled = false;
      if (value != null) {
         enabled = value;
      }

      return enabled;
   }

   public final String getSearchQuery() {
      String value = (String)((MutableLiveData)this.searchQuery.getValue()).getValue();
      String query = value;
      if (value == null) {
         query = "";
      }

      return query;
   }

   /**
    * Sports start unset, so callers get the shared EmptyList, which cannot be modified, until a
    * list is set.
    */
   public final List<SportRank> getSports() {
      List value = (List)((MutableLiveData)this.sports.getValue()).getValue();
      List list = value;
      if (value == null) {
         list = EmptyList.INSTANCE;
      }

      return list;
   }

   /**
    * Calendar.getInstance uses the default time zone, and the locale only affects how digits are
    * written. Three y letters still print the full year; only exactly two letters would cut it to
    * two digits.
    */
   public static String today() {
      Calendar calendar = Calendar.getInstance();
      String date = new SimpleDateFormat("yyy-MM-dd", LocaleProvider.getLocale()).format(calendar.getTime());
      return date;
   }

   // Bit 1 of defaults selects today's date, bit 2 selects no day offset.
   public static void setDateWithOffset(FavoritesViewModel viewModel, String date, int dayOffset, int defaults) {
      // With defaults 3, both bits apply: the date becomes today and the offset is dropped, so
      // today's date is written.
      if ((defaults & 1) != 0) {
         date = today();
      }

      if ((defaults & 2) != 0) {
         dayOffset = -1;
      }

      MutableLiveData<String> liveData = viewModel.getSelectedDateLiveData();
      // -1 marks "no offset". Any other value, 0 included, discards the given date and writes
      // today plus that many days: offset 1 gives tomorrow, offset 0 gives today.
      if (dayOffset != -1) {
         Calendar calendar = Calendar.getInstance();
         // add carries over month and year ends.
         calendar.add(Calendar.DAY_OF_YEAR, dayOffset);
         date = new SimpleDateFormat("yyy-MM-dd", LocaleProvider.getLocale()).format(calendar.getTime());
      }

      // setValue requires the main thread.
      liveData.setValue(date);
   }

   /** Kotlin callers' form of the above with its defaults: the date as given, no offset. */
   public final void setDateWithOffset(String date) {
      // Bit 2 turns the 0 offset into -1, so the date reaches setValue unchanged.
      setDateWithOffset(this, date, 0, 2);
   }

   public final MutableLiveData<String> getSelectedDateLiveData() {
      return (MutableLiveData<String>)this.selectedDate.getValue();
   }

   public final MutableLiveData<SortMode> getPeriodLiveData() {
      return (MutableLiveData<SortMode>)this.selectedPeriod.getValue();
   }

   public final MediatorLiveData<Integer> getCompetitionCount() {
      return (MediatorLiveData<Integer>)this.competitionCount.getValue();
   }

   public final MediatorLiveData<Integer> getTeamCount() {
      return (MediatorLiveData<Integer>)this.teamCount.getValue();
   }

   public final MediatorLiveData<Integer> getMatchCount() {
      return (MediatorLiveData<Integer>)this.matchCount.getValue();
   }

   public final MutableLiveData<Integer> getSportIdLiveData() {
      return (MutableLiveData<Integer>)this.sportId.getValue();
   }

   /**
    * Scans the loaded list in order and stops at the first sport with a matching id. A null title,
    * no match or an unloaded list all fall back to the preference string under "sport_" plus the
    * id, e.g. "sport_7" for id 7.
    */
   public final String getSportName(int sportId) {
      List list = (List)((MutableLiveData)this.sports.getValue()).getValue();
      ElraRelPreference preference = this.sportsManager;
      if (list != null) {
         for (SportRank sport : (List<SportRank>)list) {
            if (sport.sportId == sportId) {
               String name = sport.title;
               if (name == null) {
                  name = preference.defaultValues.getString("sport_" + sportId);
               }

               return name;
            }
         }
      }

      return preference.defaultValues.getString("sport_" + sportId);
   }
}
