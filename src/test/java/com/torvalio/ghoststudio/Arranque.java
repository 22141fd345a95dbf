package com.torvalio.ghoststudio;

import org.junit.Test;

import java.io.File;

/**
 * Starts the app in its host and applies the steps given in -Dpasos, such as
 * "tap:100,50 press:400,380" (screen pixels). After the start it saves what Superficie draws over
 * a black camera preview as target/arranque/paso0.png; after each step it draws the 25 frames that
 * HiloDibujo draws in about a second and saves the last as pasoN.png. At the end it prints the
 * files under the app's storage folder.
 */
public class Arranque extends Anfitrion {

    @Test
    public void arrancar() throws Exception {
        iniciar();
        File carpeta = new File("target/arranque");
        guardarPng(dibujar(), new File(carpeta, "paso0.png"));
        // With no property the split gives one empty string, which the loop skips.
        String[] pasos = System.getProperty("pasos", "").trim().split("\\s+");
        int n = 0;
        for (String paso : pasos) {
            if (paso.isEmpty()) continue;
            // "press:400,380" gives press, 400 and 380; any word other than press taps.
            String[] partes = paso.split("[:,]");
            int x = Integer.parseInt(partes[1]), y = Integer.parseInt(partes[2]);
            if (partes[0].equals("press")) pulsar(x, y); else tocar(x, y);
            esperar();
            // 24 frames are drawn and dropped, and the 25th is saved, so animations that count
            // frames advance about a second.
            for (int frame = 1; frame < 25; frame++) dibujar();
            guardarPng(dibujar(), new File(carpeta, "paso" + (++n) + ".png"));
            esperar();
        }
        System.out.println("Pasos guardados en " + carpeta.getAbsolutePath() + ": paso0.png a paso" + n + ".png");
        for (String archivo : archivos()) System.out.println(archivo);
    }
}
