/*
 * Shows the notification list, optionally filtered by string parameters passed in through an
 * intent. getCallingIntent packs a map of strings into a Bundle extra. initializeActivity unpacks
 * it, drops null or empty values, and hands the rest to NotificationListFragment, or on a tablet
 * forwards them to MainTabletActivity instead. The fragment reports user choices through the
 * listener methods, and each of them delegates to the inherited navigator.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerNotificationsComponent;
import com.welrador.denovo.di.components.NotificationsComponent;
import com.welrador.denovo.ui.model.mapper.TransactionBatchDomainMapper;
import com.welrador.denovo.ui.view.fragment.NotificationListFragment;
import com.welrador.denovo.utils.CompatibilityUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NotificationListActivity extends AbstractActionBarActivity
	implements HasComponent<NotificationsComponent>, NotificationListFragment.INotificationListListener {

	private static final String FRAGMENT_TAG 	 	= NotificationListActivity.class.getSimpleName();
	/**
	 * Extra key under which getCallingIntent stores the parameter Bundle and from which
	 * initializeActivity reads it, so both sides must use this same key.
	 */
	private static final String INTENT_PARAMETERS = "ru.maluginp.INTENT_PARAMETERS";

	private NotificationsComponent component;

	@Inject
	TransactionBatchDomainMapper batchMapper;

	@Override
	protected void initializeInjector() {
		// Kept only in the field that getComponent returns.
		component = DaggerNotificationsComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.build();

	}

	@Override
	protected void initializeActivity(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().getParcelableExtra(INTENT_PARAMETERS) != null) {
            Bundle parameters = getIntent().getParcelableExtra(INTENT_PARAMETERS);
            HashMap<String, String> data = new HashMap<>();

            // Bundle.getString yields null for a non-string value, so such entries are skipped,
            // and so are empty strings; for example {tpn=123, x=""} becomes {tpn=123}.
            for (String key : parameters.keySet()) {
                String value = parameters.getString(key);

                if (value != null && !value.isEmpty()) {
                    data.put(key, value);
                }
            }
            // Non-empty data on a tablet restarts in MainTabletActivity and closes this screen,
            // while on a phone it becomes the fragment's filter. An empty result or a missing
            // extra shows the unfiltered list.
            if (data.size() > 0) {
                if (CompatibilityUtil.isTablet(this)) {
                    startActivity(MainTabletActivity.getCallingIntentForNotification(this, data));
                    finish();
                } else {
                    setFragmentWithTag(NotificationListFragment.newInstance(data), FRAGMENT_TAG);
                }
            } else {
                setFragmentWithTag(NotificationListFragment.newInstance(), FRAGMENT_TAG);
            }
        } else {
            setFragmentWithTag(NotificationListFragment.newInstance(), FRAGMENT_TAG);
        }

	}

	@Override
	protected int resActivityTitle() {
		return R.string.notifications_list_actionBarTitle;
	}

	@Override
	protected void saveInstanceState(Bundle outState) {

	}



	@Override
	public NotificationsComponent getComponent() {
		return this.component;
	}

	/**
	 * Listener callbacks from the fragment, each passing its value to the navigator unchanged.
	 */
	@Override
	public void onNotificationTerminalDetails(String tpn) {
		navigator.navigateToTerminalDetails(this, tpn);
	}

	@Override
	public void onNotificationBatchList() {
		navigator.navigateToBatchList(this, false);
	}

	@Override
	public void onNotificationTransactionList(int type) {
		navigator.navigateToTransactionList(this, type);
	}



	@Override
	protected void onResume() {
		super.onResume();
		if (isRootedStack) {
			// side menu entry of the notifications screen
			sideMenu.setSelection(11);
		}
	}

	/**
	 * Copies each entry as a string into a Bundle stored under INTENT_PARAMETERS. parameters must
	 * not be null, because keySet() is called on it. A null value is stored as is and later
	 * discarded by initializeActivity.
	 */
	public static Intent getCallingIntent(Context context, Map<String, String> parameters) {
		Intent intent = new Intent(context, NotificationListActivity.class);
		Bundle bundle = new Bundle();
		for(String key: parameters.keySet()) {
            bundle.putString(key, parameters.get(key));
        }
		intent.putExtra(INTENT_PARAMETERS, bundle);
		return intent;
	}
}
