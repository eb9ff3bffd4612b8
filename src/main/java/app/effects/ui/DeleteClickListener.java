/*
 * Shows a Yes/No confirmation when a row's delete button is tapped. Yes hands this listener, which
 * carries the adapter and the row position fixed at bind time, to ConfirmDeleteListener. No only
 * closes the dialog.
 */
package app.effects.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class DeleteClickListener implements View.OnClickListener {
    public final PipListAdapter adapter;
    public final int position;

    public DeleteClickListener(PipListAdapter adapter,int position) {
        this.adapter = adapter;
        this.position=position;
    }

    @Override
    public void onClick(final View v) {
        // The adapter's context has to be an activity context for the dialog to show. With
        // setCancelable(false), back presses and outside taps don't dismiss it, so the user must
        // pick Yes or No.
        new AlertDialog.Builder(adapter.context)
                .setMessage("Are you sure to delete this picture?")
                .setCancelable(false)
                .setPositiveButton("Yes", new ConfirmDeleteListener(this))
                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                    }
                }).show();
    }
}
