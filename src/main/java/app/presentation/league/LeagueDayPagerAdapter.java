/*
 * ViewPager2 adapter that creates one LeagueCountFragment per DayItem, in list order. Each page
 * receives its day as a Parcelable under competition_bundle_key, which LeagueCountFragment reads
 * in onActivityCreated.
 */
package app.presentation.league;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.calendar.day.DayItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LeagueDayPagerAdapter
  extends FragmentStateAdapter
{
  /**
   * Holds the caller's list itself, so page count and page content follow that list.
   */
  public final List<DayItem> days;
  
  public LeagueDayPagerAdapter(FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle, ArrayList days) {
    super(fragmentManager, lifecycle);
    this.days = days;
  }
  
  @Override
  public final androidx.fragment.app.Fragment createFragment(int position) {
    DayItem dayItem = this.days.get(position);
    Intrinsics.checkNotNullParameter(dayItem, "dayItem");
    androidx.fragment.app.Fragment fragment = new LeagueCountFragment();
    Bundle bundle = new Bundle();
    // Requires DayItem to be Parcelable, which putParcelable's signature enforces.
    bundle.putParcelable("competition_bundle_key", dayItem);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  @Override
  public final int getItemCount() {
    return this.days.size();
  }
}
