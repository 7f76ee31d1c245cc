/*
 * Robolectric tests that drive the calculator screen through its buttons. They check the formula
 * and result text, the display state, the expression evaluator, and the secret codes that switch
 * to a vault role and open MainActivity. Before each test, code 1 is set to MASTER and code 2 to
 * FAKE, all-files access is granted, the role is reset to 0 and the legacy files folder is
 * deleted; tearDown clears static state that would otherwise carry into the next test. Tests build
 * the activity with start, enter keys by character with press and run pending main-looper work
 * with idle. The last tests cover moving the legacy folder into the files directory, counting
 * failures, and the error threshold that keeps the legacy folder.
 */
package me.lam.calculatorvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import com.squareup.picasso.Picasso;

import me.lam.calculatorvault.activity.BaseActivity;
import me.lam.calculatorvault.activity.CalculatorActivity;
import me.lam.calculatorvault.activity.CalculatorActivity.DisplayState;
import me.lam.calculatorvault.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.Evaluator;
import unnamed.ExpressionFormatter;
import unnamed.SecretCodes;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {
    /**
     * A test enters one of these codes followed by √ to unlock: MASTER leads to role 1 and FAKE to
     * role 2.
     */
    static final String MASTER = "1234";
    static final String FAKE = "5678";

    Application app;
    ActivityController<CalculatorActivity> controller;
    CalculatorActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SecretCodes.setCode(app, 1, MASTER);
        SecretCodes.setCode(app, 2, FAKE);
        // Access is granted by default; withoutAccessTheAllFilesPageIsAskedFor turns it off.
        allowAllFiles(true);
        StoragePaths.getInstance().setRole(0);
        // Removing the legacy folder means the migration tests begin with no leftover files.
        deleteTree(new File(CalculatorVaultApplication.legacyFilesDirectory));
    }

    /**
     * Works depth-first so children go before their parent, since File.delete fails on a non-empty
     * directory; a plain file gives null children, and a failed delete is ignored.
     */
    static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteTree(child);
        }
        file.delete();
    }

    @After
    public void tearDown() throws Exception {
        resetStatics();
    }

    /** The process-wide state that one Robolectric test leaves behind for the next. */
    public static void resetStatics() throws Exception {
        BaseActivity.activities.clear();
        BaseActivity.inBackground = false;
        // Picasso keeps its singleton in a private static field, so reflection sets it to null and
        // the next test does not reuse this instance.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    /** The user's answer on the all-files access page. */
    static void allowAllFiles(boolean allow) {
        Application app = RuntimeEnvironment.getApplication();
        // The app op's mode is the all-files answer the app reads, so calling this again mid-test
        // changes what the app sees.
        ShadowEnvironment.addExternalDir("external");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), allow ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    void start() {
        // setup takes the activity through create, start, resume and visible before the looper is
        // idled.
        controller = Robolectric.buildActivity(CalculatorActivity.class).setup();
        activity = controller.get();
        idle();
    }

    static void idle() {
        // Runs main-looper tasks that are posted or delayed up to two seconds of simulated time
        // ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    void press(String keys) {
        for (char key : keys.toCharArray()) {
            // Each key character is mapped to a view id by resource name: √, +, - and = give
            // op_sqrt, op_add, op_sub and eq, and any other character gives digit_ plus that
            // character. For example, press("12+3") clicks digit_1, digit_2, op_add and digit_3.
            int id = activity.getResources().getIdentifier(key == '√' ? "op_sqrt" : key == '+' ? "op_add"
                    : key == '-' ? "op_sub" : key == '=' ? "eq" : "digit_" + key, "id", app.getPackageName());
            activity.findViewById(id).performClick();
        }
        idle();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startsOnTheCalculator() {
        // The launcher intent must resolve to the calculator, and the application must be
        // CalculatorVaultApplication.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(CalculatorActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(app instanceof CalculatorVaultApplication);
        start();
        assertTrue(activity.findViewById(R.id.eq) instanceof AppCompatButton);
        assertEquals(DisplayState.INPUT, activity.displayState);
    }

    @Test
    public void calculates() {
        start();
        // The result is shown live before =, so 12+3 already displays 15.
        press("12+3");
        assertEquals("12+3", text(R.id.formula));
        assertEquals("15", text(R.id.result));
        // Pressing + and then - keeps only the minus, shown as −, so the last operator replaces
        // the one before it.
        press("+-");
        assertEquals("12+3−", text(R.id.formula));
        // = moves the result into the formula, and the next digit starts a fresh formula instead
        // of appending to 15.
        press("=");
        assertEquals(DisplayState.RESULT, activity.displayState);
        assertEquals("15", text(R.id.formula));
        press("2");
        assertEquals("2", text(R.id.formula));
    }

    @Test
    public void evaluatorRules() {
        Evaluator evaluator = new Evaluator(new ExpressionFormatter(app));
        String[] result = new String[2];
        // The listener stores the value in result[0] and the error text in result[1], which is
        // null when error is NO_ERROR.
        Evaluator.EvaluationListener listener = (expression, value, error) -> {
            result[0] = value;
            result[1] = error == Evaluator.NO_ERROR ? null : app.getString(error);
        };
        // Each pair is an input and its expected value: precedence, implicit multiplication, minus
        // applied after the power, factorial, rounding to twelve digits, E notation, an unclosed
        // parenthesis, a trailing operator ignored, a lone number giving no value, and division by
        // zero giving ∞.
        String[][] cases = {{"2+3×4", "14"}, {"2(3+1)", "8"}, {"−2^2", "−4"}, {"3!÷4", "1.5"}, {"1÷3", "0.333333333333"},
                {"10^15×2", "2E15"}, {"√(9", "3"}, {"7+2×", "9"}, {"42", null}, {"1÷0", "∞"}};
        for (String[] c : cases) {
            evaluator.evaluate(c[0], listener);
            assertEquals(c[0], c[1], result[0]);
        }
        // 2×( is expected to report the syntax error text rather than a value.
        evaluator.evaluate("2×(", listener);
        assertEquals(app.getString(R.string.error_syntax), result[1]);
    }

    @Test
    public void badExpressionShowsItsError() {
        start();
        // The square root of −4 is not a number, so = switches to ERROR with the error_nan text;
        // clr then empties the formula.
        press("√-4=");
        assertEquals(DisplayState.ERROR, activity.displayState);
        assertEquals(activity.getString(R.string.error_nan), text(R.id.result));
        activity.findViewById(R.id.clr).performClick();
        idle();
        assertEquals("", text(R.id.formula));
    }

    @Test
    public void functionsDeleteClearAndPads() {
        start();
        // fun_sin inserts sin( with its parenthesis. After 0 the live result is 0, one del removes
        // only the 0, and a long press clears everything.
        activity.findViewById(R.id.fun_sin).performClick();
        assertEquals("sin(", text(R.id.formula));
        press("0");
        assertEquals("0", text(R.id.result));
        activity.findViewById(R.id.del).performClick();
        assertEquals("sin(", text(R.id.formula));
        activity.findViewById(R.id.del).performLongClick();
        idle();
        assertEquals("", text(R.id.formula));

        // On the second pad page the digit keys are disabled, and back returns the pager to page 0
        // instead of leaving.
        ViewPager pager = activity.findViewById(R.id.pad_pager);
        pager.setCurrentItem(1);
        assertFalse(activity.findViewById(R.id.digit_7).isEnabled());
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void formulaAndStateSurviveRecreation() {
        start();
        press("7+1=");
        // recreate rebuilds the activity from saved state, so the formula 8 and the RESULT state
        // must come back.
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals("8", text(R.id.formula));
        assertEquals(DisplayState.RESULT, activity.displayState);
    }

    @Test
    public void secretCodeOpensTheVault() {
        start();
        // A stored code followed by √ sets the role, starts MainActivity and finishes the
        // calculator.
        press(MASTER + "√");
        assertEquals(1, StoragePaths.getInstance().getRole());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherRoleClearsTheOpenVault() {
        // The test starts in role 1 with another activity open, to show that entering FAKE
        // finishes it before MainActivity starts in role 2.
        StoragePaths.getInstance().setRole(1);
        start();
        Activity other = Robolectric.buildActivity(BaseActivity.class).create().get();
        press(FAKE + "√");
        assertEquals(2, StoragePaths.getInstance().getRole());
        assertTrue(other.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAccessTheAllFilesPageIsAskedFor() {
        // With access refused, unlocking shows a dialog whose positive button asks for the
        // all-files settings page for a result.
        allowAllFiles(false);
        start();
        press(MASTER + "√");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.getAction());

        // After access is granted, a RESULT_OK reply completes the unlock into role 1 and
        // MainActivity.
        allowAllFiles(true);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        idle();
        assertEquals(1, StoragePaths.getInstance().getRole());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void migrationMovesTheLegacyFolder() throws Exception {
        File legacy = new File(CalculatorVaultApplication.legacyFilesDirectory);
        legacy.mkdirs();
        Files.write(new File(legacy, "photo.jpg").toPath(), new byte[]{1, 2, 3});
        // Registers ample free space (1 << 20 blocks) for the legacy folder, so the move can go
        // ahead.
        ShadowStatFs.registerStats(legacy, 1 << 20, 1 << 20, 1 << 20);
        start();
        // The move is awaited by polling every 10 ms, up to 200 times, until the legacy folder is
        // gone.
        for (int i = 0; i < 200 && legacy.exists(); i++) {
            Thread.sleep(10);
        }
        idle();
        assertFalse(legacy.exists());
        assertTrue(new File(CalculatorVaultApplication.filesDirectory, "photo.jpg").exists());
        // An empty pendingMessage means no message was left waiting for the user after a
        // successful move.
        assertTrue(activity.pendingMessage.isEmpty());
    }

    @Test
    public void failedMigrationIsReportedAndCounted() throws Exception {
        File legacy = new File(CalculatorVaultApplication.legacyFilesDirectory);
        legacy.mkdirs();
        Files.write(new File(legacy, "photo.jpg").toPath(), new byte[]{1});
        // With zero free blocks the move should fail, raise the error count to 1, show a dialog
        // and leave the legacy folder in place.
        ShadowStatFs.registerStats(legacy, 0, 0, 0);
        start();
        CalculatorVaultApplication application = (CalculatorVaultApplication) app;
        // Each pass sleeps and also idles the looper, for up to 200 passes, until an error has
        // been counted.
        for (int i = 0; i < 200 && application.getMigrationErrorCount() == 0; i++) {
            Thread.sleep(10);
            idle();
        }
        idle();
        assertEquals(1, application.getMigrationErrorCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(legacy.exists());
    }

    @Test
    public void pastTheErrorThresholdTheLegacyFolderStays() throws Exception {
        String files = CalculatorVaultApplication.filesDirectory;
        // The stored error count is set one above the threshold, then onCreate reruns with statics
        // reset, and filesDirectory must stay on the legacy folder.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putInt(CalculatorVaultApplication.migratingFilesErrorCountKey, CalculatorVaultApplication.migrationErrorThreshold + 1).commit();
        resetStatics();
        app.onCreate();
        try {
            assertEquals(CalculatorVaultApplication.legacyFilesDirectory, CalculatorVaultApplication.filesDirectory);
        } finally {
            // filesDirectory is static, so it is restored even if the assertion fails, which keeps
            // later tests on the normal folder.
            CalculatorVaultApplication.filesDirectory = files;
        }
    }
}
