/*
 * Robolectric tests for the settings screen: resetting the codes kept in slots 1 and 2 through
 * dialogs, showing the reset entries only in role 1, and auto-lock sending the user back to the
 * calculator after a trip to the background. setUp stores "1234" in slot 1 and "5678" in slot 2,
 * allows file access and sets role 1, and tearDown clears the statics that CalculatorActivityTest
 * manages. The helpers open the settings screen, find a preference by its key string, and type
 * into the latest dialog. unlock then proves a code works by typing it on a fresh calculator and
 * reporting which activity starts and in which role.
 */
package me.lam.calculatorvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import me.lam.calculatorvault.activity.CalculatorActivity;
import me.lam.calculatorvault.activity.MainActivity;
import me.lam.calculatorvault.module.settings.SettingsActivity;
import me.lam.calculatorvault.module.settings.SettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.SecretCodes;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Replaced in every setUp, so no test sees another test's application.
     */
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The reset tests depend on these starting values: "1234" is the slot 1 code that must
        // survive a rejected reset, and "5678" is the slot 2 code that stops unlocking once
        // replaced.
        SecretCodes.setCode(app, 1, "1234");
        SecretCodes.setCode(app, 2, "5678");
        CalculatorActivityTest.allowAllFiles(true);
        // Settings screens built in these tests open in role 1, which is the role whose reset
        // entries are visible.
        StoragePaths.getInstance().setRole(1);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, so the static role and codes do not carry over into the next
        // test.
        CalculatorActivityTest.resetStatics();
    }

    SettingsActivity settings() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs the work posted during setup, so the preference fragment is attached before
        // preference() looks for it.
        CalculatorActivityTest.idle();
        return activity;
    }

    Preference preference(SettingsActivity activity, int key) {
        // The cast assumes the settings_content container holds a SettingsFragment, and
        // findPreference returns null for a key it does not have.
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_content);
        return fragment.findPreference(activity.getString(key));
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null if the tree has
     * none.
     */
    static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    void enterCode(String code) {
        // Acts on the most recently shown dialog, so it must be called after the click that opens
        // one; a second call types into whichever dialog is latest at that point.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText(code);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Types the code and √ on a new calculator; the activity it starts, or null. */
    String unlock(String code) throws Exception {
        // Starts from a clean state with role 0, so the role in the result is the one the unlock
        // itself set.
        CalculatorActivityTest.resetStatics();
        StoragePaths.getInstance().setRole(0);
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        CalculatorActivityTest.idle();
        for (char digit : code.toCharArray()) {
            // Each button is found by the name "digit_" plus the character, so '9' clicks digit_9;
            // the code may contain only characters that have such an id.
            calculator.findViewById(calculator.getResources().getIdentifier("digit_" + digit, "id", app.getPackageName())).performClick();
        }
        calculator.findViewById(R.id.op_sqrt).performClick();
        CalculatorActivityTest.idle();
        Intent started = shadowOf(calculator).getNextStartedActivity();
        // For example, "9999" after a master reset gives MainActivity's class name plus "/1", and
        // a code that starts nothing gives null.
        return started == null ? null : started.getComponent().getClassName() + "/" + StoragePaths.getInstance().getRole();
    }

    @Test
    public void resetsTheMasterCode() throws Exception {
        SettingsActivity activity = settings();
        preference(activity, R.string.pref_key_reset_master_password).performClick();
        // Typing slot 2's code leaves slot 1 at "1234", as the next assertion checks; the
        // following call types "9999" into the latest dialog, and that value is taken.
        enterCode("5678");
        assertEquals("1234", SecretCodes.codeFor(app, 1));
        enterCode("9999");
        assertEquals("9999", SecretCodes.codeFor(app, 1));
        // The new code opens the vault in role 1, and the replaced code no longer starts anything.
        assertEquals(MainActivity.class.getName() + "/1", unlock("9999"));
        assertNull(unlock("1234"));
    }

    @Test
    public void resetsTheFakeCode() throws Exception {
        SettingsActivity activity = settings();
        preference(activity, R.string.pref_key_reset_fake_password).performClick();
        enterCode("4321");
        assertEquals("4321", SecretCodes.codeFor(app, 2));
        // The new slot 2 code opens the vault in role 2, and the old "5678" starts nothing.
        assertEquals(MainActivity.class.getName() + "/2", unlock("4321"));
        assertNull(unlock("5678"));
    }

    @Test
    public void resetEntriesShowOnlyInTheMasterVault() {
        // Uses the role 1 set in setUp; the screen built after the switch to role 2 hides both
        // reset entries.
        assertTrue(preference(settings(), R.string.pref_key_reset_master_password).isVisible());
        StoragePaths.getInstance().setRole(2);
        SettingsActivity activity = settings();
        assertFalse(preference(activity, R.string.pref_key_reset_master_password).isVisible());
        assertFalse(preference(activity, R.string.pref_key_reset_fake_password).isVisible());
    }

    @Test
    public void autoLockShowsTheCalculatorAfterTheBackground() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        // This sequence of callbacks imitates leaving the app and coming back, which with
        // auto-lock at its default starts the calculator.
        controller.pause().stop().restart().start().resume();
        assertEquals(CalculatorActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        // commit writes synchronously, so the screen built next already reads auto-lock as off and
        // starts nothing on return.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.pref_key_auto_lock), false).commit();
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        controller.pause().stop().restart().start().resume();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
