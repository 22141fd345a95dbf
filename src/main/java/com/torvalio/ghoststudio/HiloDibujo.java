package com.torvalio.ghoststudio;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The loop that draws the overlay on Superficie at about 25 frames a second; the animations count
 * frames at that rate.
 */
public class HiloDibujo extends Thread {

    /**
     * 40 ms a frame.
     */
    private static final long MS_POR_FRAME = 1000 / 25;
    private final Superficie superficie;
    private volatile boolean running = false;

    public HiloDibujo(Superficie superficie) {
        this.superficie = superficie;
    }

    /**
     * false ends the loop after the current frame; the field is volatile so the drawing thread
     * sees the change.
     */
    public void setRunning(boolean run) {
        running = run;
    }

    @Override
    public void run() {
        SurfaceHolder holder = superficie.getHolder();
        while (running) {
            long inicio = System.currentTimeMillis();
            // lockCanvas gives null while there is no surface; that frame is skipped.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    synchronized (holder) {
                        superficie.draw(canvas);
                    }
                } finally {
                    // Always posted, even if draw throws, so the surface is not left locked.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            // A frame drawn in 15 ms sleeps 25; one longer than 40 ms still sleeps 1 ms.
            long espera = MS_POR_FRAME - (System.currentTimeMillis() - inicio);
            try {
                sleep(espera > 0 ? espera : 1);
            } catch (InterruptedException e) {
            }
        }
    }
}
