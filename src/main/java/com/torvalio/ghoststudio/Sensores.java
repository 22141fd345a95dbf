package com.torvalio.ghoststudio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

/**
 * Reads the magnetic and proximity sensors and publishes their values through static fields for
 * the drawing loop.
 */
public class Sensores implements SensorEventListener {

    private SensorManager sensorManager; //Administrador de los sensores
    public static int valor = 0; //valor actual del sensor


    public static boolean faltaSensor = false; // true si no existe el sensor

    public static boolean campoMagnetico = true; // true si existe el sensor

    public static boolean proximidad = true; // true si existe el sensor

    public static boolean sensorPro = false; // Sensor de proximidad activo/desactivo


    // Constructor
    public Sensores(SensorManager sensorManager){

        this.sensorManager = sensorManager;

        // Obtenemos los sensores deseadoos
        Sensor sensorMag = sensorManager.
                getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        Sensor sensorProx = sensorManager.
                getDefaultSensor(Sensor.TYPE_PROXIMITY);


        //Verificamos si existen y asignamos el aviso de a pantalla
        List<Sensor> listaMagnetica =
                sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD);

        List<Sensor> listaProximidad =
                sensorManager.getSensorList(Sensor.TYPE_PROXIMITY);

        // An empty list marks the sensor as missing, and the drawing loop then shows a warning.
        if (listaMagnetica.size()<1) {

            campoMagnetico = false;
            faltaSensor=true;

        }

        if (listaProximidad.size()<1) {

            proximidad = false;
            faltaSensor=true;

        }

        //Iniciamos a escuchar los cambios de los sesores
        sensorManager.registerListener(this, sensorMag, 150000);
        // If the sensor is absent the listener is registered with a null sensor.
        sensorManager.registerListener(this, sensorProx, SensorManager.SENSOR_DELAY_NORMAL);


    }

    // Cada vez que cambia el valor de los sensores
    @Override
    public void onSensorChanged(SensorEvent event){

        /*Proximidad:   Cada evento enciende el led durante un momento
                        si no hay otro aviso en curso */

        //Proximidad
        if(event.sensor.getType() == Sensor.TYPE_PROXIMITY){
            sensorPro = true;

            // disponibleMag is false while a proximity tone is running, so events that arrive in
            // the meantime do not start another one.
            if (Control.disponibleMag) Sonidos.tonoProx();

        }

        //Magnetico
        if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD){

            /*Magnetico:    Se guarda en "valor" el valor absoluto del campo;
                            si cambia respecto al anterior y las alertas estan
                            activas suena el aviso
                            */

            if((int) event.values[0] < 0) { //negativos

                // valor keeps the absolute value, so adding a negative reading to it gives 0 only
                // when the magnitude has not changed.
                if(((int) event.values[0] + valor) != 0) {
                    // Despite its name, muteAlertas being true is what lets alerts play.
                    if (Control.muteAlertas) { Sonidos.playMag(); Superficie.beepMag = true;}
                }

                // Only values[0], the X axis, is used, so valor is |X| truncated to an integer,
                // not the full field strength.
                valor = (int) event.values[0] * -1;

            } else { //positivos

                if(((int) event.values[0] - valor) != 0) {
                    if (Control.muteAlertas) { Sonidos.playMag(); Superficie.beepMag = true;}

                }

                valor = (int) event.values[0];

            }

        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    //Remueve el lister a los sensores
    public void unregisterListener() {
        sensorManager.unregisterListener(this);
    }

    /**
     * Repeats the constructor's registration so the caller can resume after unregisterListener.
     */
    public void registerListener() {

        sensorManager.registerListener(this, sensorManager.
                getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), 150000);
        sensorManager.registerListener(this, sensorManager.
                getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);

    }

}
