/*
 * Shared base of the test classes: a @Before step puts back the non-final statics of the app's
 * classes, and helpers read private statics by reflection, send sensor events, reach the sound
 * pool and write sample photos. It builds on Anfitrion, whose tap, draw and wait helpers the tests
 * call.
 */
package com.torvalio.ghoststudio;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.SoundPool;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import billing.Facturacion;

/**
 * Base of the tests. The app keeps its state in statics, which outlive a test in Robolectric, so
 * each test starts from the values they had before the first one ran.
 */
public abstract class Prueba extends Anfitrion {

    /**
     * Only these classes are saved and put back; a static in any other class keeps its value from
     * test to test.
     */
    private static final Class<?>[] CLASES = {Control.class, Principal.class, Sensores.class,
            Superficie.class, Sonidos.class, Grabadora.class, SD.class, Camara.class, TouchScreen.class,
            Bateria.class, Facturacion.class};
    /**
     * Snapshot keyed by field, null until restaurarEstado first runs.
     */
    private static Map<Field, Object> inicial;

    @Before
    public void restaurarEstado() throws Exception {
        // The first run only records values; later runs, and direct calls such as the one in
        // PrincipalTest, write them back.
        boolean primera = inicial == null;
        if (primera) inicial = new LinkedHashMap<>();
        for (Class<?> clase : CLASES) {
            for (Field campo : clase.getDeclaredFields()) {
                // Final statics can't be set, so they are skipped.
                if (!Modifier.isStatic(campo.getModifiers()) || Modifier.isFinal(campo.getModifiers())) continue;
                campo.setAccessible(true);
                // Copies go both into and out of the snapshot, so a test changing an array or
                // collection in place can't alter the value the next test gets.
                if (primera) inicial.put(campo, copia(campo.get(null)));
                else campo.set(null, copia(inicial.get(campo)));
            }
        }
        // These camera fields are outside CLASES, so they are reset by hand.
        Anfitrion.CamaraConFoto.siguienteFoto = null;
        Anfitrion.CamaraConFoto.fotos = 0;
    }

    /**
     * Arrays get a new array of the same component type, sets a HashSet, other collections an
     * ArrayList; anything else, and the elements inside those, stays shared.
     */
    private static Object copia(Object valor) {
        if (valor != null && valor.getClass().isArray()) {
            int n = Array.getLength(valor);
            Object copia = Array.newInstance(valor.getClass().getComponentType(), n);
            System.arraycopy(valor, 0, copia, 0, n);
            return copia;
        }
        if (valor instanceof Set) return new HashSet<>((Collection<?>) valor);
        if (valor instanceof Collection) return new ArrayList<>((Collection<?>) valor);
        return valor;
    }

    /**
     * Reads a static field by name, private ones included; it throws if the class doesn't declare
     * it.
     */
    protected static Object campo(Class<?> clase, String nombre) throws Exception {
        Field campo = clase.getDeclaredField(nombre);
        campo.setAccessible(true);
        return campo.get(null);
    }

    /** Waits until the thumbnails of the page have loaded and pages may turn. */
    protected void esperarMiniaturas() {
        esperar(() -> {
            try {
                // The lambda can't throw checked reflection exceptions, so they are wrapped
                // unchecked.
                return (Boolean) campo(Control.class, "imagenesCargadas");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    protected static ShadowSoundPool sonidos() throws Exception {
        return shadowOf((SoundPool) campo(Sonidos.class, "soundPool"));
    }

    protected static SensorManager sensores() {
        return RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    }

    /**
     * The value goes in the first of three components with timestamp 1 and reaches every listener
     * registered for that type's default sensor.
     */
    protected static void evento(int tipo, float valor) {
        Sensor sensor = sensores().getDefaultSensor(tipo);
        shadowOf(sensores()).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{valor, 0, 0}).setTimestamp(1).build());
    }

    /** The colour of the photos that foto saves. */
    protected static final int COLOR_FOTO = Color.rgb(30, 90, 200);

    /** Saves a photo (or a recording's thumbnail, with 999) in the folder in use. */
    protected static void foto(String nombre) {
        // Both calls get the same 400 by 200 bitmap, and the first path uses the folder in use at
        // call time.
        Bitmap imagen = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        imagen.eraseColor(COLOR_FOTO);
        SD.saveToCacheFile("/GhostStudio/folders/" + Control.directorioEnUso + "/thumbnails/", nombre, imagen);
        SD.saveToCacheFile("/GhostStudio/GhostStudio/", nombre, imagen);
    }
}
