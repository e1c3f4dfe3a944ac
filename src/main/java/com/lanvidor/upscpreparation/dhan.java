/*
 * Menu screen with a banner ad and eleven buttons: ten open the activities Main1 to Main10, and
 * one opens an outside page. onCreate inflates the dhan layout, looks up each button by id and
 * registers this activity as their shared click listener. It then loads an interstitial, which
 * displayInterstitial shows as soon as loading finishes. onClick picks the action from the id of
 * the tapped view, so the layout ids and the switch cases must match.
 */
package com.lanvidor.upscpreparation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class dhan extends Activity implements View.OnClickListener {
	
	private InterstitialAd interAd;
	
/**
 * The number in each name matches its butt id and, for 1 to 10, the Main class it starts. button31
 * instead opens a page through ACTION_VIEW.
 */
Button button1,button2,button3,button4,button5,button6,button7,button8,button9,button10;
Button button31;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dhan);
    	AdView mAdView = (AdView) findViewById(R.id.adView);
    	AdRequest adRequest = new AdRequest.Builder().build();
    	mAdView.loadAd(adRequest);
        // The dhan layout must contain every butt id looked up here. A missing id yields null, and
        // the matching setOnClickListener call below then throws a NullPointerException.
        button1 = (Button) findViewById(R.id.butt1);
        button2 = (Button) findViewById(R.id.butt2);
    	button3 = (Button) findViewById(R.id.butt3);
    	button4 = (Button) findViewById(R.id.butt4);
        button5 = (Button) findViewById(R.id.butt5);
        button6 = (Button) findViewById(R.id.butt6);
    	button7 = (Button) findViewById(R.id.butt7);
    	button8 = (Button) findViewById(R.id.butt8);
        button9 = (Button) findViewById(R.id.butt9);
        button10 = (Button) findViewById(R.id.butt10);
        button31 = (Button) findViewById(R.id.butt31);
        
        // All eleven buttons share this activity as their listener, so every tap arrives in the
        // one onClick, which tells the buttons apart by view id.
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);
        button6.setOnClickListener(this);
        button7.setOnClickListener(this);
        button8.setOnClickListener(this);
        button9.setOnClickListener(this);
        button10.setOnClickListener(this);
        button31.setOnClickListener(this);
        
    	interAd = new InterstitialAd(this);
    	interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

    	AdRequest interAdRequest = new AdRequest.Builder().build();
    	interAd.loadAd(interAdRequest);
    	// When loading completes, onAdLoaded calls displayInterstitial, so the ad appears without
    	// any user action.
    	interAd.setAdListener(new AdListener(){	

    	@Override
    	public void onAdLoaded(){
    	   displayInterstitial();
        }
        
    });
    	
       
    }
    
    /**
     * Calls show only while isLoaded reports true; otherwise nothing is displayed.
     */
    public void displayInterstitial(){
    	if (interAd.isLoaded()){
    		interAd.show();
    	}
    }
    
 
    
    public void onClick(View src) {
        // Each case starts one explicit intent and breaks, so only one screen opens per tap. For
        // example, butt7 starts Main7, and an id with no case leaves the switch with nothing
        // started.
        switch (src.getId()) {
        case R.id.butt1:
           Intent intent = new Intent(this,Main1.class);
           startActivity(intent);
           break;
       case R.id.butt2:
           Intent intent2 = new Intent(this,Main2.class);
           startActivity(intent2);
           break;
       case R.id.butt3:
           Intent intent3 = new Intent(this,Main3.class);
           startActivity(intent3);
           break;
       case R.id.butt4:
           Intent intent4 = new Intent(this,Main4.class);
           startActivity(intent4);
           break;
       case R.id.butt5:
           Intent intent5 = new Intent(this,Main5.class);
           startActivity(intent5);
           break;
       case R.id.butt6:
           Intent intent6 = new Intent(this,Main6.class);
           startActivity(intent6);
           break;
       case R.id.butt7:
           Intent intent7 = new Intent(this,Main7.class);
           startActivity(intent7);
           break;
       case R.id.butt8:
           Intent intent8 = new Intent(this,Main8.class);
           startActivity(intent8);
           break;
       case R.id.butt9:
           Intent intent9 = new Intent(this,Main9.class);
           startActivity(intent9);
           break; 
       case R.id.butt10:
           Intent intent10 = new Intent(this,Main10.class);
           startActivity(intent10);
           break; 
       // The parsed URI goes to an implicit ACTION_VIEW intent, so the system chooses the app that
       // opens it. If no installed app handles it, startActivity throws ActivityNotFoundException.
       case R.id.butt31:
           Uri uri31 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapp");
           Intent intent31 = new Intent(Intent.ACTION_VIEW,uri31);
           startActivity(intent31);
           break;
        }

    }
}
