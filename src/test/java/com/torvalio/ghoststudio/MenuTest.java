/*
 * Menu tests: abrirPestana opens the menu and picks a tab by its x position, then taps on rows of
 * that tab and checks Control flags, the noise players held in Sonidos and the purchase requests
 * Facturacion records. Tab Scale.x[14] holds noises and sensitivity, Scale.x[61] display options,
 * transparency and language, and Scale.x[85] the tutorial.
 */
package com.torvalio.ghoststudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;

import billing.Facturacion;

public class MenuTest extends Prueba {

    private void abrirPestana(int x) {
        tocar(Scale.x[8], Scale.y[8]);
        tocar(x, Scale.y[26]);
    }

    /**
     * Reads a private MediaPlayer field of Sonidos by name and tells whether it is playing.
     */
    private static boolean suena(String ruido) throws Exception {
        return ((MediaPlayer) campo(Sonidos.class, ruido)).isPlaying();
    }

    @Test
    public void elRuidoBlancoEsLibreYElBrownianoEsPremium() throws Exception {
        iniciar();
        abrirPestana(Scale.x[14]);
        // Without premium the brown noise row does nothing, while the white noise row above it
        // turns on and off.
        tocar(Scale.x[69], Scale.y[63]);
        assertFalse(Control.ruidoBro);
        assertFalse(suena("playerRuidoBro"));
        tocar(Scale.x[69], Scale.y[53]);
        assertTrue(Control.ruidoBlanco);
        assertTrue(suena("playerRuidoBlanco"));
        tocar(Scale.x[69], Scale.y[53]);
        assertFalse(suena("playerRuidoBlanco"));
    }

    @Test
    public void losRuidosSeExcluyen() throws Exception {
        // Marking premium before start lets the brown noise row work.
        Facturacion.marcarComprado(Facturacion.PREMIUM);
        iniciar();
        abrirPestana(Scale.x[14]);
        tocar(Scale.x[69], Scale.y[53]);
        // Turning one noise on turns the other off and stops its player, in both directions.
        tocar(Scale.x[69], Scale.y[63]);
        assertTrue(Control.ruidoBro);
        assertTrue(suena("playerRuidoBro"));
        assertFalse(Control.ruidoBlanco);
        assertFalse(suena("playerRuidoBlanco"));
        tocar(Scale.x[69], Scale.y[53]);
        assertTrue(suena("playerRuidoBlanco"));
        assertFalse(Control.ruidoBro);
        assertFalse(suena("playerRuidoBro"));
    }

    @Test
    public void laSensibilidadQuedaEntre1Y30() {
        iniciar();
        abrirPestana(Scale.x[14]);
        // One minus tap from start gives 1, one plus tap gives 2.
        tocar(Scale.x[16], Scale.y[90]);
        assertEquals(1, Control.vSensibilidad);
        tocar(Scale.x[26], Scale.y[90]);
        assertEquals(2, Control.vSensibilidad);
        // Set just below the top so that the second plus tap checks the upper limit of 30.
        Control.vSensibilidad = 29;
        tocar(Scale.x[26], Scale.y[90]);
        tocar(Scale.x[26], Scale.y[90]);
        assertEquals(30, Control.vSensibilidad);
        // None of these taps asked for a purchase.
        assertTrue(Facturacion.solicitudes().isEmpty());
    }

    @Test
    public void lasOpcionesMuestranUOcultanYCambianTransparenciaEIdioma() {
        iniciar();
        abrirPestana(Scale.x[61]);
        // Six rows from Scale.y[45] to Scale.y[95], ten apart, one tap each; the check below
        // expects all six flags off afterwards.
        for (int fila = 45; fila <= 95; fila += 10) tocar(Scale.x[7], Scale.y[fila] - Scale.x[1]);
        assertFalse(Control.mostrarSensorPro || Control.mostrarSensorMag || Control.mostrarHora
                || Control.mostrarLinterna || Control.mostrarGrabadora || Control.mostrarAmplitudGrabadora);
        // The row at Scale.y[64] is the clock, turned back on here.
        tocar(Scale.x[7], Scale.y[64]);
        assertTrue(Control.mostrarHora);

        arrastrar(Scale.x[60], Scale.y[90], Scale.x[80], Scale.y[90]);
        assertEquals(Scale.x[80], Control.circuloTr);
        // The knob's share of a bar starting at Scale.x[50] and Scale.x[45] wide maps to 20 to
        // 255: with Scale.x in step with its index, 30 of 45 is 66 percent, 66 * 235 / 100 = 155,
        // plus 20 gives 175.
        assertEquals((Scale.x[80] - Scale.x[50]) * 100 / Scale.x[45] * 235 / 100 + 20, Control.vT);

        tocar(Scale.x[81], Scale.y[43]);
        assertTrue(Control.menuIdiomas);
        // The first language sets idi 0 and turns automatic choice off; the entry at Scale.y[93]
        // turns it on again with idi 1.
        tocar(Scale.x[76], Scale.y[53]);
        assertEquals(0, Control.idi);
        assertFalse(Control.idiAuto);
        dibujar();
        tocar(Scale.x[51], Scale.y[93]);
        assertEquals(1, Control.idi);
        assertTrue(Control.idiAuto);
    }

    @Test
    public void elTutorialPasaDeLaPagina1ALa7YVuelve() {
        iniciar();
        abrirPestana(Scale.x[85]);
        for (int pagina = 1; pagina < 7; pagina++) {
            dibujar();
            tocar(Scale.x[92], Scale.y[55] + Scale.x[4]);
            // Each forward tap adds 2 to paginaTutorial, so page n reads 2 * n.
            assertEquals(pagina * 2, Control.paginaTutorial);
        }
        dibujar();
        tocar(Scale.x[92], Scale.y[55] + Scale.x[4]);
        // At 12 the forward tap no longer moves; the back tap takes off 2.
        assertEquals(12, Control.paginaTutorial);
        tocar(Scale.x[8], Scale.y[55] + Scale.x[4]);
        assertEquals(10, Control.paginaTutorial);
    }
}
