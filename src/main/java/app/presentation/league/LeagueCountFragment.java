/*
 * Page fragment that lists the competitions for one day. onActivityCreated gets the shared
 * FavoritesViewModel and takes the day from the arguments, falling back to the main view model's
 * date. It then wires the RecyclerView with a CompetitionListAdapter and observes the
 * LeagueViewModel holders and the sport id. Views are looked up through a per-fragment cache that
 * onDestroyView clears. showCompetitions and showNoContent switch between the list and the
 * empty-state layout. mainViewModelFactory, leagueViewModel and analyticsLogger must be set from
 * outside before use, because reading them unset throws.
 */
package app.presentation.league;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsLogger;
import app.calendar.day.DayItem;
import app.favorite.matches.ViewStateObserver;
import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import app.main.DispatchObserver;
import app.main.SwitchObserver;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.model.Competition;

import decoration.ItemDecorations;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueCountFragment extends BaseDialogFragment {

   public static final int NO_ARG = 0;

   /**
    * Must be assigned before onActivityCreated; it is used to obtain the activity-scoped
    * FavoritesViewModel.
    */
   public ViewModelProvider.Factory mainViewModelFactory;
   public FavoritesViewModel mainViewModel;
   public LeagueViewModel leagueViewModel;
   public CompetitionListAdapter adapter;
   public AnalyticsLogger analyticsLogger;
   /**
    * Kept so onDestroyView can remove exactly the decoration instance that onActivityCreated
    * added.
    */
   public RecyclerView.ItemDecoration itemDecoration;
   public DayItem dayItem;
   /**
    * Maps view id to View for findViewByIdCached; cleared in onDestroyView so views of a destroyed
    * layout are not returned.
    */
   public final LinkedHashMap viewCache26 = new LinkedHashMap();

   public LeagueCountFragment() {
       super();
   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
       super.onActivityCreated(savedInstanceState);

       ViewModelProvider.Factory factory = this.mainViewModelFactory;
       if (factory == null) {
           Intrinsics.throwUninitializedPropertyAccessException("mainViewModelFactory");
           throw null;
       }
       // Scoped to the activity, so the fragments of that activity share one FavoritesViewModel
       // instance.
       mainViewModel = new ViewModelProvider(requireActivity(), factory).get(FavoritesViewModel.class);

       BaseBundle arguments = this.getArguments();
       Object value;
       // Pages built by LeagueDayPagerAdapter carry a DayItem under this key. Without it, the
       // fragment uses the main view model's current date, with 1 as the second DayItem argument.
       if (arguments == null || (value = arguments.get("competition_bundle_key")) == null) {
           FavoritesViewModel mainViewModel = this.mainViewModel;
           if (mainViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
               throw null;
           }
           value = new DayItem(mainViewModel.getDate(), 1);
       }
       // The cast fails if the value under that key is not a DayItem.
       dayItem = (DayItem) value;

       // The click handler navigates from this fragment through OpenLeagueDetailsReference.
       adapter = new CompetitionListAdapter(new CompetitionDiffCallback(), new OpenLeagueDetailsReference(this));
       itemDecoration = ItemDecorations.createItemDecoration(
        requireContext(), 
        0, 
        0, 
        30
       );

      ((RecyclerView) findViewByIdCached(R.id.league_recycler_view)).setItemAnimator(null);
      CompetitionListAdapter adapter_0 = adapter;
      if (adapter_0 != null) {
         RecyclerView layoutRecyclerView = (RecyclerView) findViewByIdCached(R.id.league_recycler_view);
         layoutRecyclerView.setAdapter(adapter_0);
      }
      RecyclerView.ItemDecoration itemDecorationRef = this.itemDecoration;
      if (itemDecorationRef != null) {
         ((RecyclerView) findViewByIdCached(R.id.league_recycler_view)).addItemDecoration(itemDecorationRef, -1);
      }

      // Observers are tied to the view lifecycle, so they stop with onDestroyView and a recreated
      // view registers fresh ones.
      getLeagueViewModel().getCompetitions().observe(
          getViewLifecycleOwner(),
          new SwitchObserver(3, this)
      );
      getLeagueViewModel().getResultLiveData().observe(getViewLifecycleOwner(), new DispatchObserver(2, this));
      getLeagueViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), new ViewStateObserver(this, 1));
      FavoritesViewModel mainViewModel = this.mainViewModel;
      if (mainViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
         throw null;
      }
      mainViewModel.getSportIdLiveData().observe(getViewLifecycleOwner(), new app.calendar.day.ViewStateObserver(1, this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(R.layout.league_count_fragment, container, false);
      return view;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Runs before clearViewCache so the RecyclerView can still be found through the cache.
      RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
      if (itemDecoration != null) {
         ((RecyclerView) findViewByIdCached(R.id.league_recycler_view)).removeItemDecoration(itemDecoration);
      }

      // With the field null, showCompetitions skips submitList until onActivityCreated creates a
      // new adapter.
      this.adapter = null;
      ((RecyclerView) this.findViewByIdCached(R.id.league_recycler_view)).setAdapter(null);
      this.clearViewCache();
   }

   @Override
   public final void onResume() {
      super.onResume();
      // The value from getCompetitions().getValue() decides the view. Null leaves it unchanged, an empty
      // list shows the no-content layout, and anything else shows the list.
      List<Competition> competitions = (List)this.getLeagueViewModel().getCompetitions().getValue();
      if (competitions != null) {
         if (!((Collection)competitions).isEmpty()) {
            this.showCompetitions(competitions);
         } else {
            this.showNoContent();
         }
      }
   }

   @Override
   public final void clearViewCache() {
      this.viewCache26.clear();
   }

   /**
    * Only views that were found are cached. The method returns null when getView() is null or holds no
    * view with that id, and such misses are looked up again on the next call.
    */
   public final View findCachedView(int id) {
      // Delegates to findViewByIdCached and shares the same cache.
      return findViewByIdCached(id);
   }

   public final View findViewByIdCached(int id) {
      LinkedHashMap cache = this.viewCache26;
      // The int id is boxed as the map key, so lookups rely on Integer equality.
      View view = (View)cache.get(id);
      if (view == null) {
         View mainView = this.getView();
         if (mainView != null) {
            view = mainView.findViewById(id);
            if (view != null) {
               cache.put(id, view);
               return view;
            }
         }

         view = null;
      }

      return view;
   }

   /**
    * Requests the competitions for this page's day and the currently selected sport, passing the
    * localized unknown_tournament string along. It needs mainViewModel and dayItem, which
    * onActivityCreated sets; called before that, it throws.
    */
   public final void trackDayAnalytics() {
        LeagueViewModel getLeagueViewModel = this.getLeagueViewModel();
        FavoritesViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        int sportId = mainViewModel.getSportId();
        DayItem selectedDay = dayItem;
        if (selectedDay == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dayItem");
            throw null;
        }
        String unknownTournamentPlaceholder = this.getString(R.string.unknown_tournament);
        Intrinsics.checkNotNullExpressionValue(unknownTournamentPlaceholder, "getString(R.string.unknown_tournament)");
        getLeagueViewModel.fetchDayCompetitions(sportId, selectedDay.date, unknownTournamentPlaceholder);
   }

   /**
    * leagueViewModel is never assigned in this class, so it must be injected before the first call
    * or this throws.
    */
   public final LeagueViewModel getLeagueViewModel() {
      LeagueViewModel leagueViewModel = this.leagueViewModel;
      if (leagueViewModel != null) {
         return leagueViewModel;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("leagueViewModel");
         throw null;
      }
   }

   /**
    * Shows the empty-state layout and hides the list. The message comes from no_content_message,
    * with the current sport's name as its argument.
    */
   public final void showNoContent() {
      FavoritesViewModel mainViewModel = this.mainViewModel;
      if (mainViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
         throw null;
      }
      if (mainViewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
         throw null;
      }

      String sportName = mainViewModel.getSportName(mainViewModel.getSportId());
      TextView noContentTextView = (TextView) this.findViewByIdCached(R.id.noContentTv);
      String noContentMessage = this.getString(R.string.no_content_message, sportName);
      noContentTextView.setText(noContentMessage);
      View noContentLayout = this.findViewByIdCached(R.id.noContentLayout);
      noContentLayout.setVisibility(View.VISIBLE);
      
      ((RecyclerView) this.findViewByIdCached(R.id.league_recycler_view)).setVisibility(View.GONE);
   }

   /**
    * Hands the list to the adapter, which diffs it against the current one with
    * CompetitionDiffCallback. When onDestroyView has cleared the adapter, only the visibility
    * changes.
    */
   public final void showCompetitions(List<Competition> competitions) {
      this.findViewByIdCached(R.id.noContentLayout).setVisibility(View.GONE);
      ((RecyclerView) this.findViewByIdCached(R.id.league_recycler_view)).setVisibility(View.VISIBLE);
      CompetitionListAdapter adapter = this.adapter;
      if (adapter != null) {
         adapter.submitList(competitions);
      }
   }
}
