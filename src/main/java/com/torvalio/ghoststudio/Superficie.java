/*
 * Transparent overlay redrawn by a HiloDibujo loop thread: each draw call reads Control flags to
 * choose which Dibujo elements to paint and advances the frame counters for the animations. The
 * holder callback starts the loop when the surface appears and stops and joins it when the surface
 * goes. A capture takes two steps: grabar saves the sensor readings, then, with foto set, the next
 * draw paints onto Principal.bitmap at its own scale with controls hidden, hands it to
 * SD.hiloGuardar and restores the screen scale and flags. State is shared through static fields of
 * Control, Sensores, Scale and Principal.
 */
package com.torvalio.ghoststudio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class Superficie extends SurfaceView {

    //Hilo que contendra bucle del juego
    public HiloDibujo gameLoopThread;
    public static SurfaceHolder holder;
    /**
     * Frame counters: animatedRec and animatedCap cycle through 0 to 23, and animatedMenu through
     * 0 to 2.
     */
    private int animatedRec = 0;
    private int animatedCap = 0;
    private int animatedMenu = 0;
    /**
     * Starts at 119 so the first frame that shows the battery reaches 120 and reads the level at
     * once; after that the counter wraps through 0 to 120, giving one read every 121 frames.
     */
    private int contadorBateria=119;
    final Superficie game = this;

    /**
     * Set on a capture frame so that the restore block at the end of draw runs for that frame
     * only.
     */
    public static boolean syncronizarFoto=false;
    public static boolean foto = false;

    /**
     * Readings saved by grabar and written back into Control on the capture frame, so the photo
     * shows the values from the moment the capture was requested.
     */
    public static int valorAnterior = 0;
    /**
     * Raised by Sensores on a magnetic alert and cleared here when the mute animation starts.
     */
    public static boolean beepMag = false;
    public static boolean sensorProAnterior;

    public static int animatedMute = 0;
    /**
     * Flashlight and recorder visibility from before a capture, restored afterwards instead of
     * being forced to true like the other controls.
     */
    private boolean mostrarLinternaAnterior, mostrarGrabadoraAnterior;

    /**
     * Counts the frames that show the loading text; from the tenth frame on, the enlarged image is
     * drawn. Nothing in this class resets it.
     */
    static int RetardoAmpliarimagen = 0;

    public Dibujo dibujo;

        public Superficie(Context context) {

            super(context);

            setKeepScreenOn(true);

            //inicia dibujar en Superficie

            dibujo = new Dibujo();

            //iniciamos el bucle del juego

            gameLoopThread = new HiloDibujo(game);

        	holder = getHolder();

            //Poner a transparente el surfaceview
            setZOrderOnTop(true);
            // Together with setZOrderOnTop, this lets the views below show through cleared pixels.
            getHolder().setFormat(PixelFormat.TRANSPARENT);

        	holder.addCallback(new SurfaceHolder.Callback() {


        		@Override
        		public void surfaceDestroyed(SurfaceHolder holder) {

        			// The loop is told to stop and is then joined, retrying after interrupts, so
        			// no frame touches the surface once this callback returns.
        			boolean retry = true;

        			//apagamos el bucle del juego
        			gameLoopThread.setRunning(false);

        			//esperamos a que termine de ejecutar el ultimo bucle
        			while (retry) {

        				try {

        						gameLoopThread.join();

        					retry = false;

        				} catch (InterruptedException e) {
        				}

        			}

        		}

						@Override
						public void surfaceCreated(SurfaceHolder holder) {

                            // A Thread can only be started once, so a finished loop is replaced by
                            // a new HiloDibujo.
                            if(gameLoopThread.getState()==Thread.State.TERMINATED) {

                                gameLoopThread = new HiloDibujo(game);
                                gameLoopThread.setRunning(true);
                                gameLoopThread.start();
                            } else {


                                gameLoopThread.setRunning(true);
                                gameLoopThread.start();

                            }
							
						}

						@Override
						public void surfaceChanged(SurfaceHolder holder, int format,
								int width, int height) {
							
						}


        	});

        }

        /**
         * Not registered with the holder; only the anonymous callback above is called by the
         * surface.
         */
        public void surfaceCreated(SurfaceHolder holder) {

            if(gameLoopThread.getState()==Thread.State.TERMINATED) {
                gameLoopThread = new HiloDibujo(game);
                gameLoopThread.setRunning(true);
                gameLoopThread.start();
            } else {

                gameLoopThread.setRunning(true);
                gameLoopThread.start();

            }

        }

        public void surfaceDestroyed(SurfaceHolder holder) {

            boolean retry = true;

            //apagamos el bucle del juego
            gameLoopThread.setRunning(false);

            //esperamos a que termine de ejecutar el ultimo bucle
            while (retry) {

                try {

                    gameLoopThread.join();

                    retry = false;

                } catch (InterruptedException e) {
                }

            }

        }

        /**
         * Call before setting foto, so the capture frame uses these values.
         */
        public static void grabar() {
            valorAnterior = Control.valor;
            sensorProAnterior = Control.sensorPro;
        }



    /*Dibuja la superficie; si se esta haciendo una foto se dibuja
    sobre Principal.bitmap sin los controles de la pantalla*/
        @Override
        public void draw (Canvas canvas){

            // Capture frame: the canvas is pointed at Principal.bitmap without clearing it, Scale
            // is rebuilt for the bitmap size so every Dibujo coordinate fits, and the on-screen
            // controls are hidden.
            if (foto) {

                syncronizarFoto = true;
                Control.valor = valorAnterior;
                Control.sensorPro = sensorProAnterior;
                Scale.inicializar(Principal.bitmap.getWidth(), Principal.bitmap.getHeight());
                canvas.setBitmap(Principal.bitmap);
                Control.mostrarIconoLuz = false;
                Control.mostrarBotonCaptura = false;
                Control.mostrarMenu = false;
                Control.mostrarAnimacionCapturando = false;
                Control.mostrarBateria = false;
                mostrarLinternaAnterior = Control.mostrarLinterna;
                mostrarGrabadoraAnterior = Control.mostrarGrabadora;
                Control.mostrarLinterna = false;
                Control.mostrarGrabadora = false;
                Control.mostrarMuteAlertas = false;
                Control.mostrarEfectoNegativo = false;
                Control.menuOn = false;
            } else {
                // CLEAR wipes the previous frame to full transparency before anything is drawn.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR); //Colocar todo el canvas transparente

                Control.valor = Sensores.valor;
                Control.sensorPro = Sensores.sensorPro;

            }

            // Equivalent to luz or foto, so a capture draws the full overlay even in dark mode.
            if(Control.luz || (!Control.luz && foto)) {
                if (Control.grabadora) {
                    animatedRec++;
                    if(animatedRec>23) animatedRec = 0;
                }

                if (Control.capturando && Control.modoCaptura==2) {
                    animatedCap++;
                    if(animatedCap>23) animatedCap = 0;
                }

                if (Control.muteAlertas && (beepMag || Sensores.sensorPro) && animatedMute==0) {
                    animatedMute=1;
                    beepMag = false;
                }


            // The menu button is drawn with frames 1 and 2, then the flag is cleared and the
            // counter returns to 0.
            if (Control.animacionBotonMenu) {
                if (animatedMenu<2) {
                animatedMenu++;
            } else {
                Control.animacionBotonMenu = false;
                animatedMenu=0;}
            }



            if (Control.mostrarBateria) {
                contadorBateria++;
                if (contadorBateria>120) contadorBateria=0;
                if (contadorBateria==120) Bateria.nivelBateria();
                }

            if (Control.mostrarBotonCaptura) dibujo.botonGrabar(canvas);

                if (Control.mostrarAmplitudGrabadora) {

                    dibujo.sonidoGrafico(canvas);

                }

            if (Control.mostrarEfectoNegativo) dibujo.negativo(canvas);


                // Drawn for capture modes 2 and 3, though animatedCap only advances in mode 2.
                if (Control.mostrarAnimacionCapturando && Control.capturando && (Control.modoCaptura==2 || Control.modoCaptura==3))  {

                dibujo.animacionCapturando(canvas,animatedCap);

            }

            if (Control.mostrarGrabadora) {

                dibujo.iconoGrabadora(canvas,animatedRec);

            }

            if (Control.mostrarSensorMag) dibujo.campoMagnetico(canvas);

            if (Control.mostrarSensorPro) dibujo.sensorProx(canvas);

            if (Control.mostrarIconoLuz) dibujo.iconoSol(canvas);

            if (Control.mostrarHora) dibujo.horaActual(canvas);

            if (Control.mostrarLinterna) dibujo.linterna(canvas);

            if (Control.mostrarBateria) dibujo.nivelBateria(canvas);

            if (Control.mostrarMuteAlertas) dibujo.muteAlertas(canvas, animatedMute);

            if (Control.mostrarMenu) dibujo.botonMenu(canvas,animatedMenu);

            if (Control.menuOn) dibujo.menu(canvas);

            if(Control.mostrarTextoCargando) {
                // The first 10 frames of the loading state show the text and later frames show the
                // enlarged image; the recorder player is not drawn meanwhile.
                if(RetardoAmpliarimagen<10) {
                    dibujo.cargandoImagen(canvas);
                    RetardoAmpliarimagen++;
                } else {
                    dibujo.imagenAmpliada(canvas);
                }
            } else {
                if (Control.reproducirGrabadora) {
                    Grabadora.tiempoPosicion();
                    dibujo.reproductorGrabadora(canvas);
                }
            }

            if (Control.errorTarjeta) {

                dibujo.mensajeErrorTarjeta(canvas);

            }

            if (Sensores.faltaSensor) {

                dibujo.mensajeSensores(canvas);

            }

            if (Control.recordatorioVoto == 10) {

                dibujo.recordarVoto(canvas);

            }


        } else {

                // Dark mode draws only the dark layer and, when the light icon is enabled, the
                // moon icon.
                dibujo.oscuridad(canvas);

                if (Control.mostrarIconoLuz) dibujo.iconoLuna(canvas);

            }


            // After the capture frame, saving runs on another thread, the bitmap is detached,
            // Scale returns to the screen size and the controls come back, while menuOn stays
            // false.
            if (foto && syncronizarFoto) {

                syncronizarFoto = false;
                foto =false;

                SD.hiloGuardar();

                canvas.setBitmap(null);
                Scale.inicializar(Control.ancho, Control.alto);
                Control.mostrarIconoLuz = true;
                Control.mostrarBotonCaptura = true;
                Control.mostrarMenu = true;
                Control.mostrarAnimacionCapturando = true;
                Control.mostrarBateria = true;
                Control.mostrarEfectoNegativo = true;
                Control.mostrarMuteAlertas = true;
                Control.mostrarLinterna = mostrarLinternaAnterior;
                Control.mostrarGrabadora = mostrarGrabadoraAnterior;


            }

		
	}
}
