/*
 * Answers one database read and routes it by action code. Codes 0 and 2 rebuild lists held by the
 * main activity and tell their adapters to redraw. Any other code turns stored subscription fields
 * into a day count.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.landatro.app.LiveModel;
import com.landatro.app.MainActivity;

import iteration.ChildIterable;

import playback.DateFormats;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;

/**
 * Action 0 refills the match list, action 2 the movie row with the "Movies" entries. Any other
 * action reads the user's subscription fields and stores the days left.
 */
public final class DataLoadHandler implements ValueEventListener {

    public final int action;
    public final MainActivity activity;

    public DataLoadHandler(MainActivity activity, int a) {
        this.action = a;
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {

        switch (action) {

            case 0:

                // The list is cleared before it is refilled, so repeated updates replace the rows
                // rather than add to them. The title is shown and the progress bar hidden before
                // any rows are added.
                activity.matchItems.clear();
                activity.matchChannelTitle.setVisibility(View.VISIBLE);
                activity.progressBar.setVisibility(View.GONE);

                Iterator iterator = snapshot.node.iterator();
                // Walks the direct children of the snapshot and maps each one to a LiveModel in
                // snapshot order.
                for (DataSnapshot preview: (Iterable<DataSnapshot>) new ChildIterable(snapshot, iterator)) {
                    LiveModel model = (LiveModel) preview.getValue(LiveModel.class);
                    activity.matchItems.add(model);
                }

                // Redraws every row at once through the adapter's observable; no per-item change
                // is reported.
                activity.matchAdapter.observable.notifyChanged();
                break;
            case 2:
                activity.movies.clear();
                for (DataSnapshot preview: (Iterable<DataSnapshot>) new ChildIterable(snapshot, snapshot.node.iterator())) {
                    LiveModel model = (LiveModel) preview.getValue(LiveModel.class);
                    // Calling equals on the constant means an entry with a null category is
                    // skipped instead of throwing.
                    if ("Movies".equals(model.getCategory())) {
                        activity.movies.add(model);
                    }
                }
                activity.movieRecyclerView.getAdapter().observable.notifyChanged();
                break;
            default:

                String date_product = (String) snapshot.child("status").getValue(String.class);
                String end = (String) snapshot.child("date").getValue(String.class);
                String month = (String) snapshot.child("day").getValue(String.class);

                if (date_product == null) {
                    activity.finish();
                }

                LocalDate localDate = LocalDate.now();
                DateTimeFormatter dateTimeFormatter = DateFormats.formatter();
                // The end date is the stored date plus the whole number of days in the day field.
                // For example, a start 10 days ago with day "30" ends 20 days from today.
                LocalDate endDate = LocalDate.parse(end, dateTimeFormatter).plusDays(Integer.parseInt(month));
                // Counts whole days from today to the end date. The count is negative once that
                // date has passed.
                long daysRemaining = ChronoUnit.DAYS.between(localDate, endDate);

                // The count is saved as a string preference under remaining_day for other screens
                // to read.
                AppUtils.setPref(activity, "remaining_day", String.valueOf(daysRemaining));
                break;
        }

    }
}
