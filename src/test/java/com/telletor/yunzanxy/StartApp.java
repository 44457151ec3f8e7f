/*
 * Finds the launcher activity the way the system would, from the manifest's MAIN/LAUNCHER entry,
 * starts it and asserts that it is WelcomeActivity, so a change to that manifest entry fails here.
 * NATIVE graphics mode makes drawing paint real pixels, so the saved PNG shows the screen.
 */
package com.telletor.yunzanxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import cn.bmob.v3.BmobStore;

/**
 * The start: launches the app as the launcher would (the manifest's MAIN/LAUNCHER activity), waits
 * for the main looper and saves the screen to target/start-screen.png.
 * Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		BmobStore.reset();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		assertNotNull("no launcher activity", launcher);
		// Class.forName loads the class named in the manifest; asSubclass throws
		// ClassCastException if that class is not an Activity.
		Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, main).setup();
		shadowOf(Looper.getMainLooper()).idle();
		Activity activity = controller.get();
		assertEquals(WelcomeActivity.class, activity.getClass());

		View screen = activity.getWindow().getDecorView();
		// The decor view is measured and laid out at exactly 480x800, the bitmap's size, so the
		// drawing fills the bitmap.
		screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		File png = new File("target/start-screen.png");
		// Creates target/ when it is absent so the FileOutputStream can open the file.
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen saved to " + png.getAbsolutePath());
		assertEquals(true, activity.isResumed());
	}
}
