package com.flipboard.bottomsheet.commons;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for flipboard's bottomsheet-commons intent picker sheet (not served by any reachable
 * registry), written from the app's calls: a titled grid of the activities that can handle an
 * intent (PackageManager.queryIntentActivities), in the order of setSortMethod; picking one hands
 * its ShareTarget to the listener, whose createIntent aims the intent at that activity.
 */
public class IntentPickerSheetView extends LinearLayout {

    public interface OnTargetPickedListener {
        void onTargetPicked(ShareTarget target);
    }

    public static class ShareTarget {
        public final String label;
        public final Drawable icon;
        public final ComponentName componentName;

        public ShareTarget(String label, Drawable icon, ComponentName componentName) {
            this.label = label;
            this.icon = icon;
            this.componentName = componentName;
        }

        public Intent createIntent(Intent intent) {
            return new Intent(intent).setComponent(componentName);
        }
    }

    private final List<ShareTarget> targets = new ArrayList<>();
    private final BaseAdapter adapter;

    public IntentPickerSheetView(Context context, Intent intent, @StringRes int titleRes, final OnTargetPickedListener listener) {
        super(context);
        setOrientation(VERTICAL);
        PackageManager pm = context.getPackageManager();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            targets.add(new ShareTarget(String.valueOf(info.loadLabel(pm)), info.loadIcon(pm),
                    new ComponentName(info.activityInfo.packageName, info.activityInfo.name)));
        }
        TextView title = new TextView(context);
        title.setText(titleRes);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        addView(title);
        GridView grid = new GridView(context);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return targets.size();
            }

            @Override
            public ShareTarget getItem(int position) {
                return targets.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout cell = new LinearLayout(parent.getContext());
                cell.setOrientation(VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                ImageView icon = new ImageView(parent.getContext());
                icon.setImageDrawable(getItem(position).icon);
                cell.addView(icon);
                TextView label = new TextView(parent.getContext());
                label.setText(getItem(position).label);
                cell.addView(label);
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> listener.onTargetPicked(targets.get(position)));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSortMethod(Comparator<ShareTarget> sortMethod) {
        Collections.sort(targets, sortMethod);
        adapter.notifyDataSetChanged();
    }
}
