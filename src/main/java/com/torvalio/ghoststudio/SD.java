/*
 * Saves bitmaps as JPEG files under a folder path appended to the external storage root, or to the
 * system data directory when external storage is not mounted, and it also loads, deletes and names
 * those files. Any path built through getSavePath also creates its folder, so saveToCacheFile and
 * loadFromCacheFile point into a directory that has at least been requested. Capture names come
 * from the shared fecha field, which getFecha must refresh first. guardarFoto writes a scaled
 * thumbnail and the full Principal.bitmap under one name, and hiloGuardar runs it on its own
 * thread.
 */
package com.torvalio.ghoststudio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Date;

public class SD {

    /**
     * Timestamp set by getFecha and read right after it by the save methods and nuevoDirectorio;
     * year, month, day, hour, minute and second are joined by underscores without zero padding.
     */
    public static String fecha;

    //Guardar en memoria
    public static void saveToCacheFile(String directorio, String nombre, Bitmap bmp) {

        // The folder is created first; ".jpg" is appended to the name, so callers pass the name
        // without an extension.
        saveToFile(getCacheFilename(directorio)+"/"+nombre+".jpg", bmp);

    }

    /**
     * Any failure, including a null bitmap or an unwritable path, is swallowed; the stream is
     * closed either way.
     */
    public static void saveToFile(String filename, Bitmap bmp) {
        try (FileOutputStream out = new FileOutputStream(filename)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {

        }
    }

    //Obtener la ruta para de la tarjeta sd para guardar
    public static File getSavePath(String directorio) {
        File path;
        if (hasSDCard()) { // SD card
            // directorio is appended with no separator, so it must begin with "/".
            path = new File(getSDCardPath() + directorio);
            // mkdir makes only the last level and fails when a parent is missing or the folder
            // already exists, in which case mkdirs builds the whole chain; neither result is
            // checked, so the File is returned either way.
            if(!path.mkdir())
                path.mkdirs();
        } else { // system
            path = new File(Environment.getDataDirectory()
                    + directorio);
            if(!path.mkdir())
                path.mkdirs();
        }
        return path;
    }

    //Borrar
    public static void delete(String directorio) {
        if (hasSDCard()) {

            File path = new File(getSDCardPath() + directorio);

            try {

                if (path.exists()) {
                    path.delete();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    public static void deleteDir(String directorio) {
        if (hasSDCard()) {

            File path = new File(getSDCardPath() + directorio);



            // Entries are deleted one by one and then the folder itself, because File.delete
            // refuses a folder that still has entries; an entry that is itself a non-empty folder
            // stays, and so does the parent.
            String files[] = path.list();
            // list() devuelve null si la carpeta no existe
            if (files != null) {
                for (int i = 0; i < files.length; i++) {

                    try{

                        File archivo = new File(getSDCardPath() + directorio + "/" + files[i]);
                        archivo.delete(); 
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }



            try{

                File carpeta = new File(getSDCardPath() + directorio);
                carpeta.delete();

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    //Obtenemos el nombre del archivo con la direccion completa de la carpeta
    public static String getCacheFilename(String directorio) {
        File f = getSavePath(directorio);
        return f.getAbsolutePath();
    }

    //Carga imagenes si existen en la ruta y carga un imagen error si no existen
    public static Bitmap loadFromFile(String filename) {
        Bitmap bitmap;
        try {
            File f = new File(filename);
            if(!f.exists()) {
                // A missing file yields the Principal.error placeholder, while a file that exists
                // but cannot be decoded gives null from decodeFile.
                bitmap = Principal.error;
            }else {
                bitmap = BitmapFactory.decodeFile(filename);
            }

        } catch (Exception e) {
            bitmap = Principal.error;
        }
        return bitmap;
    }

    //Carga un imagen desde la tarjeta sd
    public static Bitmap loadFromCacheFile(String directorio, String file) {
        // The name is appended with no separator, so file must begin with "/".
        return loadFromFile(getCacheFilename(directorio)+file);
    }

    //Comprueba si tenemos una tarjeta sd
    private static boolean hasSDCard() {
        return Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);

    }

    //Obtiene la ruta de la tarjeta sd
    public static String getSDCardPath() {
        File path = Environment.getExternalStorageDirectory();
        return path.getAbsolutePath();
    }

    public static void guardarFoto() {

        int proxint;

        if(Control.sensorPro) {
            proxint = 1;
        } else {
            proxint = 0;
        }

        // Always 400 by 200 with filtering, whatever the aspect ratio of the capture.
        Principal.thumbnails = Bitmap.createScaledBitmap(Principal.bitmap, 400, 200, true);

        // One timestamp serves both files, so the thumbnail and the full image share a name; with
        // Control.valor 45 and the proximity flag on, both end in "_45_1_.jpg".
        getFecha();
        String valorMg= String.valueOf(Control.valor);
        String valorPx = String.valueOf(proxint);

        SD.saveToCacheFile("/GhostStudio/folders/"+Control.directorioEnUso+"/thumbnails/",fecha+"_"+valorMg+"_"+valorPx+"_", Principal.thumbnails);
        SD.saveToCacheFile("/GhostStudio/GhostStudio/",fecha+"_"+valorMg+"_"+valorPx+"_", Principal.bitmap);

    }

    public static void guardarFotoGrabadora() {



        getFecha();

        // Recorder entries carry the fixed fields 999 and 9 in place of the sensor values and are
        // written only into the thumbnails folder.
        SD.saveToCacheFile("/GhostStudio/folders/"+Control.directorioEnUso+"/thumbnails/",fecha + "_999_9_", Principal.imgGrabadora);


    }


    public static void hiloGuardar() {

        Thread capturando;

        // Running guardarFoto off the calling thread keeps JPEG compression out of
        // Superficie.draw, which calls this at the end of a capture frame.
        capturando = new Thread() {

            @Override
            public void run() {

                guardarFoto();

            }
        };

        capturando.start();

    }


    public static void nuevoDirectorio() {

        getFecha();
        // Creates the thumbnails subfolder under the new timestamp folder; Control.directorioEnUso
        // is not changed here.
        getSavePath("/GhostStudio/folders/"+fecha);
        getSavePath("/GhostStudio/folders/"+fecha+"/thumbnails/");


    }


    public static void getFecha() {

        Date date = new Date();
        Calendar cal = Calendar.getInstance();

        // Calendar.MONTH counts from 0, hence the +1; the time fields come from the separate Date
        // created just before the Calendar.
        fecha =  String.valueOf(cal.get(Calendar.YEAR)) + "_" +
                String.valueOf(cal.get(Calendar.MONTH) + 1) + "_" +
                String.valueOf(cal.get(Calendar.DATE)) + "_" +
                String.valueOf(date.getHours()) + "_" +
                String.valueOf(date.getMinutes()) + "_" +
                String.valueOf(date.getSeconds());

    }

}
