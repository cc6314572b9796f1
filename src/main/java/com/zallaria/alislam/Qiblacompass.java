/*
 * Turns an arrow image so it points from the device's position toward a fixed destination
 * coordinate. The angle is the orientation-sensor azimuth minus the bearing to that point.
 * onCreate loads the layout, shows a dialog when the GPS provider is off, picks the title language
 * from myDbHelper.AmbilBahasa() and prepares banner and interstitial ads. onResume attaches the
 * sensor listener and onPause detaches it. Each sensor event refreshes the position from the last
 * GPS fix, stores it in the static ModCom.latitude and ModCom.longitude, and animates the arrow
 * from its previous angle to the new one.
 */
package com.zallaria.alislam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.zallaria.alislam.database.DB;
import com.zallaria.alislam.others.ModCom;

public class Qiblacompass extends Activity implements SensorEventListener {

	private ImageView image;
	    
	private SensorManager mSensorManager;
	/**
	 * Created only when the static ModCom.PopUpAds count reaches ten in setupads, and shown as
	 * soon as it loads.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Fetched in onCreate and reused by the dialog button and by every heading computation.
	 */
	private LocationManager locationManagerNonService;
	
	private TextView TitleTxt;
	
	String SBhasa;
	
	/**
	 * Built when the activity object is constructed and used only for the interstitial; the banner
	 * builds its own request with the same keywords.
	 */
	AdRequest adRequest1 = new AdRequest.Builder()
	.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
	.build();

	/**
	 * Angle the arrow was last rotated to, so the next animation starts from there instead of from
	 * zero; 0 means unrotated.
	 */
	private float currentDegreeCompass = 0f;

	  /**
	   * Created with the activity as its context when the activity object is constructed, before
	   * onCreate runs.
	   */
	  DB myDbHelper = new DB(this);
	  
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	    
	        setContentView(R.layout.qiblacompass);
	        
	        if (locationManagerNonService == null)
	        		locationManagerNonService = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
	        
	        // Only the GPS provider is checked; when it is off the dialog is shown, but the setup
	        // below still runs.
	        if(!locationManagerNonService.isProviderEnabled(LocationManager.GPS_PROVIDER))	
        	{
	        	showGPSDisabledAlertToUser();
        	}
	        
	        try {
	        
	        SBhasa = myDbHelper.AmbilBahasa();
	        
	        TitleTxt = (TextView) findViewById(R.id.TitleText1);
	        
	        // Both tests run, so a value such as "12" gets the Indonesian title first and then the
	        // English one; a value with neither digit keeps the layout's own title.
	        if(SBhasa.contains("1")) { TitleTxt.setText("Arah Kiblat"); }
	        if(SBhasa.contains("2")) { TitleTxt.setText("Qibla Locator"); }
		        image = (ImageView) findViewById(R.id.main_image_arrow);
		        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
	        
	 setupads();
	        } catch (Exception e){}
	    }
	    
	    /**
	     * Shows a dialog whose button closes it only once the GPS provider is on; until then each
	     * press leaves it open and shows a toast in the chosen language.
	     */
	    private void showGPSDisabledAlertToUser(){
		    try {
		    		final Dialog dialog = new Dialog(this);
			    dialog.setContentView(R.layout.customgpsdialog);
			    // onCreate calls this before the language has been read
			    if (SBhasa == null) { SBhasa = myDbHelper.AmbilBahasa(); }
				if(SBhasa.contains("1")) { dialog.setTitle("Aktifkan GPS Kamu"); }
		        if(SBhasa.contains("2")) { dialog.setTitle("Activated Your GPS"); }
				Button btninfo = (Button) dialog.findViewById(R.id.btntutup);
				btninfo.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					  
					if (locationManagerNonService == null)
		        		locationManagerNonService = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				        
				        // Rechecked on each press, so enabling GPS while the dialog is open lets
				        // the next press close it.
				        if(!locationManagerNonService.isProviderEnabled(LocationManager.GPS_PROVIDER))	
			        	{
				        	 if(SBhasa.contains("1")) { ModCom.showToast(Qiblacompass.this, "GPS Belum Aktif" ); }
		        		        if(SBhasa.contains("2")) { ModCom.showToast(Qiblacompass.this, "GPS still not active" ); }
			        	}
				        else
				        {
				        	dialog.dismiss();
				        }
				}
				});
				   
		    // Exceptions while building the dialog are swallowed, so the screen then opens without
		    // the warning.
		    dialog.show();
		    }
		    catch (Exception e){}
	}
	
	 @Override
	    protected void onResume() {
	        super.onResume();      
	        // Listening only between onResume and onPause stops sensor callbacks and arrow
	        // animation while the screen is not in front; SENSOR_DELAY_GAME asks for a fast update
	        // rate.
	        mSensorManager.registerListener(this, 
	        		mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
	                SensorManager.SENSOR_DELAY_GAME);
	    }
    
    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }
	    
	    /**
	     * Current position, seeded at construction from whatever ModCom.latitude and
	     * ModCom.longitude hold then, and updated from later GPS fixes.
	     */
	    Location LocationObj = new Location(LocationManager.GPS_PROVIDER);
	    /**
	     * Fixed target of every bearing; the provider name passed here is only a label.
	     */
	    Location destinationObj = new Location("Kaaba");
	    { destinationObj.setLatitude(21.4225); destinationObj.setLongitude(39.8262);
	      LocationObj.setLatitude(ModCom.latitude); LocationObj.setLongitude(ModCom.longitude); }
	 
	    /**
	     * Returns the initial bearing, in degrees east of true north, from the current position to
	     * the fixed target. Without a last-known GPS fix it reuses the previous coordinates. With
	     * one, it also writes the fix into the static ModCom fields.
	     */
	    private float getHeadingToTargetDegrees() {

	    	 // Uses the provider's cached fix and requests no new one, so the value may be old or
	    	 // null.
	    	 Location location = locationManagerNonService.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	    	   if(location != null)
	    	   {
	    		   ModCom.latitude = location.getLatitude();
	    		   ModCom.longitude = location.getLongitude();
	    		   LocationObj.setLatitude(ModCom.latitude);
	    		   LocationObj.setLongitude(ModCom.longitude);
	    	   }
	 
	    	 return LocationObj.bearingTo(destinationObj);
	    }
	    
		@Override
		public void onSensorChanged(SensorEvent event) {

			try {
			    
		        // Azimuth minus bearing is how far the target lies to the left of where the device
		        // points. For example, azimuth 90 and bearing 60 give 30, and the arrow is rotated
		        // to -30, that is 30 degrees counter-clockwise. The result is rounded to whole
		        // degrees.
		        float degreeCompass = Math.round(event.values[0]-getHeadingToTargetDegrees());
		 
		        //rotate compass needle image
		        RotateAnimation raCompass = new RotateAnimation(
		        		currentDegreeCompass, 
		        		-degreeCompass,
		                Animation.RELATIVE_TO_SELF,
		                0.5f, 
		                Animation.RELATIVE_TO_SELF,
		                0.5f);
		 
		        // A 210 ms turn about the image centre (pivot 0.5, 0.5 of its own size); an event
		        // arriving sooner starts a new turn from the stored angle.
		        raCompass.setDuration(210);
		 
		        // Keeps the arrow at its final angle after the animation ends; without it the
		        // image would snap back to unrotated.
		        raCompass.setFillAfter(true);
		 
		        image.startAnimation(raCompass);
		        
		        // Stored so the next animation starts from this angle, which keeps the arrow from
		        // jumping back to zero between events.
		        currentDegreeCompass = -degreeCompass;
			} catch(Exception e){}
		}
		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
			
		}
		
		void setupads()
		{
			// Counts calls in the static ModCom.PopUpAds; this activity adds one per onCreate.
			ModCom.PopUpAds++;
			AdView adView = (AdView) this.findViewById(R.id.adViewTabCariJadwal);
					
				 try
				 {
				AdRequest adRequest = new AdRequest.Builder()
				.addKeyword("alquran,terjemahan,arti,jadwal,shalat,calendar,adzan,hijriah,islam,qiblat,qibla,posisi,hadist,qudshi,muslim,rukun iman,haji,shalat,puasa,syahadat,zakat,rukun islam,asmaul husna, 99 nama allah , allah , doa")
				.build();
				// Hidden until an ad has loaded, so an empty banner takes no space; onAdLoaded
				// shows it and onAdFailedToLoad keeps it hidden.
				adView.setVisibility(View.GONE);		
				adView.loadAd(adRequest);
				adView.setAdListener(new AdListener() {			
					@Override
					public void onAdClosed() {
					}
					@Override
					public void onAdFailedToLoad(int errorCode) {
						adView.setVisibility(View.GONE);
					}
					@Override
					public void onAdLeftApplication() {
					}
					@Override
					public void onAdOpened() {
					}
					@Override
					public void onAdLoaded() {
						adView.setVisibility(View.VISIBLE);
					}
				});
			
				 // Example: a count of 9 before this call becomes 10 here, so it resets to 0 and
				 // an interstitial is requested; counts 1 through 9 request none.
				 if(ModCom.PopUpAds >= 10)
		 			{
		 				ModCom.PopUpAds = 0;
				       interstitialAd = new InterstitialAd(this);
				       interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				       
				       interstitialAd.loadAd(adRequest1);
				       interstitialAd.setAdListener(new AdListener() {
				             @Override
				             public void onAdLoaded() {
			            	 // Shown straight from the load callback, so it appears over the
			            	 // compass as soon as loading finishes.
			            	 if (interstitialAd.isLoaded()) {
				            			interstitialAd.show();
				                }
				                }
				             @Override
				            public void onAdOpened() {
				             }
				             @Override
				            	 public void onAdFailedToLoad(int errorCode) {
				           	  }
				           	 }

			               );
		 			}
				 }catch (Exception e) {}

		
		}
}
