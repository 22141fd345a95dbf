/*
 * Plays short effects through one SoundPool and two looping MediaPlayer noise tracks, all held in
 * static fields so any class can trigger them. The constructor must run first: it keeps the
 * context, creates the pool and the players, and queues the samples. The effect play methods need
 * loaded and activo, and they record the returned stream id, which the matching stop method passes
 * back and then resets. liberarSonidos frees the pool and both players.
 */
package com.torvalio.ghoststudio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class Sonidos {

    private static SoundPool soundPool = null;
    /**
     * -99 marks a sample id that has not been assigned yet.
     */
    private static int click = -99;
    private static int click2 = -99;
    private static int sonidoProx = -99;
    private static int sonidoMag;
    /**
     * Last stream ids; -2 means none, and the stop methods act on anything above it, including a 0
     * from a failed play.
     */
    private static int idclick1 = -2;
    private static int idclick2 = -2;
    private static int idMag = -2;
    private static int idProx = -2;
    private static int idLuz = -2;
    private static int sonidosLuz;
    /**
     * Set by the listener on the first completion of any sample, whatever its status, so it does
     * not mean all five are ready.
     */
    private static boolean loaded = false;


    private static Context miContext;

    private static MediaPlayer playerRuidoBlanco;
    private static MediaPlayer playerRuidoBro;

    public static boolean activo = false;

    public Sonidos(Context context) {


        miContext = context;

        // At most 15 streams at once, on the music stream.
        soundPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 0);

        // MediaPlayer.create returns an already prepared player, so start can be called directly.
        playerRuidoBlanco = MediaPlayer.create(context, R.raw.ruidoblanco);
        playerRuidoBlanco.setLooping(true);

        playerRuidoBro = MediaPlayer.create(context, R.raw.ruidobro);
        playerRuidoBro.setLooping(true);


        // Registered before the load calls so that no completion is missed.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int
                    status) {

                loaded = true;

            }
        });

        click = soundPool.load(context, R.raw.click, 0);
        click2 = soundPool.load(context, R.raw.click2, 0);

        sonidoProx = soundPool.load(context, R.raw.prox, 0);
        sonidoMag = soundPool.load(context, R.raw.mag, 1);
        sonidosLuz = soundPool.load(context, R.raw.lunasol, 0);




    }


    public static void tonoProx() {

        Thread capturando;

        capturando = new Thread() {

            @Override
            public void run() {
                        // Clearing disponibleMag stops Sensores from starting another tone while
                        // this one runs; the LED and the flags hold for 1500 ms, then sensorPro
                        // and disponibleMag are reset and the LED is turned off.
                        Control.disponibleMag = false;
                        Led.encenderLed();

                            // The sound needs Control.muteAlertas to be true, while the LED lights
                            // regardless.
                            if (Control.muteAlertas && loaded && activo && sonidoProx != -99) {
                                idProx = soundPool.play(sonidoProx, 0.99f, 0.99f, 0, 0, 1.0f);
                            }
                        try { sleep(1500); } catch (InterruptedException e) { e.printStackTrace(); }

                        Sensores.sensorPro = false;
                        Control.disponibleMag = true;
                        Led.apagarLed();


            }
        };

        capturando.start();
    }


    public static void stopRB() {

        if (playerRuidoBlanco != null && playerRuidoBlanco.isPlaying()) {
            playerRuidoBlanco.stop();
            // A stopped MediaPlayer must be prepared again before start can be called; preparing
            // here, before returning, lets a playRB right after work.
            try { playerRuidoBlanco.prepare(); } catch (Exception e) { }
        }

    }

    /**
     * No null check, so this is only valid between the constructor and liberarSonidos.
     */
    public static void playRB() {

        playerRuidoBlanco.start();

    }


    public static void stopRBr() {

        if (playerRuidoBlanco != null && playerRuidoBro.isPlaying()) {
            playerRuidoBro.stop();
            try { playerRuidoBro.prepare(); } catch (Exception e) { }

        }

    }

    public static void playRBr() {

        playerRuidoBro.start();

    }

    public static void playClick() {
        if(loaded && activo  && soundPool!=null && click != -99) {
            //reproducir click
            idclick1 = soundPool.play(click, 0.99f, 0.99f, 0, 0, 1.0f);
        }

    }

    public static void playClick2() {
        if(loaded && activo && soundPool!=null && click2 != -99) {
            //reproducir click2
            idclick2 = soundPool.play(click2, 0.99f, 0.99f, 0, 0, 1.0f);
        }

    }

    public static void playLuz() {

        if(loaded && activo) idLuz = soundPool.play(sonidosLuz, 0.99f, 0.99f, 0, 0, 1.0f);

    }

    public static void playMag() {

        if(loaded && activo) {
            try{


                idMag = soundPool.play(sonidoMag, 0.99f, 0.99f, 0, 0, 1.0f);

                // A stream id of 0 means play failed; the mag sample is then unloaded and loaded
                // again under a new id.
                if (idMag == 0) {
                    soundPool.unload(sonidoMag);
                    sonidoMag = soundPool.load(miContext, R.raw.mag, 1);
                }

            }catch (Exception e){}
        }

    }

    public static void stopClick() {
        if (idclick1 > -2) {
            soundPool.stop(idclick1);
            idclick1= -2;
        }
    }

    public static void stopLuz() {
        if (idLuz > -2) {
            soundPool.stop(idLuz);
            idLuz = -2;
        }
    }

    public static void stopClick2() {
        if (idclick2 > -2) {
            soundPool.stop(idclick2);
            idclick2 = -2;
        }
    }


    public static void stopMag() {

        if (idMag > -2) {
            soundPool.stop(idMag);
            idMag = -2;
        }

    }
    public static void stopProx() {
        if (idProx > -2) {
            soundPool.stop(idProx);
            idProx = -2;
        }
    }


    public static void liberarSonidos() {

        // The fields are nulled so stopRB skips released players; the constructor must run again
        // before any further playback.
        if(soundPool != null) soundPool.release();
        soundPool = null;

        if(playerRuidoBro != null) playerRuidoBro.release();
        playerRuidoBro = null;
        if(playerRuidoBlanco != null) playerRuidoBlanco.release();
        playerRuidoBlanco = null;

    }

}
