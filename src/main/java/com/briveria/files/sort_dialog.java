/*
 * Dialog that lets the user choose how file listings are sorted and then applies that choice.
 * onCreateView loads the saved "sort" preference (default 3, size) into Settings.sort_state and
 * checks the matching radio button. Each radio click only updates Settings.sort_state. Pressing
 * the Delete_Btn button hands that value to the file manager, saves it and reloads the current
 * directory. Either button then dismisses the dialog, and a static flag stops a second copy from
 * opening while one is shown.
 */
package com.briveria.files;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

public class sort_dialog extends DialogFragment {

	/**
	 * Static, so it is shared by every instance. It is set in show and cleared in onDismiss.
	 */
	private static boolean sortDialogShown = false;
	private RadioGroup rbt_sort_group;
	private RadioButton rbtn_none,rbtn_alpha,rbtn_type,rbtn_size, rbutton;
	private Button positiveButton;
	private Button negitiveButton;
	
	RelativeLayout drawerView = null;
	
	public sort_dialog() {
		drawerView = null;
	}
	View view;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		view = inflater.inflate(R.layout.sort_dialouge, container);
		
		positiveButton = view.findViewById(R.id.Delete_Btn);
		negitiveButton = view.findViewById(R.id.Cancle_Btn);
		rbt_sort_group = view.findViewById(R.id.rgroup_sort);
		rbtn_none = view.findViewById(R.id.rbtn_none);
		rbtn_alpha = view.findViewById(R.id.rbtn_alpha);
		rbtn_type = view.findViewById(R.id.rbtn_type);
		rbtn_size = view.findViewById(R.id.rbtn_size);
		
		positiveButton.setOnClickListener(new AlertDialogClickListener());
		negitiveButton.setOnClickListener(new AlertDialogClickListener());
		
		// Sort types: 0 none, 1 alphabetical, 2 type, 3 size
		Settings.sort_state = NMainActivity.mSettings.getInt("sort", 3);
		
		
		// A stored value outside 0 to 3 leaves every radio button unchecked.
		switch (Settings.sort_state) {
			case 0:
				rbtn_none.setChecked(true);
				break;
			case 1:
				rbtn_alpha.setChecked(true);
				break;
			case 2:
				rbtn_type.setChecked(true);
				break;
			case 3:
				rbtn_size.setChecked(true);
				break;
		}
		
		// These clicks change only the shared state. Nothing is saved or applied until the
		// Delete_Btn button is pressed.
		rbtn_none.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Settings.sort_state = 0;
			}
		});
		
		
		rbtn_alpha.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Settings.sort_state = 1;
			}
		});
		
		
		rbtn_type.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Settings.sort_state = 2;
			}
		});
		
		
		rbtn_size.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Settings.sort_state = 3;
			}
		});
		
		
		return view;
	}


	/**
	 * A second call while the flag is set does nothing, so repeated taps cannot stack dialogs.
	 */
	public void show(FragmentManager fm, String tag) {
		 if (!sortDialogShown) {
			 setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
			 super.show(fm, tag);
			 sortDialogShown = true;
		 }
	 }

	/**
	 * Clearing the flag lets the dialog be shown again after any dismissal, including by back or
	 * an outside touch.
	 */
	public void onDismiss(DialogInterface dialog) {
		sortDialogShown = false;
		super.onDismiss(dialog);
	}
	
	public class AlertDialogClickListener implements View.OnClickListener{
		Intent it;
		public void onClick(View v) {
			
			// An editor is made on every click but committed only in the Delete_Btn branch. The
			// other button goes straight to dismiss.
			SharedPreferences.Editor editor = NMainActivity.mSettings.edit();
			switch (v.getId()) {
			case R.id.Delete_Btn:
				NMainActivity.mFileMag.setSortType(Settings.sort_state);
				editor.putInt("sort", Settings.sort_state);
				editor.commit();
				// The new sort type is set first, so the directory handler refreshes with the file
				// manager's result for the current directory under that order.
				NMainActivity.mHandler.updateDirectory(NMainActivity.mFileMag.getNextDir(NMainActivity.mFileMag.getCurrentDir(), true));
			break;
			}
			sort_dialog.this.getDialog().dismiss();
		}
	}

}
