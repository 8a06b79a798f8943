/*
 * Builds GetSmoothScrollPosition for Dagger from a dispatcher provider and a time-formatter
 * provider. create() wraps the two providers, and get() pulls one value from each and passes them
 * to newInstance(), which calls the constructor directly.
 */
package com.zendefen.domain.feature.today;

import dagger.internal.Factory;
import domain.common.DispatcherProvider;
import domain.common.LocalizedFormatter;


import javax.inject.Provider;

public final class GetSmoothScrollPosition_Factory implements Factory<GetSmoothScrollPosition> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LocalizedFormatter> timeFormatterProvider;

  public GetSmoothScrollPosition_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalizedFormatter> timeFormatterProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public GetSmoothScrollPosition get() {
    // A new GetSmoothScrollPosition is made on every call; whether the two dependencies are shared
    // depends on what the providers return.
    return newInstance(dispatcherProvider.get(), timeFormatterProvider.get());
  }

  public static GetSmoothScrollPosition_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LocalizedFormatter> timeFormatterProvider) {
    return new GetSmoothScrollPosition_Factory(dispatcherProvider, timeFormatterProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without providers.
   */
  public static GetSmoothScrollPosition newInstance(DispatcherProvider dispatcherProvider,
      LocalizedFormatter timeFormatter) {
    return new GetSmoothScrollPosition(dispatcherProvider, timeFormatter);
  }
}
