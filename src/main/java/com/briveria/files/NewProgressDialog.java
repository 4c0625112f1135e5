/*
 * Shows a ProgressDialog whose title and message come from the argument keys title and message.
 * Being indeterminate, it spins with no progress value and stays up until something dismisses it.
 */
package com.briveria.files;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Spinning progress with the title and message that UtilData.commonProgressBarDialog passes.
 */
public class NewProgressDialog extends DialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setTitle(getArguments().getString("title"));
		dialog.setMessage(getArguments().getString("message"));
		dialog.setIndeterminate(true);
		return dialog;
	}
}
