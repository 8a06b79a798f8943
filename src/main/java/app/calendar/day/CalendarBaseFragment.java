/*
 * Base dialog fragment for calendar day screens. onActivityCreated builds two activity-scoped view
 * models from the injected factories and then subscribes to the main view model's selected date
 * and sport id. Date changes go through ObserverDispatch to TitleUpdateAction, which sets the
 * action bar subtitle. Sport id changes go through MultiObserverDispatch to ChannelUpdateAction,
 * which sets the title, and onResume sets the same title again. Both factories must be assigned
 * before onActivityCreated, and the view model getters throw until it has run.
 */
package app.calendar.day;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.zendefen.presentation.activity.BaseActivity;

import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import features.today.DayListViewModel;

import java.util.LinkedHashMap;

public class CalendarBaseFragment extends BaseDialogFragment {
	/**
	 * Must be set before onActivityCreated; a null value there throws
	 * UninitializedPropertyAccessException naming this field.
	 */
	public androidx.lifecycle.ViewModelProvider.Factory mainViewModelFactory;

	public androidx.lifecycle.ViewModelProvider.Factory calendarViewModelFactory;
	public FavoritesViewModel mainViewModel;
	public DayListViewModel calendarViewModel;
	/**
	 * Starts empty and is cleared by clearViewCache, which onDestroyView calls.
	 */
	public final LinkedHashMap viewCache;

	public CalendarBaseFragment() {
		this.viewCache = new LinkedHashMap<>();
	}

	@Override
	public void clearViewCache() {
		this.viewCache.clear();
	}

	/**
	 * Builds new observer objects on every call; onActivityCreated calls this only after both view models are
	 * assigned.
	 */
	public void observeViewModels() {
		LiveData selectedDate = this.getMainViewModel()
			.getSelectedDateLiveData();
		LifecycleOwner owner = this.getViewLifecycleOwner();
		TitleUpdateAction titleUpdate = new TitleUpdateAction(
			this
		);

		ObserverDispatch titleObserver = new ObserverDispatch(
			0,
			titleUpdate
		);

		// Bound to the view lifecycle owner, so LiveData drops this observer when the fragment's
		// view is destroyed.
		selectedDate.observe(
			owner,
			titleObserver
		);
		LiveData sportId = this.getMainViewModel()
			.getSportIdLiveData();
		LifecycleOwner owner1 = this.getViewLifecycleOwner();
		ChannelUpdateAction channelUpdate = new ChannelUpdateAction(
			this
		);

		MultiObserverDispatch channelObserver = new MultiObserverDispatch(
			0,
			channelUpdate
		);

		sportId.observe(owner1, channelObserver);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	@Override
	public final void onActivityCreated(android.os.Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		androidx.fragment.app.FragmentActivity activity = requireActivity();
		androidx.lifecycle.ViewModelProvider.Factory factory =
			this.mainViewModelFactory;
		if (factory == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(
				"mainViewModelFactory"
			);
			throw null;
		}

		// Passing the activity as owner scopes the instance to the activity, so fragments asking
		// the same activity for FavoritesViewModel get one shared instance.
		this.mainViewModel = new androidx.lifecycle.ViewModelProvider(
			activity,
			factory
		).get(FavoritesViewModel.class);
		activity = requireActivity();
		factory = this.calendarViewModelFactory;
		if (factory == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(
				"calendarViewModelFactory"
			);
			throw null;
		}

		this.calendarViewModel = new androidx.lifecycle.ViewModelProvider(
			activity,
			factory
		).get(DayListViewModel.class);
		// Runs last because the registered observers call both getters, which throw until both
		// fields are assigned.
		observeViewModels();
	}

	@Override
	public final void onResume() {
		super.onResume();
		BaseActivity activity = (BaseActivity) requireActivity();
		FavoritesViewModel mainViewModel = this.getMainViewModel();

		// Repeats ChannelUpdateAction's title update, so the title is set again each time the
		// fragment resumes.
		int sportId = this.getMainViewModel()
			.getSportId();

		activity.setActionBarTitle(
			mainViewModel.getSportName(
				sportId
			)
		);
	}

	/**
	 * Throws if read before onActivityCreated has assigned the view model.
	 */
	public final DayListViewModel getCalendarViewModel() {
		DayListViewModel viewModel = this.calendarViewModel;
		if (viewModel == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(
				"calendarViewModel"
			);
			throw null;
		}

		return viewModel;
	}

	public final FavoritesViewModel getMainViewModel() {
		FavoritesViewModel viewModel = this.mainViewModel;
		if (viewModel == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(
				"mainViewModel"
			);
			throw null;
		}

		return viewModel;
	}
}
