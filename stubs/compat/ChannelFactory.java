// Stand-in for a support library's notification channel helper: makes the framework channel.
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelFactory {
    public static void prepare() {
    }

    public static NotificationChannel create(String channelId) {
        return new NotificationChannel(channelId, "Radio", NotificationManager.IMPORTANCE_LOW);
    }
}
