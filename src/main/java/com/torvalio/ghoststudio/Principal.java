/*
 * Builds the app on start. It reads the screen size into Control and Scale, loads the texts and
 * the language, reads the premium state and the saved settings, and decodes the shared bitmaps. It
 * then stacks the camera preview under Superficie. Touches go through a GestureDetector to
 * TouchScreen. A tap may open the store page, close the tutorial or start a purchase, and a long
 * press shares the marked files. onResume builds the sounds and registers the sensors, and onPause
 * releases them and saves the settings.
 */
package com.torvalio.ghoststudio;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import billing.Facturacion;

/**
 * Starts the app and joins its parts: the camera preview under the drawn overlay, the sensors,
 * the sounds, the touches and the settings.
 */
public class Principal extends Activity {

    public static Bitmap bitmap, thumbnails, error, bitmapVacio, tripode, imgGrabadora;
    public static boolean mIsPremium = false;
    public static boolean press_activado = false;
    public static Vibrator v;
    public static Camara camara;

    private Sensores sensores;
    private GestureDetector gestos;
    private SharedPreferences preferencias;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TAMAÑO DE PANTALLA
        DisplayMetrics pantalla = getResources().getDisplayMetrics();
        Control.ancho = pantalla.widthPixels;
        Control.alto = pantalla.heightPixels;
        // Scale must be initialised before bitmapVacio is sized from Scale.thumbnailsX and
        // Scale.thumbnailsY, and before the views are built.
        Scale.inicializar(Control.ancho, Control.alto);

        Texto.setPalabras();
        Texto.setParrafo();
        Texto.setAdvertencias();
        Texto.setVotar();
        Texto.setErrorTarjeta();

        // The locale with its country, such as JA_JP, so setIdioma finds the code it looks for.
        Control.setIdioma(getResources().getConfiguration().locale.toString().toUpperCase(Locale.ROOT));

        // The premium state is read before cargarPreferencias(), which uses it to decide whether a
        // saved capture mode is restored.
        mIsPremium = Facturacion.comprado(Facturacion.PREMIUM);
        preferencias = getSharedPreferences("GhostStudio", MODE_PRIVATE);
        cargarPreferencias();

        error = BitmapFactory.decodeResource(getResources(), R.drawable.error);
        tripode = BitmapFactory.decodeResource(getResources(), R.drawable.tripode);
        imgGrabadora = BitmapFactory.decodeResource(getResources(), R.drawable.grabadora);
        bitmapVacio = Bitmap.createBitmap(Scale.thumbnailsX, Scale.thumbnailsY, Bitmap.Config.ARGB_8888);

        new Bateria(this);
        // Led's constructor stores this context in a static field that encenderLed() needs. The
        // object itself is not kept.
        new Led(this);
        sensores = new Sensores((SensorManager) getSystemService(SENSOR_SERVICE));
        v = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // A folder is in use before the first photo.
        Control.cargarDirectorios();
        Control.inicializarDirectoriosMarcados();

        camara = new Camara(this);
        FrameLayout marco = new FrameLayout(this);
        // FrameLayout draws its children in the order they are added, so the camera sits under the
        // Superficie overlay added next.
        marco.addView(camara);
        marco.addView(new Superficie(this));
        setContentView(marco);

        gestos = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tocar((int) e.getX(), (int) e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanciaX, float distanciaY) {
                // Only the finger's current position is passed on; the scroll distances are
                // ignored.
                TouchScreen.moveScreen((int) e2.getX(), (int) e2.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int tipo = TouchScreen.eventoPress((int) e.getX(), (int) e.getY());
                // A tipo of 0 or less from eventoPress shares nothing. Values 1 to 3 choose the
                // MIME type in compartir().
                if (tipo > 0) compartir(tipo);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestos.onTouchEvent(event);
    }

    /**
     * touchScreen answers true for the vote button, the Premium area and the tutorial's exit;
     * the state it leaves tells them apart.
     */
    private void tocar(int x, int y) {
        // botonMenu runs on every tap, before touchScreen checks the other areas.
        TouchScreen.botonMenu(x, y);
        // The counter is saved before touchScreen runs, so a change from 10 to 11 during that call
        // identifies the vote button.
        int voto = Control.recordatorioVoto;
        if (TouchScreen.touchScreen(x, y)) {
            if (voto == 10 && Control.recordatorioVoto == 11) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } else if (Control.tutorial) {
                Control.menuOn = false;
                guardarPreferencias();
            } else if (Control.captura && !mIsPremium) {
                Facturacion.comprar(Facturacion.PREMIUM);
                // mIsPremium is read again from Facturacion right after the purchase request.
                mIsPremium = Facturacion.comprado(Facturacion.PREMIUM);
            }
        }
    }

    // Tipo 1 photos, 2 recordings, 3 both.
    private void compartir(int tipo) {
        ArrayList<Uri> archivos = new ArrayList<>();
        // Each entry above -1 is an index into nombreImagenes; -1 marks an unmarked slot.
        for (int marcada : Control.nombreImagenesMarcadas) {
            if (marcada > -1) {
                String nombre = Control.nombreImagenes[marcada];
                // Field 6 of the underscore-split name tells a recording's thumbnail. For example,
                // "2024_3_7_10_0_2_999_9_.jpg" splits into 2024, 3, 7, 10, 0, 2, 999, 9 and
                // ".jpg", and field 6 is 999. Its last four characters, ".jpg", are then swapped
                // for ".3gp" to share the audio file. parseInt throws if that field is not a
                // number.
                if (Integer.parseInt(nombre.split("_")[6]) == 999) {
                    nombre = nombre.substring(0, nombre.length() - 4) + ".3gp";
                }
                archivos.add(Uri.fromFile(new File(SD.getSDCardPath() + "/GhostStudio/GhostStudio/" + nombre)));
            }
        }
        Intent enviar = new Intent(Intent.ACTION_SEND_MULTIPLE);
        enviar.setType(tipo == 1 ? "image/jpeg" : tipo == 2 ? "audio/3gpp" : "*/*");
        enviar.putParcelableArrayListExtra(Intent.EXTRA_STREAM, archivos);
        // The chooser title is entry 40 of the word table in the current language.
        startActivity(Intent.createChooser(enviar, Texto.palabras[Control.idi][40]));
    }

    private void cargarPreferencias() {
        // The rating prompt shows on the tenth start.
        Control.recordatorioVoto = preferencias.getInt("recordatorioVoto", Control.recordatorioVoto);
        // The counter grows by one on each start until it reaches 10, and then stays there.
        if (Control.recordatorioVoto < 10) Control.recordatorioVoto++;
        Control.idiAuto = preferencias.getBoolean("idiAuto", Control.idiAuto);
        // The saved language is restored only when automatic language is off. Otherwise the value
        // setIdioma chose from the device locale stays.
        if (!Control.idiAuto) Control.idi = preferencias.getInt("idi", Control.idi);
        Control.vT = preferencias.getInt("vT", Control.vT);
        Control.mostrarSensorPro = preferencias.getBoolean("mostrarSensorPro", Control.mostrarSensorPro);
        Control.mostrarSensorMag = preferencias.getBoolean("mostrarSensorMag", Control.mostrarSensorMag);
        Control.mostrarHora = preferencias.getBoolean("mostrarHora", Control.mostrarHora);
        Control.mostrarLinterna = preferencias.getBoolean("mostrarLinterna", Control.mostrarLinterna);
        Control.mostrarGrabadora = preferencias.getBoolean("mostrarGrabadora", Control.mostrarGrabadora);
        Control.mostrarAmplitudGrabadora = preferencias.getBoolean("mostrarAmplitudGrabadora", Control.mostrarAmplitudGrabadora);
        // Modes 2 and 3 are premium, so a saved mode is kept only for a premium user.
        if (mIsPremium) Control.modoCaptura = preferencias.getInt("modoCaptura", Control.modoCaptura);
        Control.vSensibilidad = preferencias.getInt("vSensibilidad", Control.vSensibilidad);
    }

    private void guardarPreferencias() {
        // The keys must match those read in cargarPreferencias(). apply() writes in the
        // background.
        preferencias.edit()
                .putInt("recordatorioVoto", Control.recordatorioVoto)
                .putBoolean("idiAuto", Control.idiAuto)
                .putInt("idi", Control.idi)
                .putInt("vT", Control.vT)
                .putBoolean("mostrarSensorPro", Control.mostrarSensorPro)
                .putBoolean("mostrarSensorMag", Control.mostrarSensorMag)
                .putBoolean("mostrarHora", Control.mostrarHora)
                .putBoolean("mostrarLinterna", Control.mostrarLinterna)
                .putBoolean("mostrarGrabadora", Control.mostrarGrabadora)
                .putBoolean("mostrarAmplitudGrabadora", Control.mostrarAmplitudGrabadora)
                .putInt("modoCaptura", Control.modoCaptura)
                .putInt("vSensibilidad", Control.vSensibilidad)
                .apply();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sonidos is rebuilt on each resume because onPause releases the sounds.
        new Sonidos(this);
        Sonidos.activo = true;
        sensores.registerListener();
    }

    @Override
    protected void onPause() {
        // The flag is cleared before the sounds are released.
        Sonidos.activo = false;
        Sonidos.liberarSonidos();
        sensores.unregisterListener();
        // The settings are saved on every pause, as well as when the tutorial is closed.
        guardarPreferencias();
        super.onPause();
    }
}
