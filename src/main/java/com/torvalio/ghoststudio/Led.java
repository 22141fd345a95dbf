package com.torvalio.ghoststudio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

/**
 * Lights the notification LED with a silent notification. Holds a static context set by the
 * constructor, so an instance must be built before encenderLed() is called.
 */
public class Led {

    private static final int ID = 1;
    private static final String CANAL = "led";
    private static Context context;

    public Led(Context co) {
        context = co;
    }

    /**
     * Needs a Led built first, or context is null. The fixed ID makes a repeated call replace the
     * notification rather than add another.
     */
    public static void encenderLed() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 the lights come from the channel: lights on, no sound.
            NotificationChannel canal = new NotificationChannel(CANAL, "LED", NotificationManager.IMPORTANCE_DEFAULT);
            canal.enableLights(true);
            canal.setLightColor(Color.RED);
            canal.setSound(null, null);
            manager.createNotificationChannel(canal);
            builder = new Notification.Builder(context, CANAL);
        } else {
            builder = new Notification.Builder(context);
        }
        // Red, 300 ms on and 300 ms off. From Android 8 the channel decides the lights; below it
        // these settings do.
        builder.setSmallIcon(android.R.drawable.ic_dialog_alert).setLights(Color.RED, 300, 300);
        manager.notify(ID, builder.build());
    }

    /**
     * Cancels by the same ID that encenderLed posts under.
     */
    public static void apagarLed() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ID);
    }
}
