/*
 * Shows either a web address or an HTML string in a WebFragment, under a given title. What is
 * shown depends on the extras written by one of the two factory methods. On first creation the
 * type, title and content are read from the intent, the title is set, and the fragment is added
 * under a fixed tag. A MerchantsComponent is built from the application component and this
 * activity's module, and HasComponent exposes it.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerMerchantsComponent;
import com.welrador.denovo.di.components.MerchantsComponent;
import com.welrador.denovo.ui.view.fragment.WebFragment;

public class WebActivity extends AbstractActionBarActivity implements
        HasComponent<MerchantsComponent> {

    private static final String INTENT_ARGUMENT_TYPE = "INTENT_ARGUMENT_TYPE";
    private static final String INTENT_ARGUMENT_TITLE = "INTENT_ARGUMENT_TITLE";
    private static final String INTENT_ARGUMENT_CONTENT = "INTENT_ARGUMENT_CONTENT";
    /**
     * Tag the fragment is added under, so it can be found later by this name.
     */
    private static final String FRAGMENT_TAG = "WebActivity";

    private MerchantsComponent component;
    /**
     * These three fields are filled only when savedInstanceState is null. After recreation they
     * stay null, since saveInstanceState stores nothing.
     */
    private String type;
    private String title;
    private String content;



    @Override
    protected void initializeInjector() {
        this.component = DaggerMerchantsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            type = getIntent().getStringExtra(INTENT_ARGUMENT_TYPE);
            title = getIntent().getStringExtra(INTENT_ARGUMENT_TITLE);
            content = getIntent().getStringExtra(INTENT_ARGUMENT_CONTENT);

            setTitle(title);
            // The match ignores case, so "URL" also takes the URL path. Any other value, including
            // "html", takes the HTML path.
            setFragmentWithTag(type.equalsIgnoreCase("url") ? WebFragment.newInstanceWithUrl(content) :
                            WebFragment.newInstanceWithHtml(content),
                    FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {

    }

    @Override
    public MerchantsComponent getComponent() {
        return this.component;
    }
    ///////////////////////////////////////////////////////////////////////////
    // Public (static) methods
    ///////////////////////////////////////////////////////////////////////////
    public static Intent getCallingIntentWithUrl(Context context, String title, String content) {
        Intent callingIntent = new Intent(context, WebActivity.class);
        callingIntent.putExtra(INTENT_ARGUMENT_TITLE, title);
        // This type value is what initializeActivity compares against to choose the URL fragment.
        callingIntent.putExtra(INTENT_ARGUMENT_TYPE, "url");
        callingIntent.putExtra(INTENT_ARGUMENT_CONTENT, content);
        return callingIntent;
    }
    public static Intent getCallingIntentWithHtml(Context context, String title, String content) {
        Intent callingIntent = new Intent(context, WebActivity.class);
        callingIntent.putExtra(INTENT_ARGUMENT_TITLE, title);
        // Any type other than "url" leads to the HTML fragment; "html" is written here to keep the
        // two cases distinct.
        callingIntent.putExtra(INTENT_ARGUMENT_TYPE, "html");
        callingIntent.putExtra(INTENT_ARGUMENT_CONTENT, content);
        return callingIntent;
    }
}
