/*
 * Puts a repeating bitmap texture on the text of a TextView when an item in an AdapterView is
 * picked, and the picked position alone selects the texture. Each click first turns the text
 * white. Position 0 then clears the paint's shader and copies the text over from the EditText.
 * Positions 1 to 62 decode textureIds[position] through the activity's resources, wrap it in a
 * tiled BitmapShader, put the view on a software layer and install the shader on its paint.
 * Positions 1 and 10 to 62 also keep their shader in a public field. Some state carries over from
 * one click to the next, such as the software layer and the text.
 */
package app.effects.ui;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalveTo.pipeffecteditor.SelectedImageActivity;

/**
 * UI 调色板点击监听器：按所选位置给文字设置纹理着色器。
 */
public class ShaderItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Supplies the Resources used for decoding and receives each decoded bitmap in its
     * textureBitmap field. The listener keeps this activity referenced for as long as the adapter
     * view keeps the listener.
     */
    public final SelectedImageActivity activity;
    /**
     * Its Paint is changed in place rather than replaced, so a shader set here stays on every
     * later redraw until another click changes it.
     */
    public final TextView targetView;
    /**
     * Read only by position 0, which copies its current contents into targetView at the moment of
     * the click.
     */
    public final EditText inputText;

    /**
     * Written only by positions 1 and 10 to 62, and null until one of them is picked. Positions 0
     * and 2 to 9 leave it alone, so it can hold a shader the paint no longer uses.
     */
    public BitmapShader shader;

    /**
     * Only stores the three references. Nothing is decoded and no view is touched until the first
     * click, so the target view keeps its current paint until then.
     */
    public ShaderItemClickListener(SelectedImageActivity activity,
                                    TextView targetView, EditText inputText) {
        this.activity = activity;
        this.targetView = targetView;
        this.inputText = inputText;
    }

    /**
     * Runs for each tap on an item, and only the position i decides what happens. The white color
     * set before the switch applies to every position, including those no case handles. With a
     * shader on the paint the texture supplies the glyph colors, while the full alpha that
     * "#ffffff" parses to keeps the texture from being faded.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //effects ui选择item
        targetView.setTextColor(Color.parseColor("#ffffff"));
        // 2-9 号使用局部着色器，不保存到 shader 字段
        BitmapShader itemShader;
        // Every shaded position reads textureIds at index i, so textureIds must have at least 63
        // entries or positions near the end throw ArrayIndexOutOfBoundsException. Each click
        // decodes the bitmap again, and the last decoded bitmap is stored in textureBitmap on the
        // activity, replacing the previous one.
        switch (i) {
            // Position 0 is the only branch that changes the text. It neither resets the layer
            // type nor clears the shader field, so both keep what the last textured click left.
            case 0:
                // 清除着色器，恢复为普通文字
                targetView.getPaint().setShader(null);
                // toString() takes a snapshot. If the input holds "Hi" now, the view shows "Hi" in
                // white, and later edits to the input do not reach the view through this listener
                // until position 0 is picked again.
                targetView.setText(inputText.getText().toString());
                break;
            // Position 1 keeps its shader in the field, as positions 10 to 62 do. The steps run in
            // a fixed order: the bitmap must exist before the shader can wrap it, and the shader
            // must exist before it can be put on the paint.
            case 1:
                // decodeResource scales the bitmap by the ratio of the device density to the
                // density of the drawable folder the image comes from. The tile size on screen can
                // therefore differ from the image file's pixel size.
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                // REPEAT on both axes tiles the bitmap past its edges instead of stretching it. A
                // 100 by 100 pixel texture behind text 250 pixels wide repeats two and a half
                // times across, and restarts every 100 pixels down.
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                // Puts the whole TextView on a software layer, not only its text. No branch in
                // this listener switches it back, so the view keeps rendering in software even
                // after position 0 clears the shader.
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // getPaint returns the TextView's own paint rather than a copy. The shader
                // therefore applies to every glyph the view draws from now on, until another click
                // replaces or clears it.
                targetView.getPaint().setShader(shader);
                break;
            // itemShader is declared without a value above the switch. Each of cases 2 to 9
            // assigns it before use, as Java's definite-assignment rule requires, and it is gone
            // when the method returns, leaving the paint as the only holder of this shader.
            case 2:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                itemShader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(itemShader);
                break;
            case 3:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                itemShader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(itemShader);
                break;
            case 4:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                itemShader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(itemShader);
                break;
            case 5:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                itemShader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(itemShader);
                break;
            case 6:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                itemShader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(itemShader);
                break;
            case 7:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                itemShader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(itemShader);
                break;
            case 8:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                itemShader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(itemShader);
                break;
            // Position 9 is the last one whose shader lives only on the paint; from position 10
            // the field is written again.
            case 9:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                itemShader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(itemShader);
                break;
            // Cases 10 to 62 repeat case 1, and the index is the only difference. Adding a texture
            // therefore means adding its id at the matching index of textureIds and a matching
            // case here. A position without a case falls to default and shows no texture.
            case 10:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 11:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 12:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 13:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 14:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 15:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 16:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 17:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 18:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 19:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            // The texture is picked only by the position argument, never by the item's data or its
            // id. A tap yields the texture of the item under the finger only if the adapter lists
            // its items in the same order as textureIds.
            case 20:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 21:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 22:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 23:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 24:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 25:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 26:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 27:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 28:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 29:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            // The shader keeps a reference to the bitmap it wraps. The bitmap from this decode
            // therefore stays in memory while the paint or the shader field still refers to it,
            // even after a later click replaces activity.textureBitmap.
            case 30:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 31:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 32:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 33:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 34:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 35:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 36:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 37:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 38:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 39:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            // Picking 40 and then 5 leaves the paint and activity.textureBitmap on texture 5. The
            // shader field still wraps the bitmap from position 40, because case 5 writes only the
            // local, so code reading the field sees the older texture.
            case 40:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 41:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 42:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 43:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 44:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 45:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 46:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 47:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 48:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 49:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            // The decode runs synchronously inside the click callback on the UI thread. The time
            // to decode a large texture adds to the tap's response before the next frame can be
            // drawn.
            case 50:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 51:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 52:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 53:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 54:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 55:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 56:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 57:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 58:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 59:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            // Tapping the same position twice decodes the image and builds a new shader a second
            // time. The look does not change, because nothing here compares i with the previous
            // choice.
            case 60:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            case 61:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            // Highest position that has a texture, and the highest index read from textureIds; any
            // position from 63 up goes to default.
            case 62:
                activity.textureBitmap = BitmapFactory.decodeResource(activity.getResources(), SelectedImageActivity.textureIds[i]);
                shader = new BitmapShader(activity.textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                targetView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                targetView.getPaint().setShader(shader);
                break;
            // Positions outside 0 to 62, such as 63 or a negative value, land here. Only the white
            // text color set before the switch takes effect, and the view keeps whatever shader,
            // layer type and text it had.
            default:
                break;
        }
    }
}
