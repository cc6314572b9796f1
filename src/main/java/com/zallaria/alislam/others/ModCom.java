package com.zallaria.alislam.others;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Values the screens and the service share, and the small helpers they all call.
 */
public class ModCom {
	/** Interstitial counter: screens add to it, the one that sees 10 or more resets it. */
	public static int PopUpAds = 0;
	/** Copy of DB.AmbilBahasa(): "1" Indonesian, anything else English. */
	public static String Bhs = "2";
	/** Last GPS fix; Jakarta until one arrives. */
	public static double latitude = -6.2088;
	public static double longitude = 106.8456;
	public static String Stitlenotifsmall = "Assalamualaikum";
	/** First visible ayah of the Quran reader, and its scroll offsets. */
	public static int Mindex = 0;
	public static int MindexX = 0;
	public static int MindexY = 0;
	/** Text sizes (sp, as float text) read by the reading adapters. */
	public static String FontQuran = "22";
	public static String FontLatinQuran = "16";
	public static String FontHadist = "22";
	public static String FontLatinHadist = "16";
	public static String FontDoa = "22";
	public static String FontLatinDoa = "16";
	/** The app's store details page, read by the service's version check. */
	public static String CekUpurl = "https://play.google.com/store/apps/details?id=com.zallaria.alislam";

	public static void showToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}

	/** Keeps only the digits of the text, e.g. "5000MB" gives "5000". */
	public static String OnlyNumeric(String text) {
		return text.replaceAll("[^0-9]", "");
	}

	/** ASCII digits to Arabic-Indic digits (U+0660 to U+0669). */
	public static String ToIndicDigits(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] >= '0' && chars[i] <= '9')
				chars[i] = (char) ('\u0660' + (chars[i] - '0'));
		}
		return new String(chars);
	}

	public static void enableWebviewZoomControls(WebView webView) {
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
	}

	/** Downloads and decodes an image; a protocol-relative address is read over https. */
	public static Bitmap getBitmapFromURL(String src) throws Exception {
		if (src.startsWith("//"))
			src = "https:" + src;
		HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
		connection.setDoInput(true);
		connection.connect();
		InputStream input = connection.getInputStream();
		try {
			return BitmapFactory.decodeStream(input);
		} finally {
			input.close();
		}
	}
}
