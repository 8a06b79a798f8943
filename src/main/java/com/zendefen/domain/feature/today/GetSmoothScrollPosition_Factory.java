package com.zendefen.domain.feature.today;

import domain.common.DispatcherProvider;
import domain.common.LocalizedFormatter;

import ge.c_2;

import of.a_2;

/**
 * get() creates a new GetSmoothScrollPosition on every call and reads both providers again each
 * time. create only stores the providers and builds nothing.
 */
public final class GetSmoothScrollPosition_Factory implements c_2<GetSmoothScrollPosition> {
  private final a_2<DispatcherProvider> dispatcherProvider;

  private final a_2<LocalizedFormatter> timeFormatterProvider;

  public GetSmoothScrollPosition_Factory(a_2<DispatcherProvider> dispatcherProvider,
      a_2<LocalizedFormatter> timeFormatterProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public GetSmoothScrollPosition get() {
    return newInstance(dispatcherProvider.get(), timeFormatterProvider.get());
  }

  public static GetSmoothScrollPosition_Factory create(
      a_2<DispatcherProvider> dispatcherProvider,
      a_2<LocalizedFormatter> timeFormatterProvider) {
    return new GetSmoothScrollPosition_Factory(dispatcherProvider, timeFormatterProvider);
  }

  public static GetSmoothScrollPosition newInstance(DispatcherProvider dispatcherProvider,
      LocalizedFormatter timeFormatter) {
    return new GetSmoothScrollPosition(dispatcherProvider, timeFormatter);
  }
}
