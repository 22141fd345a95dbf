/*
 * Reads the current battery charge as a whole percentage from the sticky battery-changed broadcast
 * and stores it in a static field; the constructor must run first to set the shared context used
 * here.
 */
package com.torvalio.ghoststudio;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class Bateria {

    private static Intent batteryStatus;
    private static Context context;
    public static int nivelBateria;
    public Bateria(Context co){
        context = co;
    }
    public static void nivelBateria() {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryStatus = context.registerReceiver(null, ifilter);

        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // For example, level 45 on scale 100 gives 45.0, truncated to 45.
        float batteryPct = (level / (float)scale) * 100;

        nivelBateria = (int)batteryPct;
    }
}
