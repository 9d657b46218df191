// Stand-in for the B4A runtime's Msgbox, the modal dialogs. This app shows none, so there is never one to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyDialogs) {
	}
}
