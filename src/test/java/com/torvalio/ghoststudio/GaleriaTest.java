/*
 * Gallery tests built on Prueba: each prepares dated folders or photos, opens the gallery through
 * abrirGaleria, then taps or long-presses spots given by Scale and checks Control's lists, pages
 * and marks, and after deletions the files left on disk. Photo names differ in known fields, which
 * lets the sort and mark checks predict which name comes first.
 */
package com.torvalio.ghoststudio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;

import java.io.File;

public class GaleriaTest extends Prueba {

    private static final String RAIZ = "/GhostStudio/folders/";

    /**
     * Opens the menu and the gallery tab, then waits for the thumbnails so that every test can tap
     * one right away.
     */
    private void abrirGaleria() {
        tocar(Scale.x[8], Scale.y[8]);
        tocar(Scale.x[38], Scale.y[26]);
        esperarMiniaturas();
    }

    /**
     * Centre of the thumbnail in a column: the column's edge Scale.x[21 + columna], plus one
     * thumbnail width per earlier column, plus half a width; column 1 gives Scale.x[22] plus 1.5
     * widths, the spot PrincipalTest taps for its second photo.
     */
    private static int xFoto(int columna) {
        return Scale.x[21 + columna] + Scale.thumbnailsX * columna + Scale.thumbnailsX / 2;
    }

    /**
     * Any row other than 0 gives the row 1 position.
     */
    private static int yFoto(int fila) {
        return (fila == 0 ? Scale.y[40] : Scale.y[71]) + Scale.thumbnailsY / 2;
    }

    /** Checks that the centre of an image shows the colour of the photos that foto saves. */
    private static void muestraLaFoto(Bitmap imagen) {
        int color = imagen.getPixel(imagen.getWidth() / 2, imagen.getHeight() / 2);
        // Each channel may differ by up to 8, so small changes in the stored image still pass.
        assertEquals(Color.red(COLOR_FOTO), Color.red(color), 8);
        assertEquals(Color.green(COLOR_FOTO), Color.green(color), 8);
        assertEquals(Color.blue(COLOR_FOTO), Color.blue(color), 8);
    }

    private static File archivo(String ruta) {
        return new File(SD.getSDCardPath() + ruta);
    }

    @Test
    public void carpetasNuevaElegirYPaginar() {
        // The check below expects the last of the three names, 2024_1_1_0_0_3, to be in use after
        // start.
        for (String carpeta : new String[]{"2024_1_1_0_0_1", "2024_1_1_0_0_2", "2024_1_1_0_0_3"}) SD.getSavePath(RAIZ + carpeta);
        iniciar();
        assertEquals("2024_1_1_0_0_3", Control.directorioEnUso);
        abrirGaleria();
        // This button adds a fourth folder, which becomes the folder in use and is listed first.
        tocar(Scale.x[8], Scale.y[43]);
        assertEquals(4, Control.nombreDirectorios.length);
        assertEquals(Control.nombreDirectorios[0], Control.directorioEnUso);
        assertEquals(1, Control.paginasDirectorios);

        tocar(Scale.x[17], Scale.y[40]);
        assertEquals(1, Control.paginaDirectorios);
        // A second forward tap leaves the page at 1, so paging stops at paginasDirectorios.
        tocar(Scale.x[17], Scale.y[40]);
        assertEquals(1, Control.paginaDirectorios);
        // The same spot picks 2024_1_1_0_0_1 on page 1 and 2024_1_1_0_0_3 on page 0, so the folder
        // chosen depends on the page shown.
        tocar(Scale.x[12], Scale.y[83]);
        assertEquals("2024_1_1_0_0_1", Control.directorioEnUso);
        tocar(Scale.x[15], Scale.y[45]);
        assertEquals(0, Control.paginaDirectorios);
        tocar(Scale.x[12], Scale.y[83]);
        assertEquals("2024_1_1_0_0_3", Control.directorioEnUso);
    }

    @Test
    public void paginarYOrdenarFotos() {
        iniciar();
        // i * 7 % 10 gives 7, 4, 1, 8, 5, 2, 9, 6 for i = 1 to 8, and only i = 4 has 1 in the last
        // field.
        for (int i = 1; i <= 8; i++) foto("2024_3_7_10_0_" + i + "_" + (i * 7 % 10) + "_" + (i == 4 ? 1 : 0) + "_");
        abrirGaleria();
        assertEquals(2, Control.paginas);
        // Before any sort the name for i = 8, the last saved, comes first.
        assertEquals("2024_3_7_10_0_8_6_0_.jpg", Control.nombreImagenes[0]);
        tocar(Scale.x[84], Scale.y[93]);
        assertEquals(2, Control.pagina);
        esperarMiniaturas();
        // Slot 2 of page 2 holds the empty bitmap, so at most two of the eight names fall on that
        // page.
        assertTrue(Control.imagenes[2] == Principal.bitmapVacio);
        tocar(Scale.x[84], Scale.y[42]);
        assertEquals(1, Control.pagina);

        tocar(Scale.x[92], Scale.y[51]);
        assertTrue(Control.mostrarMenuOrdenar);
        tocar(Scale.x[62], Scale.y[48]);
        // The first sort entry puts first the only name whose last field is 1; each choice also
        // closes the menu.
        assertEquals("2024_3_7_10_0_4_8_1_.jpg", Control.nombreImagenes[0]);
        assertFalse(Control.mostrarMenuOrdenar);
        tocar(Scale.x[92], Scale.y[51]);
        tocar(Scale.x[62], Scale.y[58]);
        // The second entry puts first i = 7, whose field 9 is the largest of the values above; the
        // third brings back the opening order.
        assertEquals("2024_3_7_10_0_7_9_0_.jpg", Control.nombreImagenes[0]);
        tocar(Scale.x[92], Scale.y[51]);
        tocar(Scale.x[62], Scale.y[68]);
        assertEquals("2024_3_7_10_0_8_6_0_.jpg", Control.nombreImagenes[0]);
    }

    @Test
    public void unaFotoSeAmpliaYElAspaLaCierra() {
        iniciar();
        foto("2024_3_7_10_0_1_5_0_");
        abrirGaleria();
        muestraLaFoto(Control.imagenes[0]);
        tocar(xFoto(0), yFoto(0));
        assertTrue(Control.mostrarImagenAmpliada);
        muestraLaFoto(Control.imagenAmpliada);
        // The photo is 400 by 200, so at full height it is twice alto wide and centradoX centres
        // it: on a 2400 by 1080 screen it is 2160 wide and centradoX is 120.
        assertEquals(Control.alto, Control.imagenAmpliada.getHeight());
        assertEquals((Control.ancho - Control.alto * 2) / 2, Control.centradoX);
        dibujar();
        // The cross sits at the spot PantallaTest uses for the light control; closing brings back
        // the menu and the light.
        tocar(Scale.x[96], Scale.x[4]);
        assertFalse(Control.mostrarImagenAmpliada);
        assertTrue(Control.menuOn);
        assertTrue(Control.luz);
    }

    @Test
    public void marcarFotosMarcarTodoYBorrarLasMarcadas() {
        iniciar();
        for (int i = 1; i <= 3; i++) foto("2024_3_7_10_0_" + i + "_5_0_");
        abrirGaleria();
        // The marks array has one slot per photo, with -1 in unused slots.
        pulsar(xFoto(1), yFoto(0));
        assertArrayEquals(new int[]{1, -1, -1}, Control.nombreImagenesMarcadas);
        pulsar(xFoto(1), yFoto(0));
        assertFalse(Control.imagenMarcada());
        pulsar(xFoto(0), yFoto(0));
        // This button marks all three photos in order; the one at Scale.y[66] then deletes them,
        // emptying the list, the thumbnails and the main folder.
        pulsar(Scale.x[92], Scale.y[79]);
        assertArrayEquals(new int[]{0, 1, 2}, Control.nombreImagenesMarcadas);
        pulsar(Scale.x[92], Scale.y[66]);
        assertEquals(0, Control.nombreImagenes.length);
        assertEquals(0, archivo(RAIZ + Control.directorioEnUso + "/thumbnails").list().length);
        assertEquals(0, archivo("/GhostStudio/GhostStudio").list().length);
    }

    @Test
    public void unaCarpetaNuevaYVaciaNoGuardaLasMarcasDeLaAnterior() {
        // With only this folder made beforehand, the photo below goes into 2024_1_1_0_0_1, as the
        // last check shows.
        SD.getSavePath(RAIZ + "2024_1_1_0_0_1/thumbnails/");
        iniciar();
        foto("2024_3_7_10_0_1_5_0_");
        abrirGaleria();
        pulsar(xFoto(0), yFoto(0));
        // Making a new folder must clear the mark from the previous folder's photo, or the delete
        // tap below would remove it.
        tocar(Scale.x[8], Scale.y[43]);
        assertFalse(Control.imagenMarcada());
        pulsar(Scale.x[92], Scale.y[66]);
        assertTrue(archivo(RAIZ + "2024_1_1_0_0_1/thumbnails/2024_3_7_10_0_1_5_0_.jpg").exists());
    }

    @Test
    public void marcarUnaCarpetaYBorrarlaConSusArchivos() throws Exception {
        SD.getSavePath(RAIZ + "2024_1_1_0_0_1/thumbnails/");
        SD.getSavePath(RAIZ + "2024_1_1_0_0_2/thumbnails/");
        iniciar();
        foto("2024_3_7_10_0_1_5_0_");
        foto("2024_3_7_10_0_2_999_9_");
        // The second main file gets the .3gp extension a 999 thumbnail's recording uses, so
        // deleting the folder must remove a recording as well as a photo.
        assertTrue(archivo("/GhostStudio/GhostStudio/2024_3_7_10_0_2_999_9_.jpg").renameTo(archivo("/GhostStudio/GhostStudio/2024_3_7_10_0_2_999_9_.3gp")));
        assertEquals("2024_1_1_0_0_2", Control.directorioEnUso);
        abrirGaleria();
        // Folder index 0 in the list is 2024_1_1_0_0_2, the folder in use.
        pulsar(Scale.x[12], Scale.y[61]);
        assertEquals(0, Control.directoriosMarcados[0]);
        pulsar(Scale.x[92], Scale.y[66]);
        assertFalse(archivo(RAIZ + "2024_1_1_0_0_2").exists());
        assertEquals(0, archivo("/GhostStudio/GhostStudio").list().length);
        assertArrayEquals(new String[]{"2024_1_1_0_0_1"}, Control.nombreDirectorios);
    }
}
