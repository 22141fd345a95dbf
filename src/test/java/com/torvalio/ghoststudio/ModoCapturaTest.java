/*
 * Capture tests: capturar taps the capture button, iniciarEnModo picks a timed or field-driven
 * mode with premium, and avanzar moves the main looper's clock so timed captures can be checked
 * without real waiting. CamaraConFoto's fotos is the photo count and siguienteFoto the bytes of
 * the next photo, both reset by Prueba before each test.
 */
package com.torvalio.ghoststudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.os.Looper;

import org.junit.Test;

import java.io.File;
import java.time.Duration;

import billing.Facturacion;

public class ModoCapturaTest extends Prueba {

    private void capturar() {
        tocar(Scale.x[50], Scale.y[8]);
    }

    /** A premium start with capture mode 2 or 3 picked in the capture tab. */
    private void iniciarEnModo(int modo) {
        Facturacion.marcarComprado(Facturacion.PREMIUM);
        iniciar();
        tocar(Scale.x[8], Scale.y[8]);
        // Mode rows sit ten apart from Scale.y[43], so mode 2 is at Scale.y[63] and mode 3 at
        // Scale.y[73]; the last tap closes the menu.
        tocar(Scale.x[7], Scale.y[43 + modo * 10]);
        assertEquals(modo, Control.modoCaptura);
        tocar(Scale.x[8], Scale.y[8]);
    }

    private void avanzar(int segundos) {
        // Idling runs the looper tasks due in that time, then esperar lets the work they start
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(segundos));
        esperar();
    }

    @Test
    public void unaFotoGuardaLaImagenYSuMiniaturaConLasLecturas() {
        iniciar();
        // The file name below must end with the field 40 and then 1, after a proximity reading of
        // 0.
        evento(Sensor.TYPE_MAGNETIC_FIELD, 40);
        evento(Sensor.TYPE_PROXIMITY, 0);
        dibujar();
        capturar();
        assertTrue(esperar(() -> Superficie.foto));
        dibujar();
        String carpeta = SD.getSDCardPath() + "/GhostStudio/folders/" + Control.directorioEnUso + "/thumbnails";
        assertTrue(esperar(() -> new File(carpeta).list().length == 1));
        String nombre = new File(carpeta).list()[0];
        assertTrue(nombre, nombre.endsWith("_40_1_.jpg"));
        // The main file takes the thumbnail's name and must not be empty.
        assertTrue(esperar(() -> new File(SD.getSDCardPath() + "/GhostStudio/GhostStudio/" + nombre).length() > 0));
    }

    @Test
    public void elModo2FotografiaCada10SegundosHastaQueSeDetiene() {
        iniciarEnModo(2);
        capturar();
        assertTrue(Control.capturando);
        avanzar(5);
        // No photo at 5 seconds; the first comes at 10, the second at 20.
        assertEquals(0, CamaraConFoto.fotos);
        avanzar(5);
        assertTrue(esperar(() -> CamaraConFoto.fotos == 1 && Control.disponible));
        avanzar(10);
        assertTrue(esperar(() -> CamaraConFoto.fotos == 2 && Control.disponible));
        // A second capture tap stops the mode, so 20 more seconds add no photo.
        capturar();
        avanzar(10);
        avanzar(10);
        assertEquals(2, CamaraConFoto.fotos);
    }

    @Test
    public void elModo3FotografiaCuandoElCampoCambiaLaSensibilidad() {
        iniciarEnModo(3);
        // After two sensitivity raises, a field of 2 takes no photo and 3 takes one; the last tap
        // stops the mode.
        Control.setValorSensibilidad(true);
        Control.setValorSensibilidad(true);
        capturar();
        evento(Sensor.TYPE_MAGNETIC_FIELD, 2);
        esperar();
        assertEquals(0, CamaraConFoto.fotos);
        evento(Sensor.TYPE_MAGNETIC_FIELD, 3);
        assertTrue(esperar(() -> CamaraConFoto.fotos == 1));
        capturar();
    }

    @Test
    public void salirMientrasSeProcesaUnaFotoNoCierraLaApp() {
        iniciar();
        // The tap returns at once so the surfaces are destroyed while the photo is still being
        // handled, and the app must still finish it and become available.
        tocarSinEsperar(Scale.x[50], Scale.y[8]);
        destruirSuperficies();
        assertTrue(esperar(() -> Superficie.foto));
        assertTrue(Control.disponible);
    }

    @Test
    public void unaFotoQueNoSeDecodificaDaLaImagenDeError() {
        iniciar();
        // Three bytes that form no image; the shown bitmap must then match the error image.
        CamaraConFoto.siguienteFoto = new byte[]{1, 2, 3};
        capturar();
        assertTrue(esperar(() -> Superficie.foto));
        assertTrue(Principal.bitmap.sameAs(Principal.error));
        assertTrue(Control.disponible);
    }
}
