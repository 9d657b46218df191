// Stand-in for the B4A runtime's NotificationWrapper, over Android's Notification and NotificationManager.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class NotificationWrapper {
	private static final String CHANNEL = "b4a";
	private Notification.Builder builder;
	private int defaults;

	private static NotificationManager manager() {
		return (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * Starts with no sound, vibration or light on a low-importance channel, unlike B4A's
	 * Notification, whose Initialize turns on all three by default.
	 */
	public void Initialize() {
		manager().createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_LOW));
		builder = new Notification.Builder(BA.applicationContext, CHANNEL);
		defaults = 0;
	}

	/** The icon: a drawable of this app, by name. */
	public void setIcon(String drawableName) {
		Context c = BA.applicationContext;
		builder.setSmallIcon(c.getResources().getIdentifier(drawableName, "drawable", c.getPackageName()));
	}

	public void setVibrate(boolean vibrate) {
		defaults = vibrate ? defaults | Notification.DEFAULT_VIBRATE : defaults & ~Notification.DEFAULT_VIBRATE;
		builder.setDefaults(defaults);
	}

	public void setSound(boolean sound) {
		defaults = sound ? defaults | Notification.DEFAULT_SOUND : defaults & ~Notification.DEFAULT_SOUND;
		builder.setDefaults(defaults);
	}

	public void setAutoCancel(boolean autoCancel) {
		builder.setAutoCancel(autoCancel);
	}

	/** Title and text; a touch opens the given screen of this app (its module name or class). */
	public void SetInfo(BA ba, CharSequence title, CharSequence body, Object activity) throws ClassNotFoundException {
		Context c = BA.applicationContext;
		Class<?> cls = activity instanceof Class ? (Class<?>) activity : Class.forName(c.getPackageName() + "." + activity);
		Intent intent = new Intent(c, cls).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		builder.setContentTitle(title).setContentText(body)
				.setContentIntent(PendingIntent.getActivity(c, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	public void Notify(int id) {
		manager().notify(id, builder.build());
	}

	public void Cancel(int id) {
		manager().cancel(id);
	}
}
