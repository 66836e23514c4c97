/*
 * Gives every activity its injected services and helpers that swap fragments in a container, by
 * default R.id.flFragment. Injection happens in onCreate, right after super.onCreate, so the
 * fields are null before that point. The helpers differ in two ways: whether they clear the back
 * stack first, and whether the new fragment gets a back stack entry. setFragment clears and
 * records; setFragmentWithTag clears and does not record; pushFragment and addFragmentToBackStack
 * record without clearing. Lookups by tag or id cast the found fragment to the caller's expected
 * type.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrador.denovo.DenovoApplication;
import com.welrador.denovo.R;
import com.welrador.denovo.di.components.ApplicationComponent;
import com.welrador.denovo.di.modules.ActivityModule;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.ui.NavigationService;
import com.welrador.denovo.ui.navigation.Navigator;
import com.welrador.denovo.ui.view.ISideMenuView;
import com.welrador.denovo.ui.view.fragment.BaseFragment;

import javax.inject.Inject;

/**
 * Base activity: retrieves the application component for dependency injection
 * and manages fragment transactions.
 */
public class BaseActivity extends AppCompatActivity {
    @Inject
    protected ILoggerService logger;

    @Inject
    protected Navigator navigator;


    @Inject
    protected NavigationService navigationService;

    @Inject
    public ISideMenuView sideMenu;

    @Inject
    protected IPreferenceService preferenceStorage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any use of logger, such as the next line, since the injected fields are
        // only set here.
        getApplicationComponent().inject(this);
        logger.d("%s onCreate()", getClass().getSimpleName());
    }

    protected void addFragmentToBackStack(@IdRes int containerViewId,
                                          BaseFragment fragment) {
        logger.v("Add fragment to back stack");
        final FragmentTransaction fragmentTransaction
                = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment);
        // A null entry name means this entry can only be popped in order or by clearing the whole
        // stack.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    protected void pushFragment(BaseFragment fragment) {
        pushFragment(fragment, null);
    }

    /**
     * The tag names the back stack entry, not the fragment, so getFragmentByTag cannot find a
     * fragment pushed this way.
     */
    protected void pushFragment(BaseFragment fragment, String tag) {
        final FragmentTransaction fragmentTransaction
                = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.flFragment, fragment);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    protected void popFragment() {
        // Pops synchronously, so the previous fragment is back in place when this returns; on an
        // empty stack nothing changes.
        getSupportFragmentManager().popBackStackImmediate();

    }

    protected void setFragment(@IdRes int containerViewId,
                               BaseFragment fragment) {
        // Passing null with POP_BACK_STACK_INCLUSIVE clears every entry; the pop is queued and
        // runs before the commit that is queued after it.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // Unlike setFragmentWithTag, the new fragment gets a back stack entry of its own.
        addFragmentToBackStack(containerViewId, fragment);
    }

    protected void setFragmentWithTag(@IdRes int containerViewId,
                                      BaseFragment fragment, String tag) {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        logger.v("Set fragment with tag='%s'", tag);
        final FragmentTransaction fragmentTransaction
                = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment, tag);
        // With no addToBackStack, the new fragment sits at the bottom of the stack, and Back
        // leaves the activity instead of removing it.
        fragmentTransaction.commit();
    }

    protected void setFragment(BaseFragment fragment) {
        setFragment(R.id.flFragment, fragment);
    }

    protected void setFragmentWithTag(BaseFragment fragment, String tag) {
        setFragmentWithTag(R.id.flFragment, fragment, tag);
    }

    protected void addFragmentToBackStack(BaseFragment fragment) {
        logger.v("Add fragment to back stack");
        final FragmentTransaction fragmentTransaction
                = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.flFragment, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @SuppressWarnings("unchecked")
    protected <T extends BaseFragment> T getFragmentByTag(String tag) {
        logger.v("Get fragment by tag='%s'", tag);
        // Unchecked cast: a fragment of another type under this tag fails with ClassCastException
        // where the result is assigned; when nothing is found, an error is logged and null is
        // returned.
        T fragment = (T) this.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            logger.e("Fragment with tag='%s' is null", tag);
        }
        return fragment;
    }

    protected <T extends BaseFragment> T getFragmentById(@IdRes int id) {
        // Same unchecked cast as getFragmentByTag, but a missing fragment returns null without
        // logging.
        return (T) this.getSupportFragmentManager().findFragmentById(id);
    }

    protected ApplicationComponent getApplicationComponent() {
        // Assumes the application object is a DenovoApplication; the cast fails otherwise.
        return ((DenovoApplication) getApplication()).getAppComponent();
    }

    protected ActivityModule getActivityModule() {
        // A new module bound to this activity is built on each call.
        return new ActivityModule(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The null branch only logs; this class does not store the intent.
        if (intent == null) {
            logger.w("%s onNewIntent() intent is null'", getClass().getSimpleName());
        }
    }

    @Override
    protected void onDestroy() {
        logger.d("Destroy '%s' activity", getClass().getSimpleName());
        super.onDestroy();
    }
}
