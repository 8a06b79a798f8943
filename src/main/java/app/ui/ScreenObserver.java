/*
 * One LiveData Observer serves several screens. kind picks a branch, and target is cast to the
 * type that branch expects, so a mismatched pair fails with ClassCastException on the first
 * change. Kinds 0 and 1 show or hide an error from a pair whose first element is a Boolean. Kind 2
 * fills up to two promotion views from a list of ads. Kind 3 launches
 * currentDayIndicatorPositionCoroutine for the week's dates. Any other kind calls target as a
 * Function1.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdLoader;
import app.calendar.day.DayItem;
import app.coroutine.CoroutineHelpersKt;
import app.promotions.Ad;
import app.promotions.PromotionClickListener;
import app.promotions.model.NoContent;
import app.satellites2.SatellitesFragmentInit;

import com.zendefen.android.sporteventz.R;
import com.zendefen.presentation.features.settings.choose_satellites.SatellitesFragment;
import com.zendefen.presentation.features.settings.promotions.AdPromotionsFragment;
import com.zendefen.presentation.google_ad_manager.promotions.AdPromotionsView;
import com.google.android.gms.internal.ads.os;

import errors.SchedulingException;

import features.today.CurrentDayIndicatorPositionCoroutineKt;
import features.today.DayPositionViewModel;
import features.today.WeekFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Observer shared by several screens; {@code kind} selects the handler for {@code target}.
 */
public final class ScreenObserver implements Observer {

    public final int kind;
    public final Object target;

    public ScreenObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // pair.getFirst() is read as a Boolean. When it is true, the list is set to GONE and
            // showError gets a SatelliteSaveAction, plus a flag that is true only when pair.getSecond() is a
            // SchedulingException.
            case 0:
                {
                    DrawerFragment fragment = (DrawerFragment) target;
                    kotlin.Pair pair = (kotlin.Pair) value;
                    // The name "this$0" only labels the exception thrown when target is null.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if ((Boolean) pair.getFirst()) {
                        ((RecyclerView) fragment.findCachedViewById(R.id.priveRaRecyclerView)).setVisibility(View.GONE);
                        CoroutineHelpersKt.showError(fragment, new SatelliteSaveAction(fragment), pair.getSecond() instanceof SchedulingException);
                    } else {
                        CoroutineHelpersKt.hideError(fragment);
                    }
                    return;
                }
            // Works like kind 0 for a SatellitesFragment, except that no list is hidden and
            // showError gets a SatellitesFragmentInit.
            case 1:
                {
                    SatellitesFragment fragment = (SatellitesFragment) target;
                    kotlin.Pair pair = (kotlin.Pair) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if ((Boolean) pair.getFirst()) {
                        CoroutineHelpersKt.showError(fragment, new SatellitesFragmentInit(fragment), pair.getSecond() instanceof SchedulingException);
                    } else {
                        CoroutineHelpersKt.hideError(fragment);
                    }
                    return;
                }
            // The value is a List. The progress bar is hidden first, whatever the list holds.
            case 2:
                {
                    AdPromotionsFragment fragment = (AdPromotionsFragment) target;
                    List list = (List) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ((ProgressBar) fragment.findCachedViewById(R.id.promotionsProgressBar)).setVisibility(View.GONE);
                    // If NoContent.instance is anywhere in the list, only the no-content text is
                    // shown and no ad is processed.
                    if (list.contains(NoContent.instance)) {
                        ((TextView) fragment.findCachedViewById(R.id.noContent)).setVisibility(View.VISIBLE);
                    } else {
                        // The cast is unchecked, so every element must be an Ad, or the loop
                        // throws ClassCastException at that element.
                        for (Ad ad : (List<Ad>) list) {
                            String adUnitId = ad.adUnitId;
                            // adUnitManager must be set before ads arrive, or the first ad throws.
                            if (fragment.adUnitManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adUnitManager");
                                throw null;
                            }
                            // Only two fixed unit ids are placed. The first goes to container 1
                            // and firstAdLoader, the second to container 2 and secondAdLoader. Any
                            // other id is skipped by continue. A repeated id overwrites the
                            // earlier loader and view content.
                            boolean isFirstAd = Intrinsics.areEqual(adUnitId, "/NETWORK_CODE/ad_unit_live/promotions/ad_1");
                            AdLoader adLoader = ad.adLoader;
                            int containerId;
                            if (isFirstAd) {
                                fragment.firstAdLoader = adLoader;
                                containerId = R.id.adPromotionsContainer1;
                            } else {
                                if (fragment.adUnitManager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("adUnitManager");
                                    throw null;
                                }
                                if (!Intrinsics.areEqual(adUnitId, "/NETWORK_CODE/ad_unit_live/promotions/ad_2")) {
                                    continue;
                                }
                                fragment.secondAdLoader = adLoader;
                                containerId = R.id.adPromotionsContainer2;
                            }
                            AdPromotionsView view = (AdPromotionsView) fragment.findCachedViewById(containerId);
                            ((AppCompatImageView) view.findCachedViewById(R.id.iv_logo_promotion)).setAdjustViewBounds(true);
                            AppCompatImageView logoView = (AppCompatImageView) view.findCachedViewById(R.id.iv_logo_promotion);
                            os image;
                            Drawable drawable;
                            // The logo gets no drawable when the ad has no loader or the loader
                            // returns no image for imageKey, which clears any earlier logo.
                            if (adLoader != null && (image = adLoader.getImage(ad.imageKey)) != null) {
                                drawable = image.b;
                            } else {
                                drawable = null;
                            }
                            logoView.setImageDrawable(drawable);
                            ((AppCompatTextView) view.findCachedViewById(R.id.tv_promotion_tile)).setText(ad.title);
                            ((AppCompatImageView) view.findCachedViewById(R.id.iv_action_arrow)).setOnClickListener(new PromotionClickListener(0, ad));
                            ((AdPromotionsView) fragment.findCachedViewById(containerId)).setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
            // The value is the day string. weekDaysViewModel must be initialized, and a null day
            // fails the check on the next lines.
            case 3:
                {
                    WeekFragment fragment = (WeekFragment) target;
                    String day = (String) value;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    DayPositionViewModel viewModel = fragment.weekDaysViewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("weekDaysViewModel");
                        throw null;
                    }
                    ArrayList<DayItem> days = fragment.getWeekDates();
                    Intrinsics.checkNotNullExpressionValue(day, "it");
                    // The lambda captures days and day and ignores its scope argument.
                    // launchCoroutine runs it against viewModel.
                    CoroutineHelpersKt.launchCoroutine(viewModel, (scope, continuation) -> CurrentDayIndicatorPositionCoroutineKt.currentDayIndicatorPositionCoroutine(viewModel, days, day, continuation));
                    return;
                }
            // Any other kind forwards value unchanged to the target's invoke.
            default:
                {
                    ((Function1) target).invoke(value);
                    return;
                }
        }
    }
}
