/*
 * Shows a yes/no dialog, which cannot be cancelled, over the activity held in the static field, so
 * that field must be set before show() is called. Yes calls finishAffinity() on that activity and
 * No only dismisses the dialog.
 */
package com.dalveTo.pipeffecteditor;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks before the app is left from the screen in front, which hands itself over in onStart.
 */
public class ExitDialog {
    public static Activity activity;

    public static void show() {
        // The activity is captured here so the Yes handler finishes the one the dialog was built
        // on, even if the field is reassigned while the dialog is open.
        final Activity current = activity;
        new AlertDialog.Builder(current)
                .setMessage("Are you sure to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        // finishAffinity() finishes this activity and every activity below it in
                        // the task that shares its affinity.
                        current.finishAffinity();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
