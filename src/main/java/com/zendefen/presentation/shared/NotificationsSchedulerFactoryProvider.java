/*
 * Supplies the scheduler factory to Dagger: each get call reads both providers afresh and wraps
 * the values in a new DefaultNotificationsSchedulerFactory, so nothing is cached here.
 */
package com.zendefen.presentation.shared;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.RepositoryFactory;

import domain.common.DispatcherProvider;

import domain.usecase.CompetitionUseCaseHolder;

public final class NotificationsSchedulerFactoryProvider implements Factory {

    /**
     * The second argument is stored as a Provider of CompetitionUseCaseHolder, so it must serve
     * that type; the cast happens only in get.
     */
    public NotificationsSchedulerFactoryProvider(Provider provider, RepositoryFactory getFavoriteMatchesFactory) {
        this.dispatcherProviderFactory = provider;
        this.getFavoriteMatchesFactory = getFavoriteMatchesFactory;
    }

    public final Provider<DispatcherProvider> dispatcherProviderFactory;
    public final Provider<CompetitionUseCaseHolder> getFavoriteMatchesFactory;

    @Override
    public final Object get() {
        return new NotificationsScheduler.DefaultNotificationsSchedulerFactory((DispatcherProvider) this.dispatcherProviderFactory.get(), (CompetitionUseCaseHolder) this.getFavoriteMatchesFactory.get());
    }
}
