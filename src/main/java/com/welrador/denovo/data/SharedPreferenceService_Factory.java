/*
 * Dagger factory for SharedPreferenceService: each get call asks the Context provider again and
 * constructs a fresh service, and create is the static way to obtain the factory itself.
 */
package com.welrador.denovo.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceService_Factory implements Factory<SharedPreferenceService> {

	private final Provider<Context> contextProvider;

	public SharedPreferenceService_Factory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public SharedPreferenceService get() {
		return new SharedPreferenceService(contextProvider.get());
	}

	public static SharedPreferenceService_Factory create(Provider<Context> contextProvider) {
		return new SharedPreferenceService_Factory(contextProvider);
	}
}
