/*
 * Fills MainActivity's station list with the station names, so it must run on the UI thread
 * because it touches views; tapping a row plays that station through PlayStationAction.
 */
package ui;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brasavan.alamazighia.amazigh.MainActivity;
import com.brasavan.alamazighia.amazigh.R;
import com.brasavan.alamazighia.amazigh.RadioStation;

import java.util.ArrayList;
import java.util.List;

import app.shared.PlayStationAction;

/**
 * Kind 11 shows the stations by name in the main screen's list; a tap opens the station.
 */
public final class ActivityRunnable implements Runnable {
    public final List list;
    public final int kind;
    public final MainActivity activity;

    public ActivityRunnable(List list, int kind, MainActivity activity) {
        this.list = list;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        List<String> names = new ArrayList<>();
        for (Object station : list) {
            // Every list element must be a RadioStation, or the cast throws.
            names.add(((RadioStation) station).getName());
        }
        ListView listView = activity.findViewById(R.id.stationList);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) ->
            new PlayStationAction(activity, (RadioStation) list.get(position)).invoke());
    }
}
