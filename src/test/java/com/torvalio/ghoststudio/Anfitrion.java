/*
 * Abstract base for the Robolectric tests that run Principal. @Before sets up the device: storage,
 * media length, a back camera, the battery level and two sensors. The two shadows supply a camera
 * that delivers JPEG bytes and a SoundPool whose loads complete. iniciar() builds the activity and
 * fires the surface callbacks by hand, and @After destroys those surfaces. The touch helpers
 * dispatch raw MotionEvents and then settle the main looper and background threads with esperar().
 * dibujar() renders one overlay frame, and archivos() lists the storage folder.
 */
package com.torvalio.ghoststudio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The app's host under Robolectric: the device that Principal runs on, and the hand that touches
 * its screen. A 1280x720 landscape screen, mounted external storage, a magnetic and a proximity
 * sensor, a battery, media that the players can open, and the parts that Robolectric leaves out:
 * surfaces announced to their callbacks, a camera that takes a JPEG and sounds that finish loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi", shadows = {Anfitrion.CamaraConFoto.class, Anfitrion.SonidosCargados.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Anfitrion {

    protected Principal principal;
    protected Superficie superficie;
    private final ArrayList<SurfaceView> superficies = new ArrayList<>();

    /** A camera whose takePicture hands a JPEG to the jpeg callback, as a device's does. */
    @Implements(Camera.class)
    public static class CamaraConFoto extends ShadowCamera {

        /** The bytes of the next picture; null gives a generated JPEG. */
        public static byte[] siguienteFoto;
        /**
         * A static count of takePicture calls. It is not reset in this class, so it accumulates
         * across tests in the same process.
         */
        public static int fotos;

        @Implementation
        protected Camera.Parameters getParameters() {
            Camera.Parameters p = super.getParameters();
            // A torch and colour effects, which Robolectric's camera lacks.
            if (p.get("effect-values") == null) {
                p.set("flash-mode-values", "auto,on,off,torch");
                p.set("effect-values", "none,negative");
                p.set("focus-mode-values", "auto,continuous-picture");
            }
            return p;
        }

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
            byte[] datos = siguienteFoto != null ? siguienteFoto : jpeg();
            // A supplied picture is used once; the next call falls back to the generated JPEG.
            siguienteFoto = null;
            fotos++;
            // The camera passed to the callback is Camara.mCamera as it stands when the picture is
            // taken.
            Camera camara = Camara.mCamera;
            // The callback is posted to the main looper, so it runs only when a test idles the
            // looper, for example through esperar().
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(datos, camara));
        }

        private static byte[] jpeg() {
            // The image is a flat 640x480 colour compressed at quality 90, so each call yields the
            // same bytes.
            Bitmap imagen = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            imagen.eraseColor(Color.rgb(40, 60, 50));
            ByteArrayOutputStream salida = new ByteArrayOutputStream();
            imagen.compress(Bitmap.CompressFormat.JPEG, 90, salida);
            return salida.toByteArray();
        }
    }

    /** A SoundPool that reports each load complete, as a device's does. */
    @Implements(SoundPool.class)
    public static class SonidosCargados extends ShadowSoundPool {
        @Implementation
        protected int load(Context context, int resId, int priority) {
            int id = super.load(context, resId, priority);
            // Reporting success at once lets the app's load-complete listener fire, so the sounds
            // count as loaded.
            notifyResourceLoaded(resId, true);
            return id;
        }
    }

    @Before
    public void prepararDispositivo() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Every media source reports a length of 5000 ms and no preparation delay, so
        // Grabadora.duracion() reads 5000 after playback starts.
        ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        Camera.CameraInfo trasera = new Camera.CameraInfo();
        trasera.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, trasera);
        // This sticky broadcast gives a battery level of 80 on a scale of 100, that is 80 percent.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        ShadowSensorManager sensores = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class));
        sensores.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        sensores.addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
    }

    /** Starts Principal as the system does, with its surfaces created. */
    protected Principal iniciar() {
        // setup() drives the activity through create, start and resume, so the sensors are
        // registered and the sounds built.
        principal = Robolectric.buildActivity(Principal.class).setup().get();
        // The first child of the content view is the FrameLayout from setContentView, and each of
        // its children is expected to be a SurfaceView.
        ViewGroup marco = (ViewGroup) ((ViewGroup) principal.findViewById(android.R.id.content)).getChildAt(0);
        superficies.clear();
        for (int i = 0; i < marco.getChildCount(); i++) {
            SurfaceView vista = (SurfaceView) marco.getChildAt(i);
            superficies.add(vista);
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(vista).getFakeSurfaceHolder();
            // Callbacks are iterated over a copy, so a callback that adds or removes itself does
            // not disturb the loop.
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
                // The surface takes the screen size that onCreate stored in Control.
                callback.surfaceChanged(holder, PixelFormat.TRANSPARENT, Control.ancho, Control.alto);
            }
        }
        // Index 1 is Superficie because onCreate adds it after the camera.
        superficie = (Superficie) marco.getChildAt(1);
        esperar();
        return principal;
    }

    @After
    public void destruirSuperficies() {
        for (SurfaceView vista : superficies) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(vista).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceDestroyed(holder);
            }
        }
        superficies.clear();
    }

    protected void tocar(int x, int y) {
        tocarSinEsperar(x, y);
        esperar();
    }

    /** A tap whose work the main looper has not run yet. */
    protected void tocarSinEsperar(int x, int y) {
        long t = SystemClock.uptimeMillis();
        // The down and up are 50 ms apart, inside the tap timeout, so GestureDetector reports a
        // single tap.
        principal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        principal.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    protected void pulsar(int x, int y) {
        long t = SystemClock.uptimeMillis();
        principal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper clock by one second passes the long-press timeout, so onLongPress
        // fires before the up arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        principal.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        esperar();
    }

    protected void arrastrar(int x1, int y1, int x2, int y2) {
        long t = SystemClock.uptimeMillis();
        principal.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // A single move straight to the end point, past the touch slop, makes GestureDetector
        // report a scroll at (x2, y2).
        principal.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x2, y2, 0));
        principal.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, y2, 0));
        esperar();
    }

    /** Lets the main looper and the background work settle. */
    protected void esperar() {
        // Five rounds of idling plus 40 ms of real sleep, about 200 ms in all, let other threads
        // post their work. The last idle runs what they posted.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(40); } catch (InterruptedException e) { }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for 10 s at most. */
    protected boolean esperar(BooleanSupplier condicion) {
        // The deadline is in real time, not looper time. On expiry, the condition's value at that
        // moment is returned.
        long fin = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < fin) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
        return condicion.getAsBoolean();
    }

    /** One frame of Superficie over a black camera preview. */
    protected Bitmap dibujar() {
        // Superficie draws onto a transparent layer. The layer is then laid over black, so
        // uncovered pixels read as black, as over a dark camera preview.
        Bitmap capa = Bitmap.createBitmap(Control.ancho, Control.alto, Bitmap.Config.ARGB_8888);
        superficie.draw(new Canvas(capa));
        Bitmap pantalla = Bitmap.createBitmap(Control.ancho, Control.alto, Bitmap.Config.ARGB_8888);
        pantalla.eraseColor(Color.BLACK);
        new Canvas(pantalla).drawBitmap(capa, 0, 0, null);
        return pantalla;
    }

    protected static void guardarPng(Bitmap imagen, File archivo) throws IOException {
        // Missing parent folders are created first, so a test can write into a new folder.
        archivo.getParentFile().mkdirs();
        try (FileOutputStream salida = new FileOutputStream(archivo)) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
    }

    /** The folders and files under the app's storage folder, GhostStudio/... */
    protected static ArrayList<String> archivos() {
        ArrayList<String> lista = new ArrayList<>();
        listar(new File(SD.getSDCardPath(), "GhostStudio"), "GhostStudio", lista);
        return lista;
    }

    private static void listar(File carpeta, String ruta, ArrayList<String> lista) {
        File[] hijos = carpeta.listFiles();
        // A missing or unreadable folder yields null here, which leaves the list empty.
        if (hijos == null) return;
        // Sorting gives a stable order from run to run. Each folder is followed by its contents,
        // depth first, and ends in "/".
        java.util.Arrays.sort(hijos);
        for (File hijo : hijos) {
            lista.add(ruta + "/" + hijo.getName() + (hijo.isDirectory() ? "/" : ""));
            if (hijo.isDirectory()) listar(hijo, ruta + "/" + hijo.getName(), lista);
        }
    }
}
