package com.welrador.denovo.shop.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The shop host opened from the tablet menu. Unlike ShopActivity, which always starts at the
 * launcher, it starts at the screen the type extra names: "Inventories" opens the inventory list,
 * "Settings" the register's inventory settings; any other type starts at the launcher.
 */
public class ShopTabletActivity extends ShopActivity {

    public static Intent getCallingIntent(Context context, String type) {
        Intent intent = new Intent(context, ShopTabletActivity.class);
        intent.putExtra(INTENT_ARG_TYPE, type);
        return intent;
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            super.initializeActivity(savedInstanceState);
            return;
        }
        String type = getIntent().getStringExtra(INTENT_ARG_TYPE);
        if ("Inventories".equals(type)) {
            showInventories();
        } else if ("Settings".equals(type)) {
            showInventorySettings();
        } else {
            super.initializeActivity(null);
        }
    }
}
