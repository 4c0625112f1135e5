/*
 * Shows a full-screen splash screen for one second and then opens NMainActivity. onCreate removes
 * the title bar, sets fullscreen and inflates the layout. It then has UtilData record the screen
 * size and density, so each view below can be sized as a percentage of the screen. Last, a Handler
 * posts a delayed task that starts the main activity and finishes this one. The back key does
 * nothing during the wait.
 */
package com.briveria.files;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Splash extends Activity {

	public ImageView SplashUp ;
	public ImageView SplashBackground;
	public ImageView SplashLogo ;
	public ImageView SplashDown ;
	public TextView tagline;
	public TextView weblink;
	Typeface tf;
	
private static final long SPLASH_DISPLAY_LENGTH = 1000;
	
	public void onCreate(Bundle icicle) {
	    super.onCreate(icicle);
        
	    // Must come before setContentView, because Android rejects window feature requests once
	    // content has been added.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_splash);
		 // Fills UtilData's width, height, density and TEXTSIZE. Every getPercentOf call below
		 // reads those values, so this must run before them or every size would come out as zero.
		 UtilData.initilisedCommonTols(Splash.this);
        SplashUp = findViewById(R.id.Splashicon);
        SplashLogo = findViewById(R.id.SplashTitle);
        SplashBackground = findViewById(R.id.SplashBackGround);
        SplashDown = findViewById(R.id.downImg);
        tagline = findViewById(R.id.tagline);
        weblink = findViewById(R.id.weblink);
		
		
		
        // Box of 51% of the width by 4% of the height. On a 1080 x 1920 screen that is 550 x 76
        // px, because integer division drops the fraction of 76.8.
        RelativeLayout.LayoutParams lpfortagine = new RelativeLayout.LayoutParams(
				UtilData.getPercentOfScreenWidth(51),UtilData.getPercentOfScreenHeight(4));
		lpfortagine.addRule(RelativeLayout.BELOW,R.id.SplashTitle);
		lpfortagine.leftMargin = UtilData.getPercentOfScreenWidth(34);
		// TEXTSIZE is the screen width in dp, so text scales with the width. For example, 1080 px
		// at density 3 gives 360, and 3% of that is 10.8, which setTextSize treats as sp.
		tagline.setTextSize(((UtilData.TEXTSIZE)*3)/100);
		tagline.setTextColor(Color.parseColor("#1c5875"));
		tagline.setText("Explore Your Phone Inside Out");
		tagline.setLayoutParams(lpfortagine);
		
        RelativeLayout.LayoutParams lpforweblink = new RelativeLayout.LayoutParams(
				UtilData.getPercentOfScreenWidth(51),UtilData.getPercentOfScreenHeight(4));
        lpforweblink.addRule(RelativeLayout.ABOVE,R.id.downImg);
        lpforweblink.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		weblink.setTextSize(((UtilData.TEXTSIZE)*4)/100);
		weblink.setTextColor(Color.parseColor("#dc4856"));
		weblink.setText("www.examplemaker.example");
		weblink.setLayoutParams(lpforweblink);
		
		RelativeLayout.LayoutParams lpForBackground = new RelativeLayout.LayoutParams(
				UtilData.getPercentOfScreenWidth(100),
				UtilData.getPercentOfScreenHeight(100));

		lpForBackground.leftMargin = 0;
		lpForBackground.topMargin = 0;
		SplashBackground.setLayoutParams(lpForBackground);
		SplashBackground.setBackgroundResource(R.drawable.splash_bg);

		// Both sides are derived from the width, so the logo keeps a 59:55 shape whatever the
		// screen height.
		RelativeLayout.LayoutParams lpForLogo = new RelativeLayout.LayoutParams(
				UtilData.getPercentOfScreenWidth(59),
				UtilData.getPercentOfScreenWidth(55));

		lpForLogo.addRule(RelativeLayout.CENTER_IN_PARENT);
		SplashLogo.setLayoutParams(lpForLogo);
		SplashLogo.setBackgroundResource(R.drawable.app_icon);

		
		// As with the logo, the height comes from the width, so the strip keeps its proportions on
		// tall or short screens.
		RelativeLayout.LayoutParams lpForUp = new RelativeLayout.LayoutParams(
				UtilData.getPercentOfScreenWidth(52),
				UtilData.getPercentOfScreenWidth(9));
		lpForUp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lpForUp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		SplashUp.setLayoutParams(lpForUp);
		SplashUp.setBackgroundResource(R.drawable.up_lines);
		
		
		RelativeLayout.LayoutParams lpForDown = new RelativeLayout.LayoutParams(
				UtilData.getPercentOfScreenWidth(100),
				UtilData.getPercentOfScreenWidth(10));
		lpForDown.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lpForDown.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		SplashDown.setLayoutParams(lpForDown);
		SplashDown.setBackgroundResource(R.drawable.down_lines);
		
		
		// The Handler is created on the main thread, so run() executes there after
		// SPLASH_DISPLAY_LENGTH ms. Calling finish() removes the splash from the back stack, so
		// pressing back on the main screen does not return here.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				/* Start the main activity and close the splash screen. */
				Intent mainIntent = new Intent(Splash.this, NMainActivity.class);
				Splash.this.startActivity(mainIntent);
				Splash.this.finish();
			}
		}, SPLASH_DISPLAY_LENGTH);
	}
	/**
	 * The empty body swallows the back key, so the splash cannot be closed before the delayed task
	 * runs.
	 */
	@Override
	public void onBackPressed() {
		
		
	}


	
}
