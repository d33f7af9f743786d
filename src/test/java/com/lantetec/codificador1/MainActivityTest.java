/*
 * Drives MainActivity through Robolectric as a user would. Each test gets a fresh visible
 * activity, picks drawer entries through the navigation menu, types into the two fields and clicks
 * buttons by id. It then checks which panels show, what the list adapter holds and which
 * activities were started. Drawer closing is checked only after settle, because the slide advances
 * only while the window is drawn. assertImages and assertToolbarIsActionBar are static, so
 * CaracterAdapterTest and the started screens reuse them.
 */
package com.lantetec.codificador1;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Order matters: assertImages pairs the k-th view here with the k-th name in a space-separated
     * list.
     */
    static final int[] IMAGE_VIEWS = {R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5,
            R.id.imageView6, R.id.imageView7, R.id.imageView8, R.id.imageView9};

    /** Drawer entry, title, then the images of "H" and of "i", worked out from MainActivity's rules. */
    static final Object[][] ENCODINGS = {
            {R.id.nrzl, "NRZ - Level",
                    "nrziempieza1 nrzitransabajo nrzitransarriba nrziarriba nrzitransabajo nrzitransarriba nrziarriba nrziarriba",
                    "nrziarriba nrzitransabajo nrziabajo nrzitransarriba nrzitransabajo nrzitransarriba nrziarriba nrzitransabajo"},
            {R.id.nrzi, "NRZ - Inverted",
                    "nrziempieza0 nrzitransarriba nrziarriba nrziarriba nrzitransabajo nrziabajo nrziabajo nrziabajo",
                    "nrziabajo nrzitransarriba nrzitransabajo nrziabajo nrzitransarriba nrziarriba nrziarriba nrzitransabajo"},
            {R.id.ami, "AMI Bipolar",
                    "amiempieza0 ami0aarriba amiarribaa0 ami0 ami0aabajo amiabajoa0 ami0 ami0",
                    "ami0 ami0aarriba amiarribaaabajo amiabajoa0 ami0aarriba amiarribaa0 ami0 ami0aabajo"},
            {R.id.pseudo, "Pseudoternario",
                    "amiempieza1 amiarribaa0 ami0aabajo amiabajoaarriba amiarribaa0 ami0aabajo amiabajoaarriba amiarribaaabajo",
                    "amiabajoaarriba amiarribaa0 ami0 ami0aabajo amiabajoa0 ami0aarriba amiarribaaabajo amiabajoa0"},
            {R.id.manchester, "Manchester",
                    "manchesterempieza0 manchester1 manchester0 manchestertrans0 manchester1 manchester0 manchestertrans0 manchestertrans0",
                    "manchestertrans0 manchester1 manchestertrans1 manchester0 manchester1 manchester0 manchestertrans0 manchester1"},
            {R.id.manchesterdif, "Manchester Diferencial",
                    "manchesterempieza1 manchester0 manchestertrans0 manchestertrans0 manchester1 manchestertrans1 manchestertrans1 manchestertrans1",
                    "manchestertrans1 manchester0 manchester1 manchestertrans1 manchester0 manchestertrans0 manchestertrans0 manchester1"},
    };

    MainActivity activity;
    EditText input, bits;
    DrawerLayout drawer;

    @Before
    public void start() {
        // visible() attaches the window, giving the decor view a nonzero size; settle needs that,
        // since Bitmap.createBitmap rejects a zero width or height.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        input = activity.findViewById(R.id.editText);
        bits = activity.findViewById(R.id.editText2);
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    void pick(int entry) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // performIdentifierAction returns true only when the entry was handled, so an id missing
        // from the drawer menu fails here.
        assertTrue(navigation.getMenu().performIdentifierAction(entry, 0));
    }

    void press(int button) {
        activity.findViewById(button).performClick();
    }

    ListAdapter rows() {
        // Reads the adapter on each call, so counts reflect whatever adapter the list holds at
        // that moment.
        return activity.<ListView>findViewById(R.id.cnc).getAdapter();
    }

    /** Lets the drawer slide to its end: it moves only while its window is drawn. */
    void settle() {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Forty frames of 50 ms give two seconds of looper time, each followed by a draw so the
        // drawer can take its next step.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            window.draw(canvas);
        }
    }

    /**
     * Each of the four panels must be exactly VISIBLE if listed and GONE otherwise; for example
     * assertShown(R.id.pantallap, R.id.botones) also demands portadap and tutorialp be GONE, not
     * INVISIBLE.
     */
    void assertShown(int... panels) {
        for (int panel : new int[]{R.id.portadap, R.id.tutorialp, R.id.pantallap, R.id.botones}) {
            boolean shown = false;
            for (int p : panels) shown |= p == panel;
            assertEquals(shown ? View.VISIBLE : View.GONE, activity.findViewById(panel).getVisibility());
        }
    }

    static void assertToolbarIsActionBar(AppCompatActivity screen, String title) {
        assertNotNull(screen.getSupportActionBar());
        // A toolbar without a title throws NullPointerException here rather than failing the
        // comparison.
        assertEquals(title, screen.<Toolbar>findViewById(R.id.toolbar).getTitle().toString());
    }

    static void assertImages(View row, String names) {
        String[] expected = names.split(" ");
        for (int k = 0; k < 8; k++) {
            ImageView image = row.findViewById(IMAGE_VIEWS[k]);
            // getIdentifier returns 0 for a name with no drawable, so a misspelt name fails the
            // comparison; the message is the name, which says which image differs.
            int resource = row.getResources().getIdentifier(expected[k], "drawable", "com.lantetec.codificador1");
            assertEquals(expected[k], resource, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    void assertStarted(Class<? extends AppCompatActivity> screen, String title) {
        // Takes the next started intent off the shadow's queue, so a second call looks at a later
        // start; with none it is null and this throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertToolbarIsActionBar(Robolectric.buildActivity(screen, started).setup().get(), title);
    }

    @Test
    public void startsOnTheCoverWithItsToolbarAsActionBar() {
        assertShown(R.id.portadap);
        assertToolbarIsActionBar(activity, "Codificador");
    }

    @Test
    public void coverAndTutorialEntriesShowTheirPanelAlone() {
        // Moving to an encoding first means the tutorial entry must hide pantallap and botones,
        // not just the cover.
        pick(R.id.ami);
        pick(R.id.tutorial);
        assertShown(R.id.tutorialp);
        pick(R.id.portada);
        assertShown(R.id.portadap);
    }

    @Test
    public void eachEncodingDrawsEveryCharacterCarryingTheLineOn() {
        // Filling both fields before the loop, and leaving "Hi" and two rows after each pass,
        // checks that every pick clears the fields and the list.
        input.setText("old");
        bits.setText("0");
        for (Object[] encoding : ENCODINGS) {
            pick((Integer) encoding[0]);
            assertEquals(encoding[1], activity.<TextView>findViewById(R.id.textView3).getText().toString());
            assertEquals("", input.getText().toString());
            assertEquals("", bits.getText().toString());
            assertEquals(0, rows().getCount());
            assertShown(R.id.pantallap, R.id.botones);

            input.setText("Hi");
            press(R.id.button);
            // H is 72, giving 01001000, and i is 105, giving 01101001, so the bits field holds the
            // two bytes joined.
            assertEquals("0100100001101001", bits.getText().toString());
            assertEquals(2, rows().getCount());
            // A null convertView makes each row inflate fresh, independent of the reuse
            // CaracterAdapterTest covers.
            View h = rows().getView(0, null, null), i = rows().getView(1, null, null);
            assertEquals("BIN: 01001000 ASCII: 72 Letra: H", h.<TextView>findViewById(R.id.textView2).getText().toString());
            assertEquals("BIN: 01101001 ASCII: 105 Letra: i", i.<TextView>findViewById(R.id.textView2).getText().toString());
            assertImages(h, (String) encoding[2]);
            assertImages(i, (String) encoding[3]);
        }
    }

    @Test
    public void clearDropsTheRowsAndKeepsBothFields() {
        pick(R.id.nrzl);
        input.setText("Hi");
        press(R.id.button);
        // Clearing empties only the list; pressing encode again gives two rows from the kept
        // input.
        press(R.id.button2);
        assertEquals(0, rows().getCount());
        assertEquals("Hi", input.getText().toString());
        assertEquals("0100100001101001", bits.getText().toString());
        press(R.id.button);
        assertEquals(2, rows().getCount());
    }

    @Test
    public void asciiButtonOpensAscii() {
        // An encoding is picked first so the buttons panel is shown.
        pick(R.id.nrzl);
        press(R.id.button3);
        assertStarted(Ascii.class, "ASCII");
    }

    @Test
    public void optionsMenuAndDrawerOpenInfo() {
        // Runs pending main-looper work first so the toolbar menu holding action_settings is
        // populated.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0));
        assertStarted(Info.class, "Info");

        // Opening without animation leaves the drawer fully open at once; choosing info must then
        // both start Info and close the drawer.
        drawer.openDrawer(GravityCompat.START, false);
        pick(R.id.info);
        assertStarted(Info.class, "Info");
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        drawer.openDrawer(GravityCompat.START, false);
        // The first back only closes the open drawer and leaves the activity running; the second
        // finishes it.
        activity.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyInputAddsNoRowAndEmptiesTheBits() {
        pick(R.id.manchester);
        // Encoding empty input must overwrite this stale bit with an empty field and add no row.
        bits.setText("1");
        press(R.id.button);
        assertEquals(0, rows().getCount());
        assertEquals("", bits.getText().toString());
    }

    @Test
    public void encodeWithNoEncodingChosenOnlyWarns() {
        // No drawer entry is picked, so encoding is refused with the toast and the list stays
        // empty.
        input.setText("Hi");
        press(R.id.button);
        assertEquals("Error al abrir", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows().getCount());
    }

    @Test
    public void binaryHasEightDigitsACharacterAndReadsBack() {
        // Each character gives eight digits: "A " becomes 01000001 then 00100000.
        assertEquals("0100000100100000", MainActivity.textoABinario("A "));
        // The euro sign lies beyond one byte and comes out as 00111111, that is 63, followed by
        // A's 01000001.
        assertEquals("0011111101000001", MainActivity.textoABinario("\u20acA"));
        // Ten digits are read back as 65, the value of the first eight, 01000001, so the trailing
        // 11 must not count.
        assertEquals(65, MainActivity.BinarioANumero("0100000111"));
    }
}
