/*
 * Turns notes into list rows: the left text shows the content cut to 200 characters, and the right
 * text shows a short date whose form depends on how recent the note is. Each row's content view
 * carries the note's id as its tag. A click reads that id and opens the editor for it. A long
 * press loads the note by that id off the main thread and copies its content to the clipboard.
 */
package me.lam.calculatorvault.module.notes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.lam.calculatorvault.R;
import me.lam.calculatorvault.activity.BaseActivity;
import me.lam.calculatorvault.database.Note;

import unnamed.FilterableListAdapter;
import unnamed.VaultDatabase;

public final class NotesAdapter extends FilterableListAdapter<Note, NotesAdapter.NoteViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Built once in the constructor with the default locale at that time, and reused for every
     * row.
     */
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;
    public SimpleDateFormat weekdayFormat;

    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        @BindView(android.R.id.content)
        View contentView;
        @BindView(android.R.id.text1)
        TextView leftTextView;
        @BindView(android.R.id.text2)
        TextView rightTextView;

        public NoteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public NotesAdapter(Context context) {
        super(context);
        dateFormat = new SimpleDateFormat("yy/M/d", Locale.getDefault());

        // The 12-hour pattern puts the marker before the hour, giving text such as "PM3:05" in an
        // English locale.
        timeFormat = new SimpleDateFormat(DateFormat.is24HourFormat(context) ? "H:mm" : "ah:mm", Locale.getDefault());
        weekdayFormat = new SimpleDateFormat("EE", Locale.getDefault());
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_note;
    }

    @Override
    public NoteViewHolder createViewHolder(View rootView) {
        return new NoteViewHolder(rootView);
    }

    /**
     * Null and strings of up to maxLength characters come back unchanged, and longer ones are cut
     * and get "..." appended, so the result can be maxLength + 3 long: "abcdef" with 4 gives
     * "abcd...".
     */
    public final String truncate(String str, int maxLength) {
        if (str == null || str.length() <= maxLength) {
            return str;
        }
        return str.substring(0, maxLength) + "...";
    }

    /**
     * The checks run in order, so a note from yesterday that also falls in this week shows the
     * yesterday label, not its weekday.
     */
    public final String formatDate(long datetime) {
        if (DateUtils.isToday(datetime)) {
            return timeFormat.format(new Date(datetime));
        } else if (isYesterday(datetime)) {
            return getContext().getString(R.string.notes_yesterday);
        } else if (isSameWeek(datetime)) {
            return weekdayFormat.format(new Date(datetime));
        } else {
            return dateFormat.format(new Date(datetime));
        }
    }

    @Override
    public final void bindViewHolder(NoteViewHolder holder) {
        holder.contentView.setOnClickListener(this);
        holder.contentView.setOnLongClickListener(this);
        // The id is stored as the tag so onClick and onLongClick can read it back as a Long
        // without holding the item.
        holder.contentView.setTag(getItem(holder.getAdapterPosition()).getId());

        holder.leftTextView.setText(truncate(getItem(holder.getAdapterPosition()).getContent(), 200));
        holder.rightTextView.setText(formatDate(getItem(holder.getAdapterPosition()).getDatetime()));
    }

    /**
     * Compares the timestamp's day of year with the day of year of now minus one day. On the first
     * day of a year, yesterday falls in the previous year, so the year is taken from the shifted
     * calendar.
     */
    public final boolean isYesterday(long datetime) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(datetime);

        int diff = calendar.get(Calendar.DAY_OF_YEAR) - yesterday.get(Calendar.DAY_OF_YEAR);
        return diff == 0 && yesterday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
    }

    /**
     * The week numbers must match and the time must be less than seven days from now. Without the
     * second check, week 10 of last year would match week 10 of this year even though they are
     * about 365 days apart.
     */
    public final boolean isSameWeek(long datetime) {
        Calendar today = Calendar.getInstance();
        int currentWeek = today.get(Calendar.WEEK_OF_YEAR);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(datetime);
        int week = calendar.get(Calendar.WEEK_OF_YEAR);

        return (currentWeek == week) && Math.abs(datetime - today.getTimeInMillis()) < 7 * DateUtils.DAY_IN_MILLIS;
    }

    @Override
    public void onClick(View view) {
        // Reads back the id stored in bindViewHolder; the view's context must be an Activity.
        EditNoteActivity.startForNote((Activity) view.getContext(), (Long) view.getTag());
    }

    @Override
    @SuppressLint("ObsoleteSdkInt")
    public boolean onLongClick(View view) {
        // The context must be a BaseActivity. The note is loaded by id in the first
        // callback and copied in the second. Returning true consumes the press, so no click
        // follows.
        VaultDatabase.queryAsyncFromActivity((BaseActivity) view.getContext(), Note.class, dao -> {
            // An id of -1 is treated as no note, so the second callback gets null and copies
            // nothing.
            long id = (Long) view.getTag();
            if (id != -1L) {
                try {
                    // waitForInstance can block until the database is ready; if interrupted, the
                    // error is logged and null is returned.
                    return VaultDatabase.waitForInstance().getDaoSession().getNoteDao().loadByRowId(id);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }, note -> {
            if (note != null) {
                try {
                    // The clip is labelled with the app's label string.
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    //noinspection ConstantConditions
                    cm.setPrimaryClip(ClipData.newPlainText(getContext().getString(getContext().getApplicationInfo().labelRes),
                            note.getContent()));
                    // Any failure while copying is swallowed, and then no toast is shown.
                    Toast.makeText(getContext(), R.string.notes_content_copied, Toast.LENGTH_SHORT).show();
                } catch (Throwable ignored) {
                }
            }
        });
        return true;
    }
}
