/*
 * Sport id observer callback: casts the value to Integer, resolves it to a sport name through the
 * fragment's main view model and sets that as the host activity's action bar title. A null id
 * fails the not-null check and throws before the title changes.
 */
package app.calendar.day;

import com.zendefen.presentation.activity.BaseActivity;

import app.favorites.FavoritesViewModel;

public final class ChannelUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final CalendarBaseFragment fragment;

	public ChannelUpdateAction(
		CalendarBaseFragment fragment
	) {
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object value) {
		Integer sportId = (Integer) value;
		BaseActivity activity = (BaseActivity) this.fragment.requireActivity();
		FavoritesViewModel mainViewModel = this.fragment.getMainViewModel();

		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(
			sportId,
			"it"
		);

		activity.setActionBarTitle(
			mainViewModel.getSportName(sportId)
		);

		return kotlin.Unit.INSTANCE;
	}
}
