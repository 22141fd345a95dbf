/*
 * Holds the app's shared screen, menu and media state in static fields, and manages the folder and
 * gallery views built from paths under /GhostStudio. Folders are listed, sorted newest first by
 * the date and time in their underscore-separated names, and shown two per page. Images in the
 * folder in use are filtered, sorted and shown six per page, with their thumbnails loaded on a
 * background thread into the six-slot imagenes array. Selections live in int arrays where -1 means
 * unmarked and any other entry holds the marked index. cargarImagenes needs directorioEnUso, which
 * cargarDirectorios or seleccionarDirectorio sets, and cambiarPagina refuses to move while
 * imagenesCargadas is false.
 */
package com.torvalio.ghoststudio;

import android.graphics.Bitmap;

public class Control {

	public static boolean exitoPreFoto = false;
	
	// NUMERO DE PAGINAS Y DIRECCION
	public static int paginas = 1, pagina = 1;
	/**
	 * paginaDirectorios is zero-based and paginasDirectorios holds the last valid page index
	 * rather than a count, while pagina and paginas for images are one-based.
	 */
	public static int paginaDirectorios = 0, paginasDirectorios = 0;
	/**
	 * Moves in steps of two between 0 and 12 through cambiarPaginaTutorial.
	 */
	public static int paginaTutorial = 0;

	// TAMAÑO DE PANTALLA
	public static int alto, ancho;

	// NOMBRE DE CADA IMAGEN DEL DIRECTORIO
	public static String[] nombreImagenes = new String[0];

	// NOMBRE DE CADA DIRECTORIO
	public static String[] nombreDirectorios = new String[0];
	
	// CONTIENE EL NOMBRE DEL DIRECTORIO EN USO
	public static String directorioEnUso = "";

	/**
	 * One of the four menu flags cleared by menuFalso; while it is set, a folder listing that
	 * cannot be read sets errorTarjeta in cargarDirectorios.
	 */
	public static boolean reproducir = false;
	
	// INDICA QUE TURNO ES DE MOSTRAR
	public static boolean opciones = false;
	
	// INDICA QUE TURNO ES DE MOSTRAR
	public static boolean tutorial = false;
	
	/**
	 * The only one of the four menu flags that starts as true.
	 */
	public static boolean captura = true;

	// DESACTIVA TODAS LAS OPCIONES DEL MENU
	public static void menuFalso() {
		captura = false;
		reproducir = false;
		opciones = false;
		tutorial = false;
	}
	
	/**
	 * circuloTr is a screen position that setValorTr maps onto vT and setCirculoTr maps back.
	 */
	public static int valor = 0, circuloTr = 0;

	public static int modoCaptura = 1;
	/**
	 * While circuloTr lies between Scale.x[50] and Scale.x[50]+Scale.x[45], setValorTr keeps vT in
	 * 20..255, since 0% gives 20 and 100% gives 100*235/100+20 = 255.
	 */
	public static int vT = 130;

	// INDICA LA SENSIBILIDAD DE LOS SENSORES
	public static int vSensibilidad = 1;
	
	public static boolean sensorPro = false;
	public static boolean reproducirGrabadora = false;
	public static boolean grabadora = false;
	
	public static boolean linterna = false;

	public static boolean mostrarLinterna = true;
	
	public static boolean capturando = false;
	
	public static boolean disponible = true;
	public static boolean disponibleMag = true;
	
	public static boolean muteAlertas = true;

	public static boolean efectoNegativo = false;
	public static boolean luz = true;
	
	public static boolean menuOn = false;

	// AVERIGUAMOS SI ESTAMOS AMPLIANDO UNA IMAGEN
	public static int nImagenAmpliada;
	public static boolean mostrarImagenAmpliada = false;
	public static boolean mostrarTextoCargando = false;
	public static boolean mostrarAnimacionCapturando = true;

	public static boolean mostrarSensorPro = true;
	public static boolean mostrarSensorMag = true;
	public static boolean mostrarHora = true;
	public static boolean mostrarMenu = true;
	public static boolean mostrarMenuOrdenar = false;
	public static boolean mostrarBotonCaptura = true;
	public static boolean mostrarIconoLuz = true;
	public static boolean eventoImagen = false;
	public static boolean eventoDirectorio = false;
	public static int centradoX;
	public static boolean ruidoBlanco = false;
	public static boolean ruidoBro = false;
	public static boolean mostrarGrabadora = true;
	public static boolean mostrarMuteAlertas = true;
	public static boolean animacionBotonMenu = false;
	public static boolean menuIdiomas = false;
	public static boolean idiAuto = true;
	/**
	 * Set only by cargarDirectorios, and only when reproducir is true and the folder root stays
	 * unreadable after a new folder is made.
	 */
	public static boolean errorTarjeta = false;
	
	public static boolean mostrarBateria = true;
	public static boolean mostrarAmplitudGrabadora = true;
	public static boolean mostrarEfectoNegativo = true;
	
	/**
	 * Index 1 matches the EN branch of setIdioma.
	 */
	public static int idi = 1;
	
	/**
	 * One slot per thumbnail on the current page; empty slots hold Principal.bitmapVacio, which
	 * activarAmpliarImagen and marcarImagen compare by reference to ignore taps on blanks.
	 */
	public static Bitmap[] imagenes= new Bitmap[6];
	/**
	 * Reads Principal.bitmapVacio when Control is first initialised, so it starts with whatever
	 * that field holds at that moment.
	 */
	public static Bitmap imagenAmpliada = Principal.bitmapVacio;	
	
	// NOS INDICA QUE IMAGNES SON LAS SELECCIONADAS
	public static int[] nombreImagenesMarcadas;
	/**
	 * One entry per folder, -1 when unmarked or the folder's own index when marked.
	 */
	public static int[] directoriosMarcados;
	
	// BOOLEANS PARA BLOQUEAR Y DESLOCKEAR BOTONES
	private static boolean imagenesCargadas = true;
	
	/**
	 * Returns the toggled value; the caller must assign it back.
	 */
	public static boolean setOnOff(boolean dato){
		return !dato;
	}
	
	public static void setValorTr(){	
		// CIRCULO TR VALOR
		int porcetanje = (circuloTr-Scale.x[50])*100/Scale.x[45];
		// Integer division truncates at each step: with Scale.x[50] = 100, Scale.x[45] = 200 and
		// circuloTr = 192, the percentage is 46 and vT = 46*235/100+20 = 128.
		vT = porcetanje*235/100+20;
	}
	
	/**
	 * Inverse of setValorTr, but truncation makes the round trip inexact: vT 130 gives 110*100/235
	 * = 46, then 46*200/100+100 = 192, and setValorTr maps 192 back to 128.
	 */
	public static void setCirculoTr(){
		// VALOR CIRCULO TR
		circuloTr = (vT-20)*100/235*Scale.x[45]/100+Scale.x[50];
	}
	
	/**
	 * Keeps vSensibilidad within 1..30; a step that would leave that range is ignored.
	 */
	public static void setValorSensibilidad(boolean incremento){
		if (incremento == false && vSensibilidad > 1){
			vSensibilidad--;
		}else if (incremento == true && vSensibilidad < 30){
			vSensibilidad++;
		}
	}
	
	public static void setIdioma(String idioma){
		// Case-sensitive substring tests in a fixed order, so the first code found wins; a string
		// with none of them keeps the previous idi, and a null string throws.
		if (idioma.contains("ES")){idi = 0;}
		else if (idioma.contains("EN")){idi = 1;}
		else if (idioma.contains("JP")){idi = 2;}
		else if (idioma.contains("KO")){idi = 3;}
		else if (idioma.contains("ZH")){idi = 4;}
		else if (idioma.contains("FR")){idi = 5;}
		else if (idioma.contains("DE")){idi = 6;}
		else if (idioma.contains("IT")){idi = 7;}
		else if (idioma.contains("PT")){idi = 8;}
		// idiomaTlf is refreshed on every call, even when idi did not change.
		idiomaTlf = idi;
	}
	
	public static int idiomaTlf;
	
	/**
	 * For each folder in sorted order, entry [0] is "year/month/day" and entry [1] is
	 * "hour:minute:second", both taken from its name.
	 */
	public static String[][] nombreDirectoriosFormateado;
	public static boolean nuevaActvidad = false;
	public static int recordatorioVoto = 0;

	
	/**
	 * A null listing means the folder root could not be read. A new folder is then created and the
	 * listing is tried again. A listing that now succeeds is loaded from the start; if that also
	 * fails, the list is left empty, and while reproducir is set this is flagged as a card error.
	 */
	public static void cargarDirectorios(){
		nombreDirectorios = SD.getSavePath("/GhostStudio/folders/").list();	
		if (nombreDirectorios != null){
			// A readable but empty root gets one new folder, so the listing can have a folder to
			// put in use.
			if (nombreDirectorios.length == 0){
				nuevoDirectorio();
				nombreDirectorios = SD.getSavePath("/GhostStudio/folders/").list();
			}
			// Pages are counted before sorting, which reorders in place and keeps the length.
			contarPaginasDirectorios();
			ordenarDirectorios();
			if (nombreDirectorios.length > 0){
				// After sorting, index 0 is the newest folder, so it becomes the one in use.
				directorioEnUso=nombreDirectorios[0];
			}
		}else{		
			nuevoDirectorio();
			nombreDirectorios = SD.getSavePath("/GhostStudio/folders/").list();	
			if (nombreDirectorios == null){
				nombreDirectorios = new String[0];
				if (reproducir == true){
					errorTarjeta = true;
				}
			}else{
				cargarDirectorios();
			}
		}
	}
	
	/**
	 * Must run again whenever the folder listing changes, as borrarDirectorio does, because the
	 * marks array is sized to the listing.
	 */
	public static void inicializarDirectoriosMarcados(){
		
		if (nombreDirectorios == null){
			directoriosMarcados = new int[1];
			cargarDirectorios();
		}else{
			directoriosMarcados = new int[nombreDirectorios.length];
			for (int t = 0; t<directoriosMarcados.length; t++){
				directoriosMarcados[t] = -1;
			}
		}
	}
	
	public static void nuevoDirectorio(){		
		SD.nuevoDirectorio();
	}
	
	/**
	 * dir is the slot on the current page of two, so the folder index is paginaDirectorios*2+dir;
	 * for example page 1 slot 1 is index 3, and with only three folders the call returns false and
	 * changes nothing.
	 */
	public static boolean marcarDirectorio(int dir){
		
		boolean resultado;
		
		if (paginaDirectorios*2+dir < nombreDirectorios.length){
			if (directoriosMarcados[paginaDirectorios*2+dir] == paginaDirectorios*2+dir){
				directoriosMarcados[paginaDirectorios*2+dir] = -1;
			}else{
				directoriosMarcados[paginaDirectorios*2+dir] = paginaDirectorios*2+dir;
			}
			resultado = true;
		}else{		
			resultado = false;
		}
		
		return resultado;
	}
	
	/**
	 * Each name must have at least six numeric parts separated by underscores
	 * (year_month_day_hour_minute_second), or parsing throws.
	 */
	private static void ordenarDirectorios(){
		
		String[][] nombreDirectoriosTroceado = new String[nombreDirectorios.length][5];
		
		nombreDirectoriosFormateado = new String[nombreDirectorios.length][2];

		// TROCEAMOS LOS NOMBRES COMO UN SOLO INT
		for (int t = 0; t < nombreDirectorios.length; t++) {

			String[] nombreDirectorioTroceado = nombreDirectorios[t].split("_");
			// The key counts seconds since the year 2000 using 365-day years and 30.5-day months,
			// so it only serves for ordering; "2015_03_10_12_00_00" gives 473040000 + 7905600 +
			// 864000 + 43200 = 481852800.
			int date = (Integer.parseInt(nombreDirectorioTroceado[0]) - 2000) * 24 * 3600 * 365;
			date += (int) (Integer.parseInt(nombreDirectorioTroceado[1]) * 24 * 3600 * 30.5);
			date += Integer.parseInt(nombreDirectorioTroceado[2]) * 24 * 3600;
			date += Integer.parseInt(nombreDirectorioTroceado[3]) * 3600;
			date += Integer.parseInt(nombreDirectorioTroceado[4]) * 60;
			date += Integer.parseInt(nombreDirectorioTroceado[5]);

			nombreDirectoriosTroceado[t][0] = nombreDirectorios[t];
			nombreDirectoriosTroceado[t][1] = String.valueOf(date);
		}
	    // ORDENAMOS
		for (int j = 0; j < nombreDirectoriosTroceado.length - 1; j++){
			for (int i = j + 1; i < nombreDirectoriosTroceado.length; i++){
				
					int aux = Integer.parseInt(nombreDirectoriosTroceado[i][1]);
					int aux2 = Integer.parseInt(nombreDirectoriosTroceado[j][1]);
					
					if (aux > aux2) {
						String[] temp = nombreDirectoriosTroceado[j];
						nombreDirectoriosTroceado[j] = nombreDirectoriosTroceado[i];
						nombreDirectoriosTroceado[i] = temp;
					}
				
			}
		}
	    // INTRODUCIMOS LOS NUEVOS VALORES EN EL ARRAY
		for (int j = 0; j < nombreDirectoriosTroceado.length; j++) {

			// Writes the sorted order back into nombreDirectorios in place; the formatted text
			// keeps any leading zeros in the name, for example "03/10" and "12:00:00".
			nombreDirectorios[j] = nombreDirectoriosTroceado[j][0];			
			String[] nombreDirectorioTroceado = nombreDirectorios[j].split("_");

			nombreDirectoriosFormateado[j][0] = nombreDirectorioTroceado[0] + "/";
			nombreDirectoriosFormateado[j][0]+= nombreDirectorioTroceado[1] + "/";
			nombreDirectoriosFormateado[j][0]+= nombreDirectorioTroceado[2];
			
			nombreDirectoriosFormateado[j][1] = nombreDirectorioTroceado[3] + ":";
			nombreDirectoriosFormateado[j][1]+= nombreDirectorioTroceado[4] + ":";
			nombreDirectoriosFormateado[j][1]+= nombreDirectorioTroceado[5];
			
		}
	}
	
	/**
	 * Uses the same page-of-two index as marcarDirectorio; it only changes directorioEnUso and
	 * does not reload the image list.
	 */
	public static boolean seleccionarDirectorio(int nDir){
		
		boolean resultado;
		
		if (paginaDirectorios*2+nDir < nombreDirectorios.length){
			
			directorioEnUso = nombreDirectorios[paginaDirectorios*2+nDir];
			resultado = true;
		}else{
			resultado = false;
		}
		
		return resultado;
	}
	
	public static void cambiarPaginaDirectorio(boolean sentido){	
		// Bounded between 0 and paginasDirectorios, so with no folders (last index -1) it cannot
		// move forward.
		if (sentido == true && paginaDirectorios < paginasDirectorios){
			paginaDirectorios++;
		}else if (sentido == false && paginaDirectorios > 0){
			paginaDirectorios--;
		}
	}
	
	private static void contarPaginasDirectorios(){
		// Gives ceil(n/2)-1: five folders give 2-1+1 = 2, so pages 0..2; four give 1; none give
		// -1.
		paginasDirectorios = nombreDirectorios.length/2;
		paginasDirectorios--;		
		if (nombreDirectorios.length % 2 != 0){
			paginasDirectorios++;
		}
	}
	
	public static void borrarDirectorio(){
		
		String nombreDirectorio = "";
		
		for (int i = 0; i < nombreDirectorios.length; i++){
			// A marked entry holds its own index, so directoriosMarcados[i] equals i here.
			if (directoriosMarcados[i] > -1){
				nombreDirectorio = nombreDirectorios[directoriosMarcados[i]];
				String[] imagenesBorrar = SD.getSavePath("/GhostStudio/folders/"+nombreDirectorio+"/thumbnails/").list();
				for (int t = 0; t<imagenesBorrar.length;t++){
					// A name with more than seven parts whose part 6 is not 999 is a photo,
					// deleted under the same name; any other name is taken as a recording, and its
					// last four characters are replaced with ".3gp".
					if (imagenesBorrar[t].split("_").length > 7 && Integer.parseInt(imagenesBorrar[t].split("_")[6])!=999){
						SD.delete("/GhostStudio/GhostStudio/"+imagenesBorrar[t]);
					}else{
						SD.delete("/GhostStudio/GhostStudio/"+imagenesBorrar[t].substring(0, imagenesBorrar[t].length()-4)+".3gp");
					}
				}
				SD.deleteDir("/GhostStudio/folders/"+nombreDirectorio+"/thumbnails");
				SD.deleteDir("/GhostStudio/folders/"+nombreDirectorio);
			}
		}

		// nombreDirectorio only changes when some folder was marked, so nothing is reloaded when
		// there was nothing to delete.
		if (nombreDirectorio != ""){
			cargarDirectorios();						
			inicializarDirectoriosMarcados();
			// The image list is rebuilt for the folder in use, which cargarDirectorios has reset
			// to the newest remaining one, sorted by time of day.
			cargarImagenes(1);	
		}
		paginaDirectorios = 0;
	}
	
	/**
	 * Sizes the marks array to the current image list, so it must follow any change to
	 * nombreImagenes, as it does in cargarImagenes.
	 */
	public static void desmarcarImagenes(){		
		nombreImagenesMarcadas = new int[nombreImagenes.length];		
		for (int i = 0; i < nombreImagenes.length; i++){
			nombreImagenesMarcadas[i] = -1;
		}	
	}
		
	/**
	 * nOr is the sort column passed to ordenarArray; with an empty directorioEnUso only the six
	 * slots are cleared, and the list, marks and pages are left as they were.
	 */
	public static void cargarImagenes(int nOr){
		vaciarImagenes();
		if (directorioEnUso != ""){
			nombreImagenes = SD.getSavePath("/GhostStudio/folders/"+directorioEnUso+"/thumbnails/").list();
			if (nombreImagenes == null){nombreImagenes = new String[0];}
			String[] nombreImagenesTemporal = new String[nombreImagenes.length];			
			int d = 0;
			for (int t = 0; t < nombreImagenes.length;t++){
				// Keeps only names with more than seven parts, because ordenarArray and the
				// sharing and recording checks read parts 6 and 7.
				if (nombreImagenes[t].split("_").length > 7){	
					nombreImagenesTemporal[d] = nombreImagenes[t];
					d++;
				}
			}			
			nombreImagenes = new String[d];
			for (int t = 0; t < d;t++){
				nombreImagenes[t] = nombreImagenesTemporal[t];
			}			
	        // Reset even for an empty folder, so it reads as a single empty page.
	        pagina = 1;
	        paginas = 1;
			desmarcarImagenes();
			if (nombreImagenes.length > 0){
				ordenarArray(nOr);	
				pagina = 1;
				contarPaginas();	
			}
		}
	}
	
	protected static void miThread(){
		// Reads pagina when it runs: page 2 loads indices 6..11 into imagenes[0..5] in order;
		// slots past the end of the list keep the blanks vaciarImagenes left there.
		Thread hiloMiniaturas = new Thread() {
		    public void run() {		    	
		    	if (nombreImagenes != null){
		    		int d = 0;
		    	    for (int t = pagina*6-6; t < pagina*6;t++){
		    	    	if (t<nombreImagenes.length){
		    	    		Bitmap imagen = SD.loadFromCacheFile("/GhostStudio/folders/"+directorioEnUso+"/thumbnails/", "/"+nombreImagenes[t]);   	    	
			    	    	try{
			    	    		// If scaling throws, for example when the load gave no bitmap, the
			    	    		// error image is scaled to thumbnail size instead.
			    	    		imagen = Bitmap.createScaledBitmap(imagen, Scale.thumbnailsX, Scale.thumbnailsY, true);
			    	    	}catch(Exception e){
			    	    		imagen = Bitmap.createScaledBitmap(Principal.error, Scale.thumbnailsX, Scale.thumbnailsY, true);
			    	    	}
			    			imagenes[d] = imagen;
			    			d++;
		    	    	}
		    	    }
		    	    try {
						// imagenesCargadas becomes true only after this pause, so page turns stay
						// blocked for at least 400 ms after every load.
						sleep(400);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
		    	    imagenesCargadas = true;
		    	}
		    }
		  };
		  hiloMiniaturas.start();
	}
	
	/**
	 * Resets all six slots to the shared empty bitmap, which later code detects by reference.
	 */
	public static void vaciarImagenes(){
		for (int t = 0; t<6; t++){
			imagenes[t] = Principal.bitmapVacio;
		}
	}
	
	public static void ordenarArray(int Opor) {

		// Opor selects the key: 1 is seconds into the day from parts 3..5, 2 is part 6 (999 for
		// recordings elsewhere in the code), and 3 is part 7; each is parsed as an int and sorted
		// in descending order.
		String[][] nombreImagenesTroceado = new String[nombreImagenes.length][8];

		// TROCEAMOS LOS NOMBRES COMO UN SOLO INT
		for (int t = 0; t < nombreImagenes.length; t++) {

			String[] nombreImagenTroceado = nombreImagenes[t].split("_");

			// HORA
			int hora = Integer.parseInt(nombreImagenTroceado[3]) * 3600;
			// Only the time of day enters this key, so "..._14_05_09_..." gives 14*3600+5*60+9 =
			// 50709 whatever its date.
			hora += Integer.parseInt(nombreImagenTroceado[4]) * 60;
			hora += Integer.parseInt(nombreImagenTroceado[5]);

			nombreImagenesTroceado[t][0] = nombreImagenes[t];
			nombreImagenesTroceado[t][1] = String.valueOf(hora);
			nombreImagenesTroceado[t][2] = nombreImagenTroceado[6];
			nombreImagenesTroceado[t][3] = nombreImagenTroceado[7];
		}
		
	    // ORDENAMOS
		for (int j = 0; j < nombreImagenesTroceado.length - 1; j++)
			for (int i = j + 1; i < nombreImagenesTroceado.length; i++){
				int aux = Integer.parseInt(nombreImagenesTroceado[i][Opor]);
				int aux2 = Integer.parseInt(nombreImagenesTroceado[j][Opor]);
				if (aux > aux2) {
					String[] temp = nombreImagenesTroceado[j];
					nombreImagenesTroceado[j] = nombreImagenesTroceado[i];
					nombreImagenesTroceado[i] = temp;
				}
			}

	    // VOVEMOS A INTRIDUCIR LOS NUEVOS VALORES EN EL ARRAY
		for (int j = 0; j < nombreImagenesTroceado.length; j++) {
			nombreImagenes[j] = nombreImagenesTroceado[j][0];
		}		
	    // The thumbnail thread always starts after sorting, so the current page loads in the new
	    // order; pages do not turn until it has loaded, or its loop would run past imagenes.
	    imagenesCargadas = false;
	    miThread();
	}
	
	private static void contarPaginas(){

		// Gives ceil(n/6) with at least one page: 13 images give 3, 12 give 2, none give 1.
		paginas = nombreImagenes.length / 6;		
		if (nombreImagenes.length % 6 != 0){	
			paginas++;
		}else if (paginas == 0){
			paginas++;
		}
	}
	
	public static void cambiarPagina(boolean sentido){	
		// VAMOS HACIA ADEDANTE
		if (sentido == true && pagina < paginas && imagenesCargadas == true){
			vaciarImagenes();
			pagina++;
			imagenesCargadas = false;
			vaciarImagenes();
            miThread();
		// VAMOS HACIA ATRAS
		}else if (sentido == false && pagina > 1 && imagenesCargadas == true){
			vaciarImagenes();
			pagina--;
			imagenesCargadas = false;
			vaciarImagenes();
            miThread();
		}
	}
	
	// FUNCIONES PARA LA IMAGEN AMPLIADA
	
	public static int ampliarImagen(){
		// Loads the full image that has the same name as the thumbnail, scales it to screen height
		// keeping its aspect ratio, and returns the x offset that centres it; a 4000x3000 image
		// with alto 1080 and ancho 1920 becomes 1440 wide with offset 240, and an image wider than
		// the screen gives a negative offset.
		imagenAmpliada = Principal.bitmapVacio;
		imagenAmpliada = SD.loadFromCacheFile("/GhostStudio/GhostStudio/", "/"+nombreImagenes[nImagenAmpliada]);
		if (imagenAmpliada == null){
			imagenAmpliada = Principal.error;
		}	
		double rate = (double)imagenAmpliada.getWidth()/imagenAmpliada.getHeight();		
		try{
			imagenAmpliada = Bitmap.createScaledBitmap(imagenAmpliada, (int)(alto*rate), alto, true); 
		}catch (Exception e){
			imagenAmpliada = Bitmap.createScaledBitmap(Principal.error, (int)(alto*rate), alto, true);
		}
		mostrarImagenAmpliada = true;
		return (ancho-(int)(alto*rate))/2;
	}
	
	public static void activarAmpliarImagen(int posicionImagen, int imagenNumero){
		// imagenNumero counts down across the page: on page 1, value 6 gives index 0 and value 1
		// gives index 5.
		if (imagenes[posicionImagen] != Principal.bitmapVacio){
			nImagenAmpliada = pagina*6-imagenNumero;
			Sonidos.playClick2();
			// Part 6 equal to 999 marks a recording, which plays the .3gp with the same base name
			// instead of opening an enlarged image.
			if (Integer.parseInt(nombreImagenes[nImagenAmpliada].split("_")[6]) == 999){	
				Grabadora.mFileName = SD.getSDCardPath() + "/GhostStudio/GhostStudio/" + nombreImagenes[nImagenAmpliada].substring(0, nombreImagenes[nImagenAmpliada].length()-4) + ".3gp";
				reproducirGrabadora = true;
				Grabadora.onPlay(true);
				Grabadora.duracion();
				Grabadora.duracion_Hora();
			}else{
				Control.mostrarTextoCargando=true;
				centradoX = ampliarImagen();	
			}
		}
	}
	
	// FUNCIONES PARA LAS IMAGENES SELECCIONADAS
	
	public static void marcarImagen(int posicionImagen, int imagenNumero){
		// Toggles the image at pagina*6-imagenNumero: any slot holding that index is cleared,
		// otherwise it goes into the first free slot; one slot per image and no duplicates mean a
		// free slot exists whenever the index is not yet marked.
		if (imagenes[posicionImagen] != Principal.bitmapVacio){
			boolean encontrado = false;
			for (int t = 0; t < nombreImagenesMarcadas.length; t++){
					if (nombreImagenesMarcadas[t] == pagina*6-imagenNumero){
						encontrado = true;
						nombreImagenesMarcadas[t] = -1;
					}
			}
			if (encontrado == false){
				int x = 0;
				while (nombreImagenesMarcadas[x]!=-1){x++;}
				nombreImagenesMarcadas[x] = pagina*6-imagenNumero;
			}
		}
	}
	
	/**
	 * Clears every mark but keeps the array's size, unlike desmarcarImagenes.
	 */
	public static void desmarcarTodo(){
		for (int i = 0; i < nombreImagenesMarcadas.length; i++){
			nombreImagenesMarcadas[i] = -1;
		}
	};
	
	/**
	 * True as soon as any slot holds an index.
	 */
	public static boolean imagenMarcada(){	
		boolean imagenMarcada = false;	
		for (int t = 0; t < nombreImagenesMarcadas.length; t++){
			if (nombreImagenesMarcadas[t] > -1){imagenMarcada = true;}
		}
		return imagenMarcada;
	};
	
	/**
	 * Slot i holds i, the same form that marcarImagen would reach for every image.
	 */
	public static void marcarTodo(){
		for (int i = 0; i < nombreImagenesMarcadas.length; i++){
			nombreImagenesMarcadas[i] = i;
		}	
	}
	
	public static void borrarFoto(){
		
		String nombreFoto = "";
		
		// Each marked image loses its thumbnail and either its full image or, for part 6 equal to
		// 999, its .3gp file.
		for (int i = 0; i < nombreImagenesMarcadas.length; i++){
			if (nombreImagenesMarcadas[i] > -1){
				nombreFoto = nombreImagenes[nombreImagenesMarcadas[i]];
			}
			if (nombreFoto != ""){					
				SD.delete("/GhostStudio/folders/"+directorioEnUso+"/thumbnails/" +nombreFoto);	
				
				if (Integer.parseInt(nombreFoto.split("_")[6]) == 999){
					SD.delete("/GhostStudio/GhostStudio/" +nombreFoto.substring(0, nombreFoto.length()-4)+".3gp");
				}else{
					SD.delete("/GhostStudio/GhostStudio/" +nombreFoto);
				}
			}
		}
		// Reloading sorts by time of day and resets the marks and page.
		if (nombreFoto != ""){					
            cargarImagenes(1);			
		}
	}
		
	public static void cambiarPaginaTutorial(boolean sentido){	
		if (sentido == true){
			// The page moves by two within 0..12, and the click plays only when it moves.
			if (paginaTutorial < 12){
				paginaTutorial+=2;
				Sonidos.playClick2();
			}
		}else if (paginaTutorial > 0){
            paginaTutorial-=2;
            Sonidos.playClick2();
		}
	}
	
	public static int tipoDeArchivoCompartir(){	
		boolean img = false, sound = false;		
		for (int t = 0; t < nombreImagenesMarcadas.length; t++){
			if (nombreImagenesMarcadas[t] > -1){
				if (Integer.parseInt(nombreImagenes[nombreImagenesMarcadas[t]].split("_")[6])!=999){
					img=true;
				}else{
					sound=true;
				}
			}
		}		
		// Returns 1 when only photos are marked, 2 when only recordings are marked, and 3
		// otherwise, which includes when nothing is marked.
		return (img==true&&sound==false?1:(sound==true&&img==false?2:3));
	}
	
}
