package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;

/**
 * The secret codes that open the vault from the calculator: role 1 (master) and role 2 (fake).
 * Each is kept in the default preferences and set through a dialog: on first run for the master
 * code, and from Settings for either.
 */
public final class SecretCodes {
    public static final String KEY_PREFIX = "key_secret_code_";

    public static String codeFor(Context context, int role) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_PREFIX + role, null);
    }

    public static void setCode(Context context, int role, String code) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_PREFIX + role, code).apply();
    }

    /**
     * First run: asks for the role's code until one is set.
     */
    public static void initialize(Activity activity, int role) {
        if (codeFor(activity, role) == null) {
            resetPassword(activity, role, false);
        }
    }

    /**
     * Asks for a new code for the role. A code the other role uses is refused.
     */
    public static void resetPassword(final Activity activity, final int role, boolean cancelable) {
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setSingleLine(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.secret_code_title, StoragePaths.getRoleName(activity, role)))
                .setMessage(R.string.secret_code_message)
                .setView(input)
                .setPositiveButton(android.R.string.ok, null);
        if (cancelable) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            String code = input.getText().toString();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            if (TextUtils.equals(code, codeFor(activity, role == StoragePaths.ROLE_FAKE ? StoragePaths.ROLE_MASTER : StoragePaths.ROLE_FAKE))) {
                input.setError(activity.getString(R.string.secret_code_in_use));
                return;
            }
            setCode(activity, role, code);
            Toast.makeText(activity, R.string.secret_code_saved, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
    }
}
