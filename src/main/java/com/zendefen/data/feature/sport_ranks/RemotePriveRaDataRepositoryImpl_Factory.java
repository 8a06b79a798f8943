/*
 * Dagger factory for RemotePriveRaDataRepositoryImpl, built from two Providers. create() wraps
 * them in a factory and get() takes one value from each. newInstance() passes the dispatcher
 * source and then the REST API to the repository constructor.
 */
package com.zendefen.data.feature.sport_ranks;

import domain.common.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.data.injection.RestApi;

/**
 * get() builds a new RemotePriveRaDataRepositoryImpl on every call, resolving both dependencies
 * at that moment rather than when the factory is built.
 */
public final class RemotePriveRaDataRepositoryImpl_Factory implements Factory<RemotePriveRaDataRepositoryImpl> {
  /**
   * Supplies the DispatcherProvider passed as the first constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies the RestApi passed as the second constructor argument.
   */
  private final Provider<RestApi> restApiInterfaceProvider;

  public RemotePriveRaDataRepositoryImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<RestApi> restApiInterfaceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.restApiInterfaceProvider = restApiInterfaceProvider;
  }

  @Override
  public RemotePriveRaDataRepositoryImpl get() {
    return newInstance(dispatcherProvider.get(), restApiInterfaceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two Providers.
   */
  public static RemotePriveRaDataRepositoryImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RestApi> restApiInterfaceProvider) {
    return new RemotePriveRaDataRepositoryImpl_Factory(dispatcherProvider, restApiInterfaceProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand.
   */
  public static RemotePriveRaDataRepositoryImpl newInstance(DispatcherProvider dispatcherProvider,
      RestApi restApiInterface) {
    return new RemotePriveRaDataRepositoryImpl(dispatcherProvider, restApiInterface);
  }
}
