/*
 * Records microphone audio to a 3GP file and plays that file back, with the recorder, the player,
 * the volume and the playback timing all held in static fields that every caller shares.
 * onRecord(true) sets mFileName, and onPlay(true) later opens that same path, so playback finds a
 * file only after a recording has been started. While playing, callers poll duracion() and
 * tiempoPosicion() and format the values with the mm:ss helper. pause(false) resumes from the last
 * polled posicion.
 */
package com.torvalio.ghoststudio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import java.io.IOException;
import java.util.Locale;

/**
 * Records audio from the microphone and plays recordings back. Holds its state in statics, like
 * Sonidos.
 */
public class Grabadora {

    public static String mFileName;
    public static boolean pause = false;
    /** Playback position and length in ms. */
    public static int posicion = 0;
    public static int duracion = 0;
    public static String duracionHora = "00:00";

    private static MediaRecorder mRecorder = null;
    private static MediaPlayer mPlayer = null;
    private static float volumen = 1.0f;

    public static void onRecord(boolean start) {
        if (start) {
            // The name Control derives from the recording's thumbnail, fecha_999_9_.
            mFileName = SD.getCacheFilename("/GhostStudio/GhostStudio/") + "/" + SD.fecha + "_999_9_.3gp";
            // A new recorder is built on each start. The setters run in the order MediaRecorder
            // requires: the source, then the format, then the output file and the encoder, all
            // before prepare().
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            mRecorder.setOutputFile(mFileName);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            try {
                mRecorder.prepare();
                mRecorder.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (mRecorder != null) {
            // Nulling the field after release makes getAmplitude() return 0 and lets a later
            // onRecord(true) start clean.
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
        }
    }

    public static void onPlay(boolean start) {
        if (start) {
            mPlayer = new MediaPlayer();
            // The position and the pause flag are reset so that tiempoPosicion() samples the new
            // playback from zero.
            posicion = 0;
            pause = false;
            try {
                mPlayer.setDataSource(mFileName);
                mPlayer.prepare();
                // The stored volume is applied to each new player, so steps taken with Vol() while
                // nothing plays carry over to the next playback.
                mPlayer.setVolume(volumen, volumen);
                mPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /** true pauses; false seeks to posicion and resumes. */
    public static void pause(boolean pausar) {
        if (mPlayer == null) return;
        if (pausar) {
            mPlayer.pause();
        } else {
            // posicion holds the last value sampled by tiempoPosicion(), which stops updating
            // while pause is true. Playback therefore resumes from the point sampled before the
            // pause.
            mPlayer.seekTo(posicion);
            mPlayer.start();
        }
    }

    /** Raises (true) or lowers (false) the playback volume one step. */
    public static void Vol(boolean subir) {
        // The volume is clamped to the range 0 to 1. For example, 0.95 raised gives 1.05, which is
        // clamped to 1.0, and 0.05 lowered gives -0.05, which is clamped to 0.
        volumen = Math.max(0f, Math.min(1f, volumen + (subir ? 0.1f : -0.1f)));
        if (mPlayer != null) mPlayer.setVolume(volumen, volumen);
    }

    public static void duracion() {
        duracion = mPlayer != null ? mPlayer.getDuration() : 0;
    }

    public static void duracion_Hora() {
        duracionHora = hora(duracion);
    }

    public static void tiempoPosicion() {
        if (mPlayer != null && !pause) posicion = mPlayer.getCurrentPosition();
    }

    public static String posicion_Hora() {
        return hora(posicion);
    }

    public static int getAmplitude() {
        // The field is read once, so the null check and the call use the same recorder even if
        // onRecord(false) clears the field in between.
        MediaRecorder recorder = mRecorder;
        return recorder != null ? recorder.getMaxAmplitude() : 0;
    }

    // mm:ss
    private static String hora(int ms) {
        // For example, 125000 ms gives 125000 / 60000 = 2 minutes and 125 % 60 = 5 seconds, so
        // "02:05". Minutes are not capped at 60, so 3600000 ms gives "60:00". Locale.ROOT keeps
        // the digits ASCII.
        return String.format(Locale.ROOT, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
