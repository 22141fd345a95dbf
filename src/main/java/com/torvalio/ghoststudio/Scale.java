/*
 * Maps each percent of a width and height to pixels for drawing code; inicializar must run before
 * any read, and again whenever the target size changes.
 */
package com.torvalio.ghoststudio;

public class Scale {


    public static int[] x;
    public static int[] y;
    public static int[] subX;
    public static int[] subY;
    public static double size;

    public static int thumbnailsX;
    public static int thumbnailsY;

    public static void inicializar(int ancho, int alto) {

        x = new int[101];
        y = new int[101];
        subX = new int[5];
        subY = new int[5];

        double miniX = ancho / 100.0;
        double miniY = alto / 100.0;

        for(int t = 1; t<=100; t++) {

            // Adding 0.9 before truncating rounds up unless the fraction is under 0.1: a width of
            // 1280 gives 12.8 per percent, so x[1] is 13 and x[19], the thumbnail width, is 244,
            // while index 0 stays 0.
            x[t] = (int) (t * miniX + 0.9);
            y[t] = (int) (t * miniY + 0.9);

        }

        for(int t = 1; t<=4; t++) {

            subX[t] = x[1]/(t+1);
            subY[t] = y[1]/(t+1);

        }

        // The aspect ratio, e.g. 1280/720 gives 1.78.
        size = (double) ancho/alto;

        thumbnailsX = Scale.x[19];
        thumbnailsY = Scale.y[25];

    }

}
