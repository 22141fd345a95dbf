/*
 * Screen tests: taps on the light control, torch and negative buttons, then checks of Control
 * flags, the camera's parameters and single pixels of a drawn frame. The light control's y is
 * taken from Scale.x[4].
 */
package com.torvalio.ghoststudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.hardware.Camera;

import org.junit.Test;

public class PantallaTest extends Prueba {

    @Test
    public void elSolOscureceLaPantallaYSoloElResponde() {
        iniciar();
        // With the light off the frame is black, and the menu and torch buttons do nothing until
        // the light control is tapped again.
        tocar(Scale.x[96], Scale.x[4]);
        assertFalse(Control.luz);
        assertEquals(Color.BLACK, dibujar().getPixel(Scale.x[50], Scale.y[90]));
        tocar(Scale.x[8], Scale.y[8]);
        tocar(Scale.x[6], Scale.y[43]);
        assertFalse(Control.menuOn);
        assertFalse(Control.linterna);

        tocar(Scale.x[96], Scale.x[4]);
        assertTrue(Control.luz);
        tocar(Scale.x[8], Scale.y[8]);
        assertTrue(Control.menuOn);
    }

    @Test
    public void laLinternaYElNegativoPidenTorchaYEfectoALaCamara() {
        iniciar();
        tocar(Scale.x[6], Scale.y[43]);
        assertTrue(Control.linterna);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, Camara.mCamera.getParameters().getFlashMode());
        tocar(Scale.x[6], Scale.y[43]);
        assertFalse(Control.linterna);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, Camara.mCamera.getParameters().getFlashMode());

        // The negative button switches the camera's colour effect and back.
        tocar(Scale.x[27], Scale.x[4]);
        assertTrue(Control.efectoNegativo);
        assertEquals(Camera.Parameters.EFFECT_NEGATIVE, Camara.mCamera.getParameters().getColorEffect());
        tocar(Scale.x[27], Scale.x[4]);
        assertFalse(Control.efectoNegativo);
        assertEquals(Camera.Parameters.EFFECT_NONE, Camara.mCamera.getParameters().getColorEffect());
    }

    @Test
    public void elErrorDeAlmacenamientoSeDibujaEnCadaIdioma() {
        iniciar();
        Control.errorTarjeta = true;
        // The storage error message must be drawn white at the same spot for each language value 0
        // to 8; the cross then closes it.
        for (int idioma = 0; idioma < 9; idioma++) {
            Control.idi = idioma;
            assertEquals(Color.WHITE, dibujar().getPixel(Scale.x[50], Scale.y[80]));
        }
        tocar(Scale.x[92], Scale.y[30] + Scale.x[2]);
        assertFalse(Control.errorTarjeta);
    }
}
