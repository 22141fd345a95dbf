/*
 * Checks Control's storage views on the test host. Folders sort by their date fields and page two
 * at a time, and photos with full names page six at a time. The tests also cover marking photos
 * and folders, the share type, the language codes and the transparency bar's value and knob
 * mapping. They rely on iniciar, esperar, foto and esperarMiniaturas from the base class.
 */
package com.torvalio.ghoststudio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ControlTest extends Prueba {

    @Test
    public void lasCarpetasSeOrdenanDeLaMasNuevaYSePaginanDeDosEnDos() {
        // The folders are created before iniciar(), so loading the folders at start already sees
        // them. They are given out of order on purpose.
        for (String carpeta : new String[]{"2015_3_10_12_30_45", "2016_1_1_0_0_0", "2015_12_1_0_0_0", "2015_3_10_12_31_0", "2015_3_9_23_59_59"}) {
            SD.getSavePath("/GhostStudio/folders/" + carpeta);
        }
        iniciar();
        // The fields compare as numbers, not as text: "2015_3_10_12_31_0" comes before
        // "2015_3_10_12_30_45", and "2015_3_10" before "2015_3_9".
        assertArrayEquals(new String[]{"2016_1_1_0_0_0", "2015_12_1_0_0_0", "2015_3_10_12_31_0", "2015_3_10_12_30_45", "2015_3_9_23_59_59"}, Control.nombreDirectorios);
        assertArrayEquals(new String[]{"2016/1/1", "0:0:0"}, Control.nombreDirectoriosFormateado[0]);
        // Five folders at two per page make pages 0 to 2, so paginasDirectorios holds the index of
        // the last page.
        assertEquals(2, Control.paginasDirectorios);
        // Going back from page 0 stays at 0.
        Control.cambiarPaginaDirectorio(false);
        assertEquals(0, Control.paginaDirectorios);
        for (int i = 0; i < 3; i++) Control.cambiarPaginaDirectorio(true);
        assertEquals(2, Control.paginaDirectorios);
        // Page 2 holds only the fifth folder, so slot 1 is empty and both calls return false.
        assertFalse(Control.seleccionarDirectorio(1));
        assertFalse(Control.marcarDirectorio(1));
        assertTrue(Control.seleccionarDirectorio(0));
        assertEquals("2015_3_9_23_59_59", Control.directorioEnUso);
    }

    @Test
    public void lasFotosSinNombreCompletoQuedanFueraYSePaginanDeSeisEnSeis() {
        iniciar();
        for (int i = 1; i <= 6; i++) foto("2024_3_7_10_" + i + "_0_" + i + "_0_");
        // A name with fewer fields than the others is left out of nombreImagenes.
        foto("2024_3_7_10_0");
        Control.cargarImagenes(1);
        esperar();
        assertEquals(6, Control.nombreImagenes.length);
        // Six photos fill exactly one page; the seventh, added next, makes two.
        assertEquals(1, Control.paginas);
        foto("2024_3_7_9_59_59_50_1_");
        Control.cargarImagenes(2);
        esperar();
        assertEquals(2, Control.paginas);
        assertEquals("2024_3_7_9_59_59_50_1_.jpg", Control.nombreImagenes[0]);
        assertEquals("2024_3_7_10_6_0_6_0_.jpg", Control.nombreImagenes[1]);
        Control.cargarImagenes(1);
        // Pages stay put while the thumbnails of the page load.
        Control.cambiarPagina(true);
        assertEquals(1, Control.pagina);
        esperar();
        assertEquals("2024_3_7_9_59_59_50_1_.jpg", Control.nombreImagenes[6]);

        // Photo pages are numbered from 1, so going back from page 1 stays there.
        Control.cambiarPagina(false);
        assertEquals(1, Control.pagina);
        esperarMiniaturas();
        Control.cambiarPagina(true);
        assertEquals(2, Control.pagina);
        esperarMiniaturas();
        // Going forward from the last page stays at 2.
        Control.cambiarPagina(true);
        assertEquals(2, Control.pagina);
    }

    @Test
    public void marcarFotosYCarpetas() {
        iniciar();
        foto("2024_3_7_10_0_1_5_0_");
        foto("2024_3_7_10_0_2_5_0_");
        Control.cargarImagenes(1);
        esperarMiniaturas();
        Control.marcarImagen(1, 5);
        Control.marcarImagen(0, 6);
        // The marked array records the index of each marked photo.
        assertArrayEquals(new int[]{1, 0}, Control.nombreImagenesMarcadas);
        Control.marcarImagen(1, 5);
        // Marking the same photo again clears it back to -1.
        assertArrayEquals(new int[]{-1, 0}, Control.nombreImagenesMarcadas);
        Control.marcarImagen(2, 4);
        // Index 2 is out of range for two photos, so the array is unchanged.
        assertArrayEquals(new int[]{-1, 0}, Control.nombreImagenesMarcadas);
        Control.desmarcarTodo();
        assertFalse(Control.imagenMarcada());

        assertTrue(Control.marcarDirectorio(0));
        assertEquals(0, Control.directoriosMarcados[0]);
        // Folder marking toggles the same way, between the folder's index and -1.
        assertTrue(Control.marcarDirectorio(0));
        assertEquals(-1, Control.directoriosMarcados[0]);
    }

    @Test
    public void tipoDeArchivoCompartir() {
        iniciar();
        // A name with 999 in field 6 is a recording's thumbnail. Marking only photos gives 1, only
        // recordings gives 2, and both gives 3.
        Control.nombreImagenes = new String[]{"2024_3_7_10_0_1_5_0_.jpg", "2024_3_7_10_0_2_999_9_.jpg"};
        Control.nombreImagenesMarcadas = new int[]{0, -1};
        assertEquals(1, Control.tipoDeArchivoCompartir());
        Control.nombreImagenesMarcadas = new int[]{-1, 1};
        assertEquals(2, Control.tipoDeArchivoCompartir());
        Control.nombreImagenesMarcadas = new int[]{0, 1};
        assertEquals(3, Control.tipoDeArchivoCompartir());
    }

    @Test
    public void setIdiomaTomaElPrimerCodigoYGuardaElDelTelefono() {
        Control.setIdioma("EN_US");
        assertEquals(1, Control.idi);
        Control.setIdioma("KO_KR");
        assertEquals(3, Control.idi);
        Control.setIdioma("PT_BR");
        assertEquals(8, Control.idi);
        Control.setIdioma("ES_ES");
        assertEquals(0, Control.idi);
        // A code with no match falls back to 0, and idiomaTlf is also 0 after it.
        Control.setIdioma("RU_RU");
        assertEquals(0, Control.idi);
        assertEquals(0, Control.idiomaTlf);
    }

    @Test
    public void laBarraDeTransparenciaConvierteValorYPosicion() {
        // Scale is initialised directly, with no activity, so the bar's pixel bounds are known.
        Scale.inicializar(1280, 720);
        // The knob at the bar's left end, x[50], gives the lowest value, 20. At x[95] it gives
        // 255.
        Control.circuloTr = Scale.x[50];
        Control.setValorTr();
        assertEquals(20, Control.vT);
        Control.circuloTr = Scale.x[95];
        Control.setValorTr();
        assertEquals(255, Control.vT);
        // The knob spans x[50] to x[50] + x[45]; a value goes there and back within whole percent steps.
        for (int valor : new int[]{20, 130, 255}) {
            Control.vT = valor;
            Control.setCirculoTr();
            assertTrue(Control.circuloTr >= Scale.x[50] && Control.circuloTr <= Scale.x[50] + Scale.x[45]);
            Control.setValorTr();
            assertTrue(Math.abs(Control.vT - valor) <= 5);
        }
        // The top value places the knob exactly at the bar's right end.
        Control.vT = 255;
        Control.setCirculoTr();
        assertEquals(Scale.x[50] + Scale.x[45], Control.circuloTr);
    }
}
