/*
 * Reuses LauncherActivity unchanged, under its own class in the pos package.
 */
package com.welrador.denovo.pos;

import com.welrador.denovo.ui.view.activity.LauncherActivity;

public class POSLauncherActivity extends LauncherActivity {
}
