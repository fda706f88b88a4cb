/*
 * Opens PlayRadioActivity for one radio station when invoked from MainActivity. It passes the
 * station's stream URL and name as intent extras under the keys STREAM_URL and STATION_NAME.
 */
package app.shared;

import android.content.Context;
import android.content.Intent;

import com.brasavan.alamazighia.amazigh.MainActivity;
import com.brasavan.alamazighia.amazigh.PlayRadioActivity;
import com.brasavan.alamazighia.amazigh.RadioStation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayStationAction extends Lambda implements Function0 {
    public final MainActivity activity;
    public final RadioStation st;

    public PlayStationAction(MainActivity activity, RadioStation station) {
        super(0);
        this.activity = activity;
        this.st = station;
    }

    @Override
    public final Object invoke() {
        RadioStation station = this.st;
        String url = station.getUrl();
        String name = station.getName();
        int i = MainActivity.DEFAULT_VALUE;
        Context ctx = this.activity;
        // getClass here only forces a null check on the activity before it is used to build and
        // start the intent.
        ctx.getClass();
        Intent intent = new Intent(ctx, PlayRadioActivity.class);
        intent.putExtra("STREAM_URL", url);
        intent.putExtra("STATION_NAME", name);
        // The receiving activity must read these same two extra keys to find the stream and its
        // name.
        ctx.startActivity(intent);
        return Unit.INSTANCE;
    }
}
