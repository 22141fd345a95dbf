/*
 * Sensor tests: events sent through evento, then checks of the LED notification, the sounds seen
 * by the sound pool shadow, the magnetic value shown and the battery level read while drawing.
 */
package com.torvalio.ghoststudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.os.BatteryManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SensoresTest extends Prueba {

    @Test
    public void laProximidadEnciendeElLedConSuTonoYLoApagaTrasSegundoYMedio() throws Exception {
        iniciar();
        NotificationManager avisos = principal.getSystemService(NotificationManager.class);
        // A proximity reading of 0 must post one notification on channel led, with lights and no
        // sound, and play the prox sound.
        evento(Sensor.TYPE_PROXIMITY, 0);
        assertTrue(esperar(() -> shadowOf(avisos).size() == 1));
        assertTrue(avisos.getNotificationChannel("led").shouldShowLights());
        assertEquals(null, avisos.getNotificationChannel("led").getSound());
        assertTrue((shadowOf(avisos).getAllNotifications().get(0).flags & Notification.FLAG_SHOW_LIGHTS) != 0);
        assertTrue(sonidos().wasResourcePlayed(R.raw.prox));
        assertTrue(Sensores.sensorPro);
        // A real sleep past one and a half seconds, after which the notification must be gone and
        // sensorPro off.
        Thread.sleep(1600);
        assertTrue(esperar(() -> shadowOf(avisos).size() == 0));
        assertFalse(Sensores.sensorPro);
    }

    @Test
    public void elCampoMagneticoSeMuestraYAvisaHastaQueSeSilencia() throws Exception {
        iniciar();
        evento(Sensor.TYPE_MAGNETIC_FIELD, -40);
        dibujar();
        // A reading of -40 is shown as 40.
        assertEquals(40, Control.valor);
        assertTrue(sonidos().wasResourcePlayed(R.raw.mag));

        // After this tap at the alert control, a new reading of 12 is shown but plays no mag
        // sound.
        tocar(Scale.x[92], Scale.y[40] - Scale.x[2]);
        assertFalse(Control.muteAlertas);
        // Clearing the played list makes only sounds from the next reading count.
        sonidos().clearPlayed();
        evento(Sensor.TYPE_MAGNETIC_FIELD, 12);
        dibujar();
        assertEquals(12, Control.valor);
        assertFalse(sonidos().wasResourcePlayed(R.raw.mag));
    }

    @Test
    public void laBateriaSeLeeEnLos121PrimerosFrames() {
        iniciar();
        dibujar();
        assertEquals(80, Bateria.nivelBateria);
        // The new level of 35 out of 100 is expected only after 121 more frames drawn straight
        // onto a screen-sized canvas.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 35).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Canvas lienzo = new Canvas(Bitmap.createBitmap(Control.ancho, Control.alto, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 121; frame++) superficie.draw(lienzo);
        assertEquals(35, Bateria.nivelBateria);
    }
}
