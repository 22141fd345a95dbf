/*
 * Paints the overlays of a camera-style screen onto an Android Canvas: record and status icons,
 * sensor readouts, the clock, the battery gauge, an audio level meter, a tabbed menu with capture,
 * playback, options and tutorial pages, and modal messages. Each public method draws one element
 * when handed the Canvas. It chooses what to show from static state in Control, Sensores,
 * Grabadora, Bateria, Principal and Superficie, and places every shape at positions read from the
 * Scale tables. All methods share one Paint, one Path and one RectF held by the instance, so most
 * begin by resetting colour, style, stroke and text size through parametrosPincel or direct
 * setters. Those that switch text alignment to CENTER or RIGHT set it back to LEFT before
 * returning, because parametrosPincel does not touch alignment. menu picks one of four page
 * painters from Control flags, and menuReproducir in turn calls nine smaller painters in a fixed
 * back-to-front order.
 */
package com.torvalio.ghoststudio;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Date;

/**
 * Its methods take the target Canvas on each call; the static fields assigned directly in this
 * class are Control.circuloTr in the constructor, Superficie.animatedMute in muteAlertas and
 * Control.mostrarIconoLuz in imagenAmpliada.
 */
public class Dibujo {

    /**
     * Text of the clock, rebuilt from scratch on every horaActual call.
     */
    private String hora = "";
    /**
     * Rectangle for rounded and full-screen shapes; several methods point it at a new RectF
     * instead of setting its bounds.
     */
    private RectF rectangulo = new RectF();
    /**
     * Single Path reused by the icons; each drawing sequence calls reset before its first moveTo,
     * otherwise segments from the previous icon would be stroked again.
     */
    private Path trazo = new Path();
    /**
     * The one Paint used for all drawing; anti-aliasing is set here, and colour, alpha, style,
     * stroke width, text size and alignment carry over from whatever method ran last.
     */
    private Paint pincel = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Replaced by a new Date on each horaActual call, so hours, minutes and seconds all come from
     * one instant.
     */
    private Date horaActual;
    /**
     * colorCampoMag holds the clamped colour shift of the magnetic readout and posicionCalculada
     * the x of the playback knob; each is recomputed before use in its single method.
     */
    private int posicionCalculada, colorCampoMag;

    /**
     * Fixes left alignment and a sans-serif face on the shared Paint, which later methods rely on
     * as their default. It then stores in Control.circuloTr the integer midpoint of Scale.x[45]
     * and Scale.x[10], e.g. 451 and 100 give 275, and only after that calls the three Control
     * methods, with setCirculoTr last.
     */
    public Dibujo() {
        pincel.setTextAlign(Paint.Align.LEFT);
        pincel.setTypeface(Typeface.SANS_SERIF);
        Control.circuloTr = (Scale.x[45] + Scale.x[10]) / 2;
        Control.vaciarImagenes();
        Control.desmarcarImagenes();
        Control.setCirculoTr();
    }

    /**
     * setARGB is given a full 255 alpha and setAlpha follows, so the alpha argument is the one
     * that sticks; swapping the two lines would make every caller opaque. Typeface and alignment
     * are left as they are, and callers that draw no text pass 0 as the text size.
     */
    private void parametrosPincel(int r, int g, int b, int alpha, Paint.Style stilo, int stroke, int sizeText) {
        pincel.setARGB(255, r, g, b);
        pincel.setStyle(stilo);
        pincel.setStrokeWidth(stroke);
        pincel.setAlpha(alpha);
        pincel.setTextSize(sizeText);
    }


    //-- BOTON GRABAR --
    public void botonGrabar(Canvas canvas) {
        // Filled red disc first, then two white rings on top of it at radii Scale.x[2] and
        // Scale.x[3] around the same centre, so the inner ring outlines the disc and the outer one
        // leaves a gap around it.
        parametrosPincel(255, 0, 0, 180, Paint.Style.FILL, 2, Scale.x[3]);
        canvas.drawCircle(Scale.x[50], Scale.x[5] - Scale.subX[1], Scale.x[2], pincel);
        // setARGB sets the ring alpha to 140 directly; style and width must be switched too,
        // because parametrosPincel left FILL and width 2.
        pincel.setARGB(140, 255, 255, 255);
        pincel.setStyle(Paint.Style.STROKE);
        pincel.setStrokeWidth(4);
        canvas.drawCircle(Scale.x[50], Scale.x[5] - Scale.subX[1], Scale.x[2], pincel);
        canvas.drawCircle(Scale.x[50], Scale.x[5] - Scale.subX[1], Scale.x[3], pincel);
    }

    //-- MENSAJE GRABAR --
    public void animacionCapturando(Canvas canvas, int animacion) {
        // animacion selects one of four strings in steps of six: below 6 row 34, 6 to 11 row 35,
        // 12 to 17 row 36 and 18 to 23 row 37, so 13 shows row 36. From 24 upward no text is
        // drawn, and negative values fall into the first branch.
        parametrosPincel(255, 0, 0, 255, Paint.Style.STROKE, 4, Scale.x[3]);
        if (animacion < 6) {
            canvas.drawText(Texto.palabras[Control.idi][34], Scale.x[61], Scale.x[6], pincel);
        } else if (animacion < 12) {
            canvas.drawText(Texto.palabras[Control.idi][35], Scale.x[61], Scale.x[6], pincel);
        } else if (animacion < 18) {
            canvas.drawText(Texto.palabras[Control.idi][36], Scale.x[61], Scale.x[6], pincel);
        } else if (animacion < 24) {
            canvas.drawText(Texto.palabras[Control.idi][37], Scale.x[61], Scale.x[6], pincel);
        }
        // The square uses the STROKE style and width 4 carried over from the text setup, in
        // 200-alpha white. It spans Scale.x[49] to Scale.x[51] across the same centre x as the
        // disc in botonGrabar.
        pincel.setARGB(200, 255, 255, 255);
        canvas.drawRect(Scale.x[49], Scale.x[4] - Scale.subX[1], Scale.x[51], Scale.x[6] - Scale.subX[1], pincel);
    }

    //-- CAMPO MAGNETICO --
    public void campoMagnetico(Canvas canvas) {
        // Scales the reading by four and caps it at 255 so it fits a colour channel. For example,
        // valor 40 gives 160 and an inner colour of (255, 95, 95), while any valor of 64 or more
        // gives 255 and pure red.
        colorCampoMag = Control.valor * 4;
        if (colorCampoMag > 255) {
            colorCampoMag = 255;
        }
        // Outer disc of radius Scale.x[8]; the inner disc drawn next has radius Scale.x[7], so a
        // thin off-white rim of the outer one stays visible. Text size is 0 because no text is
        // drawn yet.
        parametrosPincel(255, 255, 250, Control.vT, Paint.Style.FILL_AND_STROKE, 2, 0);
        canvas.drawCircle(Scale.x[91], Scale.y[100] - Scale.x[9], Scale.x[8], pincel);
        parametrosPincel(255, 255 - colorCampoMag, 255 - colorCampoMag, Control.vT, Paint.Style.FILL_AND_STROKE, 2, 0);
        canvas.drawCircle(Scale.x[91], Scale.y[100] - Scale.x[9], Scale.x[7], pincel);
        // The reading is centred on the disc; alignment goes back to LEFT further down, once the
        // unit label is placed.
        parametrosPincel(0, 0, 0, Control.vT, Paint.Style.FILL_AND_STROKE, 2, Scale.x[5]);
        pincel.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(Control.valor), Scale.x[91], Scale.y[100] - Scale.x[7], pincel);
        pincel.setTextSize(Scale.x[2]);
        // Moves the unit label right as the number grows: values below 10 use Scale.x[94], 10 to
        // 98 use Scale.x[95], and 99 and above, including 99 itself, use Scale.x[96].
        if (Control.valor < 10) {
            canvas.drawText("µT", Scale.x[94], Scale.y[100] - Scale.x[7], pincel);
        } else if (Control.valor < 99) {
            canvas.drawText("µT", Scale.x[95], Scale.y[100] - Scale.x[7], pincel);
        } else {
            canvas.drawText("µT", Scale.x[96], Scale.y[100] - Scale.x[7], pincel);
        }
        pincel.setTextAlign(Paint.Align.LEFT);
        // Label plate at two thirds of the alpha, integer-divided; e.g. Control.vT of 255 gives
        // 170. The label text then goes back to the full Control.vT alpha.
        parametrosPincel(255, 255, 255, (Control.vT * 2) / 3, Paint.Style.FILL_AND_STROKE, 1, Scale.x[2] + Scale.subX[1]);
        canvas.drawRect(Scale.x[47], Scale.y[100] - Scale.x[7], Scale.x[77], Scale.y[100] - Scale.x[3], pincel);
        pincel.setAlpha(Control.vT);
        canvas.drawText(Texto.palabras[Control.idi][2], Scale.x[49], Scale.y[100] - Scale.x[4], pincel);
        // Underline along the plate's bottom edge, running from its left edge out to Scale.x[85].
        pincel.setStyle(Paint.Style.STROKE);
        pincel.setStrokeWidth(4);
        trazo.reset();
        trazo.moveTo(Scale.x[47], Scale.y[100] - Scale.x[3]);
        trazo.lineTo(Scale.x[85], Scale.y[100] - Scale.x[3]);
        canvas.drawPath(trazo, pincel);
    }

    //-- ICONO SENSOR PROXIMIDAD --
    public void sensorProx(Canvas canvas) {
        // Same plate, label and underline layout as in campoMagnetico, placed Scale.x[9] higher
        // and using label row 1. The line then turns up and to the right toward the indicator
        // circle.
        parametrosPincel(255, 255, 255, (Control.vT * 2) / 3, Paint.Style.FILL_AND_STROKE, 1, Scale.x[2] + Scale.subX[1]);
        canvas.drawRect(Scale.x[47], Scale.y[100] - Scale.x[16], Scale.x[77], Scale.y[100] - Scale.x[12], pincel);
        pincel.setAlpha(Control.vT);
        canvas.drawText(Texto.palabras[Control.idi][1], Scale.x[49], Scale.y[100] - Scale.x[13], pincel);
        pincel.setStyle(Paint.Style.STROKE);
        pincel.setStrokeWidth(4);
        trazo.reset();
        trazo.moveTo(Scale.x[47], Scale.y[100] - Scale.x[12]);
        trazo.lineTo(Scale.x[82], Scale.y[100] - Scale.x[12]);
        trazo.lineTo(Scale.x[89], Scale.y[100] - Scale.x[20]);
        canvas.drawPath(trazo, pincel);
        // The indicator is an off-white disc of radius Scale.x[5] under a disc of radius
        // Scale.x[4], which is white, or red while Control.sensorPro is true.
        parametrosPincel(250, 250, 250, Control.vT, Paint.Style.FILL_AND_STROKE, 2, 0);
        canvas.drawCircle(Scale.x[91], Scale.y[100] - Scale.x[25], Scale.x[5], pincel);
        parametrosPincel(255, 255, 255, Control.vT, Paint.Style.FILL_AND_STROKE, 2, 0);
        if (Control.sensorPro == true) {
            pincel.setARGB(255, 255, 0, 0);
        }
        // setARGB reset the alpha to 255, so Control.vT is applied again to keep the red dot
        // fading with the rest of the icon.
        pincel.setAlpha(Control.vT);
        canvas.drawCircle(Scale.x[91], Scale.y[100] - Scale.x[25], Scale.x[4], pincel);
    }

    //-- BOTON MENU CAMARA --
    public void botonMenu(Canvas canvas, int refresco) {
        // Outer frame drawn with a stroke of Scale.subX[2], then a filled inner rectangle inset by
        // Scale.subX[1] and Scale.subX[3].
        parametrosPincel(255, 255, 255, 190, Paint.Style.STROKE, Scale.subX[2], Scale.x[4]);
        canvas.drawRect(Scale.subX[2], Scale.subX[2], Scale.x[15], Scale.y[14], pincel);
        pincel.setAlpha(220);
        // refresco is an int, so this test passes only when it equals 1; the fill then drops from
        // 220 to 120 alpha.
        if (refresco < 2 && refresco > 0) {
            pincel.setAlpha(120);
        }
        pincel.setStyle(Paint.Style.FILL);
        canvas.drawRect(Scale.subX[1], Scale.subX[1], Scale.x[15] - Scale.subX[3], Scale.y[14] - Scale.subX[3], pincel);
        // Grey label centred horizontally; alignment is restored to LEFT right after.
        pincel.setARGB(210, 110, 110, 110);
        pincel.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(Texto.palabras[Control.idi][0], Scale.x[8] - Scale.subX[2], Scale.y[11], pincel);
        pincel.setTextAlign(Paint.Align.LEFT);
    }

    //-- MARCA DE HORA --
    public void horaActual(Canvas canvas) {
        // Builds HH:MM:SS, padding each of the hour, minute and second fields with a leading zero
        // when below 10; e.g. 9 hours, 5 minutes and 30 seconds give "09:05:30". The Date getters
        // report local time, and the string is drawn bottom-left at text size Scale.x[7].
        parametrosPincel(255, 255, 255, Control.vT, Paint.Style.FILL_AND_STROKE, 2, Scale.x[7]);
        horaActual = new Date();
        if (horaActual.getHours() < 10) {
            hora = "0" + horaActual.getHours() + ":";
        } else {
            hora = horaActual.getHours() + ":";
        }
        if (horaActual.getMinutes() < 10) {
            hora += "0" + horaActual.getMinutes() + ":";
        } else {
            hora += horaActual.getMinutes() + ":";
        }
        if (horaActual.getSeconds() < 10) {
            hora += "0" + horaActual.getSeconds();
        } else {
            hora += horaActual.getSeconds();
        }
        canvas.drawText(hora, Scale.x[1], Scale.y[100] - Scale.x[1], pincel);
    }

    //-- ICONO SOL --
    public void iconoSol(Canvas canvas) {
        // Yellow disc of radius Scale.x[2], then a white outline of the same circle, then eight
        // rays gathered in one path and stroked with a single drawPath.
        parametrosPincel(255, 255, 0, 200, Paint.Style.FILL, 4, Scale.x[2]);
        // The path is cleared before the circles even though they don't use it, so the rays start
        // from an empty path.
        trazo.reset();
        canvas.drawCircle(Scale.x[96], Scale.x[4], Scale.x[2], pincel);
        pincel.setARGB(200, 255, 255, 255);
        pincel.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(Scale.x[96], Scale.x[4], Scale.x[2], pincel);

        // Upper-left and lower-right rays; each ray is its own moveTo and lineTo, so no two are
        // joined.
        trazo.moveTo(Scale.x[93] + Scale.subX[2], Scale.x[1] + Scale.subX[2]);
        trazo.lineTo(Scale.x[94], Scale.x[2]);
        trazo.moveTo(Scale.x[98], Scale.x[6]);
        trazo.lineTo(Scale.x[99] - Scale.subX[2], Scale.x[7] - Scale.subX[2]);

        // Upper-right and lower-left rays.
        trazo.moveTo(Scale.x[99] - Scale.subX[2], Scale.x[1] + Scale.subX[2]);
        trazo.lineTo(Scale.x[98], Scale.x[2]);
        trazo.moveTo(Scale.x[94], Scale.x[6]);
        trazo.lineTo(Scale.x[93] + Scale.subX[2], Scale.x[7] - Scale.subX[2]);

        // Vertical rays above and below the disc.
        trazo.moveTo(Scale.x[96], Scale.subX[1]);
        trazo.lineTo(Scale.x[96], Scale.x[1] + Scale.subX[1]);
        trazo.moveTo(Scale.x[96], Scale.x[6] + Scale.subX[1]);
        trazo.lineTo(Scale.x[96], Scale.x[7] + Scale.subX[1]);

        // Horizontal rays left and right of the disc.
        trazo.moveTo(Scale.x[92] + Scale.subX[1], Scale.x[4]);
        trazo.lineTo(Scale.x[93] + Scale.subX[1], Scale.x[4]);
        trazo.moveTo(Scale.x[98] + Scale.subX[1], Scale.x[4]);
        trazo.lineTo(Scale.x[99] + Scale.subX[1], Scale.x[4]);
        canvas.drawPath(trazo, pincel);
    }

    //-- ICONO LUNA --
    public void iconoLuna(Canvas canvas) {
        // Outline pass: two cubic curves from the same top point to the same bottom point, the
        // first bowing out to Scale.x[93] and the second to Scale.x[95], stroked in translucent
        // white.
        trazo.reset();
        parametrosPincel(255, 255, 255, 120, Paint.Style.STROKE, 4, Scale.x[2]);
        trazo.moveTo(Scale.x[98], Scale.subX[1]);
        trazo.cubicTo(Scale.x[93], Scale.x[2], Scale.x[93], Scale.x[6], Scale.x[98], Scale.x[7] + Scale.subX[1]);
        trazo.moveTo(Scale.x[98], Scale.subX[1]);
        trazo.cubicTo(Scale.x[95], Scale.x[2], Scale.x[95], Scale.x[6], Scale.x[98], Scale.x[7] + Scale.subX[1]);
        canvas.drawPath(trazo, pincel);

        // Fill pass: the path runs down along the outer curve and back up along the inner one, so
        // the region between them is closed and filled blue.
        parametrosPincel(0, 0, 255, 255, Paint.Style.FILL, 4, Scale.x[2]);
        trazo.reset();
        trazo.moveTo(Scale.x[98], Scale.subX[1]);
        trazo.cubicTo(Scale.x[93], Scale.x[2], Scale.x[93], Scale.x[6], Scale.x[98], Scale.x[7] + Scale.subX[1]);
        // Control points are listed in reverse order so this curve retraces the inner arc from
        // bottom to top and ends at the starting point; the forward order would produce a
        // different curve.
        trazo.cubicTo(Scale.x[95], Scale.x[6], Scale.x[95], Scale.x[2], Scale.x[98], Scale.subX[1]);
        canvas.drawPath(trazo, pincel);
    }

    //-- ICONO GRABADORA --
    public void iconoGrabadora(Canvas canvas, int animacion) {
        // Microphone outline in translucent white: a rounded capsule, a U-shaped cradle below it,
        // a stem and a base.
        parametrosPincel(255, 255, 255, 180, Paint.Style.STROKE, 4, Scale.x[3]);
        // The field is pointed at a new RectF on each call, so its earlier bounds are discarded.
        rectangulo = new RectF(Scale.x[4], Scale.y[65], Scale.x[8], Scale.y[75]);
        canvas.drawRoundRect(rectangulo, Scale.y[3], Scale.y[3], pincel);
        trazo.reset();
        trazo.moveTo(Scale.x[3] + Scale.subX[1], Scale.y[72]);
        trazo.cubicTo(Scale.x[3] + Scale.subX[1], Scale.y[77], Scale.x[8] + Scale.subX[1], Scale.y[77], Scale.x[9] - Scale.subX[1], Scale.y[72]);
        trazo.moveTo(Scale.x[6], Scale.y[76]);
        trazo.lineTo(Scale.x[6], Scale.y[79]);
        trazo.moveTo(Scale.x[4], Scale.y[79]);
        trazo.lineTo(Scale.x[8], Scale.y[79]);
        canvas.drawPath(trazo, pincel);
        // While Control.grabadora is true, the status dot turns red and a caption cycles through
        // rows 29 to 32 in the same six-frame steps as animacionCapturando. Otherwise the dot is
        // green and no caption appears.
        if (Control.grabadora) {
            pincel.setARGB(255, 255, 0, 0);
            if (animacion < 6) {
                canvas.drawText(Texto.palabras[Control.idi][29], Scale.x[9], Scale.y[79], pincel);
            } else if (animacion < 12) {
                canvas.drawText(Texto.palabras[Control.idi][30], Scale.x[9], Scale.y[79], pincel);
            } else if (animacion < 18) {
                canvas.drawText(Texto.palabras[Control.idi][31], Scale.x[9], Scale.y[79], pincel);
            } else if (animacion < 24) {
                canvas.drawText(Texto.palabras[Control.idi][32], Scale.x[9], Scale.y[79], pincel);
            }
        } else {
            pincel.setARGB(255, 0, 255, 0);
        }
        // Dot of radius Scale.subX[1] at the capsule's upper right, filled in whichever colour was
        // just chosen.
        pincel.setStyle(Paint.Style.FILL);
        canvas.drawCircle(Scale.x[9], Scale.y[68], Scale.subX[1], pincel);
    }

    //-- MODO OSCURIDAD --
    public void oscuridad(Canvas canvas) {
        // Paints an opaque black rectangle from the origin to Control.ancho by Control.alto; only
        // the colour is set here.
        pincel.setARGB(255, 0, 0, 0);
        rectangulo = new RectF(0, 0, Control.ancho, Control.alto);
        canvas.drawRect(rectangulo, pincel);
    }

    //-- ICONO LINTERNA --
    public void linterna(Canvas canvas) {
        // Torch outline: a rectangular handle from Scale.y[40] to Scale.y[50] and a wider head
        // trapezoid above it.
        parametrosPincel(255, 255, 255, 180, Paint.Style.STROKE, 3, Scale.x[3]);
        trazo.reset();
        trazo.moveTo(Scale.x[5], Scale.y[50]);
        trazo.lineTo(Scale.x[5], Scale.y[40]);
        trazo.lineTo(Scale.x[7], Scale.y[40]);
        trazo.lineTo(Scale.x[7], Scale.y[50]);
        trazo.lineTo(Scale.x[5], Scale.y[50]);
        trazo.moveTo(Scale.x[5], Scale.y[40]);
        trazo.lineTo(Scale.x[4], Scale.y[36]);
        trazo.lineTo(Scale.x[8], Scale.y[36]);
        trazo.lineTo(Scale.x[7], Scale.y[40]);
        canvas.drawPath(trazo, pincel);
        // Default status dot: red at 220 alpha, filled.
        pincel.setARGB(220, 255, 0, 0);
        pincel.setStyle(Paint.Style.FILL);
        // When the flag is true, two translucent beams are drawn above the head: a wider yellow
        // one at 50 alpha and a narrower white one at 25. The dot colour then switches to green,
        // replacing the red set just before.
        if (Control.linterna == true) {
            pincel.setARGB(50, 255, 255, 0);
            trazo.reset();
            trazo.moveTo(Scale.x[4], Scale.y[35] + Scale.subY[1]);
            trazo.lineTo(Scale.x[3], Scale.y[31]);
            trazo.lineTo(Scale.x[9], Scale.y[31]);
            trazo.lineTo(Scale.x[8], Scale.y[35] + Scale.subY[1]);
            trazo.lineTo(Scale.x[3], Scale.y[35] + Scale.subY[1]);
            canvas.drawPath(trazo, pincel);
            pincel.setARGB(25, 255, 255, 255);

            trazo.reset();
            trazo.moveTo(Scale.x[5] - Scale.subX[1], Scale.y[34] + Scale.subY[1]);
            trazo.lineTo(Scale.x[4], Scale.y[32]);
            trazo.lineTo(Scale.x[8], Scale.y[32]);
            trazo.lineTo(Scale.x[7] + Scale.subX[1], Scale.y[34] + Scale.subY[1]);
            trazo.lineTo(Scale.x[5] - Scale.subX[1], Scale.y[34] + Scale.subY[1]);
            canvas.drawPath(trazo, pincel);
            pincel.setARGB(220, 0, 255, 0);
        }
        // Status dot on the handle, in red or green depending on the branch above.
        canvas.drawCircle(Scale.x[6], Scale.y[44], Scale.subX[1], pincel);
    }

    //-- ICONO MUTE ALERTAS --
    public void muteAlertas(Canvas canvas, int animacion) {
        // Warning triangle: the outline is stroked in red first, then the same three points are
        // rebuilt and filled with translucent white, so the fill covers the inner half of the
        // stroke.
        parametrosPincel(255, 0, 0, 180, Paint.Style.STROKE, 5, Scale.x[3]);
        trazo.reset();
        trazo.moveTo(Scale.x[88], Scale.y[40]);
        trazo.lineTo(Scale.x[90], Scale.y[40] - Scale.x[4]);
        trazo.lineTo(Scale.x[92], Scale.y[40]);
        trazo.lineTo(Scale.x[88], Scale.y[40]);
        canvas.drawPath(trazo, pincel);

        parametrosPincel(255, 255, 255, 130, Paint.Style.FILL, 5, Scale.x[3]);
        trazo.reset();
        trazo.moveTo(Scale.x[88], Scale.y[40]);
        trazo.lineTo(Scale.x[90], Scale.y[40] - Scale.x[4]);
        trazo.lineTo(Scale.x[92], Scale.y[40]);
        trazo.lineTo(Scale.x[88], Scale.y[40]);
        canvas.drawPath(trazo, pincel);

        // Speaker shape: a small box and a cone widening to the right.
        parametrosPincel(255, 255, 255, 180, Paint.Style.STROKE, 3, Scale.x[3]);
        trazo.reset();
        trazo.moveTo(Scale.x[93], Scale.y[40] - Scale.x[3]);
        trazo.lineTo(Scale.x[94], Scale.y[40] - Scale.x[3]);
        trazo.lineTo(Scale.x[94], Scale.y[40] - Scale.x[1]);
        trazo.lineTo(Scale.x[93], Scale.y[40] - Scale.x[1]);
        trazo.lineTo(Scale.x[93], Scale.y[40] - Scale.x[3]);
        trazo.moveTo(Scale.x[94], Scale.y[40] - Scale.x[3]);
        trazo.lineTo(Scale.x[95], Scale.y[40] - Scale.x[4]);
        trazo.lineTo(Scale.x[95], Scale.y[40]);
        trazo.lineTo(Scale.x[94], Scale.y[40] - Scale.x[1]);
        canvas.drawPath(trazo, pincel);

        // While Control.muteAlertas is true, wave arcs appear in stages: animacion above 2 draws
        // the first, above 5 the second, above 8 the third, so 7 shows two. Each such call adds
        // one to Superficie.animatedMute and resets it to 0 once animacion exceeds 11. With
        // animacion at 0 or below, nothing is drawn and the counter is left alone.
        if (Control.muteAlertas) {
            if (animacion > 0) {
                if (animacion > 2) {
                    trazo.reset();
                    trazo.moveTo(Scale.x[95] + Scale.subX[2], Scale.y[40] - Scale.x[3]);
                    trazo.cubicTo(Scale.x[95] + Scale.subX[1], Scale.y[40] - Scale.x[2], Scale.x[95] + Scale.subX[1], Scale.y[40] - Scale.x[2], Scale.x[95] + Scale.subX[2], Scale.y[40] - Scale.x[1]);
                    canvas.drawPath(trazo, pincel);
                }
                if (animacion > 5) {
                    trazo.reset();
                    trazo.moveTo(Scale.x[95] + Scale.subX[1], Scale.y[40] - Scale.x[3] - Scale.subX[1]);
                    trazo.cubicTo(Scale.x[95] + Scale.x[1], Scale.y[40] - Scale.x[2] - Scale.subX[1], Scale.x[95] + Scale.x[1], Scale.y[40] - Scale.x[2] + Scale.subX[1], Scale.x[95] + Scale.subX[1], Scale.y[40] - Scale.subX[1]);
                    canvas.drawPath(trazo, pincel);
                }
                if (animacion > 8) {
                    trazo.reset();
                    trazo.moveTo(Scale.x[95] + Scale.x[1], Scale.y[40] - Scale.x[4]);
                    trazo.cubicTo(Scale.x[97], Scale.y[40] - Scale.x[3], Scale.x[97], Scale.y[40] - Scale.x[1], Scale.x[95] + Scale.x[1], Scale.y[40]);
                    canvas.drawPath(trazo, pincel);
                }
                Superficie.animatedMute++;
                if (animacion > 11)
                    Superficie.animatedMute = 0;
            }
        } else {
            // When the flag is false, an X is drawn over the wave area, stroked at width 4.
            trazo.reset();
            trazo.moveTo(Scale.x[96], Scale.y[40] - Scale.x[4]);
            trazo.lineTo(Scale.x[93] - Scale.subX[1], Scale.y[40]);
            trazo.moveTo(Scale.x[93] - Scale.subX[1], Scale.y[40] - Scale.x[4]);
            trazo.lineTo(Scale.x[96], Scale.y[40]);
            pincel.setStrokeWidth(4);
            canvas.drawPath(trazo, pincel);
        }
        // Black "!" centred in the triangle, drawn at the Scale.x[3] text size set earlier;
        // alignment goes back to LEFT afterwards.
        pincel.setARGB(180, 0, 0, 0);
        pincel.setStyle(Paint.Style.FILL_AND_STROKE);
        pincel.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("!", Scale.x[90], Scale.y[40] - Scale.subX[1], pincel);
        pincel.setTextAlign(Paint.Align.LEFT);
    }

    //-- MENU --
    public  void menu(Canvas canvas) {

        // Main panel body in near-opaque white, then a translucent white frame around both the
        // body and the tab row above it, from Scale.y[16] to Scale.y[98].
        parametrosPincel(255, 255, 255, 245, Paint.Style.FILL, 0, Scale.x[5]);
        canvas.drawRect(Scale.x[3], Scale.y[36], Scale.x[97], Scale.y[98], pincel);
        pincel.setARGB(180, 255, 255, 255);
        pincel.setStyle(Paint.Style.STROKE);
        pincel.setStrokeWidth(Scale.subX[1]);
        canvas.drawRect(Scale.x[3] - Scale.subX[2], Scale.y[16] - Scale.subX[2], Scale.x[97] + Scale.subX[2], Scale.y[98] + Scale.subX[2], pincel);
        pincel.setStyle(Paint.Style.FILL);

        // Four tabs split at Scale.x[26], Scale.x[50] and Scale.x[73]. The flags are tested in the
        // order captura, reproducir, opciones, tutorial; the first true one gets its tab at 245
        // alpha while the others stay at 210, and its page painter runs. If none is true, no tab
        // background or page is drawn, only the labels below.
        if (Control.captura) {
            pincel.setAlpha(245);
            canvas.drawRect(Scale.x[3], Scale.y[16], Scale.x[26], Scale.y[36], pincel);
            pincel.setAlpha(210);
            canvas.drawRect(Scale.x[26], Scale.y[16], Scale.x[50], Scale.y[36], pincel);
            canvas.drawRect(Scale.x[50], Scale.y[16], Scale.x[73], Scale.y[36], pincel);
            canvas.drawRect(Scale.x[73], Scale.y[16], Scale.x[97], Scale.y[36], pincel);
            menuCaptura(canvas);
        } else if (Control.reproducir) {
            pincel.setAlpha(210);
            canvas.drawRect(Scale.x[3], Scale.y[16], Scale.x[26], Scale.y[36], pincel);
            pincel.setAlpha(245);
            canvas.drawRect(Scale.x[26], Scale.y[16], Scale.x[50], Scale.y[36], pincel);
            pincel.setAlpha(210);
            canvas.drawRect(Scale.x[50], Scale.y[16], Scale.x[73], Scale.y[36], pincel);
            canvas.drawRect(Scale.x[73], Scale.y[16], Scale.x[97], Scale.y[36], pincel);
            //Imagenes
            menuReproducir(canvas);
        } else if (Control.opciones) {
            pincel.setAlpha(210);
            canvas.drawRect(Scale.x[3], Scale.y[16], Scale.x[26], Scale.y[36], pincel);
            canvas.drawRect(Scale.x[26], Scale.y[16], Scale.x[50], Scale.y[36], pincel);
            pincel.setAlpha(245);
            canvas.drawRect(Scale.x[50], Scale.y[16], Scale.x[73], Scale.y[36], pincel);
            pincel.setAlpha(210);
            canvas.drawRect(Scale.x[73], Scale.y[16], Scale.x[97], Scale.y[36], pincel);
            menuOpciones(canvas);
        } else if (Control.tutorial) {
            pincel.setAlpha(210);
            canvas.drawRect(Scale.x[3], Scale.y[16], Scale.x[26], Scale.y[36], pincel);
            canvas.drawRect(Scale.x[26], Scale.y[16], Scale.x[50], Scale.y[36], pincel);
            canvas.drawRect(Scale.x[50], Scale.y[16], Scale.x[73], Scale.y[36], pincel);
            pincel.setAlpha(245);
            canvas.drawRect(Scale.x[73], Scale.y[16], Scale.x[97], Scale.y[36], pincel);
            menuTutorial(canvas);
        }

        // Tab labels go last so they sit above the tab backgrounds and above anything the page
        // painter drew there; each is centred on its tab.
        parametrosPincel(0, 0, 0, 220, Paint.Style.FILL_AND_STROKE, 2, Scale.x[4]);
        pincel.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(Texto.palabras[Control.idi][3], Scale.x[14] + Scale.subX[1], Scale.y[29], pincel);
        canvas.drawText(Texto.palabras[Control.idi][10], Scale.x[38], Scale.y[29], pincel);
        canvas.drawText(Texto.palabras[Control.idi][11], Scale.x[61] + Scale.subX[1], Scale.y[29], pincel);
        canvas.drawText(Texto.palabras[Control.idi][19], Scale.x[85], Scale.y[29], pincel);
        pincel.setTextAlign(Paint.Align.LEFT);
    }

    // MENU REPRODUCIR
    public void menuReproducir(Canvas canvas) {
        // Frame of the directory column, then the page's controls in a fixed order;
        // dibujarImagenes comes after the icons and menuOrdenar last, so the sort dropdown is
        // drawn over the thumbnails.
        parametrosPincel(0,0,0,100, Paint.Style.STROKE, 2, Scale.x[3]);
        canvas.drawRect(Scale.x[5], Scale.y[50], Scale.x[20], Scale.y[99]-Scale.x[2], pincel);
        ficheroNuevo(canvas);
        controlPagina(canvas);
        controlPaginaDirectorios(canvas);
        dibujarDirectorios(canvas);
        ordenar(canvas);
        papelera(canvas);
        marcarTodo(canvas);
        compartir(canvas);
        dibujarImagenes(canvas);
        if (Control.mostrarMenuOrdenar) {
            menuOrdenar(canvas);
        }
    }

    // MENU CAPTURA
    public void menuCaptura(Canvas canvas) {

        // Option labels: rows 4, 6, 7, 8 and 38 on the left and rows 26 and 27 on the right. The
        // sensitivity value follows, with a µT suffix, between "-" and "+" signs.
        parametrosPincel(0,0,0,110, Paint.Style.FILL_AND_STROKE, 2, Scale.x[3]);
        canvas.drawText(Texto.palabras[Control.idi][4], Scale.x[5], Scale.y[43], pincel);
        canvas.drawText(Texto.palabras[Control.idi][6], Scale.x[10], Scale.y[53]+Scale.x[1], pincel);
        canvas.drawText(Texto.palabras[Control.idi][7], Scale.x[10], Scale.y[63]+Scale.x[1], pincel);
        canvas.drawText(Texto.palabras[Control.idi][8], Scale.x[10], Scale.y[73]+Scale.x[1], pincel);
        canvas.drawText(Texto.palabras[Control.idi][38], Scale.x[16], Scale.y[83]+Scale.x[1], pincel);
        canvas.drawText(Texto.palabras[Control.idi][26], Scale.x[72], Scale.y[53]+Scale.x[1], pincel);
        canvas.drawText(Texto.palabras[Control.idi][27], Scale.x[72], Scale.y[63]+Scale.x[1], pincel);
        pincel.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(Control.vSensibilidad)+"µT", Scale.x[21]+Scale.subX[1], Scale.y[90]+Scale.x[1], pincel);
        pincel.setTextAlign(Paint.Align.LEFT);
        pincel.setTextSize(Scale.x[4]);
        canvas.drawText("-", Scale.x[16], Scale.y[90]+Scale.x[1], pincel);
        canvas.drawText("+", Scale.x[26], Scale.y[90]+Scale.x[1], pincel);
        // Empty radio circles for the three left options and empty boxes for the two right ones,
        // stroked at width 5.
        pincel.setStrokeWidth(5);
        pincel.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(Scale.x[7], Scale.y[53], Scale.x[1], pincel);
        canvas.drawCircle(Scale.x[7], Scale.y[63], Scale.x[1], pincel);
        canvas.drawCircle(Scale.x[7], Scale.y[73], Scale.x[1], pincel);

        canvas.drawRect(Scale.x[68], Scale.y[53]-Scale.x[1], Scale.x[70], Scale.y[53]+Scale.x[1], pincel);
        canvas.drawRect(Scale.x[68], Scale.y[63]-Scale.x[1], Scale.x[70], Scale.y[63]+Scale.x[1], pincel);

        // Green fill marks the choice: modoCaptura 1, 2 or 3 fills the matching circle, and any
        // other value fills none. The two boxes are tested with else-if, so if both flags are true
        // only the upper box is filled.
        parametrosPincel(0,255,0,150, Paint.Style.FILL, 2, Scale.x[3]);

        if (Control.modoCaptura == 1) {
            canvas.drawCircle(Scale.x[7], Scale.y[53], Scale.x[1], pincel);
        } else if (Control.modoCaptura == 2) {
            canvas.drawCircle(Scale.x[7], Scale.y[63], Scale.x[1], pincel);
        } else if (Control.modoCaptura == 3) {
            canvas.drawCircle(Scale.x[7], Scale.y[73], Scale.x[1], pincel);
        }

        if (Control.ruidoBlanco) {
            canvas.drawRect(Scale.x[68], Scale.y[53]-Scale.x[1], Scale.x[70], Scale.y[53]+Scale.x[1], pincel);
        } else if (Control.ruidoBro) {
            canvas.drawRect(Scale.x[68], Scale.y[63]-Scale.x[1], Scale.x[70], Scale.y[63]+Scale.x[1], pincel);
        }

        // L-shaped connector running from below the third option to the indented line drawn at
        // Scale.x[16].
        pincel.setARGB(100,0,0,0);
        pincel.setStyle(Paint.Style.STROKE);
        pincel.setStrokeWidth(4);

        trazo.reset();
        trazo.moveTo(Scale.x[12], Scale.y[77]);
        trazo.lineTo(Scale.x[12], Scale.y[83]);
        trazo.lineTo(Scale.x[15], Scale.y[83]);
        canvas.drawPath(trazo, pincel);

        // Without Principal.mIsPremium, a translucent grey veil covers the menu from Scale.y[57]
        // down, over every option below the first row, with red text on top.
        if (!Principal.mIsPremium) {
            pincel.setARGB(150,200,200,200);
            pincel.setStyle(Paint.Style.FILL);
            canvas.drawRect(Scale.x[4], Scale.y[57], Scale.x[96], Scale.y[96], pincel);
            parametrosPincel(255, 0, 0, 70, Paint.Style.FILL_AND_STROKE, 2, Scale.x[5]);
            pincel.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("P  r  e  m  i  um", Scale.x[50], Scale.y[75], pincel);
            canvas.drawText(Texto.palabras[Control.idi][54], Scale.x[50], Scale.y[85], pincel);
            pincel.setTextAlign(Paint.Align.LEFT);
        }
    }

    //MENU OPCIONES
    private void menuOpciones(Canvas canvas) {

        // Faint box behind the centred label in the top-right corner, then seven labels: six
        // stacked rows and one at Scale.x[50] above the slider.
        parametrosPincel(0,0,0,50, Paint.Style.FILL_AND_STROKE, 2, Scale.x[3]);
        canvas.drawRect(Scale.x[73], Scale.y[39], Scale.x[89], Scale.y[48], pincel);
        parametrosPincel(0,0,0,110, Paint.Style.FILL_AND_STROKE, 2, Scale.x[3]);
        canvas.drawText(Texto.palabras[Control.idi][12], Scale.x[10], Scale.y[43]+Scale.x[1], pincel);
        canvas.drawText(Texto.palabras[Control.idi][13], Scale.x[10], Scale.y[53]+Scale.x[1], pincel);
        canvas.drawText(Texto.palabras[Control.idi][14], Scale.x[10], Scale.y[63]+Scale.x[1], pincel);
        canvas.drawText(Texto.palabras[Control.idi][28], Scale.x[10], Scale.y[73]+Scale.x[1], pincel);
        canvas.drawText(Texto.palabras[Control.idi][33], Scale.x[10], Scale.y[83]+Scale.x[1], pincel);
        canvas.drawText(Texto.palabras[Control.idi][39], Scale.x[10], Scale.y[93]+Scale.x[1], pincel);
        canvas.drawText(Texto.palabras[Control.idi][15], Scale.x[50], Scale.y[83]+Scale.x[1], pincel);
        pincel.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(Texto.palabras[Control.idi][16], Scale.x[81], Scale.y[43]+Scale.x[1], pincel);
        pincel.setTextAlign(Paint.Align.LEFT);


        // Six empty boxes at Scale.y[45] through Scale.y[95], ten steps apart, each aligned with
        // one label row.
        parametrosPincel(0,0,0,110, Paint.Style.STROKE, 5, Scale.x[3]);
        canvas.drawRect(Scale.x[6], Scale.y[45], Scale.x[8], Scale.y[45] - Scale.x[2], pincel);
        canvas.drawRect(Scale.x[6], Scale.y[55], Scale.x[8], Scale.y[55] - Scale.x[2], pincel);
        canvas.drawRect(Scale.x[6], Scale.y[65], Scale.x[8], Scale.y[65] - Scale.x[2], pincel);
        canvas.drawRect(Scale.x[6], Scale.y[75], Scale.x[8], Scale.y[75] - Scale.x[2], pincel);
        canvas.drawRect(Scale.x[6], Scale.y[85], Scale.x[8], Scale.y[85] - Scale.x[2], pincel);
        canvas.drawRect(Scale.x[6], Scale.y[95], Scale.x[8], Scale.y[95] - Scale.x[2], pincel);

        // Each box is filled by its own flag test, so any combination of the six can be shown.
        parametrosPincel(0,255,0,150, Paint.Style.FILL, 2, Scale.x[3]);

        if (Control.mostrarSensorPro) {
            canvas.drawRect(Scale.x[6], Scale.y[45], Scale.x[8], Scale.y[45] - Scale.x[2], pincel);
        }
        if (Control.mostrarSensorMag) {
            canvas.drawRect(Scale.x[6], Scale.y[55], Scale.x[8], Scale.y[55] - Scale.x[2], pincel);
        }
        if (Control.mostrarHora) {
            canvas.drawRect(Scale.x[6], Scale.y[65], Scale.x[8], Scale.y[65] - Scale.x[2], pincel);
        }
        if (Control.mostrarLinterna) {
            canvas.drawRect(Scale.x[6], Scale.y[75], Scale.x[8], Scale.y[75] - Scale.x[2], pincel);
        }
        if (Control.mostrarGrabadora) {
            canvas.drawRect(Scale.x[6], Scale.y[85], Scale.x[8], Scale.y[85] - Scale.x[2], pincel);
        }
        if (Control.mostrarAmplitudGrabadora) {
            canvas.drawRect(Scale.x[6], Scale.y[95], Scale.x[8], Scale.y[95] - Scale.x[2], pincel);
        }

        //TRANSPARENCIA BARRA
        parametrosPincel(150, 150, 150, 150, Paint.Style.FILL_AND_STROKE, 4, Scale.x[3]);
        // Slider track from Scale.x[50] to Scale.x[95]; its knob sits at Control.circuloTr, the
        // value first set by the constructor.
        trazo.reset();
        trazo.moveTo(Scale.x[50], Scale.y[90]);
        trazo.lineTo(Scale.x[95], Scale.y[90]);
        canvas.drawPath(trazo, pincel);

        canvas.drawCircle(Control.circuloTr, Scale.y[90], Scale.x[2], pincel);

        // Popup drawn over the right half of the menu, covering the slider while it is open, with
        // ten labels in two columns and ten empty circles.
        if (Control.menuIdiomas) {
            parametrosPincel(230,230,230,245, Paint.Style.FILL, 0, Scale.x[3]);
            canvas.drawRect(Scale.x[48], Scale.y[49], Scale.x[96], Scale.y[97], pincel);
            parametrosPincel(0,0,0,110, Paint.Style.FILL_AND_STROKE, 2, Scale.x[3]);
            canvas.drawText(Texto.palabras[Control.idi][17], Scale.x[78], Scale.y[53] + Scale.x[1], pincel);
            canvas.drawText(Texto.palabras[Control.idi][18], Scale.x[78], Scale.y[63] + Scale.x[1], pincel);
            canvas.drawText(Texto.palabras[Control.idi][43], Scale.x[78], Scale.y[73] + Scale.x[1], pincel);
            canvas.drawText(Texto.palabras[Control.idi][44], Scale.x[78], Scale.y[83] + Scale.x[1], pincel);
            canvas.drawText(Texto.palabras[Control.idi][42], Scale.x[78], Scale.y[93] + Scale.x[1], pincel);
            canvas.drawText(Texto.palabras[Control.idi][45], Scale.x[53], Scale.y[53] + Scale.x[1], pincel);
            canvas.drawText(Texto.palabras[Control.idi][47], Scale.x[53], Scale.y[63] + Scale.x[1], pincel);
            canvas.drawText(Texto.palabras[Control.idi][49], Scale.x[53], Scale.y[73] + Scale.x[1], pincel);
            canvas.drawText(Texto.palabras[Control.idi][48], Scale.x[53], Scale.y[83] + Scale.x[1], pincel);
            canvas.drawText(Texto.palabras[Control.idi][53], Scale.x[53], Scale.y[93] + Scale.x[1], pincel);
            pincel.setStyle(Paint.Style.STROKE);
            pincel.setStrokeWidth(5);
            canvas.drawCircle(Scale.x[76], Scale.y[53], Scale.x[1], pincel);
            canvas.drawCircle(Scale.x[76], Scale.y[63], Scale.x[1], pincel);
            canvas.drawCircle(Scale.x[76], Scale.y[73], Scale.x[1], pincel);
            canvas.drawCircle(Scale.x[76], Scale.y[83], Scale.x[1], pincel);
            canvas.drawCircle(Scale.x[76], Scale.y[93], Scale.x[1], pincel);

            canvas.drawCircle(Scale.x[51], Scale.y[53], Scale.x[1], pincel);
            canvas.drawCircle(Scale.x[51], Scale.y[63], Scale.x[1], pincel);
            canvas.drawCircle(Scale.x[51], Scale.y[73], Scale.x[1], pincel);
            canvas.drawCircle(Scale.x[51], Scale.y[83], Scale.x[1], pincel);
            canvas.drawCircle(Scale.x[51], Scale.y[93], Scale.x[1], pincel);

            parametrosPincel(0,255,0,150, Paint.Style.FILL, 2, Scale.x[3]);

            // Control.idiAuto wins and marks the bottom-left circle whatever Control.idi holds.
            // Otherwise Control.idi 0 to 4 marks the right column from top to bottom and 5 to 8
            // the left column from the top, so 6 marks the second left circle. Any other value
            // marks nothing.
            if (Control.idiAuto) {
                canvas.drawCircle(Scale.x[51], Scale.y[93], Scale.x[1], pincel);
            } else {
                if (Control.idi == 0)
                    canvas.drawCircle(Scale.x[76], Scale.y[53], Scale.x[1], pincel);
                else if (Control.idi == 1)
                    canvas.drawCircle(Scale.x[76], Scale.y[63], Scale.x[1], pincel);
                else if (Control.idi == 2)
                    canvas.drawCircle(Scale.x[76], Scale.y[73], Scale.x[1], pincel);
                else if (Control.idi == 3)
                    canvas.drawCircle(Scale.x[76], Scale.y[83], Scale.x[1], pincel);
                else if (Control.idi == 4)
                    canvas.drawCircle(Scale.x[76], Scale.y[93], Scale.x[1], pincel);
                else if (Control.idi == 5)
                    canvas.drawCircle(Scale.x[51], Scale.y[53], Scale.x[1], pincel);
                else if (Control.idi == 6)
                    canvas.drawCircle(Scale.x[51], Scale.y[63], Scale.x[1], pincel);
                else if (Control.idi == 7)
                    canvas.drawCircle(Scale.x[51], Scale.y[73], Scale.x[1], pincel);
                else if (Control.idi == 8)
                    canvas.drawCircle(Scale.x[51], Scale.y[83], Scale.x[1], pincel);
            }
        }
    }

    // MENU TUTORIAL
    private void menuTutorial(Canvas canvas) {
        // Pages advance in steps of two, from 0 to 12. Each even value selects its own graphic; an
        // odd value would draw no graphic but still show the text lines.
        parametrosPincel(0,0,0,110, Paint.Style.FILL_AND_STROKE, 2, Scale.x[3]);
        if (Control.paginaTutorial == 0) {
            // Page 0 shows the Principal.tripode bitmap.
            canvas.drawBitmap(Principal.tripode, Scale.x[40], Scale.y[40], pincel);
        } else if (Control.paginaTutorial == 2) {
            // Page 2: two radio examples, with the second filled green.
            canvas.drawText(Texto.palabras[Control.idi][7], Scale.x[20], Scale.y[53], pincel);
            canvas.drawText(Texto.palabras[Control.idi][8], Scale.x[20], Scale.y[70], pincel);
            pincel.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(Scale.x[17], Scale.y[53] - Scale.x[1], Scale.x[1], pincel);
            canvas.drawCircle(Scale.x[17], Scale.y[70] - Scale.x[1], Scale.x[1], pincel);
            parametrosPincel(0,255,0,150, Paint.Style.FILL, 2, Scale.x[3]);
            canvas.drawCircle(Scale.x[17], Scale.y[70] - Scale.x[1], Scale.x[1], pincel);
        } else if (Control.paginaTutorial == 4) {
            // Page 4: two check-box examples, with the second filled.
            canvas.drawText(Texto.palabras[Control.idi][26], Scale.x[40], Scale.y[53], pincel);
            canvas.drawText(Texto.palabras[Control.idi][27], Scale.x[40], Scale.y[70], pincel);
            pincel.setStyle(Paint.Style.STROKE);
            canvas.drawRect(Scale.x[36], Scale.y[53] - Scale.x[2], Scale.x[38], Scale.y[53], pincel);
            canvas.drawRect(Scale.x[36], Scale.y[70] - Scale.x[2], Scale.x[38], Scale.y[70], pincel);
            parametrosPincel(0,255,0,150, Paint.Style.FILL, 2, Scale.x[3]);
            canvas.drawRect(Scale.x[36], Scale.y[70] - Scale.x[2], Scale.x[38], Scale.y[70], pincel);
        } else if (Control.paginaTutorial == 6) {
            // Page 6: the microphone shape from iconoGrabadora, in grey and centred.
            parametrosPincel(100, 100, 100, 150, Paint.Style.STROKE, 4, Scale.x[3]);
            rectangulo = new RectF(Scale.x[48], Scale.y[47], Scale.x[52], Scale.y[57]);
            canvas.drawRoundRect(rectangulo, Scale.y[3], Scale.y[3], pincel);
            trazo.reset();
            trazo.moveTo(Scale.x[47] + Scale.subX[1], Scale.y[54]);
            trazo.cubicTo(Scale.x[47] + Scale.subX[1], Scale.y[59], Scale.x[52] + Scale.subX[1], Scale.y[59], Scale.x[53] - Scale.subX[1], Scale.y[54]);
            trazo.moveTo(Scale.x[50], Scale.y[58]);
            trazo.lineTo(Scale.x[50], Scale.y[61]);
            trazo.moveTo(Scale.x[48], Scale.y[61]);
            trazo.lineTo(Scale.x[52], Scale.y[61]);
            canvas.drawPath(trazo, pincel);
        } else if (Control.paginaTutorial == 8) {
            // Page 8: the record button shape from botonGrabar, centred.
            parametrosPincel(255,0,0,180, Paint.Style.FILL, 2, Scale.x[3]);
            canvas.drawCircle(Scale.x[50], Scale.y[50], Scale.x[2], pincel);
            pincel.setARGB(150,100,100,100);
            pincel.setStyle(Paint.Style.STROKE);
            pincel.setStrokeWidth(4);
            canvas.drawCircle(Scale.x[50], Scale.y[50], Scale.x[2], pincel);
            canvas.drawCircle(Scale.x[50], Scale.y[50], Scale.x[3], pincel);
        } else if (Control.paginaTutorial == 10) {
            // Page 10: bin, grid and share shapes in a row, matching papelera, marcarTodo and
            // compartir.
            parametrosPincel(100, 100, 100, 200, Paint.Style.STROKE, 6, Scale.x[2]);
            trazo.reset();
            trazo.moveTo(Scale.x[30], Scale.y[66]);
            trazo.lineTo(Scale.x[29], Scale.y[57]);
            trazo.lineTo(Scale.x[35], Scale.y[57]);
            trazo.lineTo(Scale.x[34], Scale.y[66]);
            trazo.lineTo(Scale.x[30], Scale.y[66]);
            trazo.moveTo(Scale.x[30], Scale.y[56]);
            trazo.lineTo(Scale.x[35], Scale.y[55]);
            canvas.drawPath(trazo, pincel);
            trazo.reset();
            trazo.moveTo(Scale.x[44], Scale.y[61]);
            trazo.lineTo(Scale.x[56], Scale.y[61]);
            trazo.moveTo(Scale.x[48], Scale.y[56]);
            trazo.lineTo(Scale.x[48], Scale.y[66]);
            trazo.moveTo(Scale.x[52], Scale.y[56]);
            trazo.lineTo(Scale.x[52], Scale.y[66]);
            canvas.drawRect(Scale.x[44], Scale.y[66], Scale.x[56], Scale.y[56], pincel);
            canvas.drawPath(trazo, pincel);
            // Full alpha for the share shape only.
            pincel.setAlpha(255);
            trazo.reset();
            trazo.moveTo(Scale.x[65], Scale.y[61]);
            trazo.lineTo(Scale.x[68], Scale.y[58]);
            trazo.moveTo(Scale.x[65], Scale.y[61]);
            trazo.lineTo(Scale.x[68], Scale.y[64]);
            canvas.drawPath(trazo, pincel);
            pincel.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawCircle(Scale.x[68], Scale.y[58], Scale.x[1], pincel);
            canvas.drawCircle(Scale.x[65], Scale.y[61], Scale.x[1], pincel);
            canvas.drawCircle(Scale.x[68], Scale.y[64], Scale.x[1], pincel);
        } else if (Control.paginaTutorial == 12) {
            // Page 12 adds a large blue line from parrafo row paginaTutorial + 2, that is row 14.
            parametrosPincel(0, 0, 255, 180, Paint.Style.FILL_AND_STROKE, 3, Scale.x[5]);
            canvas.drawText(Texto.parrafo[Control.idi][Control.paginaTutorial+2], Scale.x[22], Scale.y[60], pincel);
        }

        parametrosPincel(0,0,0,110, Paint.Style.FILL_AND_STROKE, 2, Scale.x[3]);
        // Two body lines from rows paginaTutorial and paginaTutorial + 1, so page 12 reads up to
        // row 14 of the parrafo entry for Control.idi.
        canvas.drawText(Texto.parrafo[Control.idi][Control.paginaTutorial], Scale.x[4], Scale.y[82], pincel);
        canvas.drawText(Texto.parrafo[Control.idi][Control.paginaTutorial+1], Scale.x[4], Scale.y[92], pincel);
        // Page counter: paginaTutorial / 2 + 1 out of a fixed 7, so page value 6 shows 4/7.
        canvas.drawText(Texto.palabras[Control.idi][41]+" "+((Control.paginaTutorial/2) + 1)+"/7", Scale.x[80], Scale.y[45], pincel);

        // Next arrow on pages below 12, back arrow on pages above 0. On page 12 the back arrow
        // keeps the black 110-alpha text paint, because the grey setup inside the first block is
        // skipped.
        if (Control.paginaTutorial < 12) {
            parametrosPincel(100, 100, 100, 150, Paint.Style.FILL_AND_STROKE, 2, Scale.x[3]);
            trazo.reset();
            trazo.moveTo(Scale.x[89], Scale.y[55]);
            trazo.lineTo(Scale.x[95], Scale.y[55]+Scale.x[3]);
            trazo.lineTo(Scale.x[89], Scale.y[55]+Scale.x[6]);
            trazo.lineTo(Scale.x[89], Scale.y[55]);
            canvas.drawPath(trazo, pincel);
        }
        if (Control.paginaTutorial > 0) {
            trazo.reset();
            trazo.moveTo(Scale.x[11], Scale.y[55]);
            trazo.lineTo(Scale.x[5], Scale.y[55]+Scale.x[3]);
            trazo.lineTo(Scale.x[11], Scale.y[55]+Scale.x[6]);
            trazo.lineTo(Scale.x[11], Scale.y[55]);
            canvas.drawPath(trazo, pincel);
        }
    }

    /**
     * Document icon with a folded corner: the corner triangle first, then the page outline, both
     * filled grey. A green plus at the lower right follows, drawn at width 6.
     */
    private void ficheroNuevo(Canvas canvas) {
        parametrosPincel(100, 100, 100, 150, Paint.Style.FILL_AND_STROKE, 2, Scale.x[3]);
        trazo.reset();
        trazo.moveTo(Scale.x[9], Scale.y[37]);
        trazo.lineTo(Scale.x[11], Scale.y[40]);
        trazo.lineTo(Scale.x[9], Scale.y[40]);
        trazo.lineTo(Scale.x[9], Scale.y[37]);
        canvas.drawPath(trazo, pincel);

        trazo.reset();
        trazo.moveTo(Scale.x[5], Scale.y[37]);
        trazo.lineTo(Scale.x[9], Scale.y[37]);
        trazo.lineTo(Scale.x[11], Scale.y[40]);
        trazo.lineTo(Scale.x[11], Scale.y[49]);
        trazo.lineTo(Scale.x[5], Scale.y[49]);
        trazo.lineTo(Scale.x[5], Scale.y[37]);
        canvas.drawPath(trazo, pincel);

        pincel.setARGB(200, 0, 255, 0);
        pincel.setStrokeWidth(6);
        trazo.reset();
        trazo.moveTo(Scale.x[11], Scale.y[49] - Scale.x[1]);
        trazo.lineTo(Scale.x[9], Scale.y[49] - Scale.x[1]);
        trazo.moveTo(Scale.x[10], Scale.y[49] - Scale.x[2]);
        trazo.lineTo(Scale.x[10], Scale.y[49]);
        canvas.drawPath(trazo, pincel);
    }

    /**
     * Sort icon: a down arrow at Scale.x[90] and an up arrow at Scale.x[93], with "A" and "Z"
     * beside them, stroked in grey.
     */
    private void ordenar(Canvas canvas) {
        parametrosPincel(100, 100, 100, 200, Paint.Style.STROKE, 6, Scale.x[2]);
        trazo.reset();
        trazo.moveTo(Scale.x[90], Scale.y[48]);
        trazo.lineTo(Scale.x[90], Scale.y[55]);
        trazo.lineTo(Scale.x[89], Scale.y[53]);
        trazo.moveTo(Scale.x[90], Scale.y[55]);
        trazo.lineTo(Scale.x[91], Scale.y[53]);
        trazo.moveTo(Scale.x[93], Scale.y[55]);
        trazo.lineTo(Scale.x[93], Scale.y[47]);
        trazo.lineTo(Scale.x[92], Scale.y[49]);
        trazo.moveTo(Scale.x[93], Scale.y[47]);
        trazo.lineTo(Scale.x[94], Scale.y[49]);
        canvas.drawPath(trazo, pincel);
        pincel.setStrokeWidth(3);
        pincel.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("A", Scale.x[95], Scale.y[49], pincel);
        canvas.drawText("Z", Scale.x[95], Scale.y[55], pincel);
    }

    /**
     * Dropdown: three elbow connectors run left from the sort icon at Scale.x[88]. Three dark
     * boxes of equal height follow, stacked from Scale.y[44] to Scale.y[73] and labelled in light
     * grey with rows 1, 2 and 21; rows 1 and 2 are the same ones sensorProx and campoMagnetico
     * draw.
     */
    private void menuOrdenar(Canvas canvas) {
        parametrosPincel(50, 50, 50, 240, Paint.Style.STROKE, 3, Scale.x[3]);
        trazo.reset();
        trazo.moveTo(Scale.x[88], Scale.y[51]);
        trazo.lineTo(Scale.x[84], Scale.y[51]);
        trazo.lineTo(Scale.x[84], Scale.y[48]);
        trazo.lineTo(Scale.x[81], Scale.y[48]);
        trazo.moveTo(Scale.x[88], Scale.y[52]);
        trazo.lineTo(Scale.x[84], Scale.y[52]);
        trazo.lineTo(Scale.x[84], Scale.y[58]);
        trazo.lineTo(Scale.x[81], Scale.y[58]);
        trazo.moveTo(Scale.x[88], Scale.y[53]);
        trazo.lineTo(Scale.x[85], Scale.y[53]);
        trazo.lineTo(Scale.x[85], Scale.y[68]);
        trazo.lineTo(Scale.x[81], Scale.y[68]);
        canvas.drawPath(trazo, pincel);

        pincel.setStrokeWidth(3);
        pincel.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRect(Scale.x[45], Scale.y[44], Scale.x[80], Scale.y[53], pincel);
        canvas.drawRect(Scale.x[45], Scale.y[54], Scale.x[80], Scale.y[63], pincel);
        canvas.drawRect(Scale.x[45], Scale.y[64], Scale.x[80], Scale.y[73], pincel);
        pincel.setARGB(190, 200, 200, 200);
        pincel.setStrokeWidth(1);
        canvas.drawText(Texto.palabras[Control.idi][1], Scale.x[46], Scale.y[50], pincel);
        canvas.drawText(Texto.palabras[Control.idi][2], Scale.x[46], Scale.y[60], pincel);
        canvas.drawText(Texto.palabras[Control.idi][21], Scale.x[46], Scale.y[70], pincel);
    }

    /**
     * Up triangle at the top and down triangle at the bottom of a column at Scale.x[85], with
     * "pagina/paginas" centred beside the upper one.
     */
    private void controlPagina(Canvas canvas) {
        parametrosPincel(100, 100, 100, 150, Paint.Style.FILL_AND_STROKE, 2, Scale.x[3]);
        trazo.reset();
        trazo.moveTo(Scale.x[85], Scale.y[40]);
        trazo.lineTo(Scale.x[87], Scale.y[45]);
        trazo.lineTo(Scale.x[83], Scale.y[45]);
        trazo.lineTo(Scale.x[85], Scale.y[40]);

        trazo.moveTo(Scale.x[83], Scale.y[91]);
        trazo.lineTo(Scale.x[87], Scale.y[91]);
        trazo.lineTo(Scale.x[85], Scale.y[96]);
        trazo.lineTo(Scale.x[83], Scale.y[91]);
        pincel.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(Control.pagina)+"/"+String.valueOf(Control.paginas), Scale.x[90]+Scale.subX[3], Scale.y[42], pincel);
        canvas.drawPath(trazo, pincel);
        pincel.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Two grey triangles: one pointing up with its tip at Scale.y[43], and one pointing down with
     * its tip at the same height two Scale.x steps to the right.
     */
    private void controlPaginaDirectorios(Canvas canvas) {
        parametrosPincel(100, 100, 100, 150, Paint.Style.FILL_AND_STROKE, 2, Scale.x[3]);
        trazo.reset();
        trazo.moveTo(Scale.x[15], Scale.y[43]);
        trazo.lineTo(Scale.x[17], Scale.y[48]);
        trazo.lineTo(Scale.x[13], Scale.y[48]);
        trazo.lineTo(Scale.x[15], Scale.y[43]);

        trazo.moveTo(Scale.x[15], Scale.y[38]);
        trazo.lineTo(Scale.x[19], Scale.y[38]);
        trazo.lineTo(Scale.x[17], Scale.y[43]);
        trazo.lineTo(Scale.x[15], Scale.y[38]);
        canvas.drawPath(trazo, pincel);
    }

    /**
     * Shows up to two folders, entries paginaDirectorios * 2 and paginaDirectorios * 2 + 1,
     * stopping early at the end of nombreDirectorios; e.g. page 3 of a seven-name list draws only
     * entry 6.
     */
    public void dibujarDirectorios(Canvas canvas) {
        parametrosPincel(100, 100, 100, 150, Paint.Style.FILL_AND_STROKE, 2, Scale.x[2]);
        pincel.setTextAlign(Paint.Align.CENTER);
        // Vertical offset into Scale.y: 14 for the first folder and 36 for the second, so they
        // span Scale.y[51] to Scale.y[72] and Scale.y[73] to Scale.y[94]. The d < 35 guard stops
        // the offset from growing past 36.
        int d = 14;
        for (int t = Control.paginaDirectorios * 2; t < (Control.paginaDirectorios + 1) * 2 && t < Control.nombreDirectorios.length; t++) {
            // Folders are grey by default, and the one matching Control.directorioEnUso gets 240
            // alpha. A marked entry (value above -1) then turns green at 150 alpha: the second
            // check is a separate if, so its setARGB overrides that alpha. equals is called on
            // each name, so every entry read here must be non-null.
            pincel.setARGB(150,100,100,100);
            if (Control.nombreDirectorios[t].equals(Control.directorioEnUso)) {
                pincel.setAlpha(240);
            } if (Control.directoriosMarcados[t] > -1) {
                pincel.setARGB(150,0,200,0);
            }

            trazo.reset();
            trazo.moveTo(Scale.x[15], Scale.y[d+37]);
            trazo.lineTo(Scale.x[18], Scale.y[d+42]);
            trazo.lineTo(Scale.x[15], Scale.y[d+42]);
            trazo.lineTo(Scale.x[15], Scale.y[d+37]);
            canvas.drawPath(trazo, pincel);
            trazo.reset();
            trazo.moveTo(Scale.x[7], Scale.y[d+37]);
            trazo.lineTo(Scale.x[15], Scale.y[d+37]);
            trazo.lineTo(Scale.x[18], Scale.y[d+42]);
            trazo.lineTo(Scale.x[18], Scale.y[d+49+9]);
            trazo.lineTo(Scale.x[7], Scale.y[d+49+9]);
            trazo.lineTo(Scale.x[7], Scale.y[d+37]);
            canvas.drawPath(trazo, pincel);
            pincel.setARGB(240, 240, 240, 240);
            // Two-line name in near-white, drawn only when both lines are present.
            if (Control.nombreDirectoriosFormateado[t][0] != null && Control.nombreDirectoriosFormateado[t][1] != null) {
                canvas.drawText(Control.nombreDirectoriosFormateado[t][0], Scale.x[12]+Scale.subX[1], Scale.y[d + 47], pincel);
                canvas.drawText(Control.nombreDirectoriosFormateado[t][1], Scale.x[12]+Scale.subX[1], Scale.y[d + 51], pincel);
            }
            if (d < 35) {
                d=d+22;
            }
        }
        pincel.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Bin icon at 100 alpha, raised to 200 when either Control.eventoImagen or
     * Control.eventoDirectorio is set; the lid is a short slanted line above the body.
     */
    private void papelera(Canvas canvas) {
        parametrosPincel(100, 100, 100, 100, Paint.Style.STROKE, 6, Scale.x[2]);
        if (Control.eventoImagen || Control.eventoDirectorio) {
            pincel.setAlpha(200);
        }
        trazo.reset();
        trazo.moveTo(Scale.x[90], Scale.y[71]);
        trazo.lineTo(Scale.x[89], Scale.y[62]);
        trazo.lineTo(Scale.x[95], Scale.y[62]);
        trazo.lineTo(Scale.x[94], Scale.y[71]);
        trazo.lineTo(Scale.x[90], Scale.y[71]);

        trazo.moveTo(Scale.x[90], Scale.y[61]);
        trazo.lineTo(Scale.x[95], Scale.y[60]);
        canvas.drawPath(trazo, pincel);
    }

    /**
     * Share icon: two lines fan out from a node at Scale.x[90] to two nodes at Scale.x[93], then
     * three filled node circles are drawn. It is light grey by default and a darker grey at full
     * alpha when Control.eventoImagen is set; the colour switch happens before both the lines and
     * the nodes are drawn.
     */
    private void compartir(Canvas canvas) {
        parametrosPincel(180, 180, 180, 255, Paint.Style.STROKE, 6, Scale.x[2]);
        trazo.reset();
        trazo.moveTo(Scale.x[90], Scale.y[92]);
        trazo.lineTo(Scale.x[93], Scale.y[89]);
        trazo.moveTo(Scale.x[90], Scale.y[92]);
        trazo.lineTo(Scale.x[93], Scale.y[95]);
        if (Control.eventoImagen)
            pincel.setARGB(255,100,100,100);
        canvas.drawPath(trazo, pincel);
        pincel.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(Scale.x[93], Scale.y[89], Scale.x[1], pincel);
        canvas.drawCircle(Scale.x[90], Scale.y[92], Scale.x[1], pincel);
        canvas.drawCircle(Scale.x[93], Scale.y[95], Scale.x[1], pincel);
    }

    /**
     * Green frame paint at width 6. The alpha drop to 160 while the sort menu or loading text is
     * showing also dims the bitmaps, because drawBitmap uses the Paint's alpha.
     */
    private void dibujarImagenes(Canvas canvas) {
        pincel.setStyle(Paint.Style.STROKE);
        pincel.setARGB(255, 0, 255, 0);
        pincel.setStrokeWidth(6);
        if (Control.mostrarMenuOrdenar || Control.mostrarTextoCargando) {
            pincel.setAlpha(160);
        }
        // Six slots in two rows of three: slots 0 to 2 at Scale.y[40] and slots 3 to 5 at
        // Scale.y[71]. In both rows, column c starts at Scale.x[21 + c] plus c thumbnail widths.
        for (int t = 0; t < 6; t = t + 1) {
            if (t <= 2) {
                // Any exception from drawing the slot, such as an ArrayIndexOutOfBoundsException
                // when Control.imagenes holds fewer than six entries, draws Principal.error in its
                // place.
                try {
                    canvas.drawBitmap(Control.imagenes[t], Scale.x[t + 21] + Scale.thumbnailsX * t, Scale.y[40], pincel);
                } catch (Exception e) {
                    canvas.drawBitmap(Principal.error, Scale.x[t + 21] + Scale.thumbnailsX * t, Scale.y[40], pincel);
                }
                // nombreImagenesMarcadas holds image numbers counted across pages. Slot t on page
                // p is number p * 6 + t - 6, so pages count from 1 and page 3 slot 4 is number 16.
                // Each matching entry strokes a green frame the size of one thumbnail, and a
                // duplicate draws the same frame again.
                for (int d = 0; d < Control.nombreImagenesMarcadas.length; d++) {
                    if (Control.nombreImagenesMarcadas[d] == Control.pagina * 6 + t - 6) {
                        canvas.drawRect(Scale.x[t + 21] + Scale.thumbnailsX * t, Scale.y[40], Scale.x[t + 21] + Scale.thumbnailsX * t + Scale.thumbnailsX, Scale.y[40] + Scale.thumbnailsY, pincel);
                    }
                }
            } else {
                // Bottom row, laid out as above with column c = t - 3.
                try {
                    canvas.drawBitmap(Control.imagenes[t], Scale.x[t + 21 - 3] + (t - 3) * Scale.thumbnailsX, Scale.y[71], pincel);
                } catch (Exception e) {
                    canvas.drawBitmap(Principal.error, Scale.x[t + 21 - 3] + (t - 3) * Scale.thumbnailsX, Scale.y[71], pincel);
                }
                for (int d = 0; d < Control.nombreImagenesMarcadas.length; d = d + 1) {
                    if (Control.nombreImagenesMarcadas[d] == Control.pagina * 6 + t - 6) {
                        canvas.drawRect(Scale.x[t + 21 - 3] + (t - 3) * Scale.thumbnailsX, Scale.y[71], Scale.x[t + 21 - 3] + (t - 3) * Scale.thumbnailsX + Scale.thumbnailsX, Scale.y[71] + Scale.thumbnailsY, pincel);
                    }
                }
            }
        }
    }

    /**
     * Select-all icon: a rectangle split by one horizontal and two vertical lines into two rows of
     * three cells, the same layout as the thumbnail grid. Its alpha rises from 100 to 200 when
     * Control.eventoImagen is set.
     */
    public void marcarTodo(Canvas canvas) {
        parametrosPincel(100, 100, 100, 100, Paint.Style.STROKE, 6, Scale.x[2]);

        if (Control.eventoImagen) {
            pincel.setAlpha(200);
        }
        trazo.reset();
        trazo.moveTo(Scale.x[89], Scale.y[79]);
        trazo.lineTo(Scale.x[96], Scale.y[79]);

        trazo.moveTo(Scale.x[91] + Scale.subX[2], Scale.y[76]);
        trazo.lineTo(Scale.x[91] + Scale.subX[2], Scale.y[82]);

        trazo.moveTo(Scale.x[94] - Scale.subX[2], Scale.y[76]);
        trazo.lineTo(Scale.x[94] - Scale.subX[2], Scale.y[82]);

        canvas.drawRect(Scale.x[89], Scale.y[76], Scale.x[96], Scale.y[82], pincel);
        canvas.drawPath(trazo, pincel);
    }

    /**
     * Large centred black text from row 25 across the middle of the screen; alignment returns to
     * LEFT afterwards.
     */
    public void cargandoImagen(Canvas canvas) {
        parametrosPincel(0, 0, 0, 255, Paint.Style.FILL, 3, Scale.x[7]);
        pincel.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(Texto.palabras[Control.idi][25], Scale.x[50], Scale.y[60], pincel);
        pincel.setTextAlign(Paint.Align.LEFT);
    }


    // IMAGEN A PANTALLA COMPLETA
    public void imagenAmpliada(Canvas canvas) {
        // Black full-screen background first, then the enlarged bitmap at Control.centradoX along
        // the top edge, then the close control on top of it.
        pincel.setARGB(255, 0, 0, 0);
        pincel.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, Control.ancho, Control.alto, pincel);
        parametrosPincel(255, 255, 255, 255, Paint.Style.STROKE, 3, Scale.x[3]);
        // Each frame that shows the enlarged image sets Control.mostrarIconoLuz to false.
        Control.mostrarIconoLuz = false;
        // The X is built before the bitmap is drawn but stroked after it, together with its ring
        // of radius Scale.x[3], so both stay visible above the image.
        trazo.reset();
        trazo.moveTo(Scale.x[94], Scale.x[2]);
        trazo.lineTo(Scale.x[98], Scale.x[6]);
        trazo.moveTo(Scale.x[98], Scale.x[2]);
        trazo.lineTo(Scale.x[94], Scale.x[6]);
        canvas.drawBitmap(Control.imagenAmpliada, Control.centradoX, 0, pincel);
        canvas.drawCircle(Scale.x[96], Scale.x[4], Scale.x[3], pincel);
        canvas.drawPath(trazo, pincel);
    }


    // REPRODUCCION DE SONIDO
    public void reproductorGrabadora(Canvas canvas) {
        // Grabadora.tiempoPosicion runs before anything below reads Grabadora.posicion.
        Grabadora.tiempoPosicion();
        pincel.setARGB(255, 0, 0, 0);
        pincel.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, Control.ancho, Control.alto, pincel);
        // Grey strokes: the close X at the top right and the timeline from Scale.x[20] to
        // Scale.x[80] at Scale.y[80].
        parametrosPincel(150, 150, 150, 255, Paint.Style.STROKE, 3, Scale.x[3]);
        trazo.reset();
        trazo.moveTo(Scale.x[94], Scale.x[2]);
        trazo.lineTo(Scale.x[98], Scale.x[6]);
        trazo.moveTo(Scale.x[98], Scale.x[2]);
        trazo.lineTo(Scale.x[94], Scale.x[6]);
        trazo.moveTo(Scale.x[20], Scale.y[80]);
        trazo.lineTo(Scale.x[80], Scale.y[80]);
        canvas.drawPath(trazo, pincel);
        // Knob x adds posicion * Scale.x[60] / duracion to the track start, multiplying before the
        // integer division to keep precision. For example, Scale.x[20] of 200, Scale.x[60] of 600,
        // posicion 30 and duracion 120 give 200 + 18000 / 120 = 350.
        posicionCalculada = Scale.x[20] + Grabadora.posicion * Scale.x[60] / Grabadora.duracion;
        // Right alignment ends the elapsed time at the track start and right-aligns the volume
        // labels; the total time is then drawn left-aligned from the track end.
        pincel.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(Grabadora.posicion_Hora(), Scale.x[20], Scale.y[89], pincel);
        canvas.drawText("Vol +", Scale.x[92], Scale.y[40], pincel);
        canvas.drawText("Vol  -", Scale.x[92], Scale.y[60], pincel);
        pincel.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(Grabadora.duracionHora, Scale.x[80], Scale.y[89], pincel);
        canvas.drawCircle(posicionCalculada, Scale.y[80], Scale.x[2], pincel);

        // Two vertical bars while Grabadora.pause is false; otherwise a right-pointing triangle
        // inside two rings of radii Scale.x[7] and Scale.x[8].
        if (Grabadora.pause == false) {
            canvas.drawRect(Scale.x[46], Scale.y[40], Scale.x[48], Scale.y[60], pincel);
            canvas.drawRect(Scale.x[52], Scale.y[40], Scale.x[54], Scale.y[60], pincel);
        } else {
            trazo.reset();
            trazo.moveTo(Scale.x[47], Scale.y[41]);
            trazo.lineTo(Scale.x[56], Scale.y[50]);
            trazo.lineTo(Scale.x[47], Scale.y[59]);
            trazo.lineTo(Scale.x[47], Scale.y[41]);
            canvas.drawPath(trazo, pincel);
            canvas.drawCircle(Scale.x[50], Scale.y[50], Scale.x[7], pincel);
            canvas.drawCircle(Scale.x[50], Scale.y[50], Scale.x[8], pincel);
        }
    }


    // MENSAJE DE SENSORES

    public void mensajeSensores(Canvas canvas) {
        // White panel from Scale.y[30] to Scale.y[85], then grey centred text from
        // Texto.advertencias, chosen by which sensor flags are false.
        parametrosPincel(255, 255, 255, 255, Paint.Style.FILL, 4, Scale.x[3] + Scale.subX[1]);
        canvas.drawRect(Scale.x[5], Scale.y[30], Scale.x[95], Scale.y[85], pincel);
        pincel.setTextAlign(Paint.Align.CENTER);
        pincel.setARGB(250, 100, 100, 100);
        // Both flags false gives rows 0 to 3; only proximidad false gives rows 6 to 8; only
        // campoMagnetico false gives rows 0, 4 and 5. With both true no text is drawn, but the
        // panel and icons below still are.
        if (Sensores.proximidad == false && Sensores.campoMagnetico == false) {
            canvas.drawText(Texto.advertencias[Control.idi][0], Scale.x[50], Scale.y[45], pincel);
            canvas.drawText(Texto.advertencias[Control.idi][1], Scale.x[50], Scale.y[55], pincel);
            canvas.drawText(Texto.advertencias[Control.idi][2], Scale.x[50], Scale.y[65], pincel);
            canvas.drawText(Texto.advertencias[Control.idi][3], Scale.x[50], Scale.y[75], pincel);
        } else if (Sensores.proximidad == false) {
            canvas.drawText(Texto.advertencias[Control.idi][6], Scale.x[50], Scale.y[45], pincel);
            canvas.drawText(Texto.advertencias[Control.idi][7], Scale.x[50], Scale.y[55], pincel);
            canvas.drawText(Texto.advertencias[Control.idi][8], Scale.x[50], Scale.y[65], pincel);
        } else if (Sensores.campoMagnetico == false) {
            canvas.drawText(Texto.advertencias[Control.idi][0], Scale.x[50], Scale.y[45], pincel);
            canvas.drawText(Texto.advertencias[Control.idi][4], Scale.x[50], Scale.y[55], pincel);
            canvas.drawText(Texto.advertencias[Control.idi][5], Scale.x[50], Scale.y[65], pincel);
        }
        pincel.setTextAlign(Paint.Align.LEFT);

        // Close button: a grey disc, still using the text paint, with a white X stroked over it at
        // the panel's top-right corner.
        canvas.drawCircle(Scale.x[93] - Scale.subX[1], Scale.y[30] + Scale.x[2] + Scale.subX[1], Scale.x[2], pincel);
        pincel.setARGB(255, 255, 255, 255);
        pincel.setStyle(Paint.Style.STROKE);
        trazo.reset();
        trazo.moveTo(Scale.x[91], Scale.y[30] + Scale.x[4]);
        trazo.lineTo(Scale.x[94], Scale.y[30] + Scale.x[1]);
        trazo.moveTo(Scale.x[91], Scale.y[30] + Scale.x[1]);
        trazo.lineTo(Scale.x[94], Scale.y[30] + Scale.x[4]);
        canvas.drawPath(trazo, pincel);

        // Warning triangle with "!" at the top-left: the same shape muteAlertas draws, but based
        // at Scale.y[38].
        parametrosPincel(255, 0, 0, 180, Paint.Style.STROKE, 5, Scale.x[3]);
        trazo.reset();
        trazo.moveTo(Scale.x[6], Scale.y[38]);
        trazo.lineTo(Scale.x[8], Scale.y[38] - Scale.x[4]);
        trazo.lineTo(Scale.x[10], Scale.y[38]);
        trazo.lineTo(Scale.x[6], Scale.y[38]);
        canvas.drawPath(trazo, pincel);

        pincel.setARGB(180, 0, 0, 0);
        pincel.setStyle(Paint.Style.FILL_AND_STROKE);
        pincel.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("!", Scale.x[8], Scale.y[38] - Scale.subX[1], pincel);
        pincel.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Translucent white panel, then three button rectangles in the same paint; drawing them over
     * the panel doubles the white layer, and that is what sets them apart.
     */
    public void recordarVoto(Canvas canvas) {
        parametrosPincel(255, 255, 255, 215, Paint.Style.FILL, 4, Scale.x[4]);
        canvas.drawRect(Scale.x[5], Scale.y[20], Scale.x[95], Scale.y[75], pincel);
        canvas.drawRect(Scale.x[15], Scale.y[50], Scale.x[35], Scale.y[65], pincel);
        canvas.drawRect(Scale.x[40], Scale.y[50], Scale.x[60], Scale.y[65], pincel);
        canvas.drawRect(Scale.x[65], Scale.y[50], Scale.x[85], Scale.y[65], pincel);
        // Rows 0 to 2 are stacked heading lines; rows 3 to 5 are centred at Scale.x[25],
        // Scale.x[50] and Scale.x[75], the midpoints of the three buttons.
        pincel.setTextAlign(Paint.Align.CENTER);
        pincel.setARGB(200, 100, 100, 100);
        canvas.drawText(Texto.votar[Control.idi][0], Scale.x[50], Scale.y[30], pincel);
        canvas.drawText(Texto.votar[Control.idi][1], Scale.x[50], Scale.y[37], pincel);
        canvas.drawText(Texto.votar[Control.idi][2], Scale.x[50], Scale.y[44], pincel);
        canvas.drawText(Texto.votar[Control.idi][3], Scale.x[25], Scale.y[60], pincel);
        canvas.drawText(Texto.votar[Control.idi][4], Scale.x[50], Scale.y[60], pincel);
        canvas.drawText(Texto.votar[Control.idi][5], Scale.x[75], Scale.y[60], pincel);
        pincel.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Same panel, close button and warning triangle as mensajeSensores; only the text comes from
     * Texto.errorTarjeta.
     */
    public void mensajeErrorTarjeta(Canvas canvas) {
        parametrosPincel(255, 255, 255, 255, Paint.Style.FILL, 4, Scale.x[3] + Scale.subX[1]);
        canvas.drawRect(Scale.x[5], Scale.y[30], Scale.x[95], Scale.y[85], pincel);
        pincel.setTextAlign(Paint.Align.CENTER);
        pincel.setARGB(250, 100, 100, 100);
        // Only the lines the row holds: three in Spanish and English, one in the other languages.
        for (int t = 0; t < Texto.errorTarjeta[Control.idi].length; t++) {
            // Line t is placed at Scale.y[45 + 10t], so the third line (t = 2) sits at
            // Scale.y[65].
            canvas.drawText(Texto.errorTarjeta[Control.idi][t], Scale.x[50], Scale.y[45 + t * 10], pincel);
        }
        pincel.setTextAlign(Paint.Align.LEFT);

        canvas.drawCircle(Scale.x[93] - Scale.subX[1], Scale.y[30] + Scale.x[2] + Scale.subX[1], Scale.x[2], pincel);
        pincel.setARGB(255, 255, 255, 255);
        pincel.setStyle(Paint.Style.STROKE);
        trazo.reset();
        trazo.moveTo(Scale.x[91], Scale.y[30] + Scale.x[4]);
        trazo.lineTo(Scale.x[94], Scale.y[30] + Scale.x[1]);
        trazo.moveTo(Scale.x[91], Scale.y[30] + Scale.x[1]);
        trazo.lineTo(Scale.x[94], Scale.y[30] + Scale.x[4]);
        canvas.drawPath(trazo, pincel);

        parametrosPincel(255, 0, 0, 180, Paint.Style.STROKE, 5, Scale.x[3]);
        trazo.reset();
        trazo.moveTo(Scale.x[6], Scale.y[38]);
        trazo.lineTo(Scale.x[8], Scale.y[38] - Scale.x[4]);
        trazo.lineTo(Scale.x[10], Scale.y[38]);
        trazo.lineTo(Scale.x[6], Scale.y[38]);
        canvas.drawPath(trazo, pincel);

        pincel.setARGB(180, 0, 0, 0);
        pincel.setStyle(Paint.Style.FILL_AND_STROKE);
        pincel.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("!", Scale.x[8], Scale.y[38] - Scale.subX[1], pincel);
        pincel.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * The colour set by parametrosPincel is replaced at once by a level-based one: the red channel
     * falls and the green one rises by 2.55 per percent, truncated to int, so 0 percent is pure
     * red.
     */
    public void nivelBateria(Canvas canvas) {
        parametrosPincel(200, 255, 255, 255, Paint.Style.FILL, 2, Scale.x[1] + Scale.subX[1]);
        pincel.setARGB(200, 255 - (int) (2.55 * Bateria.nivelBateria), (int) (2.55 * Bateria.nivelBateria), 0);
        // Fill width is the frame width scaled by the level with integer division; e.g. a 50-pixel
        // frame at 37 percent fills 50 * 37 / 100 = 18 pixels.
        canvas.drawRect(Scale.x[83], Scale.x[3], Scale.x[83] + (Scale.x[88] - Scale.x[83]) * Bateria.nivelBateria / 100, Scale.x[6], pincel);
        pincel.setARGB(200, 255, 255, 255);
        pincel.setTextAlign(Paint.Align.CENTER);
        // Percentage centred on the gauge, then the terminal nub to the right, and the frame
        // outline last, stroked over the fill. Vertical extents here come from Scale.x, as in the
        // other top-bar icons.
        canvas.drawText(String.valueOf(Bateria.nivelBateria) + "%", Scale.x[85] + Scale.subX[1], Scale.x[5], pincel);
        pincel.setTextAlign(Paint.Align.LEFT);
        canvas.drawRect(Scale.x[88], Scale.x[4] - Scale.subX[2], Scale.x[89] - Scale.subX[1], Scale.x[5] + Scale.subX[2], pincel);
        pincel.setStyle(Paint.Style.STROKE);
        canvas.drawRect(Scale.x[83], Scale.x[3], Scale.x[88], Scale.x[6], pincel);
    }

    /**
     * Meter frame from Scale.x[3], with a small wave symbol to its right made of two cubic humps
     * crossed by a straight line.
     */
    public void sonidoGrafico(Canvas canvas) {
        parametrosPincel(255, 255, 255, 200, Paint.Style.STROKE, 2, Scale.x[1] + Scale.subX[1]);
        trazo.reset();
        trazo.moveTo(Scale.x[19], Scale.y[84]);
        trazo.cubicTo(Scale.x[19] + Scale.subX[1], Scale.y[82], Scale.x[20], Scale.y[82], Scale.x[20] + Scale.subX[1], Scale.y[84]);
        trazo.cubicTo(Scale.x[21], Scale.y[87], Scale.x[22], Scale.y[87], Scale.x[23], Scale.y[84]);
        canvas.drawPath(trazo, pincel);
        canvas.drawRect(Scale.x[3], Scale.y[82], Scale.x[18] + Scale.subX[1], Scale.y[86], pincel);
        canvas.drawLine(Scale.x[19] - Scale.subX[2], Scale.y[84], Scale.x[23] + Scale.subX[2], Scale.y[84], pincel);

        // Reads the amplitude once and lights up to fifteen segments, one per threshold passed,
        // shifting from green toward red. The checks are independent ifs, but the thresholds rise,
        // so the lit segments are always contiguous from the left; e.g. 120 passes 15, 30, 50, 70
        // and 100 and fills Scale.x[3] to Scale.x[8].
        if (Control.grabadora) {
            int valor = Grabadora.getAmplitude();
            parametrosPincel(100, 255, 0, 200, Paint.Style.FILL, 2, Scale.x[1] + Scale.subX[1]);

            // Segment k spans Scale.x[3 + k] to Scale.x[4 + k], inset by Scale.subX[2] on the
            // left, top and bottom to leave gaps between segments.
            if (valor > 15) {
                canvas.drawRect(Scale.x[3] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[4], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 30) {
                pincel.setARGB(200, 120, 235, 0);
                canvas.drawRect(Scale.x[4] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[5], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 50) {
                pincel.setARGB(200, 140, 215, 0);
                canvas.drawRect(Scale.x[5] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[6], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 70) {
                pincel.setARGB(200, 160, 195, 0);
                canvas.drawRect(Scale.x[6] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[7], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 100) {
                pincel.setARGB(200, 180, 175, 0);
                canvas.drawRect(Scale.x[7] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[8], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 140) {
                pincel.setARGB(200, 190, 175, 0);
                canvas.drawRect(Scale.x[8] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[9], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 190) {
                pincel.setARGB(200, 200, 155, 0);
                canvas.drawRect(Scale.x[9] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[10], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 230) {
                pincel.setARGB(200, 210, 135, 0);
                canvas.drawRect(Scale.x[10] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[11], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 270) {
                pincel.setARGB(200, 215, 115, 0);
                canvas.drawRect(Scale.x[11] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[12], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 300) {
                pincel.setARGB(200, 220, 95, 0);
                canvas.drawRect(Scale.x[12] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[13], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 330) {
                pincel.setARGB(200, 225, 80, 0);
                canvas.drawRect(Scale.x[13] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[14], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 360) {
                pincel.setARGB(200, 230, 60, 0);
                canvas.drawRect(Scale.x[14] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[15], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 390) {
                pincel.setARGB(200, 235, 40, 0);
                canvas.drawRect(Scale.x[15] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[16], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 420) {
                pincel.setARGB(200, 245, 20, 0);
                canvas.drawRect(Scale.x[16] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[17], Scale.y[86] - Scale.subX[2], pincel);
            }
            if (valor > 500) {
                pincel.setARGB(200, 255, 0, 0);
                canvas.drawRect(Scale.x[17] + Scale.subX[2], Scale.y[82] + Scale.subX[2], Scale.x[18], Scale.y[86] - Scale.subX[2], pincel);
            }
        }
    }

    /**
     * Three flat blocks along the top bar: a translucent white one from Scale.x[23] to
     * Scale.x[27], a dark blue one just to its right, and a thin black bar at Scale.x[27] that
     * runs slightly taller than both.
     */
    public void negativo(Canvas canvas) {
        parametrosPincel(255, 255, 255, 150, Paint.Style.FILL, 2, Scale.x[1] + Scale.subX[1]);
        canvas.drawRect(Scale.x[23], Scale.x[3], Scale.x[27], Scale.x[6], pincel);
        pincel.setARGB(150, 0, 0, 100);
        canvas.drawRect(Scale.x[27] + Scale.subX[1], Scale.x[3], Scale.x[32] - Scale.subX[1], Scale.x[6], pincel);
        pincel.setARGB(150, 0, 0, 0);
        canvas.drawRect(Scale.x[27], Scale.x[2], Scale.x[27] + Scale.subX[1], Scale.x[7], pincel);
    }
}
