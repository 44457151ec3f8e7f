// Stand-in for the support library's NotificationCompat.Builder under its obfuscated name; hands on to support-v4 r7.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class ak {

	private final NotificationCompat.Builder builder;

	public ak(Context context) {
		builder = new NotificationCompat.Builder(context);
	}

	/** setLargeIcon */
	public ak a(Bitmap icon) {
		builder.setLargeIcon(icon);
		return this;
	}

	/** setSmallIcon */
	public ak a(int icon) {
		builder.setSmallIcon(icon);
		return this;
	}

	/** setContentText */
	public ak d(CharSequence text) {
		builder.setContentText(text);
		return this;
	}

	/** setContentTitle */
	public ak c(CharSequence title) {
		builder.setContentTitle(title);
		return this;
	}

	/** setTicker */
	public ak a(CharSequence tickerText) {
		builder.setTicker(tickerText);
		return this;
	}

	/** setContentInfo */
	public ak b(CharSequence info) {
		builder.setContentInfo(info);
		return this;
	}

	/** setAutoCancel */
	public ak a(boolean autoCancel) {
		builder.setAutoCancel(autoCancel);
		return this;
	}

	/** setDefaults */
	public ak b(int defaults) {
		builder.setDefaults(defaults);
		return this;
	}

	/** setContentIntent */
	public ak a(PendingIntent intent) {
		builder.setContentIntent(intent);
		return this;
	}

	/** getNotification */
	public Notification a() {
		return builder.getNotification();
	}
}
