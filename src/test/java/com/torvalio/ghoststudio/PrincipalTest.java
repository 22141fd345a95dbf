/*
 * Start-up and main screen tests: the folder, sensors and language taken at start, the menu
 * button, the vote and premium links, stored options, sharing of marked photos and the
 * missing-sensor warning. Results are read from Control, Principal, the activity shadow's started
 * intents and Facturacion's request list.
 */
package com.torvalio.ghoststudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import billing.Facturacion;

public class PrincipalTest extends Prueba {

    private void abrirMenu() {
        tocar(Scale.x[8], Scale.y[8]);
    }

    @Test
    @Config(qualifiers = "+ja-rJP")
    public void elArranqueTomaCarpetaSensoresEIdioma() {
        iniciar();
        assertTrue(new File(SD.getSDCardPath() + "/GhostStudio/folders/" + Control.directorioEnUso + "/thumbnails").isDirectory());
        assertNotEquals("", Control.directorioEnUso);
        // The first registered listener must cover both the magnetic field and proximity sensors.
        assertTrue(shadowOf(sensores()).hasListener(shadowOf(sensores()).getListeners().get(0), sensores().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)));
        assertTrue(shadowOf(sensores()).hasListener(shadowOf(sensores()).getListeners().get(0), sensores().getDefaultSensor(Sensor.TYPE_PROXIMITY)));
        assertEquals(2, Control.idi);
    }

    @Test
    public void elBotonMenuAbreYCierraElMenu() {
        iniciar();
        abrirMenu();
        assertTrue(Control.menuOn);
        abrirMenu();
        assertFalse(Control.menuOn);
    }

    @Test
    public void elVotoLlevaALaTienda() {
        // A stored count of 9; start raises it to 10 and the vote tap to 11.
        RuntimeEnvironment.getApplication().getSharedPreferences("GhostStudio", Context.MODE_PRIVATE)
                .edit().putInt("recordatorioVoto", 9).commit();
        iniciar();
        assertEquals(10, Control.recordatorioVoto);
        tocar(Scale.x[25], Scale.y[57]);
        Intent tienda = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tienda.getAction());
        assertEquals(Uri.parse("market://details?id=com.torvalio.ghoststudio"), tienda.getData());
        assertEquals(11, Control.recordatorioVoto);
    }

    @Test
    public void laZonaPremiumPideLaCompraYSigueSinPagar() {
        iniciar();
        abrirMenu();
        // The premium zone asks Facturacion for PREMIUM once; the request is never completed, so
        // mIsPremium stays false.
        tocar(Scale.x[50], Scale.y[80]);
        assertFalse(Principal.mIsPremium);
        assertEquals(Collections.singletonList(Facturacion.PREMIUM), Facturacion.solicitudes());
    }

    @Test
    public void laSalidaDelTutorialCierraElMenuYGuardaLasOpciones() throws Exception {
        iniciar();
        abrirMenu();
        tocar(Scale.x[61], Scale.y[26]);
        tocar(Scale.x[7], Scale.y[64]);
        assertFalse(Control.mostrarHora);
        tocar(Scale.x[85], Scale.y[26]);
        // The tutorial's exit closes the menu; by the time the surfaces are destroyed the options
        // must be stored.
        tocar(Scale.x[50], Scale.y[56]);
        assertFalse(Control.menuOn);
        destruirSuperficies();

        // Putting the statics back makes mostrarHora true again, so the false after the new start
        // can only come from the stored options.
        restaurarEstado();
        assertTrue(Control.mostrarHora);
        iniciar();
        assertFalse(Control.mostrarHora);
    }

    @Test
    public void compartirDosFotosMarcadasEnviaAmbas() {
        iniciar();
        foto("2024_3_7_9_5_2_40_1_");
        foto("2024_3_7_9_5_3_12_0_");
        abrirMenu();
        tocar(Scale.x[38], Scale.y[26]);
        esperarMiniaturas();
        // Long presses on the thumbnails in columns 0 and 1, then the share button.
        pulsar(Scale.x[21] + Scale.thumbnailsX / 2, Scale.y[40] + Scale.thumbnailsY / 2);
        pulsar(Scale.x[22] + Scale.thumbnailsX * 3 / 2, Scale.y[40] + Scale.thumbnailsY / 2);
        pulsar(Scale.x[92], Scale.y[93]);

        Intent selector = shadowOf(principal).getNextStartedActivity();
        // Sharing goes through a chooser wrapping one SEND_MULTIPLE intent for JPEG, whose two
        // URIs must point to files on disk.
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        Intent enviar = selector.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, enviar.getAction());
        assertEquals("image/jpeg", enviar.getType());
        ArrayList<Uri> archivos = enviar.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, archivos.size());
        for (Uri archivo : archivos) assertTrue(new File(archivo.getPath()).isFile());
    }

    @Test
    public void sinSensoresAvisaYElAspaQuitaElAviso() {
        // With both sensors removed before start, a white warning is drawn at the checked spot
        // until the cross closes it.
        shadowOf(sensores()).removeSensor(sensores().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        shadowOf(sensores()).removeSensor(sensores().getDefaultSensor(Sensor.TYPE_PROXIMITY));
        iniciar();
        assertEquals(Color.WHITE, dibujar().getPixel(Scale.x[50], Scale.y[80]));
        tocar(Scale.x[92], Scale.y[30] + Scale.x[2]);
        assertFalse(Sensores.faltaSensor);
        assertNotEquals(Color.WHITE, dibujar().getPixel(Scale.x[50], Scale.y[80]));
    }
}
