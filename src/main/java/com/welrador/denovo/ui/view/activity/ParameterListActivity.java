/*
 * Shows the parameter list of one application on one terminal, with the terminal id and
 * application name passed as intent extras. On first creation initializeActivity reads both from
 * the intent and adds a ParameterListFragment; after recreation it reads them from saved state
 * instead. saveInstanceState writes them back under separate instance keys. The activity title is
 * the application name, and an edit request from the fragment is forwarded to the navigator.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTerminalsComponent;
import com.welrador.denovo.di.components.TerminalsComponent;
import com.welrador.denovo.ui.view.fragment.ParameterListFragment;

public class ParameterListActivity extends AbstractActionBarActivity
		implements HasComponent<TerminalsComponent>, ParameterListFragment.IParameterListListener {



	private static final String INTENT_PARAM_TERMINAL_ID	= "ru.maluginp.INTENT_TERMINAL_ID";
	private static final String INTENT_PARAM_APPLICATION_NAME	= "ru.maluginp.INTENT_APPLICATION_NAME";
	private static final String INSTANCE_PARAM_TERMINAL_ID	= "ru.maluginp.INSTANCE_TERMINAL_ID";
	private static final String INSTANCE_PARAM_APPLICATION_NAME	= "ru.maluginp.INSTANCE_APPLICATION_NAME";

	private static final String FRAGMENT_TAG 	 	= ApplicationListActivity.class.getSimpleName();

	private TerminalsComponent component;
	private String tpn;
	private String applicationName;

	/**
	 * Returns -1 instead of a string resource, because the title is set from applicationName in
	 * initializeActivity.
	 */
	@Override
	protected int resActivityTitle() {
		return -1;
	}

	@Override
	public void onEditParameterListClicked(String tpn, String param) {
		navigator.navigateToEditParameters(this, tpn, param);
	}

	@Override
	protected void initializeInjector() {
		this.component = DaggerTerminalsComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.build();
	}

	@Override
	protected void initializeActivity(Bundle savedInstanceState) {
		// On recreation no fragment is added, and only the two fields are restored.
		if (savedInstanceState == null) {
			this.tpn 		= getIntent().getStringExtra(INTENT_PARAM_TERMINAL_ID);
			this.applicationName 	= getIntent().getStringExtra(INTENT_PARAM_APPLICATION_NAME);
			setFragmentWithTag(ParameterListFragment.newInstance(this.tpn, this.applicationName), FRAGMENT_TAG);
		} else {
			this.tpn 		= savedInstanceState.getString(INSTANCE_PARAM_TERMINAL_ID);
			this.applicationName 	= savedInstanceState.getString(INSTANCE_PARAM_APPLICATION_NAME);
		}
		// Runs on both paths, so the title is set again after recreation.
		this.setTitle(applicationName);
	}

	@Override
	protected void saveInstanceState(Bundle outState) {
		outState.putString(INSTANCE_PARAM_TERMINAL_ID, this.tpn);
		outState.putString(INSTANCE_PARAM_APPLICATION_NAME, this.applicationName);
	}

	@Override
	public TerminalsComponent getComponent() {
		return this.component;
	}

	public static Intent getCallingIntent(Context context, String tpn, String applicationName) {
		Intent intent = new Intent(context, ParameterListActivity.class);
		intent.putExtra(INTENT_PARAM_TERMINAL_ID, tpn);
		intent.putExtra(INTENT_PARAM_APPLICATION_NAME, applicationName);
		return intent;
	}
}
