/*
 * Turns raw touch coordinates into changes to the app's shared static state, mostly in Control,
 * and into sound, camera and recorder calls. touchScreen handles taps, moveScreen handles drags on
 * two sliders, eventoPress handles presses that mark photos or directories, and botonMenu opens
 * and closes the menu. Every hit test goes through analizarXY, using rectangle bounds read from
 * the Scale.x and Scale.y tables. eventoPress clears Principal.press_activado on entry, sets it
 * when a press hits something live, and ends in comprobacionPressActivado, which drops all marks
 * if nothing set it. The private directorio_active flag carries over from one press to the next.
 */
package com.torvalio.ghoststudio;

public class TouchScreen {
	/**
	 * Set when a press in playback mode lands in the directory column, and cleared only by
	 * comprobacionPressActivado. While it is true, eventoPress skips photo marking and goes to the
	 * directory-marking branch.
	 */
	static private boolean directorio_active;
	
	/**
	 * Handles one tap. It returns true only from the "Si" answer of the rating prompt, the GS logo
	 * in Captura, and the tutorial exit. Every other path returns false.
	 */
	public static boolean touchScreen(int x, int y) {
		// The light toggle is checked before the luz test, so it works while the light is off. It
		// does not return, so the same tap then runs through the handlers below with the new luz
		// value.
		if (!Control.menuOn && !Control.mostrarImagenAmpliada && !Control.reproducirGrabadora && analizarXY(x, y, Scale.x[92], Scale.x[0], Scale.x[99], Scale.x[8])) {
			Control.luz = Control.setOnOff(Control.luz);
			Sonidos.playLuz();
		}
		
		// With luz false, nothing below runs and the method falls through to return false.
		if (Control.luz) {
			// While faltaSensor is set, only the Aceptar box in the else branch reacts, and it
			// clears the flag.
			if (!Sensores.faltaSensor) {
				// The rating prompt is live only at value 10. "Si" and "Más tarde" move it to 11
				// and "No" sets it to 7, so the prompt closes either way. A tap outside the three
				// boxes falls through to the other handlers. botonMenu also ignores taps while the
				// value is 10.
				if (Control.recordatorioVoto == 10) {
					if (analizarXY(x, y, Scale.x[15], Scale.y[50], Scale.x[35], Scale.y[65])) { //Si
						Sonidos.playClick2();
						Control.recordatorioVoto++;
						return true;
					} else if (analizarXY(x, y, Scale.x[40], Scale.y[50], Scale.x[60], Scale.y[65])) { //No
						Sonidos.playClick2();
						Control.recordatorioVoto = 7;
						return false;
					} else if (analizarXY(x, y, Scale.x[65], Scale.y[50], Scale.x[85], Scale.y[65])) { //Más tarde
						Sonidos.playClick2();
						Control.recordatorioVoto++;
						return false;
					}
				}

				if (!Control.menuOn) {
					// In modes 2 and 3 each tap toggles capturando, and hiloCaptura starts only on
					// the tap that turns it on. In mode 1 a photo is taken only while
					// Control.disponible is true. The tap is consumed in every mode.
					if (analizarXY(x, y, Scale.x[40], Scale.subX[1], Scale.x[60], Scale.y[15]) && Control.luz) { //Hacer foto o grabar
						Sonidos.playClick2();
						if (Control.modoCaptura == 2 || Control.modoCaptura == 3) { 
							Control.capturando = Control.setOnOff(Control.capturando); 
						}	
						if (Control.capturando && Control.modoCaptura == 2) { ModoCaptura.hiloCaptura(); }
						if (Control.capturando && Control.modoCaptura == 3) { ModoCaptura.hiloCaptura(); }	
						if (Control.disponible && Control.modoCaptura == 1) {
							ModoCaptura.hacerFoto();
						}
						return false;
					} else if (Control.mostrarLinterna && analizarXY(x, y, Scale.x[4], Scale.y[36], Scale.x[8], Scale.y[50])) { // Linterna
						Sonidos.playClick2();
						Control.linterna = Control.setOnOff(Control.linterna);
						Camara.linterna(Control.linterna);					
					} else if (Control.mostrarEfectoNegativo && analizarXY(x, y, Scale.x[22], Scale.x[2], Scale.x[33], Scale.x[7])) { // Efecto negativo
						Sonidos.playClick2();
						Control.efectoNegativo = Control.setOnOff(Control.efectoNegativo);
						Camara.negativo(Control.efectoNegativo);					
					} else if (Control.mostrarGrabadora && analizarXY(x, y, Scale.x[4], Scale.y[65], Scale.x[8], Scale.y[79])) { // Grabadora
						// The flag is flipped first, so the new value decides the branch. On
						// start, the photo is saved before recording begins.
						Control.grabadora = Control.setOnOff(Control.grabadora);
						if (Control.grabadora) {
							Sonidos.playClick2();
							SD.guardarFotoGrabadora();
							Grabadora.onRecord(true);	
						} else {
							Sonidos.playClick2();
							Grabadora.onRecord(false);
						}
					} else if (Control.mostrarMuteAlertas && !Control.errorTarjeta && analizarXY(x, y, Scale.x[88], Scale.y[40] - Scale.x[5], Scale.x[96], Scale.y[40] + Scale.x[1])) {
						Control.muteAlertas = Control.setOnOff(Control.muteAlertas);
						Sonidos.playClick2();
					}
				}
				
				// This close box is tested whatever the menu state or errorTarjeta value. It uses
				// the same rectangle as the sensor-error Aceptar box further down.
				if (analizarXY(x, y, Scale.x[90], Scale.y[30], Scale.x[95], Scale.y[30] + Scale.x[5])) { // Clic X error tarjeta
					Control.errorTarjeta = false;
					Sonidos.playClick2();
				}
				
				if (Control.menuOn) { //MENU
					if (!Control.mostrarImagenAmpliada && !Control.reproducirGrabadora) {
						//Botones inferior
						if (analizarXY(x, y, Scale.x[3], Scale.y[16], Scale.x[26], Scale.y[36])) {
							Control.captura = apartadoMenu();
							Sonidos.playClick2();
							return false;
						} else if (analizarXY(x, y, Scale.x[26], Scale.y[16], Scale.x[50], Scale.y[36])) {
							Control.reproducir = apartadoMenu();
							// Opening playback reloads the images with order code 1 and hides the
							// sort menu, so each visit starts unsorted-by-choice.
							Control.cargarImagenes(1); //Orden por defecto
							Control.mostrarMenuOrdenar = false;
							Sonidos.playClick2();
							return false;
						} else if (analizarXY(x, y, Scale.x[50], Scale.y[16], Scale.x[73], Scale.y[36])) {
							Control.opciones = apartadoMenu();
							Control.menuIdiomas = false; //Ocultar el menu idiomas
							Sonidos.playClick2();
							return false;
						} else if (analizarXY(x, y, Scale.x[73], Scale.y[16], Scale.x[93], Scale.y[36])) {
							Control.tutorial = apartadoMenu();
							Sonidos.playClick2();
							return false;
						}
					}
					
					if (Control.captura) { //Captura
						// The three capture modes and the brown-noise toggle are reachable only
						// for premium users. Each returns, so the logo check below never sees
						// those taps.
						if (Principal.mIsPremium) { //C-Premium	
							if (analizarXY(x, y, Scale.x[4], Scale.y[50], Scale.x[10], Scale.y[56])) {
								Control.modoCaptura = 1; //Foto
								Sonidos.playClick2();
								return false;
							} else if (analizarXY(x, y, Scale.x[4], Scale.y[60], Scale.x[10], Scale.y[66])) {
								Control.modoCaptura = 2; //Temporizador
								Sonidos.playClick2();
								return false;
							} else if (analizarXY(x, y, Scale.x[4], Scale.y[70], Scale.x[10], Scale.y[76])) {
								Control.modoCaptura = 3; //Video
								Sonidos.playClick2();
								return false;
							} else if (analizarXY(x, y, Scale.x[66], Scale.y[60], Scale.x[73], Scale.y[66])) {
								// Turning one noise on forces the other off: its flag is cleared
								// and its sound stopped. The brown-noise toggle plays no click.
								Control.ruidoBro = Control.setOnOff(Control.ruidoBro);
								if (Control.ruidoBro) {
									Control.ruidoBlanco = false; //Desactiva ruido
									Sonidos.playRBr(); //Ruido brownian
									Sonidos.stopRB();
								} else {
									Sonidos.stopRBr();
								}
								return false;
							}
						}
						//C-Free
						if (analizarXY(x, y, Scale.x[66], Scale.y[50], Scale.x[73], Scale.y[56])) {
							Control.ruidoBlanco = Control.setOnOff(Control.ruidoBlanco);
							if (Control.ruidoBlanco) {
								Control.ruidoBro = false; //Desactiva ruido
								Sonidos.playRB(); //Ruido blanco
								Sonidos.stopRBr();
							} else {
								Sonidos.stopRB();
							}
						} else if (analizarXY(x, y, Scale.x[13], Scale.y[87], Scale.x[19], Scale.y[93])) {
							Control.setValorSensibilidad(false); //Disminuir sensibilidad ---
							Sonidos.playClick2();
							return false;
						} else if (analizarXY(x, y, Scale.x[23], Scale.y[87], Scale.x[29], Scale.y[93])) {
							Control.setValorSensibilidad(true); //Aumentar sensibilidad +++
							Sonidos.playClick2();
							return false;
						} 

						
						// Logo GS
						if (analizarXY(x, y, Scale.x[4], Scale.y[57], Scale.x[96], Scale.y[96])) {
							Sonidos.playClick2();
							return true;
						}
					} else if (Control.reproducir) { //Reproducir
						//Sin imagen ni grabacion en pantalla completa
						if (!Control.mostrarImagenAmpliada && !Control.reproducirGrabadora) {
							if (analizarXY(x, y, Scale.x[7], Scale.y[51], Scale.x[18], Scale.y[72])) {
								// seleccionarDirectorio's result decides only whether images
								// reload and the click plays. The tap is consumed either way.
								if (Control.seleccionarDirectorio(0)) {
									Control.cargarImagenes(1); //Orden por defecto
									Sonidos.playClick2(); 
								}
								return false;
							} else if (analizarXY(x, y, Scale.x[7], Scale.y[73], Scale.x[18], Scale.y[94])) {
								if (Control.seleccionarDirectorio(1)) {
									Control.cargarImagenes(1); //Orden por defecto
									Sonidos.playClick2(); 
								}
								return false;
							} else if (analizarXY(x, y, Scale.x[5], Scale.y[37], Scale.x[11], Scale.y[49])) {
								//Nuevo directorio
								Control.nuevoDirectorio();
								// After a directory is created, the list is reloaded, marks are
								// reset and images are reloaded, in that order.
								Control.cargarDirectorios();
								Control.inicializarDirectoriosMarcados();
								Control.cargarImagenes(1); //Orden por defecto
								Sonidos.playClick2(); 
								return false;
							} else if (analizarXY(x, y, Scale.x[13], Scale.y[43], Scale.x[17], Scale.y[48])) {
								//Paginas directorio
								Control.cambiarPaginaDirectorio(false);
								Sonidos.playClick2();
								return false;
							} else if (analizarXY(x, y, Scale.x[15], Scale.y[38], Scale.x[19], Scale.y[43])) {
								Control.cambiarPaginaDirectorio(true);
								Sonidos.playClick2();
								return false;
							}
							
							if (analizarXY(x, y, Scale.x[81], Scale.y[38], Scale.x[87], Scale.y[47])) {
								//Paginas fotos
								Control.cambiarPagina(false);
								Sonidos.playClick2();
								return false;
							} else if (analizarXY(x, y, Scale.x[81], Scale.y[89], Scale.x[87], Scale.y[98])) {
								Control.cambiarPagina(true);
								Sonidos.playClick2();
								return false;
							}

							if (analizarXY(x, y, Scale.x[89], Scale.y[47], Scale.x[96], Scale.y[55])) {
								//Ordenar fotos 
								Control.mostrarMenuOrdenar = Control.setOnOff(Control.mostrarMenuOrdenar);
								Sonidos.playClick2();
								return false;
							}
							
							// Slot n (1 to 6) maps to activarAmpliarImagen(n-1, 7-n); for example,
							// slot 4 gives (3, 3). clickFotos returns false while the sort menu is
							// open, so taps then reach the sort options below.
							if (clickFotos(x, y, 1)) { //ampliar imagen
								Control.activarAmpliarImagen(0, 6); //Y = 6
								return false;
							} else if (clickFotos(x, y, 2)) { //ampliar imagen
								Control.activarAmpliarImagen(1, 5); //Y = 5
								return false;
							} else if (clickFotos(x, y, 3)) { //ampliar imagen
								Control.activarAmpliarImagen(2, 4); //Y = 4
								return false;
							} else if (clickFotos(x, y, 4)) { //ampliar imagen
								Control.activarAmpliarImagen(3, 3); //Y = 3
								return false;
							} else if (clickFotos(x, y, 5)) { //ampliar imagen
								Control.activarAmpliarImagen(4, 2); //Y = 2
								return false;
							} else if (clickFotos(x, y, 6)) { //ampliar imagen
								Control.activarAmpliarImagen(5, 1); //Y = 1
								return false;
							}
								
							
							
							//Menu para ordenar
							if (Control.mostrarMenuOrdenar) {
								// The three sort rows map to cargarImagenes codes 3, 2 and 1 from
								// top to bottom. Code 1 is also the default used when entering
								// playback.
								if (analizarXY(x, y, Scale.x[45], Scale.y[44], Scale.x[80], Scale.y[53])) {
									Control.cargarImagenes(3); //Ordenar por nombre
									Control.mostrarMenuOrdenar = false; //Ocultar el menu de ordenar
									Sonidos.playClick2();
								} else if (analizarXY(x, y, Scale.x[45], Scale.y[54], Scale.x[80], Scale.y[63])) {
									Control.cargarImagenes(2); //Ordenar por antiguedad
									Control.mostrarMenuOrdenar = false; //Ocultar el menu de ordenar
									Sonidos.playClick2();
								} else if (analizarXY(x, y, Scale.x[45], Scale.y[64], Scale.x[80], Scale.y[73])) {
									Control.cargarImagenes(1); //Ordenar por fecha de modificacion
									Control.mostrarMenuOrdenar = false; //Ocultar el menu de ordenar
									Sonidos.playClick2();
								}
							}
							
						} else {
							//Salir fullscreen imagen
							if (analizarXY(x, y, Scale.x[94], Scale.x[2], Scale.x[98], Scale.x[6])) {
								Control.mostrarIconoLuz = true;
								Control.menuOn = true;
								Control.mostrarImagenAmpliada = false;
								Control.mostrarTextoCargando = false;
								Control.reproducirGrabadora = false;
								Grabadora.onPlay(false);
								Superficie.RetardoAmpliarimagen = 0;
								Sonidos.playClick2();
							} 
							//Accion grabacion fullscreen
							if (Control.reproducirGrabadora) {
								if (analizarXY(x, y, Scale.x[42], Scale.y[36], Scale.x[58], Scale.y[64])) {
									// The pause flag is flipped first and its new value is passed
									// to Grabadora.pause. Both branches play the click.
									Grabadora.pause = Control.setOnOff(Grabadora.pause);
									if (Grabadora.pause) {
										Sonidos.playClick2();
										Grabadora.pause(true);
									} else {
										Sonidos.playClick2();
										Grabadora.pause(false);
									}
								} 
								// The volume boxes sit above and below the pause box, and each
								// returns after one step up or down.
								if (analizarXY(x, y, Scale.x[84], Scale.y[34], Scale.x[94], Scale.y[42])) {
									Sonidos.playClick2();
									Grabadora.Vol(true);
									return false;
								} else if (analizarXY(x, y, Scale.x[84], Scale.y[54], Scale.x[94], Scale.y[62])) {
									Sonidos.playClick2();
									Grabadora.Vol(false);
									return false;
								}
							}
						}
					} else if (Control.opciones) { //Opciones
						//Sensores pro
						if (analizarXY(x, y, Scale.x[4], Scale.y[42], Scale.x[10], Scale.y[48])) {
							// Each options checkbox flips one visibility or display flag and
							// consumes the tap.
							Control.mostrarSensorPro = Control.setOnOff(Control.mostrarSensorPro);
							Sonidos.playClick2();
							return false;
						} else if (analizarXY(x, y, Scale.x[4], Scale.y[52], Scale.x[10], Scale.y[56])) {
							Control.mostrarSensorMag = Control.setOnOff(Control.mostrarSensorMag);
							Sonidos.playClick2();
							return false;
						} else if (analizarXY(x, y, Scale.x[4], Scale.y[62], Scale.x[10], Scale.y[66])) {
							Control.mostrarHora = Control.setOnOff(Control.mostrarHora);
							Sonidos.playClick2();
							return false;
						} else if (analizarXY(x, y, Scale.x[4], Scale.y[72], Scale.x[10], Scale.y[76])) {
							Control.mostrarLinterna = Control.setOnOff(Control.mostrarLinterna);
							Sonidos.playClick2();
							return false;
						} else if (analizarXY(x, y, Scale.x[4], Scale.y[82], Scale.x[10], Scale.y[86])) {
							Control.mostrarGrabadora = Control.setOnOff(Control.mostrarGrabadora);
							Sonidos.playClick2();
							return false;
						} else if (analizarXY(x, y, Scale.x[4], Scale.y[92], Scale.x[10], Scale.y[96])) {
							Control.mostrarAmplitudGrabadora = Control.setOnOff(Control.mostrarAmplitudGrabadora);
							Sonidos.playClick2();
							return false;
						} else if (analizarXY(x, y, Scale.x[72], Scale.y[37], Scale.x[90], Scale.y[49])) {
							// Toggling the language menu also resets paginaTutorial to 0.
							Control.menuIdiomas = Control.setOnOff(Control.menuIdiomas);
							Control.paginaTutorial = 0;
							Sonidos.playClick2();
							return false;
						}
						
						// The language grid has two columns (Scale.x[73] to [79] and [48] to [54])
						// with five rows each, ten Scale.y steps apart. Picking a fixed language
						// clears idiAuto. The last cell copies idiomaTlf and sets idiAuto to true.
						if (Control.menuIdiomas) {
							if (analizarXY(x, y, Scale.x[73], Scale.y[49], Scale.x[79], Scale.y[57])) {
								Control.idi = 0; //Español
								Sonidos.playClick2();
								Control.idiAuto = false;
								return false;
							} else if (analizarXY(x, y, Scale.x[73], Scale.y[59], Scale.x[79], Scale.y[67])) {
								Control.idi = 1; //English
								Sonidos.playClick2();
								Control.idiAuto = false;
								return false;
							} else if (analizarXY(x, y, Scale.x[73], Scale.y[69], Scale.x[79], Scale.y[77])) {
								Control.idi = 2; //日本語
								Sonidos.playClick2();
								Control.idiAuto = false;
								return false;
							} else if (analizarXY(x, y, Scale.x[73], Scale.y[79], Scale.x[79], Scale.y[87])) {
								Control.idi = 3; //한국의
								Sonidos.playClick2();
								Control.idiAuto = false;
								return false;
							} else if (analizarXY(x, y, Scale.x[73], Scale.y[89], Scale.x[79], Scale.y[97])) {
								Control.idi = 4; //中文
								Sonidos.playClick2();
								Control.idiAuto = false;
								return false;
							} else if (analizarXY(x, y, Scale.x[48], Scale.y[49], Scale.x[54], Scale.y[57])) {
								Control.idi = 5; //Français
								Sonidos.playClick2();
								Control.idiAuto = false;
								return false;
							} else if (analizarXY(x, y, Scale.x[48], Scale.y[59], Scale.x[54], Scale.y[67])) {
								Control.idi = 6; //Deutsch
								Sonidos.playClick2();
								Control.idiAuto = false;
								return false;
							} else if (analizarXY(x, y, Scale.x[48], Scale.y[69], Scale.x[54], Scale.y[77])) {
								Control.idi = 7; //Italiano
								Sonidos.playClick2();
								Control.idiAuto = false;
								return false;
							} else if (analizarXY(x, y, Scale.x[48], Scale.y[79], Scale.x[54], Scale.y[87])) {
								Control.idi = 8; //Português
								Sonidos.playClick2();
								Control.idiAuto = false;
								return false;
							} else if (analizarXY(x, y, Scale.x[48], Scale.y[89], Scale.x[54], Scale.y[97])) {
								Control.idi = Control.idiomaTlf; //Teléfono
								Sonidos.playClick2();
								Control.idiAuto = true;
								return false;
							}
						}
						
					} else if (Control.tutorial) { //Tutorial
						// The back and next boxes take their height from Scale.x[8] and play no
						// click. Their x ranges lie outside the exit box's Scale.x[20] to [83], so
						// the exit test only sees taps between them.
						if (analizarXY(x, y, Scale.x[4], Scale.y[55], Scale.x[12], Scale.y[55] + Scale.x[8])) { //Atras
							Control.cambiarPaginaTutorial(false);
							return false;
						} else if (analizarXY(x, y, Scale.x[88], Scale.y[55], Scale.x[96], Scale.y[55] + Scale.x[8])) {
							Control.cambiarPaginaTutorial(true); //Siguiente
							return false;
						} else if (analizarXY(x, y, Scale.x[20], Scale.y[50], Scale.x[83], Scale.y[62])) {
							Sonidos.playClick2();
							return true; //Salir del tutorial y guardar
						}
					}
				}
			} else {
				//Error sensor
				if (analizarXY(x, y, Scale.x[90], Scale.y[30], Scale.x[95], Scale.y[30] + Scale.x[5])) { //Aceptar
					Sensores.faltaSensor = false;
					Sonidos.playClick2();
				}
			}
		}
		
		// This is reached for every tap not consumed above, including the case where the light is
		// off.
		return false;
	}
	
	/**
	 * Handles drag positions. The two checks are independent, so one call can update both.
	 */
	public static void moveScreen(int x, int y) {
		//Barra de transparencia
		if (Control.opciones && Control.menuOn && !Control.menuIdiomas && analizarXY(x, y, Scale.x[50], Scale.y[87], Scale.x[94], Scale.y[93])) {
			// The raw x is stored first, and setValorTr derives the value from it. This happens
			// only while the options section is shown and the language menu is hidden.
			Control.circuloTr = x;
			Control.setValorTr();
		}
		//Barra de tiempo Full screen
		if (Control.reproducirGrabadora) {
			if (analizarXY(x, y, Scale.x[20], Scale.y[77], Scale.x[80], Scale.x[83])) {
				Grabadora.pause(true);
				// Maps the x offset from Scale.x[20] onto the duration over a width of
				// Scale.x[60]. For example, with Scale.x[20]=200, Scale.x[60]=600, duracion=30000
				// and x=500: 300*30000/600 = 15000. Playback is paused around the change and the
				// pause flag is cleared afterwards.
				Grabadora.posicion = (x - Scale.x[20]) * Grabadora.duracion / Scale.x[60];
				Grabadora.pause(false);
				Grabadora.pause = false;
			}
		}
	}
	

	
	/**
	 * Returns -1 unless the share icon is hit, in which case it returns
	 * Control.tipoDeArchivoCompartir's result.
	 */
	public static int eventoPress(int x, int y) {
		// Both flags start false on each press, and a hit sets them again. If none does,
		// comprobacionPressActivado at the end clears everything.
		Principal.press_activado = false; //Verifica si se ha pulsado sobre algo activo
		Control.eventoDirectorio = false;
		if (Control.reproducir) {
			//No se permite el acceso al menu de directorios mientras se ordena una lista de fotos.
			if (analizarXY(x, y, Scale.x[5], Scale.y[37], Scale.x[20], Scale.y[99] - Scale.x[2])) {
				directorio_active = true; //Liberar control sobre el menu de directorios
			}

			if (!directorio_active && !Control.mostrarImagenAmpliada && !Control.reproducirGrabadora ) { //Marcar fotos
				// eventoImagen is set as soon as this branch is entered, hit or not, and it blocks
				// the directory branch until comprobacionPressActivado clears it.
				Control.eventoImagen = true;
				// Slot n marks index n-1 with second argument 7-n, as in touchScreen. Feedback and
				// press_activado happen only when the slot does not hold the Principal.bitmapVacio
				// instance, so a press on an empty slot still ends in comprobacionPressActivado
				// clearing the marks.
				if (clickFotos(x, y, 1)) { //Marcar imagenes
					Control.marcarImagen(0, 6); //Y = 6
					if (Control.imagenes[0] != Principal.bitmapVacio) {
						Sonidos.playClick2();
						Principal.v.vibrate(200);
						Principal.press_activado = true;
					}
				} else if (clickFotos(x, y, 2)) {
					Control.marcarImagen(1, 5); //Y = 5
					if (Control.imagenes[1] != Principal.bitmapVacio) {
						Sonidos.playClick2();
						Principal.v.vibrate(200);
						Principal.press_activado = true;
					}
				} else if (clickFotos(x, y, 3)) { 
					Control.marcarImagen(2, 4); //Y = 4
					if (Control.imagenes[2] != Principal.bitmapVacio) {
						Sonidos.playClick2();
						Principal.v.vibrate(200);
						Principal.press_activado = true;
					}
				} else if (clickFotos(x, y, 4)) { 
					Control.marcarImagen(3, 3); //Y = 3
					if (Control.imagenes[3] != Principal.bitmapVacio) {
						Sonidos.playClick2();
						Principal.v.vibrate(200);
						Principal.press_activado = true;
					}
				} else if (clickFotos(x, y, 5)) { 
					Control.marcarImagen(4, 2); //Y = 2
					if (Control.imagenes[4] != Principal.bitmapVacio) {
						Sonidos.playClick2();
						Principal.v.vibrate(200);
						Principal.press_activado = true;
					}
				} else if (clickFotos(x, y, 6)) { 
					Control.marcarImagen(5, 1); //Y = 1
					if (Control.imagenes[5] != Principal.bitmapVacio) {
						Sonidos.playClick2();
						Principal.v.vibrate(200);
						Principal.press_activado = true;
					}
				}
				// The page arrows form an else-if pair, while select-all, delete and share are
				// separate ifs, so each of them is tested on every press.
				if (Control.imagenMarcada()) { //Menu de paginas
					if (analizarXY(x, y, Scale.x[81], Scale.y[38], Scale.x[87], Scale.y[47])) {
						Sonidos.playClick2();
						Control.cambiarPagina(false);
						Principal.press_activado = true;
					} else if (analizarXY(x, y, Scale.x[81], Scale.y[89], Scale.x[87], Scale.y[98])) {
						Sonidos.playClick2();
						Control.cambiarPagina(true);
						Principal.press_activado = true;
					} if (analizarXY(x, y, Scale.x[88], Scale.y[75], Scale.x[96], Scale.y[84])) {
						Sonidos.playClick2();
						Principal.press_activado = true;
						Control.marcarTodo();
					} if (analizarXY(x, y, Scale.x[89], Scale.y[61], Scale.x[95], Scale.y[71])) {
						// Borrar imagenes clic en icono borrado
						Sonidos.playClick2();
						// Delete leaves press_activado false, so comprobacionPressActivado
						// afterwards unmarks everything and resets the events.
						Control.borrarFoto();
					} if (analizarXY(x, y, Scale.x[89], Scale.y[88], Scale.x[95], Scale.y[98])) {
						// Compartir imagenes
						Sonidos.playClick2();
						// Returning here skips comprobacionPressActivado, so the marks survive the
						// share.
						return Control.tipoDeArchivoCompartir();
					}
				} 
			} else if (!Control.eventoImagen && !Control.mostrarImagenAmpliada && !Control.reproducirGrabadora) { //Marcar directorios
				if (analizarXY(x, y, Scale.x[7], Scale.y[51], Scale.x[18], Scale.y[72])) {
					// Only a successful marcarDirectorio gives feedback and switches the event
					// from image to directory.
					if (Control.marcarDirectorio(0)) {
						Sonidos.playClick2();
						Principal.v.vibrate(200);
						Control.eventoDirectorio = true;
						Control.eventoImagen = false;
						Principal.press_activado = true;
					}
				} if (analizarXY(x, y, Scale.x[7], Scale.y[73], Scale.x[18], Scale.y[94])) {
					if (Control.marcarDirectorio(1)) {
						Sonidos.playClick2();
						Principal.v.vibrate(200);
						Control.eventoDirectorio = true;
						Control.eventoImagen = false;
						Principal.press_activado = true;
					}
				} if (analizarXY(x, y, Scale.x[89], Scale.y[61], Scale.x[95], Scale.y[71])) { //Borrar directorio
					// As with photo delete, press_activado stays false here, so
					// comprobacionPressActivado clears the directory marks after deleting.
					Control.borrarDirectorio();
					Sonidos.playClick2();
				} if (analizarXY(x, y, Scale.x[13], Scale.y[43], Scale.x[17], Scale.y[48])) {
					Sonidos.playClick2();
					Control.cambiarPaginaDirectorio(false);
					Control.eventoDirectorio = true;
					Control.eventoImagen = false;
					Principal.press_activado = true;
				} else if (analizarXY(x, y, Scale.x[15], Scale.y[38], Scale.x[19], Scale.y[43])) {
					Sonidos.playClick2();
					Control.cambiarPaginaDirectorio(true);
					Control.eventoDirectorio = true;
					Control.eventoImagen = false;
					Principal.press_activado = true;
				}
			} 
			
			// Runs at the end of every playback press except a share.
			comprobacionPressActivado(); //Desactiva todas los eventos
		}
		return -1; //Sin archivo que compartir
	}
	
	/**
	 * Returns 0 for no change, 1 when the menu opens and 2 when it closes. It does nothing during
	 * a sensor error, with the light off, or while the rating prompt is at 10.
	 */
	public static int botonMenu(int x, int y) {
		if (!Sensores.faltaSensor && Control.luz && Control.recordatorioVoto != 10) { //Aviso
			int retorno = 0; //No hay cambios
			if (!Control.mostrarImagenAmpliada && !Control.reproducirGrabadora) {
				if (Control.disponible) {
					if (analizarXY(x, y, Scale.subX[1], Scale.subX[1], Scale.x[15], Scale.y[15])) {
						// The menu cannot toggle while a capture or recorder session is running.
						if (!Control.mostrarImagenAmpliada && !Control.reproducirGrabadora && !Control.capturando && !Control.grabadora) {
							Control.menuOn = Control.setOnOff(Control.menuOn);
							Control.animacionBotonMenu = true;
							Sonidos.playClick();

							if (Control.menuOn) {
								// Opening the menu loads images with the default order.
								Control.cargarImagenes(1); //Orden por defecto
								retorno = 1; //Menu abierto
							} else {
								retorno = 2; //Cerrar menu
							}
						}
					}
				}
			}
			return retorno;
		}
		return 0;
	}
	
	/**
	 * The bounds are strict, so a point exactly on an edge misses. For example, x == Scale.x[26]
	 * hits neither of the two tabs that meet there.
	 */
	private static boolean analizarXY(int x, int y, int x1, int y1, int x2, int y2) {
		return x > x1 && x < x2 && y > y1 && y < y2;
	} 
	
	/**
	 * Lets a section flag be set and the other sections reset in one expression.
	 */
	private static boolean apartadoMenu() {
		Control.menuFalso();
		return true;
	}
	
	/**
	 * Two rows of three thumbnails, at Scale.y[40] and Scale.y[71]. Column k starts at
	 * Scale.x[20+k] plus (k-1) thumbnail widths, which leaves gaps between columns. Any nFoto
	 * outside 1 to 6, or an open sort menu, gives false.
	 */
	private static boolean clickFotos(int x, int y, int nFoto) {
		if (!Control.mostrarMenuOrdenar) {
			if (nFoto == 1 && analizarXY(x, y, Scale.x[21], Scale.y[40], Scale.x[21] + Scale.thumbnailsX, Scale.y[40] + Scale.thumbnailsY)) {
				return true;
			} else if (nFoto == 2 && analizarXY(x, y, Scale.x[22] + Scale.thumbnailsX, Scale.y[40], Scale.x[22] + (Scale.thumbnailsX*2), Scale.y[40] + Scale.thumbnailsY)) {
				return true;
			} else if (nFoto == 3 && analizarXY(x, y, Scale.x[23] + (Scale.thumbnailsX*2), Scale.y[40], Scale.x[23] + (Scale.thumbnailsX*3), Scale.y[40] + Scale.thumbnailsY)) {
				return true;
			} else if (nFoto == 4 && analizarXY(x, y, Scale.x[21], Scale.y[71], Scale.x[21] + Scale.thumbnailsX, Scale.y[71] + Scale.thumbnailsY)) {
				return true;
			} else if (nFoto == 5 && analizarXY(x, y, Scale.x[22] + Scale.thumbnailsX, Scale.y[71], Scale.x[22] + (Scale.thumbnailsX*2), Scale.y[71] + Scale.thumbnailsY)) {
				return true;
			} else if (nFoto == 6 && analizarXY(x, y, Scale.x[23] + (Scale.thumbnailsX*2), Scale.y[71], Scale.x[23] + (Scale.thumbnailsX*3), Scale.y[71] + Scale.thumbnailsY)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * When nothing live was pressed, this clears photo marks, both event flags, directorio_active
	 * and the directory marks, so the next press starts fresh.
	 */
	public static void comprobacionPressActivado() { //Desactiva todas los eventos, por que no se pulso sobre nada activo.
		if (!Principal.press_activado) {
			Control.desmarcarTodo();
			Control.eventoImagen = false;
			Control.eventoDirectorio = false;
			directorio_active = false;
			Control.inicializarDirectoriosMarcados(); //Desmarcar
		}
	}
	
}
