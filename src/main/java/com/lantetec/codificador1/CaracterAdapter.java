/*
 * Feeds a list of Caracter entries to a list view, one row per entry, and reuses a recycled row
 * when the view passes one in. Each row shows the entry's text and eight images, each looked up by
 * name in the app's resources when the row is bound. The adapter keeps the list it was given
 * rather than a copy, so later changes to that list appear once the view refreshes.
 */
package com.lantetec.codificador1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CaracterAdapter extends BaseAdapter {
    protected Activity activity;
    /**
     * getCount, getItem and getItemId all index into this list, so positions must be below its
     * size.
     */
    protected ArrayList<Caracter> items;

    public CaracterAdapter(Activity activity, ArrayList<Caracter> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;

        // Inflates only when no recycled row is given. A reused row keeps its old text and images
        // until they are overwritten below, which is why every field is set on each call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout parameters on the row layout's root are not
            // applied.
            vi = inflater.inflate(R.layout.prueba, null);
        }

        Caracter item = items.get(position);

        TextView Datos = (TextView) vi.findViewById(R.id.textView2);
        Datos.setText(item.getDatos());

        ImageView image1 = (ImageView) vi.findViewById(R.id.imageView2);
        // getIdentifier returns 0 when the name matches no resource, and getDrawable(0) then
        // throws Resources.NotFoundException.
        int imageResource = activity.getResources().getIdentifier(item.getImagen1(), null, activity.getPackageName());
        image1.setImageDrawable(activity.getResources().getDrawable(imageResource));

        // The remaining images repeat the same lookup, pairing Imagen2 through Imagen8 with
        // imageView3 through imageView9 in order.
        ImageView image2 = (ImageView) vi.findViewById(R.id.imageView3);
        int imageResource2 = activity.getResources().getIdentifier(item.getImagen2(), null, activity.getPackageName());
        image2.setImageDrawable(activity.getResources().getDrawable(imageResource2));

        ImageView image3 = (ImageView) vi.findViewById(R.id.imageView4);
        int imageResource3 = activity.getResources().getIdentifier(item.getImagen3(), null, activity.getPackageName());
        image3.setImageDrawable(activity.getResources().getDrawable(imageResource3));

        ImageView image4 = (ImageView) vi.findViewById(R.id.imageView5);
        int imageResource4 = activity.getResources().getIdentifier(item.getImagen4(), null, activity.getPackageName());
        image4.setImageDrawable(activity.getResources().getDrawable(imageResource4));

        ImageView image5 = (ImageView) vi.findViewById(R.id.imageView6);
        int imageResource5 = activity.getResources().getIdentifier(item.getImagen5(), null, activity.getPackageName());
        image5.setImageDrawable(activity.getResources().getDrawable(imageResource5));

        ImageView image6 = (ImageView) vi.findViewById(R.id.imageView7);
        int imageResource6 = activity.getResources().getIdentifier(item.getImagen6(), null, activity.getPackageName());
        image6.setImageDrawable(activity.getResources().getDrawable(imageResource6));

        ImageView image7 = (ImageView) vi.findViewById(R.id.imageView8);
        int imageResource7 = activity.getResources().getIdentifier(item.getImagen7(), null, activity.getPackageName());
        image7.setImageDrawable(activity.getResources().getDrawable(imageResource7));

        ImageView image8 = (ImageView) vi.findViewById(R.id.imageView9);
        int imageResource8 = activity.getResources().getIdentifier(item.getImagen8(), null, activity.getPackageName());
        image8.setImageDrawable(activity.getResources().getDrawable(imageResource8));

        return vi;
    }
}
