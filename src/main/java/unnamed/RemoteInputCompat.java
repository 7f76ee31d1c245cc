/*
 * Holds the settings of a remote text or data input: result key, label, choices, free-form flag,
 * edit-choices mode, extras and allowed data types. Instances are made by Builder and converted to
 * and from android.app.RemoteInput through Api20Impl. Static helpers write and read text results,
 * data (Uri) results and the results source on an Intent. From API 26, or 28 for the source, they
 * call RemoteInput directly. Below those levels they keep the data in a ClipData whose first item
 * is an Intent labeled RESULTS_CLIP_LABEL. The nested Api*Impl classes hold the calls that need a
 * given API level.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import androidx.annotation.DoNotInline;

public final class RemoteInputCompat {
    /**
     * Prefix of the per-MIME-type extra keys in the clip intent. getDataTypeResultsDataKey appends
     * the type, and getDataResults strips the prefix's 39 chars back off.
     */
    public static final String DATA_TYPE_RESULTS_DATA_KEY = "android.remoteinput.dataTypeResultsData";
    /**
     * Edit-choices modes. The constructor rejects EDIT_CHOICES_ENABLED (2) unless free-form input
     * is allowed.
     */
    public static final int EDIT_CHOICES_AUTO = 0;
    public static final int EDIT_CHOICES_DISABLED = 1;
    public static final int EDIT_CHOICES_ENABLED = 2;
    /**
     * SOURCE_FREE_FORM_INPUT (0) is also what getResultsSource reports when nothing was recorded.
     */
    public static final int SOURCE_CHOICE = 1;
    public static final int SOURCE_FREE_FORM_INPUT = 0;
    public static final String RESULTS_CLIP_LABEL = "android.remoteinput.results";
    public static final String RESULTS_DATA_KEY = "android.remoteinput.resultsData";
    public static final String RESULTS_SOURCE_KEY = "android.remoteinput.resultsSource";
    public final boolean allowFreeFormInput;
    /**
     * May be null when the public constructor receives null. toRemoteInput and isDataOnly check
     * for that.
     */
    public final Set<String> allowedDataTypes;
    public final CharSequence[] choices;
    public final int editChoicesMode;
    public final Bundle extras;
    public final CharSequence label;
    public final String resultKey;

    @RequiresApi(26)
    public static class Api26Impl {
        /**
         * Converts the input to a platform RemoteInput first, so the platform writes the Uri map
         * under this input's result key.
         */
        @DoNotInline
        public static void addDataResults(RemoteInputCompat remoteInputCompat, Intent intent, Map<String, Uri> map) {
            RemoteInput.addDataResultToIntent(RemoteInputCompat.toRemoteInput(remoteInputCompat), intent, map);
        }

        @DoNotInline
        public static Set<String> getAllowedDataTypes3(Object obj) {
            return ((RemoteInput) obj).getAllowedDataTypes();
        }

        @DoNotInline
        public static Map<String, Uri> getDataResultsFromIntent(Intent intent, String str) {
            return RemoteInput.getDataResultsFromIntent(intent, str);
        }

        @DoNotInline
        public static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String str, boolean z) {
            return builder.setAllowDataType(str, z);
        }
    }

    /**
     * These wrappers need API 20, but several callers reach them without a version check of their
     * own.
     */
    @RequiresApi(20)
    public static class Api20Impl {
        @DoNotInline
        public static void addResultsToIntent(Object obj, Intent intent, Bundle bundle) {
            RemoteInput.addResultsToIntent((RemoteInput[]) obj, intent, bundle);
        }

        public static RemoteInput toRemoteInput(RemoteInputCompat remoteInputCompat) {
            // Label, choices, free-form flag and extras always carry over. Data types and edit
            // mode are added only at API 26 and 29, so they are dropped on older devices.
            RemoteInput.Builder addExtras = new RemoteInput.Builder(remoteInputCompat.getResultKey()).setLabel(remoteInputCompat.getLabel()).setChoices(remoteInputCompat.getChoices()).setAllowFreeFormInput(remoteInputCompat.isAllowFreeFormInput()).addExtras(remoteInputCompat.getExtras());
            if (Build.VERSION.SDK_INT >= 26) {
                Set<String> allowedDataTypes = remoteInputCompat.getAllowedDataTypes2();
                if (allowedDataTypes != null) {
                    for (String allowDataType2 : allowedDataTypes) {
                        Api26Impl.setAllowDataType(addExtras, allowDataType2, true);
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Impl.setEditChoicesBeforeSending(addExtras, remoteInputCompat.getEditChoicesMode());
            }
            return addExtras.build();
        }

        /**
         * Mirrors toRemoteInput: the core fields are read through Builder, and data types and edit
         * mode are read back only at API 26 and 29.
         */
        public static RemoteInputCompat fromRemoteInput(Object obj) {
            RemoteInput remoteInput = (RemoteInput) obj;
            Builder addExtras2 = new Builder(remoteInput.getResultKey()).setLabel2(remoteInput.getLabel()).setChoices2(remoteInput.getChoices()).setAllowFreeFormInput2(remoteInput.getAllowFreeFormInput()).addExtras2(remoteInput.getExtras());
            if (Build.VERSION.SDK_INT >= 26) {
                Set<String> allowedDataTypes = Api26Impl.getAllowedDataTypes3(remoteInput);
                if (allowedDataTypes != null) {
                    for (String allowDataType : allowedDataTypes) {
                        addExtras2.setAllowDataType(allowDataType, true);
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                addExtras2.setEditChoicesBeforeSending(Api29Impl.getEditChoicesBeforeSending2(remoteInput));
            }
            return addExtras2.build();
        }

        @DoNotInline
        public static Bundle getResultsFromIntent(Intent intent) {
            return RemoteInput.getResultsFromIntent(intent);
        }
    }

    @RequiresApi(28)
    public static class Api28Impl {
        @DoNotInline
        public static int getResultsSource(Intent intent) {
            return RemoteInput.getResultsSource(intent);
        }

        @DoNotInline
        public static void setResultsSource(Intent intent, int i) {
            RemoteInput.setResultsSource(intent, i);
        }
    }

    @RequiresApi(29)
    public static class Api29Impl {
        @DoNotInline
        public static int getEditChoicesBeforeSending2(Object obj) {
            return ((RemoteInput) obj).getEditChoicesBeforeSending();
        }

        @DoNotInline
        public static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder, int i) {
            return builder.setEditChoicesBeforeSending(i);
        }
    }

    /**
     * Defaults are free-form input allowed, edit mode 0 (auto), no label or choices, and an empty
     * data-type set and extras bundle.
     */
    public static final class Builder {
        public CharSequence label;
        public CharSequence[] choices;
        public final Set<String> allowedDataTypes = new HashSet<>();
        public final Bundle extras = new Bundle();
        public boolean allowFreeFormInput = true;
        public int editChoicesMode = 0;
        public final String resultKey;

        public Builder(@NonNull String resultKey) {
            // Null is rejected at run time here even though the parameter is marked @NonNull.
            if (resultKey == null) {
                throw new IllegalArgumentException("Result key can't be null");
            }
            this.resultKey = resultKey;
        }

        @NonNull
        public Builder addExtras2(@NonNull Bundle bundle) {
            // Copies the entries into this builder's own bundle. A null bundle is ignored, and
            // keys already present are overwritten.
            if (bundle != null) {
                this.extras.putAll(bundle);
            }
            return this;
        }

        @NonNull
        public RemoteInputCompat build() {
            // The built instance receives this builder's own set and bundle, not copies. Later
            // setAllowDataType calls or edits through getExtras show through in it.
            return new RemoteInputCompat(resultKey, label, choices, allowFreeFormInput, editChoicesMode, extras, allowedDataTypes);
        }

        @NonNull
        public Bundle getExtras() {
            return this.extras;
        }

        @NonNull
        public Builder setAllowDataType(@NonNull String mimeType, boolean allow) {
            // Types are kept in a set, so adding a duplicate has no effect, and removing an absent
            // type is a no-op.
            if (allow) {
                this.allowedDataTypes.add(mimeType);
                return this;
            }
            this.allowedDataTypes.remove(mimeType);
            return this;
        }

        @NonNull
        public Builder setChoices2(@Nullable CharSequence[] choices) {
            this.choices = choices;
            return this;
        }

        @NonNull
        public Builder setAllowFreeFormInput2(boolean allowFreeFormInput) {
            this.allowFreeFormInput = allowFreeFormInput;
            return this;
        }

        @NonNull
        public Builder setEditChoicesBeforeSending(int editChoicesMode) {
            this.editChoicesMode = editChoicesMode;
            return this;
        }

        @NonNull
        public Builder setLabel2(@Nullable CharSequence label) {
            this.label = label;
            return this;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface EditMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface SourceType {
    }

    public RemoteInputCompat(String str, CharSequence charSequence, CharSequence[] charSequenceArr, boolean z, int i, Bundle bundle, Set<String> set) {
        this.resultKey = str;
        this.label = charSequence;
        this.choices = charSequenceArr;
        this.allowFreeFormInput = z;
        this.editChoicesMode = i;
        this.extras = bundle;
        this.allowedDataTypes = set;
        // With the builder defaults, setEditChoicesBeforeSending(2) builds fine. Adding
        // setAllowFreeFormInput2(false) makes this throw.
        if (getEditChoicesMode() == 2 && !isAllowFreeFormInput()) {
            throw new IllegalArgumentException("setEditChoicesBeforeSending requires setAllowFreeFormInput");
        }
    }

    public static void addDataResults(@NonNull RemoteInputCompat remoteInputCompat, @NonNull Intent intent, @NonNull Map<String, Uri> map) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Impl.addDataResults(remoteInputCompat, intent, map);
            return;
        }
        // Any existing clip intent is reused so that results already stored in it, such as another
        // type or the source, are kept.
        Intent resultsClipIntent = getResultsClipIntent(intent);
        if (resultsClipIntent == null) {
            resultsClipIntent = new Intent();
        }
        for (Map.Entry<String, Uri> entry : map.entrySet()) {
            String str = entry.getKey();
            Uri uri = entry.getValue();
            // Entries with a null MIME type are skipped. A null Uri throws NullPointerException at
            // toString.
            if (str != null) {
                String dataTypeResultsDataKey = getDataTypeResultsDataKey(str);
                // For example, type "image/png" and result key "reply" give an extra
                // "android.remoteinput.dataTypeResultsDataimage/png" holding the bundle {reply:
                // uri string}. Other inputs' keys in that bundle stay.
                Bundle bundleExtra = resultsClipIntent.getBundleExtra(dataTypeResultsDataKey);
                if (bundleExtra == null) {
                    bundleExtra = new Bundle();
                }
                bundleExtra.putString(remoteInputCompat.getResultKey(), uri.toString());
                resultsClipIntent.putExtra(dataTypeResultsDataKey, bundleExtra);
            }
        }
        // The intent's clip data is replaced by a new clip wrapping the updated results intent.
        intent.setClipData(ClipData.newIntent(RESULTS_CLIP_LABEL, resultsClipIntent));
    }

    /**
     * From API 26, all inputs are converted and added in one platform call.
     */
    public static void addResults(@NonNull RemoteInputCompat[] remoteInputCompatArr, @NonNull Intent intent, @NonNull Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api20Impl.addResultsToIntent(toRemoteInputs(remoteInputCompatArr), intent, bundle);
            return;
        }
        // Existing text results and the source are read before anything is written, so they can be
        // merged and restored afterwards.
        Bundle results = getResults(intent);
        int resultsSource = getResultsSource(intent);
        Bundle bundle2 = results;
        // New values win on shared keys. Existing {a:"x"} plus {a:"y", b:"z"} gives {a:"y",
        // b:"z"}.
        if (results != null) {
            bundle2 = results;
            bundle2.putAll(bundle);
        } else {
            bundle2 = bundle;
        }
        for (RemoteInputCompat remoteInputCompat : remoteInputCompatArr) {
            // Each input's data results are read before its text results are written, then written
            // again afterwards, so they are on the intent once the loop ends.
            Map<String, Uri> dataResults = getDataResults(intent, remoteInputCompat.getResultKey());
            RemoteInputCompat[] remoteInputArr = new RemoteInputCompat[1];
            remoteInputArr[0] = remoteInputCompat;
            Api20Impl.addResultsToIntent(toRemoteInputs(remoteInputArr), intent, bundle2);
            if (dataResults != null) {
                addDataResults(remoteInputCompat, intent, dataResults);
            }
        }
        // The source read at the start is written back last, after all the result writes.
        setResultsSource(intent, resultsSource);
    }

    @RequiresApi(20)
    public static RemoteInput toRemoteInput(RemoteInputCompat remoteInputCompat) {
        return Api20Impl.toRemoteInput(remoteInputCompat);
    }

    @RequiresApi(20)
    public static RemoteInput[] toRemoteInputs(RemoteInputCompat[] remoteInputCompatArr) {
        // A null array gives null. Otherwise each element is converted in order, into an array of
        // the same length.
        if (remoteInputCompatArr == null) {
            return null;
        }
        RemoteInput[] remoteInputArr = new RemoteInput[remoteInputCompatArr.length];
        for (int i = 0; i < remoteInputCompatArr.length; i++) {
            remoteInputArr[i] = toRemoteInput(remoteInputCompatArr[i]);
        }
        return remoteInputArr;
    }

    @RequiresApi(20)
    public static RemoteInputCompat fromRemoteInput(RemoteInput remoteInput) {
        return Api20Impl.fromRemoteInput(remoteInput);
    }

    @Nullable
    public static Map<String, Uri> getDataResults(@NonNull Intent intent, @NonNull String str) {
        if (Build.VERSION.SDK_INT >= 26) {
            return Api26Impl.getDataResultsFromIntent(intent, str);
        }
        // Below API 26 there is no data result unless the results clip intent is present.
        Intent resultsClipIntent = getResultsClipIntent(intent);
        if (resultsClipIntent == null) {
            return null;
        }
        Map<String, Uri> hashMap = new HashMap<>();
        for (String str2 : resultsClipIntent.getExtras().keySet()) {
            if (str2.startsWith(DATA_TYPE_RESULTS_DATA_KEY)) {
                // Drops the 39-char prefix, leaving the MIME type. For example,
                // "...dataTypeResultsDataimage/png" leaves "image/png". A key equal to the bare
                // prefix leaves an empty type, which is skipped.
                String substring = str2.substring(39);
                if (!substring.isEmpty()) {
                    String string = resultsClipIntent.getBundleExtra(str2).getString(str);
                    // Missing or empty Uri strings for this result key are skipped, not stored.
                    if (string != null && !string.isEmpty()) {
                        hashMap.put(substring, Uri.parse(string));
                    }
                }
            }
        }
        // Callers get null, never an empty map, when nothing matched.
        return hashMap.isEmpty() ? null : hashMap;
    }

    public static String getDataTypeResultsDataKey(String str) {
        return DATA_TYPE_RESULTS_DATA_KEY + str;
    }

    /**
     * Returns the intent of the clip's first item only when clip data exists, carries the intent
     * MIME type and is labeled RESULTS_CLIP_LABEL. Otherwise it returns null.
     */
    public static Intent getResultsClipIntent(Intent intent) {
        ClipData clipData = intent.getClipData();
        if (clipData == null) {
            return null;
        }
        ClipDescription description = clipData.getDescription();
        if (!description.hasMimeType("text/vnd.android.intent")) {
            return null;
        }
        if (!description.getLabel().toString().contentEquals(RESULTS_CLIP_LABEL)) {
            return null;
        }
        return clipData.getItemAt(0).getIntent();
    }

    /**
     * This uses the API 20 platform call on every version, with no fallback path.
     */
    @Nullable
    public static Bundle getResults(@NonNull Intent intent) {
        return Api20Impl.getResultsFromIntent(intent);
    }

    public static int getResultsSource(@NonNull Intent intent) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getResultsSource(intent);
        }
        // Below API 28 the source is 0 (SOURCE_FREE_FORM_INPUT) when there is no results clip
        // intent or no stored value.
        Intent resultsClipIntent = getResultsClipIntent(intent);
        if (resultsClipIntent == null) {
            return 0;
        }
        return resultsClipIntent.getExtras().getInt(RESULTS_SOURCE_KEY, 0);
    }

    public static void setResultsSource(@NonNull Intent intent, int i) {
        if (Build.VERSION.SDK_INT >= 28) {
            Api28Impl.setResultsSource(intent, i);
            return;
        }
        // The existing clip intent is reused so that data results stored in it survive, then the
        // clip is replaced with one carrying the updated intent.
        Intent resultsClipIntent = getResultsClipIntent(intent);
        if (resultsClipIntent == null) {
            resultsClipIntent = new Intent();
        }
        resultsClipIntent.putExtra(RESULTS_SOURCE_KEY, i);
        intent.setClipData(ClipData.newIntent(RESULTS_CLIP_LABEL, resultsClipIntent));
    }

    public boolean isAllowFreeFormInput() {
        return this.allowFreeFormInput;
    }

    @Nullable
    public Set<String> getAllowedDataTypes2() {
        return this.allowedDataTypes;
    }

    @Nullable
    public CharSequence[] getChoices() {
        return this.choices;
    }

    public int getEditChoicesMode() {
        return this.editChoicesMode;
    }

    @Nullable
    public CharSequence getLabel() {
        return this.label;
    }

    @NonNull
    public Bundle getExtras() {
        return this.extras;
    }

    @NonNull
    public String getResultKey() {
        return this.resultKey;
    }

    /**
     * True only when free-form input is off, choices are null or empty, and at least one data type
     * is allowed. For example, allowFreeFormInput false with no choices and {"image/png"} gives
     * true.
     */
    public boolean isDataOnly() {
        return !isAllowFreeFormInput() && (getChoices() == null || getChoices().length == 0) && getAllowedDataTypes2() != null && !getAllowedDataTypes2().isEmpty();
    }
}
