package com.zallaria.alislam;

import android.app.Activity;

/** Placeholder until its part lands. */
public class JPuasaAll extends Activity {
}
