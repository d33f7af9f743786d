/*
 * Turns the text typed into cadena_ingresada into 8 bits per character and draws those bits, one
 * character per list row, as a line-code waveform. The navigation drawer sets codificacion and
 * chooses which panel is visible. The codificar button then calls the matching encoder. Each
 * encoder walks the bits in blocks of 8 and picks one drawable name per bit from the state left by
 * the previous bit, held in primera, estado_anterior and arriba. It then appends a Caracter to
 * listaItems and notifies the adapter. That state carries across characters within one press, and
 * each encoder resets it when its loop ends.
 */
package com.lantetec.codificador1;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Item number for the list, and also a 1-based index into the typed text. Each encoder reads
     * the character for block l with charAt(id-1). That matches l only because id is 1 when an
     * encoder starts, and every encoder sets it back to 1 at the end. The local id in the menu
     * handlers shadows this field and leaves it alone.
     */
    public int id = 1;
    /**
     * True until the first bit of a press is drawn. That bit has no predecessor, so it gets a
     * starting image instead of one chosen from previous state.
     */
    boolean primera = true;
    /**
     * Holds the previous bit as 0 or 1 in every encoder that writes it, and is set back to 0 after
     * each press. Being an Integer, it is unboxed in the == tests, and in NRZlevel toString()
     * turns it into '0' or '1'.
     */
    Integer estado_anterior = 0;
    /**
     * Side carried from bit to bit. A 1 flips it in NRZinverted, ManchesterDif and AMI, and a 0
     * flips it in Pseudoternario. The other bit value leaves it alone, so the alternation
     * continues across runs of that other value.
     */
    boolean arriba = false;
    /**
     * Rows shown by lista. Encoders only append to it. Only limpiar or choosing an encoding in the
     * drawer empties it, so pressing codificar twice lists the text twice, with ids starting from
     * 1 both times.
     */
    ArrayList<Caracter> listaItems = new ArrayList<>();
    CaracterAdapter adapter;
    LinearLayout portada,pantalla,tutoria;
    EditText cadena_ingresada,cadena_codificada;
    Button codificar,limpiar,ascii;
    LinearLayout botonera;
    /**
     * 0 until a drawer entry sets it to 1 NRZ-I, 2 NRZ-L, 3 AMI, 4 Pseudoternario, 5 Manchester or
     * 6 Manchester Diferencial.
     */
    int codificacion=0;
    ListView lista;
    TextView Titulo, Prueba;
    public String datos;
    /**
     * One drawable name per bit of the character being drawn. Every branch of every encoder writes
     * the current slot, so all eight slots are overwritten for each character before they are
     * passed to Caracter. Reassigning a slot later does not change the String an earlier row
     * already received.
     */
    public String[] imagen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        portada=(LinearLayout) findViewById(R.id.portadap);
        pantalla=(LinearLayout) findViewById(R.id.pantallap);
        tutoria=(LinearLayout) findViewById(R.id.tutorialp);
        botonera=(LinearLayout) findViewById(R.id.botones);
        // Must exist before any encoder runs, since they index imagen[0] to imagen[7] without
        // checks.
        imagen=new String[8];
        lista =(ListView) findViewById(R.id.cnc);

        // The list given here is the same listaItems that the encoders and limpiar change in
        // place, each change followed by notifyDataSetChanged.
        adapter= new CaracterAdapter(this,listaItems);
        lista.setAdapter(adapter);
        cadena_ingresada=(EditText) findViewById(R.id.editText);
        cadena_codificada=(EditText)findViewById(R.id.editText2);
        codificar=(Button) findViewById(R.id.button);
        limpiar=(Button) findViewById(R.id.button2);
        ascii=(Button) findViewById(R.id.button3);
        Titulo=(TextView)findViewById(R.id.textView3);
        Prueba=(TextView) findViewById(R.id.textView4);

        if(Build.VERSION.SDK_INT == 19){
        }

        ascii.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the Ascii activity, with no extras on the intent.
                Intent i=new Intent(MainActivity.this,Ascii.class);
                startActivity(i);
            }
        });
        codificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // codificacion holds the encoding chosen in the navigation drawer
                if(codificacion==2){
                    NRZlevel();
                }else if(codificacion==1){
                    NRZinverted();
                }else if(codificacion==3){
                    AMI();
                }else if(codificacion==4){
                    Pseudoternario();
                }else if(codificacion==5){
                    Manchester();
                }else if(codificacion==6){
                    ManchesterDif();
                }else{
                    // Reached while codificacion is still 0, that is, before any encoding entry
                    // was chosen in the drawer.
                    Toast.makeText(getApplicationContext(),"Error al abrir",Toast.LENGTH_LONG).show();
                }

                // Closes the soft keyboard opened for cadena_ingresada after every press, the
                // error case included.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(cadena_ingresada.getWindowToken(), 0);
            }
        });
        limpiar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the drawn rows; both text fields keep their contents, unlike the
                // drawer's encoding entries, which clear them too.
                listaItems.clear();
                adapter.notifyDataSetChanged();
            }
        });

        portada.setVisibility(View.VISIBLE);
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle listens to the drawer so the toolbar icon follows it, and syncState matches
        // the icon to the drawer's current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();


        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Drawer item clicks come back to this activity's onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first; only with the drawer closed does it reach the default
        // handling.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This local shadows the id field, so reading the menu item does not disturb the encoders'
        // row counter.
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            Intent i = new Intent(this, Info.class);
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The cover and tutorial entries leave codificacion as it was. Returning to an encoder screen
        // always goes through an encoding entry, which sets codificacion again.
        if (id == R.id.portada) {
            portada.setVisibility(View.VISIBLE);
            pantalla.setVisibility(View.GONE);
            tutoria.setVisibility(View.GONE);
            botonera.setVisibility(View.GONE);
        } else if (id == R.id.tutorial) {
            portada.setVisibility(View.GONE);
            pantalla.setVisibility(View.GONE);
            tutoria.setVisibility(View.VISIBLE);
            botonera.setVisibility(View.GONE);
        } else if (id == R.id.nrzi) {
            // Each encoding entry runs the same steps: set the title and codificacion, clear both
            // fields and the rows so nothing drawn with another encoding stays listed, then show
            // the encoder panel and its buttons.
            Titulo.setText("NRZ - Inverted");
            codificacion=1;
            cadena_ingresada.setText("");
            cadena_codificada.setText("");
            listaItems.clear();
            adapter.notifyDataSetChanged();
            portada.setVisibility(View.GONE);
            pantalla.setVisibility(View.VISIBLE);
            tutoria.setVisibility(View.GONE);
            botonera.setVisibility(View.VISIBLE);
        } else if (id == R.id.nrzl) {
            Titulo.setText("NRZ - Level");
            codificacion=2;
            cadena_ingresada.setText("");
            cadena_codificada.setText("");
            listaItems.clear();
            adapter.notifyDataSetChanged();
            portada.setVisibility(View.GONE);
            pantalla.setVisibility(View.VISIBLE);
            tutoria.setVisibility(View.GONE);
            botonera.setVisibility(View.VISIBLE);
        }
        else if (id == R.id.ami) {
            Titulo.setText("AMI Bipolar");
            codificacion=3;
            cadena_ingresada.setText("");
            cadena_codificada.setText("");
            listaItems.clear();
            adapter.notifyDataSetChanged();
            portada.setVisibility(View.GONE);
            pantalla.setVisibility(View.VISIBLE);
            tutoria.setVisibility(View.GONE);
            botonera.setVisibility(View.VISIBLE);
            }
        else if (id == R.id.pseudo) {
            Titulo.setText("Pseudoternario");
            codificacion=4;
            cadena_ingresada.setText("");
            cadena_codificada.setText("");
            listaItems.clear();
            adapter.notifyDataSetChanged();
            portada.setVisibility(View.GONE);
            pantalla.setVisibility(View.VISIBLE);
            tutoria.setVisibility(View.GONE);
            botonera.setVisibility(View.VISIBLE);
        }
        else if (id == R.id.manchester) {
            Titulo.setText("Manchester");
            codificacion=5;
            cadena_ingresada.setText("");
            cadena_codificada.setText("");
            listaItems.clear();
            adapter.notifyDataSetChanged();
            portada.setVisibility(View.GONE);
            pantalla.setVisibility(View.VISIBLE);
            tutoria.setVisibility(View.GONE);
            botonera.setVisibility(View.VISIBLE);
        }
        else if (id == R.id.manchesterdif) {
            Titulo.setText("Manchester Diferencial");
            codificacion=6;
            cadena_ingresada.setText("");
            cadena_codificada.setText("");
            listaItems.clear();
            adapter.notifyDataSetChanged();
            portada.setVisibility(View.GONE);
            pantalla.setVisibility(View.VISIBLE);
            tutoria.setVisibility(View.GONE);
            botonera.setVisibility(View.VISIBLE);
        }
        else if (id == R.id.info) {
            // Opens Info without changing the visible panel or codificacion.
            Intent i = new Intent(this, Info.class);
            startActivity(i);
        }
        // The drawer closes for every item, including Info and ids matched by no branch, and
        // returning true reports the item as handled.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    private ArrayList<Caracter> obtenerItems(){
        ArrayList<Caracter> items= new ArrayList<Caracter>();

        return items;
    }
    // Each character becomes its binary code, left-padded with zeros to 8 digits
    public static String textoABinario(String texto) {
        String textoBinario = "";
        for(char letra: texto.toCharArray()) {
            // %8s only sets a minimum width, so codes 0 to 255 come out as exactly 8 digits. The
            // encoders slice the result in blocks of 8, one per character, so a character above
            // 255 is sent as '?' (63) rather than make its block longer and shift every later one.
            textoBinario += String.format("%8s", Integer.toBinaryString(letra > 255 ? '?' : letra));
        }
        // The %8s padding is spaces, and toBinaryString output holds only 0 and 1, so this turns
        // just the padding into zeros. For example, 'A' is 65: toBinaryString gives 1000001, %8s
        // gives " 1000001", and the result is 01000001. The returned length is always 8 times the
        // text length.
        return textoBinario.replace(" ", "0");
    }
    /**
     * Reads the first 8 characters as a binary number, most significant first, weighting them 2^7
     * down to 2^0. Any character other than '1' counts as 0, and input shorter than 8 throws
     * ArrayIndexOutOfBoundsException. Example: 01000001 gives 64 + 1 = 65.
     */
    public static int BinarioANumero(String texto){
        char[] letra=texto.toCharArray();
        int aux =7;
        int numero=0;
        for(int i=0; i < 8; i++){
            if(letra[i]=='1') {
                // Math.pow returns a double, and the compound += casts the sum back to int, which
                // is exact for these powers of two.
                numero+=Math.pow(2,aux);
            }
            aux--;
        }
        return numero;
    }



    /**
     * Draws NRZ-L. The first bit gets nrziempieza1 for 0 or nrziempieza0 for 1. Each later bit is
     * compared with the previous one: a repeat takes nrziabajo for 1 or nrziarriba for 0, and a
     * change takes nrzitransabajo or nrzitransarriba. Example for bits 0 1 1: nrziempieza1,
     * nrzitransabajo, nrziabajo.
     */
    public void NRZlevel(){
        int longitud = textoABinario(cadena_ingresada.getText().toString()).length();
        char[] cadena_char = textoABinario(cadena_ingresada.getText().toString()).toCharArray();
        String binario = textoABinario(cadena_ingresada.getText().toString());
        // The second field shows the whole bit string, 8 digits per typed character, before any
        // row is drawn; empty input leaves it empty and adds no rows.
        cadena_codificada.setText(cadena_char, 0, longitud);
        String letras = cadena_ingresada.getText().toString();
        int contador_imagenes=0;

        // One pass per typed character. Block l covers bits l*8 to l*8+7, which always exist
        // because textoABinario yields exactly 8 bits per char.
        for (int l = 0; l < cadena_ingresada.getText().toString().length(); l++) {
            for (int i=l*8;i<(l+1)*8; i++) {
                if (primera) {
                            if(cadena_char[i]=='0')
                            {
                                imagen[contador_imagenes]="drawable/nrziempieza1";
                                estado_anterior=0;
                            }
                            else
                            {
                                imagen[contador_imagenes]="drawable/nrziempieza0";
                                estado_anterior=1;
                            }
                        primera = false;
                    }
                    else   {
                        // estado_anterior.toString().charAt(0) is '0' or '1', so this tests
                        // whether the bit repeats the previous one.
                        if(cadena_char[i]==estado_anterior.toString().charAt(0))
                        {
                            if(cadena_char[i]=='1'){
                                imagen[contador_imagenes]="drawable/nrziabajo";
                                estado_anterior = 1;
                            }
                            else{
                                imagen[contador_imagenes]="drawable/nrziarriba";
                                estado_anterior = 0;
                            }
                        }

                        else{
                            if(cadena_char[i]=='1'){
                                imagen[contador_imagenes]="drawable/nrzitransabajo";
                                estado_anterior = 1;
                            }
                            else{
                                imagen[contador_imagenes]="drawable/nrzitransarriba";
                                estado_anterior = 0;
                        }
                     }
                }

                contador_imagenes++;
            }

                contador_imagenes=0;
                // The label holds the block's 8 bits, their value from BinarioANumero and the
                // typed character. For a character above 255, the bits and value are those of '?',
                // 63, while Letra still shows the character typed.
                listaItems.add(new Caracter(id, "BIN: "+binario.substring(l * 8, (l + 1) * 8)+" ASCII: "+BinarioANumero(binario.substring(l * 8, (l + 1) * 8))+" Letra: "+letras.charAt(id-1), imagen[0], imagen[1], imagen[2], imagen[3], imagen[4], imagen[5],imagen[6],imagen[7]));
                adapter.notifyDataSetChanged();
                id++;
        }
        // Reset so the next press starts from a starting image again and numbers its rows from 1.
        primera=true;
        estado_anterior=0;
        id=1;
    }

    /**
     * Draws NRZ-I. The first bit only sets the side: 0 gives nrziempieza0 with arriba false, and 1
     * gives nrziempieza1 with arriba true. After that, a 1 switches side, drawn nrzitransabajo
     * when arriba was true and nrzitransarriba when false, while a 0 keeps the side with
     * nrziarriba or nrziabajo. Example for 0 1 1 0: nrziempieza0, nrzitransarriba, nrzitransabajo,
     * nrziabajo.
     */
    public void NRZinverted(){
        int longitud = textoABinario(cadena_ingresada.getText().toString()).length();
        char[] cadena_char = textoABinario(cadena_ingresada.getText().toString()).toCharArray();
        String binario = textoABinario(cadena_ingresada.getText().toString());
        cadena_codificada.setText(cadena_char, 0, longitud);
        String letras = cadena_ingresada.getText().toString();
        int contador_imagenes=0;
        for (int l=0;l<cadena_ingresada.getText().toString().length();l++){
            for(int i=l*8;i<(l+1)*8;i++){
                if (primera){
                    if(cadena_char[i]=='0')
                    {
                        imagen[contador_imagenes]="drawable/nrziempieza0";
                        arriba=false;
                    }
                    else
                    {
                        imagen[contador_imagenes]="drawable/nrziempieza1";
                        arriba=true;
                    }
                    primera=false;
                }
                else{
                    if(cadena_char[i]=='1'){
                        if(arriba){
                            imagen[contador_imagenes]="drawable/nrzitransabajo";
                            arriba=false;
                        }
                        else{
                            imagen[contador_imagenes]="drawable/nrzitransarriba";
                            arriba=true;
                        }

                    }
                    else{
                        if(arriba)
                        {
                            imagen[contador_imagenes]="drawable/nrziarriba";
                        }
                        else
                        {
                            imagen[contador_imagenes]="drawable/nrziabajo";
                        }
                    }
                }
                contador_imagenes++;
            }
            contador_imagenes=0;
            listaItems.add(new Caracter(id, "BIN: "+binario.substring(l * 8, (l + 1) * 8)+" ASCII: "+BinarioANumero(binario.substring(l * 8, (l + 1) * 8))+" Letra: "+letras.charAt(id-1), imagen[0], imagen[1], imagen[2], imagen[3], imagen[4], imagen[5],imagen[6],imagen[7]));
            adapter.notifyDataSetChanged();
            id++;
        }
        primera=true;
        estado_anterior=0;
        id=1;
        // Clearing arriba matches the other resets, though the next press's first bit assigns it
        // again anyway.
        arriba=false;
    }

    /**
     * Draws AMI. A 1 takes the side opposite the previous 1, with the image chosen by
     * estado_anterior (whether the previous bit was 0 or 1) and by arriba (which side the last 1
     * took). A 0 takes ami0, amiarribaa0 or amiabajoa0. Example for 1 0 1: amiempieza1 with arriba
     * true, then amiarribaa0 keeping arriba true, then ami0aabajo, which sets arriba to false.
     */
    public void AMI(){
        int longitud = textoABinario(cadena_ingresada.getText().toString()).length();
        char[] cadena_char = textoABinario(cadena_ingresada.getText().toString()).toCharArray();
        String binario = textoABinario(cadena_ingresada.getText().toString());
        cadena_codificada.setText(cadena_char, 0, longitud);
        String letras = cadena_ingresada.getText().toString();
        int contador_imagenes=0;
        for (int l=0;l<cadena_ingresada.getText().toString().length();l++){
            for(int i=l*8;i<(l+1)*8;i++) {
                if (primera) {
                    if (cadena_char[i] == '0') {
                        imagen[contador_imagenes] = "drawable/amiempieza0";
                        estado_anterior = 0;
                        arriba = false;
                    } else {
                        imagen[contador_imagenes] = "drawable/amiempieza1";
                        estado_anterior = 1;
                        arriba = true;
                    }
                    primera = false;
                } else {
                    if (cadena_char[i] == '1') {
                        // These four branches cover every pair of estado_anterior and arriba, so a
                        // 1 always writes its slot and always flips arriba.
                        if (estado_anterior == 0 && arriba == false) {
                            imagen[contador_imagenes] = "drawable/ami0aarriba";
                            estado_anterior=1;
                            arriba=true;
                        }
                        else if (estado_anterior==0 && arriba){
                            imagen[contador_imagenes]="drawable/ami0aabajo";
                            estado_anterior=1;
                            arriba=false;
                        }
                        else if (estado_anterior==1 && arriba==false){
                            imagen[contador_imagenes]="drawable/amiabajoaarriba";
                            estado_anterior=1;
                            arriba=true;
                        }
                        else if (estado_anterior==1 && arriba){
                            imagen[contador_imagenes]="drawable/amiarribaaabajo";
                            estado_anterior=1;
                            arriba=false;
                        }
                    }
                    else if (estado_anterior==0){
                        // A 0 never touches arriba, so the next 1 still alternates against the
                        // last 1 however many zeros come between.
                        imagen[contador_imagenes]="drawable/ami0";
                        estado_anterior=0;
                    }
                    else if (estado_anterior==1 && arriba){
                        imagen[contador_imagenes]="drawable/amiarribaa0";
                        estado_anterior=0;
                    }else if (estado_anterior==1 && !arriba){
                        imagen[contador_imagenes]="drawable/amiabajoa0";
                        estado_anterior=0;
                        }
                }
                contador_imagenes++;
            }
            contador_imagenes=0;
            listaItems.add(new Caracter(id, "BIN: "+binario.substring(l * 8, (l + 1) * 8)+" ASCII: "+BinarioANumero(binario.substring(l * 8, (l + 1) * 8))+" Letra: "+letras.charAt(id-1), imagen[0], imagen[1], imagen[2], imagen[3], imagen[4], imagen[5],imagen[6],imagen[7]));
            adapter.notifyDataSetChanged();
            id++;
        }
        // arriba is not cleared here, but the first-bit branch assigns it on every press, so no
        // side carries into the next press.
        primera=true;
        estado_anterior=0;
        id=1;

    }

    /**
     * AMI with the bit values swapped, using the same AMI drawables. Each 0 takes the side
     * opposite the previous 0, and each 1 takes ami0, amiarribaa0 or amiabajoa0. The first bit is
     * also swapped: 0 gives amiempieza1 with arriba true, and 1 gives amiempieza0. Example for 0 1
     * 0: amiempieza1, amiarribaa0, then ami0aabajo with arriba now false.
     */
    public void Pseudoternario(){
        int longitud = textoABinario(cadena_ingresada.getText().toString()).length();
        char[] cadena_char = textoABinario(cadena_ingresada.getText().toString()).toCharArray();
        String binario = textoABinario(cadena_ingresada.getText().toString());
        cadena_codificada.setText(cadena_char, 0, longitud);
        String letras = cadena_ingresada.getText().toString();
        int contador_imagenes=0;
        for (int l=0;l<cadena_ingresada.getText().toString().length();l++){
            for(int i=l*8;i<(l+1)*8;i++) {
                if (primera) {
                    if (cadena_char[i] == '0') {
                        imagen[contador_imagenes] = "drawable/amiempieza1";
                        estado_anterior = 0;
                        arriba = true;
                    } else {
                        imagen[contador_imagenes] = "drawable/amiempieza0";
                        estado_anterior = 1;
                        arriba = false;
                    }
                    primera = false;
                } else {
                    if (cadena_char[i] == '0') {
                        // As in AMI, the four branches cover every pair of estado_anterior and
                        // arriba, so a 0 always writes its slot and flips arriba.
                        if (estado_anterior == 1 && arriba == false) {
                            imagen[contador_imagenes] = "drawable/ami0aarriba";
                            estado_anterior=0;
                            arriba=true;
                        }
                        else if (estado_anterior==1 && arriba){
                            imagen[contador_imagenes]="drawable/ami0aabajo";
                            estado_anterior=0;
                            arriba=false;
                        }
                        else if (estado_anterior==0 && arriba==false){
                            imagen[contador_imagenes]="drawable/amiabajoaarriba";
                            estado_anterior=0;
                            arriba=true;
                        }
                        else if (estado_anterior==0 && arriba){
                            imagen[contador_imagenes]="drawable/amiarribaaabajo";
                            estado_anterior=0;
                            arriba=false;
                        }
                    }
                    else if (estado_anterior==1){
                        // A 1 after a 1 stays on ami0, and arriba keeps the side of the last 0.
                        imagen[contador_imagenes]="drawable/ami0";
                        estado_anterior=1;
                    }
                    else if (estado_anterior==0 && arriba){
                        imagen[contador_imagenes]="drawable/amiarribaa0";
                        estado_anterior=1;
                    }else if (estado_anterior==0 && arriba==false){
                        imagen[contador_imagenes]="drawable/amiabajoa0";
                        estado_anterior=1;
                    }
                }
                contador_imagenes++;

            }
            contador_imagenes=0;
            listaItems.add(new Caracter(id, "BIN: "+binario.substring(l * 8, (l + 1) * 8)+" ASCII: "+BinarioANumero(binario.substring(l * 8, (l + 1) * 8))+" Letra: "+letras.charAt(id-1), imagen[0], imagen[1], imagen[2], imagen[3], imagen[4], imagen[5],imagen[6],imagen[7]));
            adapter.notifyDataSetChanged();
            id++;
        }
        primera=true;
        estado_anterior=0;
        id=1;
        arriba=false;
    }
    /**
     * Draws Manchester. The first bit takes manchesterempieza0 or manchesterempieza1 by its own
     * value. Each later bit takes manchester1 or manchester0 when it differs from the previous
     * bit, and manchestertrans1 or manchestertrans0 when it repeats it. Example for 1 1 0:
     * manchesterempieza1, manchestertrans1, manchester0.
     */
    public void Manchester(){
        int longitud = textoABinario(cadena_ingresada.getText().toString()).length();
        char[] cadena_char = textoABinario(cadena_ingresada.getText().toString()).toCharArray();
        String binario = textoABinario(cadena_ingresada.getText().toString());
        cadena_codificada.setText(cadena_char, 0, longitud);
        String letras = cadena_ingresada.getText().toString();
        int contador_imagenes=0;
        for (int l=0;l<cadena_ingresada.getText().toString().length();l++){
            for(int i=l*8;i<(l+1)*8;i++) {
                if (primera) {
                    if (cadena_char[i] == '0') {
                        imagen[contador_imagenes] = "drawable/manchesterempieza0";
                        estado_anterior = 0;
                    } else {
                        imagen[contador_imagenes] = "drawable/manchesterempieza1";
                        estado_anterior = 1;
                    }
                    primera = false;
                } else {
                    // Only the bit and estado_anterior choose the image here; arriba plays no part
                    // in this encoder.
                    if (cadena_char[i]=='1'){
                        if (estado_anterior==0){
                            imagen[contador_imagenes]="drawable/manchester1";
                            estado_anterior=1;
                        }
                        else{
                            imagen[contador_imagenes]="drawable/manchestertrans1";
                            estado_anterior=1;
                        }
                    }
                    else{
                        if (estado_anterior==1){
                            imagen[contador_imagenes]="drawable/manchester0";
                            estado_anterior=0;
                        }
                        else{
                            imagen[contador_imagenes]="drawable/manchestertrans0";
                            estado_anterior=0;
                        }
                   }

                }
                contador_imagenes++;
            }
            contador_imagenes=0;
            listaItems.add(new Caracter(id, "BIN: "+binario.substring(l * 8, (l + 1) * 8)+" ASCII: "+BinarioANumero(binario.substring(l * 8, (l + 1) * 8))+" Letra: "+letras.charAt(id-1), imagen[0], imagen[1], imagen[2], imagen[3], imagen[4], imagen[5],imagen[6],imagen[7]));
            adapter.notifyDataSetChanged();
            id++;
        }
        primera=true;
        estado_anterior=0;
        id=1;
    }

    /**
     * Draws differential Manchester from arriba alone. A 1 flips arriba, drawn manchester0 when
     * arriba was true and manchester1 when it was false. A 0 keeps arriba and is drawn
     * manchestertrans1 or manchestertrans0 to match it. The first bit's images are the reverse of
     * Manchester's: 0 gives manchesterempieza1 with arriba true, and 1 gives manchesterempieza0
     * with arriba false. Example for 0 1 0: manchesterempieza1, manchester0, manchestertrans0.
     */
    public void ManchesterDif(){
        int longitud = textoABinario(cadena_ingresada.getText().toString()).length();
        char[] cadena_char = textoABinario(cadena_ingresada.getText().toString()).toCharArray();
        String binario = textoABinario(cadena_ingresada.getText().toString());
        cadena_codificada.setText(cadena_char, 0, longitud);
        String letras = cadena_ingresada.getText().toString();
        int contador_imagenes=0;
        for (int l=0;l<cadena_ingresada.getText().toString().length();l++){
            for(int i=l*8;i<(l+1)*8;i++) {
                if (primera) {
                    if (cadena_char[i] == '0') {
                        imagen[contador_imagenes] = "drawable/manchesterempieza1";
                        estado_anterior = 0;
                        arriba=true;
                    } else {
                        imagen[contador_imagenes] = "drawable/manchesterempieza0";
                        estado_anterior = 1;
                        arriba=false;
                    }
                    primera = false;
                } else {
                    // The image depends on arriba and the bit but not on estado_anterior, which is
                    // only written in this method.
                    if (cadena_char[i] == '1') {
                        if (arriba) {
                            imagen[contador_imagenes] = "drawable/manchester0";
                            estado_anterior = 1;
                            arriba=false;
                        }
                        else{
                            imagen[contador_imagenes] = "drawable/manchester1";
                            estado_anterior = 1;
                            arriba=true;
                        }
                    }
                    else{
                        if (arriba){
                            imagen[contador_imagenes]="drawable/manchestertrans1";
                            estado_anterior=0;
                            arriba=true;
                        }
                        else{
                            imagen[contador_imagenes]="drawable/manchestertrans0";
                            estado_anterior=0;
                            arriba=false;
                        }
                    }

                }
                contador_imagenes++;
            }
            contador_imagenes=0;
            listaItems.add(new Caracter(id, "BIN: "+binario.substring(l * 8, (l + 1) * 8)+" ASCII: "+BinarioANumero(binario.substring(l * 8, (l + 1) * 8))+" Letra: "+letras.charAt(id-1), imagen[0], imagen[1], imagen[2], imagen[3], imagen[4], imagen[5],imagen[6],imagen[7]));
            adapter.notifyDataSetChanged();
            id++;
        }
        // Only primera, estado_anterior and id are reset, because the next press's first bit
        // always reassigns arriba.
        primera=true;
        estado_anterior=0;
        id=1;
    }


}
