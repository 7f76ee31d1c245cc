/*
 * Shows the settings screen inside a toolbar-topped layout and keeps it clear of the system bars
 * by turning window insets into padding. The toolbar becomes the support action bar, and its home
 * arrow closes the activity.
 */
package me.lam.calculatorvault.module.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.activity.BaseActivity;

import androidx.core.graphics.Insets;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class SettingsActivity extends BaseActivity {
    /**
     * Starts the screen from any context with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingsActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        final SettingsActivity activity = this;
        // 添加padding给状态栏和导航栏
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.settings_content)
                , (v, insets) -> {
                    // The same inset values drive two views: the content gets the bottom bar
                    // height and the app bar gets the top bar height.
                    Insets systemWindow = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                    // The bottom padding is overwritten, not added to, so inset passes that repeat
                    // do not pile up. Example: a 48 px navigation bar always gives exactly 48 px
                    // of bottom padding.
                    v.setPadding(
                            v.getPaddingLeft(),
                            v.getPaddingTop(),
                            v.getPaddingRight(),
                            systemWindow.bottom);

                    // The top inset pads the app bar instead of the content, so the toolbar sits
                    // below the status bar while its background can extend behind it.
                    View appBarLayout = activity.findViewById(R.id.settings_appbar);
                    appBarLayout.setPadding(
                            appBarLayout.getPaddingLeft(),
                            systemWindow.top,
                            appBarLayout.getPaddingRight(),
                            appBarLayout.getPaddingBottom());

                    // Return CONSUMED if you don't want want the window insets to keep passing
                    // down to descendant views.
                    return WindowInsetsCompat.CONSUMED;
                });


        // The toolbar must be installed before getSupportActionBar returns it; otherwise the null
        // check below skips the up-arrow setup.
        setSupportActionBar(findViewById(R.id.settings_toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this activity; any other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
