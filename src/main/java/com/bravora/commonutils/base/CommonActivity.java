package com.bravora.commonutils.base;

import android.support.v7.app.AppCompatActivity;

/**
 * The app's base activity. Screens draw their own title bar, so the theme has no action bar.
 */
public class CommonActivity extends AppCompatActivity {
}
