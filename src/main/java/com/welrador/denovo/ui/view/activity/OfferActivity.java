/*
 * Action-bar activity whose injector, setup and state-saving hooks are all empty, so it builds no
 * component and adds no fragment.
 */
package com.welrador.denovo.ui.view.activity;

import android.os.Bundle;

public class OfferActivity extends AbstractActionBarActivity  {
    @Override
    protected void initializeInjector() {
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
    }

    @Override
    protected void saveInstanceState(Bundle outState) {

    }
}
