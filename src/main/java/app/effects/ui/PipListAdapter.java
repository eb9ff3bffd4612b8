package app.effects.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalveTo.pipeffecteditor.CreationActivity;
import com.dalveTo.pipeffecteditor.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

public class PipListAdapter extends BaseAdapter {

    public final Context context;
    /**
     * The constructor copies the caller's elements into this list, so removals here leave the
     * caller's list unchanged.
     */
    public ArrayList<String> imagePaths = new ArrayList<String>();
    public LayoutInflater inflater;
    /**
     * Side length in pixels of each square cell; for example, a 1080-pixel-wide screen gives 360.
     */
    public int thumbSize = 0;
    public ImageLoader imageLoader;

    public PipListAdapter(Context context, ArrayList<String> imagePaths,ImageLoader imageLoader) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imagePaths.addAll(imagePaths);
        this.imageLoader=imageLoader;
        thumbSize = this.context.getResources().getDisplayMetrics().widthPixels / 3;

        // The built options are not passed to the loader; images use its defaults.
        new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .showImageOnLoading(R.color.trans)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .showImageForEmptyUri(R.color.trans)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .delayBeforeLoading(100)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift after a deletion.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mypip_row, null);
            holder = new ViewHolder();
            holder.thumb = convertView
                    .findViewById(R.id.ivImageThumb);
            holder.deleteButton = convertView.findViewById(R.id.delete);
            // AbsListView params make each cell a thumbSize square inside the list or grid parent.
            convertView.setLayoutParams(new AbsListView.LayoutParams(thumbSize, thumbSize));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String path = "file://" + imagePaths.get(position).toString();
        Uri myUri = Uri.parse(path);
        imageLoader.displayImage(myUri.toString(), holder.thumb);

        // Listeners are set on every bind because a recycled view may still carry listeners for
        // another position. The context must be a CreationActivity, or this cast throws.
        holder.thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ((CreationActivity) context).openShare(imagePaths.get(position));
            }
        });
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this,position));
        return convertView;
    }

    private class ViewHolder {
        ImageView thumb;
        ImageView deleteButton;
    }
}
