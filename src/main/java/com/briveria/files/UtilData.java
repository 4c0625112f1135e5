/*
 * Holds app-wide static state and helpers shared across screens. initilisedCommonTols caches the
 * display density and size from an Activity. The percentage helpers and TEXTSIZE read that cache,
 * so it must be called first. The class also builds the progress and alert dialogs, keeping the
 * open progress dialog in a static field so closeProgressBarDialog can dismiss it later. Smaller
 * helpers report network presence, the app version and a device description, and parse
 * tag-delimited strings.
 */
package com.briveria.files;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;

import java.util.ArrayList;

public class UtilData {
	public static int layoutmain = 3;
	
	public static boolean endingActivity = false;
	public static boolean startingActivity = true;
	public static int SCREEN_WIDTH = 0;
	public static int SCREEN_HEIGHT = 0;
	public static String likeus = "https://www.facebook.com/ExampleMaker";
	public static String likeusfile = "https://www.facebook.com/ExampleFilesPage";
	public static final String shareLink = "http://redirect.example/RedirectUrl.php?type=share&pname=Files";
	
	public static String alertText_str = "alert";
	public static String positiveBtn_name = "delete"; 
	public static String negitiveBtn_name = "cancle";
	
	public static boolean moveOpt_activated = false;
	public static boolean searchOpt_off = false;
	public static ArrayList<Integer> positions1;
	
	/**
	 * Set by commonProgressBarDialog and cleared by closeProgressBarDialog. Only the most recent
	 * dialog is tracked, so a second call replaces the reference to the first.
	 */
	static NewProgressDialog progress;
	
	public static float density = 0; 

	public static int Screen_Width;
	public static int Screen_Height;
	
	public static float TEXTSIZE;
	static int initialLocation = 0;
	static int endLocation = 0;
	public static boolean popphotos = false;

	/**
	 * The context must be an Activity, otherwise the casts throw ClassCastException. TEXTSIZE
	 * becomes the width in dp, so 720 px at density 2 gives 360.
	 */
	public static void initilisedCommonTols(Context returnContext) {

		density = ((Activity) returnContext).getResources().getDisplayMetrics().density;

		Screen_Width = ((Activity) returnContext).getWindowManager().getDefaultDisplay().getWidth();
		Screen_Height = ((Activity) returnContext).getWindowManager().getDefaultDisplay().getHeight();
		
		TEXTSIZE = Screen_Width / density;
	}

	/**
	 * Also overwrites the cached Screen_Width and Screen_Height with the display metrics, so it
	 * changes the results of later percentage calls. The returned text joins brand, model, release
	 * and resolution with underscores and ends in a size such as 1080x1920.
	 */
	public static String getDeviceInfo(Activity me){
		DisplayMetrics displaymetrics = me.getResources().getDisplayMetrics();
		Screen_Width = displaymetrics.widthPixels;
		Screen_Height = displaymetrics.heightPixels;

		String deviceInfo = Build.BRAND + "_" + Build.MODEL + "_" + Build.VERSION.RELEASE + "_" + displaymetrics.widthPixels + "x" + displaymetrics.heightPixels;
		return deviceInfo;
	}
	
	/**
	 * Multiplies before dividing so integer arithmetic keeps precision. A width of 1080 and 51
	 * gives 55080 / 100 = 550. Returns 0 until the screen size has been cached.
	 */
	public static int getPercentOfScreenWidth(int percentpx) {

		return (Screen_Width * percentpx) / 100;
	}

	public static int getPercentOfScreenHeight(int percentpx) {

		return (Screen_Height * percentpx) / 100;
	}
	
	/**
	 * Returns the text between the first occurrence of tag and the next '#'. For s = "name=abc#x"
	 * and tag = "name=", the start is 0 + 5 = 5 and '#' is at 8, so the result is "abc". Expects a
	 * '#' after the tag, since an indexOf result of -1 makes substring throw.
	 */
	public static String parseString(String s, String tag){
		initialLocation = s.indexOf(tag);
		initialLocation += tag.length();
		endLocation = s.indexOf("#",initialLocation);
		return s.substring(initialLocation,endLocation);
	}
	
	/**
	 * True when the connectivity service reports an active network, and false when it reports
	 * none.
	 */
	public static boolean isNetworkAvailable(Context myContext) {

		ConnectivityManager connectivityManager = (ConnectivityManager) myContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager.getActiveNetworkInfo() != null;
	}
	
    public static String getAppVersionString(Context context) {
        String result = null;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            result = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException nnfe) {
            throw new RuntimeException("Could not get package name: "+nnfe);
        }
        return result;
    }
    
    /**
     * Title and message travel in the fragment's arguments Bundle under "title" and "message". The
     * dialog is stored in the static field so closeProgressBarDialog can reach it later.
     */
    public static void commonProgressBarDialog(String title, String message, Boolean cancelable, FragmentManager fmforprogress){
		progress = new NewProgressDialog();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("message", message);
		progress.setArguments(args);
		progress.show(fmforprogress, "mapViewDialog");
		progress.setCancelable(cancelable);
    }
	
	/**
	 * The argument keys are the values of the three static name fields, so the dialog has to read
	 * them back with the same fields. Back presses and outside touches cannot dismiss this alert.
	 */
	public static void commonAlertDialog(CustomAlertDialog CustomAlert_dialog,String alert_text,String positive,String negative,FragmentManager fmforalert){
		Bundle args = new Bundle();
		args.putString(UtilData.alertText_str, alert_text);
		args.putString(UtilData.positiveBtn_name, positive);
		args.putString(UtilData.negitiveBtn_name, negative);
		CustomAlert_dialog.setArguments(args);
		CustomAlert_dialog.show(fmforalert,"mapViewDialog");
		CustomAlert_dialog.setCancelable(false);
	}
	
	/**
	 * Does nothing when no dialog is tracked. Clearing the field makes any second call a no-op.
	 */
	public static void closeProgressBarDialog(){
		if(progress != null){
			progress.dismiss();
			progress = null;
		}
	}
}
