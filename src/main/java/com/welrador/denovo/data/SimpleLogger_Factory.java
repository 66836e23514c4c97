/*
 * Dagger factory for SimpleLogger: each get call asks the preference-service provider again and
 * builds a new logger, and the static create wraps a provider in a new factory.
 */
package com.welrador.denovo.data;

import com.welrador.denovo.domain.IPreferenceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleLogger_Factory implements Factory<SimpleLogger> {

	private final Provider<IPreferenceService> preferenceServiceProvider;

	public SimpleLogger_Factory(Provider<IPreferenceService> preferenceServiceProvider) {
		this.preferenceServiceProvider = preferenceServiceProvider;
	}

	@Override
	public SimpleLogger get() {
		return new SimpleLogger(preferenceServiceProvider.get());
	}

	public static SimpleLogger_Factory create(Provider<IPreferenceService> preferenceServiceProvider) {
		return new SimpleLogger_Factory(preferenceServiceProvider);
	}
}
