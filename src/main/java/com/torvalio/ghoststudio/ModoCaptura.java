package com.torvalio.ghoststudio;

import android.os.SystemClock;

/**
 * The capture modes: 1 takes one photo, 2 a photo every 10 seconds and 3 a photo when a sensor
 * fires, while Control.capturando stays on.
 */
public class ModoCaptura {

    public static void hacerFoto() {
        Principal.camara.foto();
    }

    /**
     * Polls every 50 ms until Control.capturando goes false. Mode 1 is not handled here.
     */
    public static void hiloCaptura() {

        Thread capturando = new Thread() {

            @Override
            public void run() {
                // The first mode-2 photo comes 10 s after the thread starts.
                long ultimaFoto = SystemClock.uptimeMillis();
                int valorFoto = Sensores.valor;
                boolean proxAnterior = Sensores.sensorPro;

                while (Control.capturando) {
                    boolean prox = Sensores.sensorPro;
                    // A photo is taken only while the camera is free.
                    if (Control.disponible) {
                        if (Control.modoCaptura == 2 && SystemClock.uptimeMillis() - ultimaFoto >= 10000) {
                            ultimaFoto = SystemClock.uptimeMillis();
                            hacerFoto();
                        } else if (Control.modoCaptura == 3 && (Math.abs(Sensores.valor - valorFoto) >= Control.vSensibilidad || (prox && !proxAnterior))) {
                            valorFoto = Sensores.valor;
                            hacerFoto();
                        }
                    }
                    // Updated on every pass, even while the camera is busy.
                    proxAnterior = prox;
                    try { sleep(50); } catch (InterruptedException e) { e.printStackTrace(); }
                }
            }
        };

        capturando.start();
    }
}
