/*
 * Dagger factory for NewChannelRepositoryImpl. It holds one Provider for the dispatcher source and
 * one for the REST API; get() pulls a value from each and passes both to newInstance, which calls
 * the constructor.
 */
package com.zendefen.data.feature.new_channel;

import domain.common.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.injection.RestApi;

public final class NewChannelRepositoryImpl_Factory implements Factory<NewChannelRepositoryImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RestApi> restApiInterfaceProvider;

  public NewChannelRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<RestApi> restApiInterfaceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  /**
   * Each call returns a new repository; whether the dependencies inside are shared depends on the
   * Providers passed in.
   */
  @Override
  public NewChannelRepositoryImpl get() {
    return newInstance(dispatcherProvider.get(), restApiInterfaceProvider.get());
  }

  public static NewChannelRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RestApi> restApiInterfaceProvider) {
    return new NewChannelRepositoryImpl_Factory(dispatcherProvider, restApiInterfaceProvider);
  }

  /**
   * Static path that builds the repository directly from ready dependencies, without any Provider.
   */
  public static NewChannelRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      RestApi restApiInterface) {
    return new NewChannelRepositoryImpl(dispatcherProvider, restApiInterface);
  }
}
