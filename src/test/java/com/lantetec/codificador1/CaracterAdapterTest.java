/*
 * Robolectric tests of CaracterAdapter's row views. One test passes a row's view back in for
 * another position and checks that the text and all eight images are rebound. The other checks
 * that an image name with no drawable makes getView throw Resources.NotFoundException.
 * MainActivity, built through Robolectric, supplies the context.
 */
package com.lantetec.codificador1;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class CaracterAdapterTest {
    /**
     * Prefixes each name with drawable/ and passes the first eight to Caracter; fewer than eight
     * names throws ArrayIndexOutOfBoundsException, and any extra names are ignored.
     */
    static Caracter row(String text, String... images) {
        String[] i = Arrays.stream(images).map(name -> "drawable/" + name).toArray(String[]::new);
        return new Caracter(text, i[0], i[1], i[2], i[3], i[4], i[5], i[6], i[7]);
    }

    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void reusedRowIsBoundWhollyToItsNewItem() {
        String first = "ami0 ami0 ami0 ami0 ami0 ami0 ami0 ami0";
        String second = "nrziarriba nrziabajo manchester0 manchester1 amiempieza0 amiempieza1 nrziempieza0 manchestertrans1";
        CaracterAdapter adapter = new CaracterAdapter(activity, new ArrayList<>(Arrays.asList(
                row("uno", first.split(" ")), row("dos", second.split(" ")))));
        View view = adapter.getView(0, null, null);
        // assertSame proves the passed-in view was reused rather than a new one inflated, so any
        // stale image left from the first row would show up below.
        assertSame(view, adapter.getView(1, view, null));
        assertEquals("dos", view.<TextView>findViewById(R.id.textView2).getText().toString());
        MainActivityTest.assertImages(view, second);
    }

    @Test
    public void unknownImageNameThrows() {
        CaracterAdapter adapter = new CaracterAdapter(activity, new ArrayList<>(Arrays.asList(
                row("x", "ami0", "ami0", "ami0", "ami0", "ami0", "ami0", "ami0", "sinimagen"))));
        assertThrows(Resources.NotFoundException.class, () -> adapter.getView(0, null, null));
    }
}
