package app.calendar.day;

import androidx.fragment.app.w0_2;
import androidx.lifecycle.LiveData;

import com.zendefen.presentation.activity.BaseActivity;

import app.favorites.BaseDialogFragment;
import app.favorites.FavoritesViewModel;
import features.today.DayListViewModel;

import java.util.LinkedHashMap;

public class CalendarBaseFragment extends BaseDialogFragment {
	public androidx.lifecycle.k0_2.b_2 mainViewModelFactory;

	public androidx.lifecycle.k0_2.b_2 calendarViewModelFactory;
	public FavoritesViewModel mainViewModel;
	public DayListViewModel calendarViewModel;
	/**
	 * Starts empty and is cleared by clearViewCache, which L calls.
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
	 * Builds new observer objects on every call; E calls this only after both view models are
	 * assigned.
	 */
	public void modifySelectedDate() {
		LiveData selectedDate = this.getMainViewModel()
			.getSelectedDateLiveData();
		w0_2 owner = this.x();
		TitleUpdateAction titleUpdate = new TitleUpdateAction(
			this
		);

		ObserverDispatch titleObserver = new ObserverDispatch(
			0,
			titleUpdate
		);

		selectedDate.e(
			owner,
			titleObserver
		);
		LiveData sportId = this.getMainViewModel()
			.getSportIdLiveData();
		w0_2 owner1 = this.x();
		ChannelUpdateAction channelUpdate = new ChannelUpdateAction(
			this
		);

		MultiObserverDispatch channelObserver = new MultiObserverDispatch(
			0,
			channelUpdate
		);

		sportId.e(owner1, channelObserver);
	}

	@Override
	public void L() {
		super.L();
		clearViewCache();
	}

	/**
	 * Both view models must be assigned before modifySelectedDate, because its actions read them
	 * through getters that throw when they are unset.
	 */
	@Override
	public final void E() {
		this.Z = true;
		androidx.fragment.app.t_2 activity = m();
		androidx.lifecycle.k0_2.b_2 factory =
			this.mainViewModelFactory;
		if (factory == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(
				"mainViewModelFactory"
			);
			throw null;
		}

		this.mainViewModel = androidx.activity.s_2.m(
			activity,
			factory
		);
		activity = m();
		factory = this.calendarViewModelFactory;
		if (factory == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(
				"calendarViewModelFactory"
			);
			throw null;
		}

		this.calendarViewModel = androidx.activity.s_2.l(
			activity,
			factory
		);
		modifySelectedDate();
	}

	/**
	 * Sets the title from the current sport id directly, not only when the sport-id observer
	 * fires.
	 */
	@Override
	public final void T() {
		this.Z = true;
		BaseActivity activity = (BaseActivity) a0();
		FavoritesViewModel mainViewModel = this.getMainViewModel();

		int sportId = this.getMainViewModel()
			.getSportId();

		activity.setActionBarTitle(
			mainViewModel.getSportName(
				sportId
			)
		);
	}

	/**
	 * Throws if read before E has assigned the view model.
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
