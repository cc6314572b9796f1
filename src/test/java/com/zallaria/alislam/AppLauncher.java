package com.zallaria.alislam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app in its host as a fresh install: creates MainActivity as Android would, lets the
 * first run extract the data, answers the welcome and language dialogs (English) and prints what
 * each dialog and then the menu show. Run with the command in README.md ("Start"); the pom keeps
 * this class out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(AppLauncher.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** The host has no /data: the free-space check reads the app's own data folder instead. */
	static void hostDataDirectory(Context context) {
		ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", context.getFilesDir().getParentFile());
	}

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		hostDataDirectory(app);
		TestDb.delete(new File("data/data/" + app.getPackageName()));
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		if (!ShadowDialog.getShownDialogs().isEmpty()) {
			Dialog extract = ShadowDialog.getShownDialogs().get(0);
			show(extract.getWindow().getDecorView());
			for (int i = 0; i < 600 && extract.isShowing(); i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}
		}
		Dialog welcome = ShadowDialog.getLatestDialog();
		if (welcome != null && welcome.isShowing()) {
			show(welcome.getWindow().getDecorView());
			welcome.findViewById(R.id.button1).performClick();
			Dialog language = ShadowDialog.getLatestDialog();
			language.findViewById(R.id.RDOLanguage2).performClick();
			show(language.getWindow().getDecorView());
			System.out.println("-> English, OK");
			language.findViewById(R.id.button1).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
		show(activity.getWindow().getDecorView());
	}

	static void show(View root) {
		System.out.println("----------");
		print(root);
	}

	/** Every text shown, in layout order: [button], (x) checked choice, plain text. */
	static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				print(group.getChildAt(i));
		} else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			String text = ((TextView) view).getText().toString();
			if (view instanceof CompoundButton)
				text = (((CompoundButton) view).isChecked() ? "(x) " : "( ) ") + text;
			else if (view instanceof Button)
				text = "[" + text + "]";
			System.out.println("  " + text);
		}
	}
}
