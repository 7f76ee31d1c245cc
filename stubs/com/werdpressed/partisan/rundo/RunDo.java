package com.werdpressed.partisan.rundo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the RunDo undo/redo library (not served), written from EditNoteActivity's calls: a
 * headless fragment that watches the host's EditText (TextLink). The text before each burst of
 * typing (a pause of timerLength ends a burst) goes on mUndoQueue; undo and redo step the text
 * between mUndoQueue and mRedoQueue and tell the host (Callbacks).
 */
public class RunDo extends Fragment implements TextWatcher {

    public interface TextLink {
        EditText getEditTextForRunDo();
    }

    public interface Callbacks {
        void undoCalled();

        void redoCalled();
    }

    public static final class Factory {
        private static final String TAG = RunDo.class.getName();

        public static RunDo getInstance(FragmentManager fragmentManager) {
            RunDo runDo = (RunDo) fragmentManager.findFragmentByTag(TAG);
            if (runDo == null) {
                runDo = new RunDo();
                fragmentManager.beginTransaction().add(runDo, TAG).commitNow();
            }
            return runDo;
        }
    }

    private FixedSizeArrayDeque<String> mUndoQueue = new FixedSizeArrayDeque<>(10);
    private FixedSizeArrayDeque<String> mRedoQueue = new FixedSizeArrayDeque<>(10);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable endBurst = () -> inBurst = false;
    private long timerLength = 2000L;
    private boolean inBurst;
    private boolean applying;
    private EditText editText;
    private Callbacks callbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        editText = ((TextLink) context).getEditTextForRunDo();
        editText.addTextChangedListener(this);
        if (context instanceof Callbacks) {
            callbacks = (Callbacks) context;
        }
    }

    @Override
    public void onDetach() {
        handler.removeCallbacks(endBurst);
        editText.removeTextChangedListener(this);
        super.onDetach();
    }

    public void setQueueSize(int size) {
        mUndoQueue.setMaxSize(size);
        mRedoQueue.setMaxSize(size);
    }

    public void setTimerLength(long lengthInMillis) {
        timerLength = lengthInMillis;
    }

    public void undo() {
        if (step(mUndoQueue, mRedoQueue) && callbacks != null) {
            callbacks.undoCalled();
        }
    }

    public void redo() {
        if (step(mRedoQueue, mUndoQueue) && callbacks != null) {
            callbacks.redoCalled();
        }
    }

    public void clearAllQueues() {
        mUndoQueue.clear();
        mRedoQueue.clear();
    }

    private boolean step(FixedSizeArrayDeque<String> from, FixedSizeArrayDeque<String> to) {
        if (from.isEmpty()) {
            return false;
        }
        inBurst = false;
        to.push(editText.getText().toString());
        String text = from.pop();
        applying = true;
        editText.setText(text);
        editText.setSelection(text.length());
        applying = false;
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (applying) {
            return;
        }
        if (!inBurst) {
            mUndoQueue.push(s.toString());
            mRedoQueue.clear();
            inBurst = true;
        }
        handler.removeCallbacks(endBurst);
        handler.postDelayed(endBurst, timerLength);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
