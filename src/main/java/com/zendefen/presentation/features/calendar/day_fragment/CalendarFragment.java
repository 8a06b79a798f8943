/*
 * Builds the main and calendar view models from their injected factories through UiFactory, then
 * registers DaysObserver and SelectedDayTitleObserver on the main model's days and selected-day
 * streams. The getters and L read fields that must already be set: an unset field leads to j.k
 * with the field's name, followed by throw null. L stores both models before it observes, and l0
 * uses the main model, so the factories must be set before L runs.
 */
package com.zendefen.presentation.features.calendar.day_fragment;

import android.os.Bundle;

import com.zendefen.presentation.shared.BaseActivity;
import com.zendefen.presentation.shared.BaseFragment;

import app.presentation.ui.UiFactory;
import app.presentation.ui.main.MainViewModel;
import app.presentation.ui.features.calendar.days.DaysObserver;
import app.presentation.ui.features.calendar.days.SelectedDayTitleObserver;
import app.presentation.ui.features.calendarmodel.CalendarViewModel;

import u.q.w_2;

import z.r.c.j;

public class CalendarFragment extends BaseFragment {

    public CalendarViewModel calendarViewModel;
    public MainViewModel mainViewModel;
    public w_2 mainViewModelFactory;
    public w_2 calendarViewModelFactory;

    /**
     * Returns the model stored by L. Calling it before L stores the model reaches the unset
     * branch.
     */
    public CalendarViewModel getCalendarViewModel() {
        CalendarViewModel calendarViewModel = this.calendarViewModel;
        if (calendarViewModel != null) {
            return calendarViewModel;
        }
        j.k("calendarViewModel");
        throw null;
    }

    public MainViewModel getMainViewModel() {
        MainViewModel mainViewModel = this.mainViewModel;
        if (mainViewModel != null) {
            return mainViewModel;
        }
        j.k("mainViewModel");
        throw null;
    }


    @Override
    public void L(Bundle savedInstanceState) {
        H = true;

        // Each factory is checked before its model is created, so a missing factory stops L before
        // anything is stored.
        w_2 mainViewModelFactory = this.mainViewModelFactory;
        if (mainViewModelFactory == null) {
            j.k("mainViewModelFactory");
            throw null;
        }
        MainViewModel mainViewModel = UiFactory.createMainViewModel(k(), mainViewModelFactory);
        j.e(mainViewModel, "<set-?>");
        this.mainViewModel = mainViewModel;

        w_2 calendarViewModelFactory = this.calendarViewModelFactory;
        if (calendarViewModelFactory == null) {
            j.k("calendarViewModelFactory");
            throw null;
        }
        CalendarViewModel calendarViewModel = UiFactory.createCalendarViewModel(k(), calendarViewModelFactory);
        j.e(calendarViewModel, "<set-?>");
        this.calendarViewModel = calendarViewModel;

        // This runs last because observeViewModels reads mainViewModel through its getter, which
        // needs the field set just above.
        observeViewModels();
    }

    public void observeViewModels() {
        getMainViewModel().getDaysLiveData().f(E(),
                new DaysObserver<>(this));
        getMainViewModel().getSelectedDayLiveData().f(E(),
                new SelectedDayTitleObserver<>(this));
    }

    @Override
    public void onDestroyViewCleanup() {}

    /**
     * onDestroyViewCleanup is empty in this class, so X adds nothing beyond the superclass call.
     */
    @Override
    public void X() {
        super.X();
        onDestroyViewCleanup();
    }

    @Override
    public void l0() {
        // The title is looked up for the main model's current selected index. The object from v0()
        // is cast to BaseActivity, so any other type fails with ClassCastException.
        H = true;

        ((BaseActivity) v0()).setTitleText(getMainViewModel().getDayTitle(getMainViewModel().getSelectedDayIndex()));
    }
}
