/*
 * Camara is a camera preview view whose surface lifecycle opens and releases a single camera held
 * in a static field. That field is shared with the static torch and negative-effect toggles. These
 * toggles and foto() only act once surfaceCreated has opened a camera; before that, the null
 * access is caught and they do nothing. A capture stores its JPEG in a background task, which
 * decodes it downsampled into Principal.bitmap. The task then sets Superficie.foto and
 * Control.disponible, or a copy of Principal.error is used when capture or decoding fails.
 */
package com.torvalio.ghoststudio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

public class Camara extends SurfaceView implements SurfaceHolder.Callback {

    static String focus = "";
    /**
     * Null when no camera could be opened or after surfaceDestroyed, which onPostExecute checks
     * before restarting the preview.
     */
    static Camera mCamera;
    static SurfaceHolder mHolder;

    Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {

        public void onShutter() {
        }
    };


    Camera.PictureCallback rawCallback = new Camera.PictureCallback() {

        public void onPictureTaken(byte[] data, Camera camera) {

        }
    };


    /**
     * Hands the compressed JPEG bytes to a BackgroundFotoTask so decoding runs off the main
     * thread.
     */
    Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {

        public void onPictureTaken(byte[] data, Camera camera) {
            new BackgroundFotoTask().execute(data);
        }
    };

    /**
     * Registering this view as the holder callback is what makes surface creation and destruction
     * drive the camera lifecycle.
     */
    Camara(Principal context) {
        super(context);
        mHolder = getHolder();
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void surfaceCreated(final SurfaceHolder holder) {
        synchronized (this) {
            int numeroCamaras = Camera.getNumberOfCameras();
            try {
                // Camera.open() returns null when there is no back-facing camera. The fallback
                // then opens the last camera index, for example index 0 on a device with only a
                // front camera. With zero cameras, open(-1) throws and mCamera stays null.
                mCamera = Camera.open();
            } catch (Exception e) {
                mCamera = null;
            }
            if (mCamera == null) {
                try {
                    mCamera = Camera.open(numeroCamaras - 1);
                } catch (Exception e) {
                    mCamera = null;
                }
            }

            if (mCamera != null) {
                // Focus mode and preview size are applied before the preview starts.
                setAutoFocus(true);
                setPreviewSize();

                // Failures here are swallowed, leaving the camera open without a running preview.
                if (holder != null) {
                    try {
                        mCamera.setPreviewDisplay(holder);
                        mCamera.startPreview();
                    } catch (Exception e) {
                    }
                }

            }
        }
    }

    private void setPreviewSize() {
        try {
            if (mCamera.getParameters() != null) {
                Camera.Parameters p = mCamera.getParameters();
                // If no supported size fits, this is null and the NPE is caught, so the preview
                // size stays at its default.
                Camera.Size size = getBestPreviewSize(Control.ancho, Control.alto, p);
                p.setPreviewSize(size.width, size.height);
                mCamera.setParameters(p);

            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the largest-area supported size that fits within both bounds, keeping the earlier
     * one on ties. For example, bounds 1280x720 with sizes 1920x1080, 1280x720 and 640x480 give
     * 1280x720.
     */
    private Camera.Size getBestPreviewSize(int width, int height, Camera.Parameters parameters) {
        Camera.Size result = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width <= width && size.height <= height) {
                if (result == null) {
                    result = size;
                } else {
                    int resultArea = result.width * result.height;
                    int newArea = size.width * size.height;

                    if (newArea > resultArea)
                        result = size;
                }
            }
        }
        return result;
    }

    /**
     * True prefers continuous-picture focus, then auto; false prefers fixed, then macro. If none
     * is supported, the parameters are written back unchanged.
     */
    public void setAutoFocus(boolean onOff) {
        try {
            if (mCamera.getParameters() != null) {
                Camera.Parameters p = mCamera.getParameters();
                List<String> listaFocos = mCamera.getParameters().getSupportedFocusModes();
                if (onOff == true) {
                    if (listaFocos.contains(p.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    } else if (listaFocos.contains(p.FOCUS_MODE_AUTO)) {
                        p.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                    }
                } else {
                    if (listaFocos.contains(p.FOCUS_MODE_FIXED)) {
                        p.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
                    } else if (listaFocos.contains(p.FOCUS_MODE_MACRO)) {
                        p.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
                    }

                }
                mCamera.setParameters(p);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Turning on writes the parameters even when torch is unsupported, except on model GT-P1000.
     * Turning off writes only when the off mode is supported.
     */
    public static void linterna(boolean on) {
        try {
            if (mCamera.getParameters() != null) {
                Camera.Parameters p = mCamera.getParameters();
                List<String> listaLinterna = mCamera.getParameters().getSupportedFlashModes();
                if (on) {
                    if (listaLinterna.contains(p.FLASH_MODE_TORCH)) {
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    }
                    if (!Build.MODEL.equals("GT-P1000")) {
                        mCamera.setParameters(p);
                    }
                } else {
                    if (listaLinterna.contains(p.FLASH_MODE_OFF)) {
                        p.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        mCamera.setParameters(p);
                    }

                }
            }
        } catch (Exception e) {
        }
    }
    /**
     * Parameters are written only when the requested effect is in the supported list.
     */
    public static void negativo(boolean on) {
        try {
            if (mCamera.getParameters() != null) {
                Camera.Parameters p = mCamera.getParameters();
                List<String> listaEfectos = mCamera.getParameters().getSupportedColorEffects();
                if (on) {
                    if (listaEfectos.contains(p.EFFECT_NEGATIVE)) {
                        p.setColorEffect(Camera.Parameters.EFFECT_NEGATIVE);
                        mCamera.setParameters(p);
                    }
                } else {
                    if (listaEfectos.contains(p.EFFECT_NONE)) {
                        p.setColorEffect(Camera.Parameters.EFFECT_NONE);
                        mCamera.setParameters(p);
                    }

                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clearing the static reference after release keeps later callers from using a released
     * camera.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        synchronized (this) {
            try {
                if (mCamera != null) {
                    mCamera.setPreviewCallback(null);
                    mCamera.stopPreview();
                    mCamera.release();
                    mCamera = null;
                }
            } catch (Exception e) {
                Log.e("Camera", e.getMessage());
            }
        }
    }

    /**
     * Size changes are ignored, so the preview size chosen in surfaceCreated stays in effect.
     */
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

    }

    /**
     * Marks the camera busy until a bitmap is ready. If takePicture throws, the error image and
     * flags are set immediately instead of in onPostExecute.
     */
    public void foto(){
        Control.disponible=false;
        try{
            mCamera.takePicture(new Camera.ShutterCallback()
            {

                @Override
                public void onShutter()
                {

                }},
                    null, null, jpegCallback);
        }
    catch(Exception e){
        Principal.bitmap = Principal.error.copy(Bitmap.Config.ARGB_8888, true);
        Superficie.foto = true;
        Control.disponible = true;
    }
    }
    /**
     * Stops the preview and releases the camera, logging any failure.
     */
    public void stop(){
        try {
            if (mCamera != null) {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
            }
        } catch (Exception e) {
            Log.e("Camera", e.getMessage());
        }
    }

    private class BackgroundFotoTask extends AsyncTask<byte[], Void, Void> {

        @Override
        protected Void doInBackground(byte[]... data) {
            // Runs on the worker thread before the JPEG is decoded.
            Superficie.grabar();
            // Budget in KB is one eighth of the maximum heap; for example, a 256 MB heap gives
            // 262144 KB and a 32768 KB budget.
            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            final int cacheSize = maxMemory / 8;
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode only fills outWidth and outHeight so the sample size can be chosen
            // without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data[0], 0, data[0].length, options);
            options.inSampleSize = calculateInSampleSize(options, cacheSize);
            options.inJustDecodeBounds = false;
            Principal.bitmap = BitmapFactory.decodeByteArray(data[0], 0, data[0].length, options);
            // Produces a mutable ARGB_8888 copy so the result can be drawn on; a failed decode
            // stays null for onPostExecute.
            if (Principal.bitmap != null) Principal.bitmap = Principal.bitmap.copy(Bitmap.Config.ARGB_8888, true);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The preview stops after takePicture, so it has to be restarted here, unless the
            // surface was destroyed meanwhile and released the camera.
            if (mCamera != null) mCamera.startPreview();
            // A failed decode falls back to a mutable copy of the error image.
            if (Principal.bitmap == null) {
                Principal.bitmap = Principal.error.copy(Bitmap.Config.ARGB_8888, true);
            }
            // Flags are set last so readers see the finished bitmap.
            Superficie.foto= true;
            Control.disponible=true;
        }
    }

    // Doubles the sample size until the decoded ARGB size in KB fits within cacheSize.
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int cacheSize) {
        // With 4000x3000, size is 46875 KB. Against a 32768 KB budget it halves once to 23437,
        // giving inSampleSize 2. Zero dimensions from a failed bounds decode give 1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int size = height * width * 4 / 1024;
        int inSampleSize = 1;

        if (size > cacheSize) {
            // Each doubling is counted as halving the estimate, though BitmapFactory divides both
            // dimensions by the sample size.
            while (size > cacheSize) {
                size /= 2;
                inSampleSize *= 2;
            }

        }

        return inSampleSize;
    }

}
