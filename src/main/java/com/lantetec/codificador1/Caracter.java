/*
 * Plain data holder that pairs a text with eight image-name strings and a numeric id. The adapter
 * shows the text, turns each image string into a drawable resource, and reports the id as the list
 * row id. The fields are public and also reachable through getters and setters, so both paths
 * change the same state.
 */
package com.lantetec.codificador1;

public class Caracter {
    /**
     * Text that the adapter puts into the row's text view.
     */
    public String Datos;
    /**
     * Each of the eight image strings is passed unchanged to getIdentifier with a null type. Each
     * must therefore name a resource including its type, in the form drawable/name.
     */
    public String Imagen1;
    public String Imagen2;
    public String Imagen3;
    public String Imagen4;
    public String Imagen5;
    public String Imagen6;
    public String Imagen7;
    public String Imagen8;
    /**
     * Stays 0 when the first constructor is used, until setId is called.
     */
    public long id;

    /**
     * Builds an entry without an id. The image arguments map in order to the first through eighth
     * image views of a row.
     */
    public Caracter(String texto, String imagen1, String imagen2, String imagen3, String imagen4, String imagen5, String imagen6, String imagen7, String imagen8) {
        this.Datos = texto;
        this.Imagen1 = imagen1;
        this.Imagen2 = imagen2;
        this.Imagen3 = imagen3;
        this.Imagen4 = imagen4;
        this.Imagen5 = imagen5;
        this.Imagen6 = imagen6;
        this.Imagen7 = imagen7;
        this.Imagen8 = imagen8;
    }

    /**
     * Same as the other constructor but also sets the id, for entries that already have one.
     */
    public Caracter(long id, String texto, String imagen1, String imagen2, String imagen3, String imagen4, String imagen5, String imagen6, String imagen7, String imagen8) {
        this.id=id;        this.Datos = texto;
        this.Imagen1 = imagen1;
        this.Imagen2 = imagen2;
        this.Imagen3 = imagen3;
        this.Imagen4 = imagen4;
        this.Imagen5 = imagen5;
        this.Imagen6 = imagen6;
        this.Imagen7 = imagen7;
        this.Imagen8 = imagen8;
    }



    public String getDatos() {
        return Datos;
    }

    public void setDatos(String texto) {
        this.Datos = texto;
    }

    public String getImagen1() {
        return Imagen1;
    }

    public void setImagen1(String imagen1) {
        this.Imagen1 = imagen1;
    }

    public String getImagen2() {
        return Imagen2;
    }

    public void setImagen2(String imagen2) {
        this.Imagen2 = imagen2;
    }

    public String getImagen3() {
        return Imagen3;
    }

    public void setImagen3(String imagen3) {
        this.Imagen3 = imagen3;
    }

    public String getImagen4() {
        return Imagen4;
    }

    public void setImagen4(String imagen4) {
        this.Imagen4 = imagen4;
    }

    public String getImagen5() {
        return Imagen5;
    }

    public void setImagen5(String imagen5) {
        this.Imagen5 = imagen5;
    }

    public String getImagen6() {
        return Imagen6;
    }

    public void setImagen6(String imagen6) {
        this.Imagen6 = imagen6;
    }

    public String getImagen7() {
        return Imagen7;
    }

    public void setImagen7(String imagen7) {
        this.Imagen7 = imagen7;
    }

    public String getImagen8() {
        return Imagen8;
    }

    public void setImagen8(String imagen8) {
        this.Imagen8 = imagen8;
    }

    /**
     * Returned by the adapter's getItemId, so entries left at 0 share the same row id.
     */
    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

}
