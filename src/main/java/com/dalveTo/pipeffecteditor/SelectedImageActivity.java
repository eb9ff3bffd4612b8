/*
 * Builds the editor in onCreate. The stored background is decoded into one image view and the
 * static cropped photo from MainActivity into another. A list is filled with the frame drawables
 * and a grid with text texture swatches, and the frame, text, save and back buttons are wired. A
 * frame tap sets that frame as the photo view's background, and a swatch tap goes to
 * ShaderItemClickListener with the text view and text input. save() draws the laid-out picture
 * view into a JPEG, passes its path through SharedImageHolder and starts ShareActivity.
 */
package com.dalveTo.pipeffecteditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.effects.ui.RecyclerTouchListener;
import app.effects.ui.ShaderItemClickListener;
import app.effects.ui.SharedImageHolder;
import app.effects.ui.SlidePanelToggleListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The editor: frames the cropped photo over the stored background, puts textured text on it and
 * saves the composed picture.
 */
public class SelectedImageActivity extends AppCompatActivity {

    /** The text textures; the first one is the "no texture" swatch. */
    public static int[] textureIds = {
            R.drawable.texture_0, R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3,
            R.drawable.texture_4, R.drawable.texture_5, R.drawable.texture_6, R.drawable.texture_7,
            R.drawable.texture_8, R.drawable.texture_9, R.drawable.texture_10, R.drawable.texture_11,
            R.drawable.texture_12, R.drawable.texture_13, R.drawable.texture_14, R.drawable.texture_15,
            R.drawable.texture_16, R.drawable.texture_17, R.drawable.texture_18, R.drawable.texture_19,
            R.drawable.texture_20, R.drawable.texture_21, R.drawable.texture_22, R.drawable.texture_23,
            R.drawable.texture_24, R.drawable.texture_25, R.drawable.texture_26, R.drawable.texture_27,
            R.drawable.texture_28, R.drawable.texture_29, R.drawable.texture_30, R.drawable.texture_31,
            R.drawable.texture_32, R.drawable.texture_33, R.drawable.texture_34, R.drawable.texture_35,
            R.drawable.texture_36, R.drawable.texture_37, R.drawable.texture_38, R.drawable.texture_39,
            R.drawable.texture_40, R.drawable.texture_41, R.drawable.texture_42, R.drawable.texture_43,
            R.drawable.texture_44, R.drawable.texture_45, R.drawable.texture_46, R.drawable.texture_47,
            R.drawable.texture_48, R.drawable.texture_49, R.drawable.texture_50, R.drawable.texture_51,
            R.drawable.texture_52, R.drawable.texture_53, R.drawable.texture_54, R.drawable.texture_55,
            R.drawable.texture_56, R.drawable.texture_57, R.drawable.texture_58, R.drawable.texture_59,
            R.drawable.texture_60, R.drawable.texture_61, R.drawable.texture_62
    };
    /**
     * A list position indexes this array both when a cell is bound and when a tap applies the
     * frame, so the cell order is the array order.
     */
    public static int[] frames = {
            R.drawable.frame_0, R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3
    };

    /** The texture last decoded by the swatch grid. */
    public Bitmap textureBitmap;
    /**
     * Everything drawn inside this view (background, framed photo and text) is what save() writes
     * to the JPEG.
     */
    public View picture;
    public ImageView backgroundView;
    public ImageView photoView;
    public TextView textView;
    public RecyclerView frameList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_image);

        picture = findViewById(R.id.picture);
        backgroundView = findViewById(R.id.background_img);
        photoView = findViewById(R.id.photo_img);
        textView = findViewById(R.id.text_view);
        frameList = findViewById(R.id.frame_list);
        LinearLayout textPanel = findViewById(R.id.text_panel);
        EditText textInput = findViewById(R.id.text_input);
        GridView textureGrid = findViewById(R.id.texture_grid);

        // The background is the Base64 PNG that MainActivity stored for the picked picture.
        byte[] background = Base64.decode(getSharedPreferences("app.photoking.pipeffect.prefs.default", Context.MODE_PRIVATE)
                .getString("background", ""), Base64.DEFAULT);
        backgroundView.setImageBitmap(BitmapFactory.decodeByteArray(background, 0, background.length));
        // CropActivity's next button sets this static bitmap to the square crop before this screen
        // starts, for example a 30x30 bitmap from a 40x30 pick.
        photoView.setImageBitmap(MainActivity.croppedBitmap);

        frameList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // An empty anonymous ViewHolder is enough because the root of frame_item is itself
                // the ImageView that onBindViewHolder casts and fills.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(frames[position]);
            }

            @Override
            public int getItemCount() {
                return frames.length;
            }
        });
        // Taps are detected once for the whole list, not per cell, and the position that is
        // reported indexes frames.
        frameList.addOnItemTouchListener(new RecyclerTouchListener(this, frameList, new RecyclerTouchListener.ItemClickListener() {
            @Override
            public void onItemClick(View child, int position) {
                // The padding of the photo view lets its background show as a frame.
                photoView.setBackgroundResource(frames[position]);
            }

            // A long press on a frame does nothing.
            @Override
            public void onItemLongClick(View child, int position) {
            }
        }));

        findViewById(R.id.text_btn).setOnClickListener(new SlidePanelToggleListener(this, textPanel));
        textureGrid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return textureIds.length;
            }

            @Override
            public Object getItem(int position) {
                // Returns the drawable id boxed as an Integer, and getItemId uses the position
                // itself as the id.
                return textureIds[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused and only its image is replaced; the root of
                // texture_item must be an ImageView or this cast fails.
                ImageView swatch = (ImageView) (convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.texture_item, parent, false));
                swatch.setImageResource(textureIds[position]);
                return swatch;
            }
        });
        textureGrid.setOnItemClickListener(new ShaderItemClickListener(this, textView, textInput));

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
        findViewById(R.id.btnback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Writes the picture as a new JPEG into the app folder that CreationActivity lists and opens
     * the share screen with it.
     */
    public void save() {
        // The bitmap takes the picture view's current size, so this must run after layout; with a
        // width or height of 0, createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view into a Canvas backed by the bitmap renders its whole child hierarchy at
        // that moment.
        picture.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        // The result of mkdirs is ignored, because an existing folder also returns false; if the
        // folder cannot be made, createTempFile below throws and the catch handles it.
        folder.mkdirs();
        try {
            // createTempFile adds a unique random part between "pip_" and ".jpg", so a save never
            // overwrites an earlier picture, and the file is not deleted on exit.
            File file = File.createTempFile("pip_", ".jpg", folder);
            FileOutputStream out = new FileOutputStream(file);
            try {
                // JPEG at quality 90 has no alpha channel, so any transparent area of the picture
                // view is flattened in the saved file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                // Closing in finally releases the stream even when compress throws.
                out.close();
            }
            // The path is set before startActivity because ShareActivity reads the holder when it
            // is created.
            SharedImageHolder.imagePath = file.getPath();
            startActivity(new Intent(this, ShareActivity.class));
        } catch (IOException e) {
            // After an IOException nothing is started, and the user stays on the editor.
            e.printStackTrace();
        }
    }
}
