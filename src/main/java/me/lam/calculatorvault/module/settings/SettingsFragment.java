/*
 * Settings preference screen built from an XML resource, plus a static helper other code can call
 * to read the auto-lock flag. When the current role from StoragePaths is ROLE_MASTER, both
 * password-reset entries are shown. A click on either entry hands the matching role to
 * SecretCodes.resetPassword.
 */
package me.lam.calculatorvault.module.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.Preference;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;

import unnamed.BaseFragment;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import unnamed.SecretCodes;

public final class SettingsFragment extends BaseFragment
        implements Preference.OnPreferenceClickListener {

    /**
     * Reads the auto-lock switch from the default shared preferences. The key comes from a string
     * resource, and a boolean resource supplies the value used when the key has never been stored.
     */
    public static boolean isAutoLockEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                context.getString(R.string.pref_key_auto_lock)
                , context.getResources().getBoolean(
                        R.bool.pref_value_auto_lock));
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // A fragment that is no longer attached has no activity to pass on, so the click is left
        // unhandled and reported as false.
        if (getActivity() != null) {
            if (TextUtils.equals(preference.getKey(), getString(R.string.pref_key_reset_master_password))) {
                // Returning true marks the click as consumed, so no default preference handling
                // follows.
                SecretCodes.resetPassword(getActivity(), StoragePaths.ROLE_MASTER, true);
                return true;
            } else if (TextUtils.equals(preference.getKey(), getString(R.string.pref_key_reset_fake_password))) {
                SecretCodes.resetPassword(getActivity(), StoragePaths.ROLE_FAKE, true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);
        // Each reset entry is hidden for any role other than ROLE_MASTER. It still gets this
        // fragment as its click listener.
        findPreference(getString(R.string.pref_key_reset_master_password))
                .setVisible(StoragePaths.getInstance().getRole() == StoragePaths.ROLE_MASTER);
        findPreference(getString(R.string.pref_key_reset_master_password)).setOnPreferenceClickListener(this);
        findPreference(getString(R.string.pref_key_reset_fake_password))
                .setVisible(StoragePaths.getInstance().getRole() == StoragePaths.ROLE_MASTER);
        findPreference(getString(R.string.pref_key_reset_fake_password)).setOnPreferenceClickListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list view is coloured only while a context is attached, because resolving the colour
        // resource needs one.
        if (getContext() != null) {
            getListView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorWindowBackground));
        }
    }
}
