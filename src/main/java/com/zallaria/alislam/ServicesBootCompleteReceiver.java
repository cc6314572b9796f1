/*
 * Starts the ServicesAlislamFree service whenever a broadcast is delivered, without checking the
 * intent's action.
 */
package com.zallaria.alislam;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ServicesBootCompleteReceiver extends BroadcastReceiver {
	  
	 @Override
	 public void onReceive(Context context, Intent intent) {
	   
	  Intent i = new Intent(context, ServicesAlislamFree.class);
	  context.startService(i);
	 }

}
