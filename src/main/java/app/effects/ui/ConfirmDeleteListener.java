/*
 * Handles the Yes button of the delete confirmation: removes the image file at the position held
 * by the originating DeleteClickListener, drops that path from the adapter's list and refreshes
 * the grid.
 */
package app.effects.ui;

import android.content.DialogInterface;

import java.io.File;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener deleteClickListener;

    public ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        PipListAdapter adapter = deleteClickListener.adapter;
        int position = deleteClickListener.position;
        File file = new File(adapter.imagePaths.get(position).toString());
        if (file.exists())
            file.delete();
        // The entry is removed even when the file was already missing, so the grid stays in step
        // with the list.
        adapter.imagePaths.remove(position);
        adapter.notifyDataSetChanged();
    }
}
