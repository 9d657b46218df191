// Stand-in for the B4A runtime's ServiceHelper. This app has no starter service.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** With no starter service to wait for, the caller goes on with its screen at once (true). */
		public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean isActivity) {
			return true;
		}
	}
}
