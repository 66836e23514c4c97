package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Sign-in screen of the POS flavour on tablets. It works like the phone one; only its own
 * manifest entry (orientation, theme) differs.
 */
public class LoginTabletActivity extends LoginActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LoginTabletActivity.class);
    }
}
