/*
 * Runnable that puts the given activity into edit mode, posted after layout for new notes.
 */
package me.lam.calculatorvault.module.notes;

public class EnterEditModeRunnable implements Runnable {
	private final EditNoteActivity activity;

	public EnterEditModeRunnable(EditNoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		EditNoteActivity.startEditing(activity);
	}
}
