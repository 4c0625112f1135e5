/*
 * Builds the alert from the fragment's arguments, read with UtilData's key constants, so the
 * arguments must be set before it is shown; either button only closes it.
 */
package com.briveria.files;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Alert with the text and button labels that UtilData.commonAlertDialog passes; either button
 * closes it.
 */
public class CustomAlertDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		// AlertDialog still dismisses itself when a button with a null listener is clicked, so
		// each button closes the dialog and does nothing else.
		return new AlertDialog.Builder(getActivity())
				.setMessage(args.getString(UtilData.alertText_str))
				.setPositiveButton(args.getString(UtilData.positiveBtn_name), null)
				.setNegativeButton(args.getString(UtilData.negitiveBtn_name), null)
				.create();
	}
}
