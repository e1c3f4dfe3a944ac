/*
 * Shows a five-row list of question ranges under a banner ad and starts one of the activities
 * Cel41 to Cel45 for the tapped row. onCreate inflates activity_main, loads the banner, gives the
 * label and drawable arrays to CustomListAdapter and attaches the click listener. It then builds
 * an interstitial whose listener calls displayInterstitial when loading finishes, so the
 * full-screen ad appears on its own rather than after a tap.
 */
package com.lanvidor.upscpreparation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Main9 extends Activity{
	
	private InterstitialAd interAd;
	
  ListView list;
  /**
   * Row labels. These must keep the same length and order as imgid and as the position branches in
   * onItemClick, so a new row needs an entry in all three places.
   */
  String[] itemname ={
	"प्रश्न 1-10",
	"प्रश्न 11-20",
	"प्रश्न 21-30",
	"प्रश्न 31-40",
	"प्रश्न 41-50"

  };

  Integer[] imgid={
	  R.drawable.setting1,
	  R.drawable.setting2,
	  R.drawable.setting3,
	  R.drawable.setting4,
	  R.drawable.setting5

  };

  @Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    AdView mAdView = (AdView) findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	mAdView.loadAd(adRequest);

    CustomListAdapter adapter=new CustomListAdapter(this, itemname, imgid);
    list=(ListView)findViewById(R.id.list);
    list.setAdapter(adapter);

    list.setOnItemClickListener(new OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Separate ifs still start at most one activity, since position holds a single value. For
		// example, position 4 opens Cel45, and a position outside 0 to 4 does nothing.
		if (position==0){	
			
		Intent intent = new Intent(Main9.this,Cel41.class);
		startActivity(intent);
		
		}
		
		if (position==1){
		Intent intent = new Intent(Main9.this,Cel42.class);
		startActivity(intent);
		}
		
		if (position==2){
		Intent intent = new Intent(Main9.this,Cel43.class);
		startActivity(intent);
		}
		
		if (position==3){
		Intent intent = new Intent(Main9.this,Cel44.class);
		startActivity(intent);
		}
		
		if (position==4){
		Intent intent = new Intent(Main9.this,Cel45.class);
		startActivity(intent);
		}
      }
    });
    
	interAd = new InterstitialAd(this);
	interAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

	AdRequest interAdRequest = new AdRequest.Builder().build();
	interAd.loadAd(interAdRequest);
	// When loading completes, onAdLoaded calls displayInterstitial, so the ad shows without any
	// user action.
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

}
