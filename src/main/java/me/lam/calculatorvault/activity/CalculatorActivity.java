/*
 * A calculator screen that also acts as the entry to the vault. Each edit to the formula field
 * goes through the text watcher, which switches to INPUT and asks the Evaluator for a live result.
 * onEvaluationResult then chooses, by displayState, between the plain result text, an error reveal
 * and the result animation. Pressing the op_sqrt key first compares the formula with the secret
 * codes; on a match, storage access is obtained and resolveStorage sets the storage role and opens
 * MainActivity. Both startup and a permission grant go through checkStoragePermission to
 * migrateStorage, which copies the legacy directory on an IO thread and reports an empty or error
 * message back on the main thread through ResultCallback.
 */
package me.lam.calculatorvault.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.Locale;

import me.lam.calculatorvault.CalculatorVaultApplication;
import me.lam.calculatorvault.R;
import me.lam.calculatorvault.StoragePaths;
import me.lam.calculatorvault.ui.CalculatorEditText;

import rx.functions.Action1;
import unnamed.CalculatorEditable;
import androidx.core.content.ContextCompat;
import unnamed.Evaluator;
import unnamed.ExpressionFormatter;
import rx.functions.Func1;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import rx.android.schedulers.AndroidSchedulers;
import androidx.annotation.Nullable;
import rx.Observable;
import androidx.core.app.ActivityCompat;
import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import rx.schedulers.Schedulers;
import unnamed.SecretCodes;
import androidx.core.view.ViewCompat;
import unnamed.VaultDatabase;

/**
 * Registered as the formula field's text-size listener, as the evaluator's result listener and as
 * the long-click listener of the delete button.
 */
public class CalculatorActivity extends BaseActivity implements CalculatorEditText.OnTextSizeChangeListener,
		Evaluator.EvaluationListener, View.OnLongClickListener {
	public static final String TAG = "CalculatorActivity";
	public static final String CLASS_NAME = "me.lam.calculatorvault.activity.CalculatorActivity";
	/**
	 * Cancelled on user interaction and before state is saved, together with currentAnimator;
	 * ResultTransitionListener sets it back to null when its animation ends.
	 */
	public Animator pendingTransition;
	/**
	 * Request code passed to startActivityForResult when the all-files access settings screen is
	 * opened.
	 */
	public static final int REQUEST_STORAGE_PERMISSION = 1;
	/**
	 * Request code for the runtime READ/WRITE_EXTERNAL_STORAGE request, matched in
	 * onRequestPermissionsResult.
	 */
	public static final int REQUEST_LEGACY_PERMISSIONS = 2;

	public static final String UNLOCK_CODE = "9210516670295391854";

	/**
	 * Sentinel compared with errorResourceId in onEvaluationResult to tell a real error from a
	 * plain result.
	 */
	public static final int NO_ERROR_CODE = -1;

	public static final String STATE_KEY;
	public static final String EXPRESSION_KEY;
	static {
		String className = CalculatorActivity.class.getName();
		// Keys carry the full class name as a prefix so they cannot clash with other entries in
		// the saved Bundle, e.g.
		// "me.lam.calculatorvault.activity.CalculatorActivity_currentState".
		STATE_KEY = className + "_currentState";
		EXPRESSION_KEY = className + "_currentExpression";
	}

	public static void launch(Context context) {
		context.startActivity(new Intent(context, CalculatorActivity.class));
	}

	/**
	 * INPUT while typing, EVALUATE from the equals press until the result arrives, RESULT after
	 * the result animation, ERROR after the error reveal. The ordinal is what gets saved, so
	 * reordering the constants changes how saved states are restored.
	 */
	public enum DisplayState {
		INPUT, EVALUATE, RESULT, ERROR
	}

	@BindView(R.id.display)
	@SuppressLint("NonConstantResourceId")
	View mDisplayView;
	@BindView(R.id.formula)
	@SuppressLint("NonConstantResourceId")
	CalculatorEditText mFormulaEditText;
	@BindView(R.id.result)
	@SuppressLint("NonConstantResourceId")
	CalculatorEditText mResultEditText;
	@BindView(R.id.pad_pager)
	@Nullable
	@SuppressLint("NonConstantResourceId")
	ViewPager mPadViewPager;
	@BindView(R.id.clr)
	@SuppressLint("NonConstantResourceId")
	View mClearButton;
	@BindView(R.id.del)
	@SuppressLint("NonConstantResourceId")
	View mDeleteButton;

	public View equalsButton;
	public ExpressionFormatter expressionFormatter;

	public Evaluator evaluator;

	/**
	 * Starts as null, so the first setDisplayState call in onViewsBound always applies button
	 * visibility and colors.
	 */
	public DisplayState displayState;

	/**
	 * Set by revealFromView and showResult and reset to null by their end listeners; ending it
	 * early makes those listeners run at once.
	 */
	public Animator currentAnimator;
	public ProgressDialog progressDialog;

	/**
	 * Role picked by the latest checkUnlockCode match; resolveStorage hands it to StoragePaths.
	 */
	public int matchedRole = StoragePaths.ROLE_NONE;

	/**
	 * Delivers migrateStorage results on the main thread; onDestroy removes everything still
	 * queued on it.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Last message from migrateStorage: empty means storage is ready, non-empty makes
	 * resolveStorage show the message instead of opening the vault.
	 */
	public String pendingMessage;

	/**
	 * Set in onDestroy and checked by resolveStorage, so a late callback cannot open the vault
	 * from a destroyed activity.
	 */
	public boolean destroyed = false;

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
		Boolean granted = null;
		switch (requestCode) {
			case REQUEST_STORAGE_PERMISSION:
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager())
					granted = true;
				else granted = false;
				break;
			case REQUEST_LEGACY_PERMISSIONS:
				if (permissions.length == 2 && grantResults.length == 2) {
					if (TextUtils.equals(permissions[0], Manifest.permission.READ_EXTERNAL_STORAGE)
							&& grantResults[0] == PackageManager.PERMISSION_GRANTED &&
							TextUtils.equals(permissions[1], Manifest.permission.WRITE_EXTERNAL_STORAGE)
									&& grantResults[1] == PackageManager.PERMISSION_GRANTED) {
						granted = true;
					} else granted = false;
				} else granted = false;
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
		if (granted != null) {
			if (granted)
				checkStoragePermission(message -> {
					pendingMessage = message;
					resolveStorage();
				});
			else
				showToast(R.string.message_access_external_storage_permission);
		}
	}

	@Override
	public void onViewsBound(Bundle savedInstanceState) {
		// The equals key can sit on either pad; the operator pad is used when the numeric pad has
		// none or hides it, because showError reveals from this view.
		equalsButton = findViewById(R.id.pad_numeric).findViewById(R.id.eq);

		if (equalsButton == null || !(equalsButton.getVisibility() == View.VISIBLE)) {
			equalsButton = findViewById(R.id.pad_operator).findViewById(R.id.eq);
		}

		expressionFormatter = new ExpressionFormatter(this);

		evaluator = new Evaluator(expressionFormatter);

		Bundle state = savedInstanceState;
		// Bundle.EMPTY lets the reads below fall back to their defaults: INPUT state and an empty
		// formula on a fresh start.
		if (state == null) {
			state = Bundle.EMPTY;
		}

		// The saved ordinal indexes values(), e.g. a stored 2 restores RESULT.
		setDisplayState(DisplayState.values()[state.getInt(STATE_KEY, DisplayState.INPUT.ordinal())]);
		// The text is set before the text watcher is added below, so restoring the formula does
		// not force a restored RESULT or ERROR back to INPUT.
		mFormulaEditText.setText(expressionFormatter.format(
				(TextUtils.isEmpty(state.getString(EXPRESSION_KEY))) ? ""
						: state.getString(EXPRESSION_KEY)));

		// Evaluates the restored formula explicitly because the watcher is not attached yet; the
		// answer is routed by the restored state in onEvaluationResult.
		evaluator.evaluate(mFormulaEditText.getText(), this);

		mFormulaEditText.setEditableFactory(editableFactory);
		mFormulaEditText.addTextChangedListener(formulaTextWatcher);
		mFormulaEditText.setOnKeyListener(formulaKeyListener);
		mFormulaEditText.setOnTextSizeChangeListener(this);

		mDeleteButton.setOnLongClickListener(this);

		// Walks the whole content tree so that every AppCompatButton sends its clicks to
		// onButtonClick.
		bindButtons(findViewById(android.R.id.content));
	}

	@SuppressLint("ObsoleteSdkInt")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any Exception or Error during setup is only printed; the activity stays open.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_calculator);
			View displayView = findViewById(R.id.display);
			if (displayView != null)
				ViewCompat.setOnApplyWindowInsetsListener(displayView, (view, windowInsets) -> {
					Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
					view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
					return WindowInsetsCompat.CONSUMED;
				});
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			WindowManager.LayoutParams params = getWindow().getAttributes();
			// Clears only FLAG_SECURE and FLAG_KEEP_SCREEN_ON and leaves the other window flags as
			// they were.
			params.flags = params.flags & ~WindowManager.LayoutParams.FLAG_SECURE & ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			getWindow().setAttributes(params);

			// Runs before the permission check; checkUnlockCode later reads the codes through
			// SecretCodes.codeFor.
			SecretCodes.initialize(this, StoragePaths.ROLE_MASTER);

			// If storage access is already held at launch, the migration runs now and a non-empty
			// result is shown as a dialog; without access nothing happens until a code is entered.
			checkStoragePermission(message -> {
				pendingMessage = message;
				if (!TextUtils.isEmpty(message))
					showDialog(message);
			});
		} catch (Exception | Error error) {
			error.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		// Set before anything else so resolveStorage ignores callbacks that arrive during or after
		// teardown.
		destroyed = true;
		pendingMessage = null;
		if (mainHandler != null)
			mainHandler.removeCallbacksAndMessages(null);
		// Keeps the progress dialog from outliving the window.
		dismissProgressDialog();
		super.onDestroy();
	}

	@Override
	@SuppressLint("ObsoleteSdkInt")
	public void onTextSizeChanged(final TextView textView, float oldSize) {
		// Size changes in the other states take effect without animation.
		if (displayState != DisplayState.INPUT) {
			// Only animate text change during input
			return;
		}

		// Calculate the values needed to perform the scale and translation animations,
		// maintaining the same apparent baseline for the displayed text.
		final float textScale = oldSize / textView.getTextSize();
		final float translationX = (1.0f - textScale) *
				(textView.getWidth() / 2.0f - textView.getPaddingEnd());
		final float translationY = (1.0f - textScale) *
				(textView.getHeight() / 2.0f - textView.getPaddingBottom());

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(
				ObjectAnimator.ofFloat(textView, View.SCALE_X, textScale, 1.0f),
				ObjectAnimator.ofFloat(textView, View.SCALE_Y, textScale, 1.0f),
				ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, translationX, 0.0f),
				ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, translationY, 0.0f)
		);
		animatorSet.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animatorSet.start();
	}

	@Override
	public void onEvaluationResult(String expressionString, String resultString, int errorResourceId) {
		// Branch order matters: INPUT always shows the live text, even an empty one, and errors
		// are handled before results in the other states.
		if (displayState == DisplayState.INPUT) {
			// While typing, only the live result is shown.
			mResultEditText.setText(resultString);
		} else if (errorResourceId != NO_ERROR_CODE) {
			showError(errorResourceId);
		} else if (!TextUtils.isEmpty(resultString)) {
			showResult(resultString);
		} else if (displayState == DisplayState.EVALUATE) {
			// No result to show, so just show the expression in input mode
			setDisplayState(DisplayState.INPUT);
		}

		// Keep focus on the formula input.
		mFormulaEditText.requestFocus();
	}

	@Override
	public boolean onLongClick(View view) {
		// Long-pressing delete clears the whole formula; returning true consumes the press so no
		// click follows it.
		if (view.getId() == R.id.del) {
			clearFormula();
			return true;
		}
		return false;
	}

	@Override
	@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@SuppressLint("ObsoleteSdkInt")
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// Ending the animator runs its end listener now, so the final text and state are saved
		// rather than a mid-animation frame.
		if (currentAnimator != null) {
			currentAnimator.end();
		}
		if (pendingTransition != null)
			pendingTransition.cancel();
		// The base class saves first; the state ordinal and formula are added afterwards.
		super.onSaveInstanceState(outState);
		if (displayState != null) {
			outState.putInt(STATE_KEY, displayState.ordinal());
		}
		if (expressionFormatter != null) {
			if (mFormulaEditText != null && mFormulaEditText.getText() != null) {
				// The normalized formula is stored and passed back through
				// expressionFormatter.format when onViewsBound restores it.
				outState.putString(EXPRESSION_KEY,
						expressionFormatter.normalize(mFormulaEditText.getText().toString()));
			}
		}
	}

	@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	@SuppressLint("ObsoleteSdkInt")
	@Override
	public void onUserInteraction() {
		super.onUserInteraction();
		// Any touch or key finishes a running animation at once, so new input does not overlap
		// with it.
		if (currentAnimator != null) {
			currentAnimator.end();
		}
		if (pendingTransition != null)
			pendingTransition.cancel();
	}

	@SuppressLint("MissingSuperCall")
	@Override
	public void onBackPressed() {
		// The pager is absent on layouts without it; otherwise Back pages left until the first pad
		// and then closes all activities.
		if (mPadViewPager != null && mPadViewPager.getCurrentItem() != 0) {
			// Go back to the previous pad.
			mPadViewPager.setCurrentItem(mPadViewPager.getCurrentItem() - 1);
		} else {
			finishAllActivities();
		}
	}

	@SuppressLint("NonConstantResourceId")
	public void onButtonClick(View view) {
		// Every button click arrives here through bindButtons and is dispatched by view id.
		switch (view.getId()) {
			case R.id.eq:
				evaluate();
				break;
			case R.id.del:
				deleteLastChar();
				break;
			case R.id.clr:
				clearFormula();
				break;
			case R.id.fun_cos:
			case R.id.fun_ln:
			case R.id.fun_log:
			case R.id.fun_sin:
			case R.id.fun_tan:
				// Add left parenthesis after functions.
				mFormulaEditText.append(((Button) view).getText() + "(");
				break;
			case R.id.op_sqrt:
				// With no break, a non-matching op_sqrt falls through to default and appends its
				// label; a matching code swallows the key press.
				if (checkUnlockCode())
					break;
			default:
				mFormulaEditText.append(((Button) view).getText());
		}
	}

	/**
	 * Creates the target when missing, then copies each child recursively; list() returning null
	 * copies nothing.
	 */
	public final void copyDirectory(File sourceDirectory, File targetDirectory) throws Exception {
		if (!targetDirectory.exists()) {
			targetDirectory.mkdir();
		}

		String[] children = sourceDirectory.list();
		if (children != null)
			for (String child : children) {
				copyFileOrDirectory(new File(sourceDirectory, child), new File(targetDirectory, child));
			}
	}

	/**
	 * Opens the vault when the formula matches one of the secret codes.
	 */
	@SuppressLint("ObsoleteSdkInt")
	public final boolean checkUnlockCode() {
		// matchedRole is 1 or 2 depending on which code matched and is reset to 0 on no match. The
		// method returns true on a match even while permission is still pending.
		if (mFormulaEditText.getText() == null)
			return false;
		// Compares the entire formula text with the master code first and then the fake code, so
		// the master role wins when both codes are equal.
		if (TextUtils.equals(mFormulaEditText.getText().toString(), SecretCodes.codeFor(this, StoragePaths.ROLE_MASTER)))
			matchedRole = StoragePaths.ROLE_MASTER;
		else if (TextUtils.equals(mFormulaEditText.getText().toString(), SecretCodes.codeFor(this, StoragePaths.ROLE_FAKE)))
			matchedRole = StoragePaths.ROLE_FAKE;
		else {
			matchedRole = StoragePaths.ROLE_NONE;
			return false;
		}
		// On API level R and above, all-files access is required and the dialog's OK opens the
		// settings screen. Below that, both runtime permissions must be granted; when a rationale
		// is due the dialog is shown first, otherwise the request is made at once.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			if (Environment.isExternalStorageManager())
				resolveStorage();
			else
				showPermissionDialog(new DialogInterface.OnClickListener() {
					@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
					@SuppressLint("ObsoleteSdkInt")
					@Override
					public void onClick(DialogInterface dialog, int which) {
						requestAllFilesAccess();
					}
				});
		} else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
			resolveStorage();
		else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
					|| ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
			showPermissionDialog(new DialogInterface.OnClickListener() {
				@RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
				@SuppressLint("ObsoleteSdkInt")
				@Override
				public void onClick(DialogInterface dialog, int which) {
					requestLegacyStoragePermissions();
				}
			});
		else
			requestLegacyStoragePermissions();
		return true;
	}

	/**
	 * Receives an empty string on success or a message to show; migrateStorage always delivers it
	 * on the main thread.
	 */
	public interface ResultCallback {
		void onResult(String message);
	}

	/**
	 * Dispatches on the source: directories recurse through copyDirectory, anything else is copied
	 * byte by byte.
	 */
	public final void copyFileOrDirectory(File sourceFile, File targetFile) throws Exception {
		if (sourceFile.isDirectory())
			copyDirectory(sourceFile, targetFile);
		else copyFile(sourceFile, targetFile);
	}

	public final void resolveStorage() {
		// A stored non-empty message blocks opening and is shown instead.
		if (TextUtils.isEmpty(pendingMessage)) {
			if (!destroyed) {
				// ROLE_NONE means no role is chosen yet. Reusing the current role keeps the existing
				// activities and only opens the vault when this is the sole activity.
				if (StoragePaths.getInstance().getRole() == StoragePaths.ROLE_NONE ||
						StoragePaths.getInstance().getRole() == matchedRole) {

					// Same or unset role: this activity finishes, and MainActivity is started
					// first only when this is the sole activity, so the app does not close.
					StoragePaths.getInstance().setRole(matchedRole);
					if (getActivityCount() == 1)
						openMainActivity();
					finish();
				} else {
					// Different role: the role is switched before the database instance is cleared
					// and MainActivity starts, so the new screen starts under the new role.
					StoragePaths.getInstance().setRole(matchedRole);
					finishAllActivities();
					VaultDatabase.clearInstance();
					openMainActivity();
				}
			}
		} else showDialog(pendingMessage);
	}

	/**
	 * Moves the stored files from the legacy directory into the files directory and reports
	 * an empty message on success or an error message otherwise.
	 */
	public final void migrateStorage(ResultCallback resultCallback) {
		// Identical paths mean there is nothing to move, and success is reported straight away.
		if (TextUtils.equals(CalculatorVaultApplication.legacyFilesDirectory,
				CalculatorVaultApplication.filesDirectory)) {
			if (!isFinishing() && resultCallback != null) {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						resultCallback.onResult("");
					}
				});
			}
			return;
		}
		// The legacy directory is the copy source here.
		final File legacyDirectory = new File(CalculatorVaultApplication.legacyFilesDirectory);
		// Strings are read on the main thread before the work starts; the worker keeps only a weak
		// context, used for formatting the size.
		final String messageCannotWrite = getString(R.string.message_access_external_storage_permission);
		final String messageInsufficientSpace = getString(R.string.insufficient_storage_available);
		final WeakReference<Context> weakContext = new WeakReference<>(this);
		// When the legacy directory cannot serve as a source, nothing is copied and success
		// depends only on whether the files directory's parent exists or can be created and is
		// writable.
		if (!legacyDirectory.exists() || !legacyDirectory.isDirectory() || !legacyDirectory.canWrite()) {
			final File filesDirectory = new File(CalculatorVaultApplication.filesDirectory);
			final File filesParent = filesDirectory.getParentFile();
			// No parent to create or check, so the cannot-write message is reported.
			if (filesParent == null) {
				Log.d(TAG, "fileNewParent == null");
				if (!isFinishing() && resultCallback != null) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							resultCallback.onResult(messageCannotWrite);
						}
					});
				}
				return;
			}
			// mkdirs runs only when the parent is missing.
			if ((filesParent.exists() || filesParent.mkdirs())
					&& filesDirectory.getParentFile().canWrite()) {
				if (!isFinishing() && resultCallback != null) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							resultCallback.onResult("");
						}
					});
				}
				return;
			}
			Log.d(TAG, "fileNewParent not writable");
			if (!isFinishing() && resultCallback != null) {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						resultCallback.onResult(messageCannotWrite);
					}
				});
			}
			return;
		}

		Log.d(TAG, "migrating files");
		// Shown on the main thread before the IO work and dismissed in both subscriber callbacks.
		showProgressDialog();

		// The map step runs on an IO thread; the result is observed on the main thread.
		Observable.just(legacyDirectory)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.map(new Func1<File, String>() {
					@Override
					public String call(File sourceDirectory) {

						// The source size is summed recursively, and free space is taken from
						// StatFs on the source's volume.
						long sourceSize = getFileSize(sourceDirectory);
						long freeSpace = getFreeSpace(sourceDirectory);

						// 100 × 1048576 = 104,857,600 bytes: data of 50 MB needs more than 150 MB
						// free. Free space is measured on the legacy directory's volume.
						final long minFreeSpace = 100 * 1048576; // min free space is 100 mb
						long requiredSpace = sourceSize + minFreeSpace;

						// The free space must be strictly greater than the size plus the margin;
						// an exact match counts as insufficient.
						if (freeSpace > requiredSpace) {
							try {
								File targetDirectory = new File(CalculatorVaultApplication.filesDirectory);

								// A plain file at the target path is deleted so the directory can
								// be created in its place.
								if (targetDirectory.exists() && targetDirectory.isFile())
									targetDirectory.delete();
								// mkdirs runs only when the target is missing; an existing
								// directory counts as ready.
								boolean dirExists = !targetDirectory.exists() ? targetDirectory.mkdirs() : true;
								if (dirExists && targetDirectory.isDirectory() && targetDirectory.canWrite()) {
									String errMsg = "";
									try {
										// The legacy directory's contents are copied into the
										// files directory, not the directory itself.
										copyFileOrDirectory(sourceDirectory, targetDirectory);

									} catch (IOException copyError) {
										copyError.printStackTrace();
										errMsg = copyError.getLocalizedMessage();
									}

									if (TextUtils.isEmpty(errMsg)) {
										// Files already in the target can raise its count, so the
										// check is "at least as many": e.g. 12 source files and 15
										// target files lets the legacy tree be deleted.
										int sourceCount = countFiles(sourceDirectory, 0);
										int targetCount = countFiles(targetDirectory, 0);

										if (sourceCount <= targetCount) {
											deleteTree(sourceDirectory);
										}
									} else {
										// After a copy error the whole target tree is removed.
										deleteTree(targetDirectory);
									}

									// An empty string is the success signal for the subscriber and
									// the callback.
									return errMsg;
								} else return messageCannotWrite;
							} catch (Exception | Error error) {
								error.printStackTrace();
								// Falls back to the cannot-write message when the error has no
								// text.
								return TextUtils.isEmpty(error.getLocalizedMessage()) ? messageCannotWrite : error.getLocalizedMessage();
							}
						} else {
							// With the activity gone, the unformatted template is returned.
							Context context = weakContext.get();
							if (context == null)
								return messageInsufficientSpace;
							// Fills the template with requiredSpace formatted as a human-readable
							// size.
							return String.format(Locale.getDefault(), messageInsufficientSpace, formatSize(context, requiredSpace));
						}
					}

				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<String>() {
					@Override
					public void call(String result) {
						Log.d(TAG, "migrating files, result = " + result);
						dismissProgressDialog();
						// Success clears the application's migration error count, and any message
						// increments it.
						if (TextUtils.isEmpty(result)) {
							CalculatorVaultApplication.getInstance().clearMigrationErrors();
						} else
							CalculatorVaultApplication.getInstance().incrementMigrationErrors();

						if (!isFinishing() && resultCallback != null) {
							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									resultCallback.onResult(result);
								}
							});
						}
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						// Stream-level failures use the same message fallback as the map step.
						dismissProgressDialog();
						throwable.printStackTrace();
						if (!isFinishing() && resultCallback != null) {
							mainHandler.post(new Runnable() {
								@Override
								public void run() {
									resultCallback.onResult(TextUtils.isEmpty(throwable.getLocalizedMessage()) ?
											messageCannotWrite : throwable.getLocalizedMessage());
								}
							});
						}
					}
				});
	}

	@SuppressLint("ObsoleteSdkInt")
	public final void clearFormula() {
		// An empty formula needs no reveal, so nothing happens.
		if (TextUtils.isEmpty(mFormulaEditText.getText())) {
			// Return early if there is no text to clear.
			return;
		}

		// Reveals from clr in RESULT or ERROR, where it is visible, and from del otherwise.
		View revealView = (mClearButton.getVisibility() == View.VISIBLE) ? mClearButton : mDeleteButton;

		revealFromView(revealView, R.color.calculator_accent_color, new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				// The listener sits on the fade, so the text is cleared once the reveal covers the
				// display; the clear then goes through the watcher, which sets INPUT.
				mFormulaEditText.getEditableText().clear();
			}
		});
	}

	/**
	 * Animates a circular reveal of the given color from the specified view over the display.
	 */
	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	@SuppressLint("ObsoleteSdkInt")
	public final void revealFromView(View view, int colorRes, Animator.AnimatorListener listener) {
		// Drawing on the decor view's overlay places the circle above all content without adding
		// it to the layout.
		final ViewGroupOverlay overlay = (ViewGroupOverlay) getWindow().getDecorView().getOverlay();

		Rect displayRect = new Rect();
		mDisplayView.getGlobalVisibleRect(displayRect);

		final View circle = new View(this);
		// The top is left at 0, so the colored view spans from the window top to the display's
		// bottom edge.
		circle.setBottom(displayRect.bottom);
		circle.setLeft(displayRect.left);
		circle.setRight(displayRect.right);
		circle.setBackgroundColor(ContextCompat.getColor(this, colorRes));
		overlay.add(circle);

		int[] location = new int[2];
		view.getLocationInWindow(location);
		// Center of the source view in window coordinates, made relative to the circle on the next
		// lines.
		location[0] += view.getWidth() / 2;
		location[1] += view.getHeight() / 2;

		final int startX = location[0] - circle.getLeft();
		final int startY = location[1] - circle.getTop();

		double x1_2 = Math.pow(circle.getLeft() - startX, 2);
		double x2_2 = Math.pow(circle.getRight() - startX, 2);
		double y_2 = Math.pow(circle.getTop() - startY, 2);
		// The radius reaches the farther top corner. E.g. with width 1080, start (900, 1500) and
		// top 0: √(900² + 1500²) ≈ 1749 beats √(180² + 1500²) ≈ 1511.
		float radius = (float) Math.max(Math.sqrt(x1_2 + y_2), Math.sqrt(x2_2 + y_2));

		Animator revealAnimator = ViewAnimationUtils.createCircularReveal(circle, startX, startY, 0, radius);
		revealAnimator.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));

		// The fade runs after the reveal, and the caller's listener is attached to it.
		Animator alphaAnimator = ObjectAnimator.ofFloat(circle, View.ALPHA, 0);
		alphaAnimator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
		alphaAnimator.addListener(listener);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(revealAnimator).before(alphaAnimator);
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
		// When the set ends, the overlay view is removed and currentAnimator is cleared.
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
			@SuppressLint("ObsoleteSdkInt")
			@Override
			public void onAnimationEnd(Animator animator) {
				overlay.remove(circle);
				currentAnimator = null;
			}
		});

		// Stored so that onUserInteraction and onSaveInstanceState can end it early.
		currentAnimator = animatorSet;
		animatorSet.start();
	}

	public final void deleteLastChar() {
		Editable editable = mFormulaEditText.getEditableText();
		int length = editable.length();
		// Removes one trailing character; an empty field is left unchanged, and the edit still
		// passes through the watcher.
		if (length > 0) {
			editable.delete(length - 1, length);
		}
	}

	public final void evaluate() {
		// Only acts from INPUT, so repeated equals presses while evaluating or showing a result
		// are ignored. EVALUATE is set first so that onEvaluationResult takes the non-INPUT
		// branches.
		if (displayState == DisplayState.INPUT) {
			setDisplayState(DisplayState.EVALUATE);
			evaluator.evaluate(mFormulaEditText.getText(), this);
		}
	}

	@SuppressLint("ObsoleteSdkInt")
	public final void setDisplayState(DisplayState displayState) {
		// Setting the current state again does nothing. RESULT and ERROR show clr, while INPUT and
		// EVALUATE show del.
		if (this.displayState != displayState) {
			this.displayState = displayState;

			switch (displayState) {
				case RESULT:
				case ERROR:
					mDeleteButton.setVisibility(View.GONE);
					mClearButton.setVisibility(View.VISIBLE);
					break;
				case INPUT:
				default:
					mDeleteButton.setVisibility(View.VISIBLE);
					mClearButton.setVisibility(View.GONE);
			}

			if (displayState == DisplayState.ERROR) {
				// ERROR colors the formula, the result and the status bar with the error color;
				// every other state restores the normal colors.
				final int errorColor = ContextCompat.getColor(this, R.color.calculator_error_color);

				mFormulaEditText.setTextColor(errorColor);
				mResultEditText.setTextColor(errorColor);

				getWindow().setStatusBarColor(errorColor);

			} else {

				mFormulaEditText.setTextColor(ContextCompat.getColor(this, R.color.display_formula_text_color));
				mResultEditText.setTextColor(ContextCompat.getColor(this, R.color.display_result_text_color));

				getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.calculator_accent_color));
			}
		}
	}

	/**
	 * Shows the error and animates the reveal of the error background from under the '=' button.
	 */
	@SuppressLint("ObsoleteSdkInt")
	public final void showError(final int errorResourceId) {
		// Outside EVALUATE the message is set without animation and the state stays as it is.
		if (displayState != DisplayState.EVALUATE) {
			// Only animate error on evaluate
			mResultEditText.setText(errorResourceId);
			return;
		}

		revealFromView(equalsButton, R.color.calculator_error_color, new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				// State and message change when the fade begins, i.e. once the red reveal covers
				// the display.
				setDisplayState(DisplayState.ERROR);
				mResultEditText.setText(errorResourceId);
			}
		});
	}

	/**
	 * Animates the result into the place of the formula and then shows it as the new formula.
	 */
	@SuppressLint("ObsoleteSdkInt")
	public final void showResult(final String result) {
		// Calculate the values needed to perform the scale and translation animations,
		// accounting for how the scale will affect the final position of the text.
		final float resultScale = mFormulaEditText.calculateTextSize(result) /
				mResultEditText.getTextSize();
		final float resultTranslationX = (1.0f - resultScale) *
				(mResultEditText.getWidth() / 2.0f - mResultEditText.getPaddingEnd());
		// On top of the scaling correction, the result moves by the gap between the two bottoms
		// and their bottom paddings, so its text lands where the formula's was.
		final float resultTranslationY = (1.0f - resultScale) *
				(mResultEditText.getHeight() / 2.0f - mResultEditText.getPaddingBottom()) +
				(mFormulaEditText.getBottom() - mResultEditText.getBottom()) +
				(mResultEditText.getPaddingBottom() - mFormulaEditText.getPaddingBottom());
		// Moves the formula up by its own bottom, sliding it out above the display.
		final float formulaTranslationY = -mFormulaEditText.getBottom();

		// Use a value animator to fade to the final text color over the course of the animation.
		final int resultTextColor = mResultEditText.getCurrentTextColor();
		final int formulaTextColor = mFormulaEditText.getCurrentTextColor();
		// Fades the result's color toward the formula's color over the same duration.
		ValueAnimator textColorAnimator =
				ValueAnimator.ofObject(new ArgbEvaluator(), resultTextColor, formulaTextColor);
		textColorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			@SuppressLint("ObsoleteSdkInt")
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				mResultEditText.setTextColor((Integer) valueAnimator.getAnimatedValue());
			}
		});

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(
				textColorAnimator,
				ObjectAnimator.ofFloat(mResultEditText, View.SCALE_X, resultScale),
				ObjectAnimator.ofFloat(mResultEditText, View.SCALE_Y, resultScale),
				ObjectAnimator.ofFloat(mResultEditText, View.TRANSLATION_X, resultTranslationX),
				ObjectAnimator.ofFloat(mResultEditText, View.TRANSLATION_Y, resultTranslationY),
				ObjectAnimator.ofFloat(mFormulaEditText, View.TRANSLATION_Y, formulaTranslationY));
		animatorSet.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
		animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
		animatorSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationStart(Animator animation) {
				// The text is set when the animation starts so it is visible while it moves.
				mResultEditText.setText(result);
			}

			@Override
			@RequiresApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			@SuppressLint("ObsoleteSdkInt")
			public void onAnimationEnd(Animator animation) {
				// Transforms are reset before the text is handed to the formula. Setting the
				// formula text makes the watcher switch to INPUT, so RESULT has to be set after
				// it.
				mResultEditText.setTextColor(resultTextColor);
				mResultEditText.setScaleX(1.0f);
				mResultEditText.setScaleY(1.0f);
				mResultEditText.setTranslationX(0.0f);
				mResultEditText.setTranslationY(0.0f);
				mFormulaEditText.setTranslationY(0.0f);
				mFormulaEditText.setText(result);
				setDisplayState(DisplayState.RESULT);
				currentAnimator = null;
			}
		});

		currentAnimator = animatorSet;
		animatorSet.start();
	}

	@RequiresApi(api = Build.VERSION_CODES.R)
	public final void requestAllFilesAccess() {
		// Opens the system settings page for this package's all-files access.
		Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
		intent.setData(Uri.parse("package:" + getPackageName()));
		startActivityForResult(intent, REQUEST_STORAGE_PERMISSION);
	}

	public final void requestLegacyStoragePermissions() {
		// Read comes before write, matching the index checks in onRequestPermissionsResult.
		ActivityCompat.requestPermissions(this, new String[]{
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE
		}, REQUEST_LEGACY_PERMISSIONS);
	}

	@SuppressLint("ObsoleteSdkInt")
	public final void checkStoragePermission(ResultCallback resultCallback) {
		// The callback is invoked only when access is already held; without it nothing is called.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			if (Environment.isExternalStorageManager())
				migrateStorage(resultCallback);
		} else if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
			migrateStorage(resultCallback);
	}

	public final void openMainActivity() {
		MainActivity.launch(this);
	}

	public final void showConfirmDialog(final int resId, final DialogInterface.OnClickListener onClickListener) {
		// The dialog cannot be dismissed by Back or an outside touch, only by OK or Cancel; Cancel
		// just closes it.
		Dialog dialog = new AlertDialog.Builder(this)
				.setMessage(resId)
				.setPositiveButton(android.R.string.ok, onClickListener)
				.setNegativeButton(android.R.string.cancel, null)
				.create();
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	public final void showPermissionDialog(DialogInterface.OnClickListener onClickListener) {
		showConfirmDialog(R.string.message_access_external_storage_permission, onClickListener);
	}

	public final void dismissProgressDialog() {
		if (progressDialog != null) {
			if (progressDialog.isShowing())
				progressDialog.dismiss();
			// Nulled so showProgressDialog always creates a fresh dialog.
			progressDialog = null;
		}
	}

	@SuppressLint("ObsoleteSdkInt")
	public final long getFreeSpace(File directory) {
		StatFs stat = new StatFs(directory.getPath());
		// Free bytes are the block size times the available blocks, e.g. 4096 × 1,000,000 =
		// 4,096,000,000.
		return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
	}

	public final String formatSize(Context context, long size) {
		return Formatter.formatFileSize(context, size);
	}

	public final void copyFile(File src, File dst) throws Exception {
		// Copies in 1 KB chunks until read returns −1; the nested try closes the output before the
		// input.
		try (InputStream in = new FileInputStream(src)) {
			try (OutputStream out = new FileOutputStream(dst)) {
				// Transfer bytes from in to out
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			}
		}
	}

	/**
	 * Post-order deletion: children go first because a directory must be empty before it can be
	 * deleted. Return values of delete are ignored.
	 */
	public final void deleteTree(File dirOrFile) {
		if (dirOrFile.isDirectory()) {
			File[] children = dirOrFile.listFiles();
			if (children != null) {
				for (File child : children) {
					deleteTree(child);
				}
			}
		}

		dirOrFile.delete();
	}

	/**
	 * Sums file lengths recursively and does not count the directory entries themselves; null or
	 * missing input gives 0.
	 */
	public final long getFileSize(File fileOrDir) {
		long size = 0;
		if (fileOrDir != null && fileOrDir.exists()) {
			if (fileOrDir.isDirectory()) {
				File[] files = fileOrDir.listFiles();
				if (files != null) {
					for (File child : files)
						if (child.exists()) {
							size += child.isFile() ?
									child.length() :
									getFileSize(child);
						}
				}
			} else size = fileOrDir.length();
		}
		return size;
	}

	/**
	 * Counts regular files only, carrying the running total through recursion: e.g. a folder with
	 * 2 files and a subfolder holding 3 gives 5. On a plain file listFiles returns null and the
	 * count is returned unchanged.
	 */
	public final int countFiles(File dirOrFile, int count) {
		File[] children = dirOrFile.listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isFile())
					count++;
				else count = countFiles(child, count);
			}
		}
		return count;
	}

	public final void showProgressDialog() {
		// Any earlier dialog is dismissed first; the new one is indeterminate and not cancelable.
		dismissProgressDialog();
		progressDialog = ProgressDialog.show(this, "",
				getString(R.string.transferring_files), true, false);
	}

	public final void bindButtons(ViewGroup parentLayout) {
		// Recurses into every ViewGroup. A click that throws is shown as a toast instead of ending
		// the activity.
		for (int i = 0, max = parentLayout.getChildCount(); i < max; ++i) {
			View view = parentLayout.getChildAt(i);
			if (view instanceof ViewGroup)
				bindButtons((ViewGroup) view);
			else if (view instanceof AppCompatButton)
				((AppCompatButton) view).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							onButtonClick(v);
						} catch (Exception ex) {
							ex.printStackTrace();
							showToast("Error: " + ex.getLocalizedMessage());
						}
					}
				});
		}
	}

	/**
	 * Every edit, programmatic setText included, resets the state to INPUT and re-evaluates for
	 * the live result.
	 */
	public final TextWatcher formulaTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			setDisplayState(DisplayState.INPUT);
			evaluator.evaluate(s, CalculatorActivity.this);
		}
	};

	public final View.OnKeyListener formulaKeyListener = new View.OnKeyListener() {
		@Override
		public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
			switch (keyCode) {
				case KeyEvent.KEYCODE_ENTER:
				case KeyEvent.KEYCODE_NUMPAD_ENTER:
					// Evaluates on key up only but consumes both down and up, so Enter never
					// reaches the field as input.
					if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
						evaluate();
					}
					return true;
			}
			return false;
		}
	};

	/**
	 * Each new Editable is a CalculatorEditable; its flag is fixed when it is created, true in
	 * INPUT or ERROR.
	 */
	public final Editable.Factory editableFactory = new Editable.Factory() {
		@Override
		public Editable newEditable(CharSequence source) {
			return new CalculatorEditable(source, expressionFormatter, displayState == DisplayState.INPUT
					|| displayState == DisplayState.ERROR);
		}
	};

}
