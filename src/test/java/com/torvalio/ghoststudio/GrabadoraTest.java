/*
 * Recorder tests: the microphone button at Scale.x[6], Scale.y[72] starts and stops recording, and
 * reproducir opens a recording from the gallery for the playback checks. The recorder and player
 * come out of Grabadora's private fields through campo and are inspected with Robolectric shadows.
 */
package com.torvalio.ghoststudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;

public class GrabadoraTest extends Prueba {

    @Test
    public void elMicrofonoGrabaJuntoASuMiniaturaYUnSegundoToqueLoDetiene() throws Exception {
        iniciar();
        // The first tap must create a 999 thumbnail named from SD.fecha and set the recorder to
        // write the matching .3gp in the main folder.
        tocar(Scale.x[6], Scale.y[72]);
        assertTrue(Control.grabadora);
        assertTrue(new File(SD.getSDCardPath() + "/GhostStudio/folders/" + Control.directorioEnUso + "/thumbnails/" + SD.fecha + "_999_9_.jpg").isFile());
        // The recorder is held from here, so its state can still be read after the second tap
        // releases it.
        MediaRecorder grabadora = (MediaRecorder) campo(Grabadora.class, "mRecorder");
        assertEquals(SD.getSDCardPath() + "/GhostStudio/GhostStudio/" + SD.fecha + "_999_9_.3gp", shadowOf(grabadora).getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(grabadora).getState());

        tocar(Scale.x[6], Scale.y[72]);
        assertFalse(Control.grabadora);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(grabadora).getState());
    }

    /** Opens the gallery and taps the recording's thumbnail. */
    private MediaPlayer reproducir() throws Exception {
        iniciar();
        // A 999 name marks a recording's thumbnail, so tapping it starts playback instead of
        // enlarging it.
        foto("2024_3_7_9_5_2_999_9_");
        tocar(Scale.x[8], Scale.y[8]);
        tocar(Scale.x[38], Scale.y[26]);
        esperarMiniaturas();
        tocar(Scale.x[21] + Scale.thumbnailsX / 2, Scale.y[40] + Scale.thumbnailsY / 2);
        assertTrue(Control.reproducirGrabadora);
        return (MediaPlayer) campo(Grabadora.class, "mPlayer");
    }

    @Test
    public void unaGrabacionDeLaGaleriaSuenaMuestraSuDuracionYSeAdelanta() throws Exception {
        MediaPlayer reproductor = reproducir();
        assertTrue(reproductor.isPlaying());
        // The player opens the .3gp path in the main folder built from the thumbnail's name.
        assertEquals(SD.getSDCardPath() + "/GhostStudio/GhostStudio/2024_3_7_9_5_2_999_9_.3gp", Grabadora.mFileName);
        assertEquals(5000, Grabadora.duracion);
        assertEquals("00:05", Grabadora.duracionHora);
        dibujar();

        arrastrar(Scale.x[30], Scale.y[80], Scale.x[50], Scale.y[80]);
        // The seek bar starts at Scale.x[20] and is Scale.x[60] wide; with Scale.x in step with
        // its index, dropping at Scale.x[50] is 30 of 60, 2500 ms, shown as 00:02.
        int esperada = (Scale.x[50] - Scale.x[20]) * 5000 / Scale.x[60];
        assertEquals(esperada, Grabadora.posicion);
        // Playback runs on after the seek, so the player's position only has to be within 100 ms.
        assertTrue(Math.abs(reproductor.getCurrentPosition() - esperada) < 100);
        assertEquals("00:02", Grabadora.posicion_Hora());
    }

    @Test
    public void pausaYContinua() throws Exception {
        MediaPlayer reproductor = reproducir();
        // A tap in the middle of the screen toggles pause.
        tocar(Scale.x[50], Scale.y[50]);
        assertTrue(Grabadora.pause);
        assertFalse(reproductor.isPlaying());
        tocar(Scale.x[50], Scale.y[50]);
        assertFalse(Grabadora.pause);
        assertTrue(reproductor.isPlaying());
    }
}
