// Stand-in for the B4A runtime's ViewWrapper: one Android view, placed by its BALayout.LayoutParams, whose
// click is raised as "<eventName>_click" where the module has that sub.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
	/** The id given to the last view made in code; each screen starts again from 0. */
	public static int lastId;
	protected T view;
	protected BA ba;
	protected String eventName;

	public void setObject(T view) {
		this.view = view;
	}

	public T getObject() {
		return view;
	}

	/** Makes the view in code: its id, then its events. */
	protected void initialize(BA ba, T view, String eventName) {
		view.setId(++lastId);
		setObject(view);
		innerInitialize(ba, eventName);
	}

	/** Routes the view's events to the subs that exist. */
	public void innerInitialize(final BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		if (ba.subExists(this.eventName + "_click"))
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, ViewWrapper.this.eventName + "_click");
				}
			});
	}

	private BALayout.LayoutParams params() {
		return (BALayout.LayoutParams) view.getLayoutParams();
	}

	public int getTop() {
		return params().top;
	}

	public int getWidth() {
		return view.getLayoutParams().width;
	}

	public int getHeight() {
		return view.getLayoutParams().height;
	}

	public void setWidth(int width) {
		view.getLayoutParams().width = width;
		view.requestLayout();
	}

	public void setHeight(int height) {
		view.getLayoutParams().height = height;
		view.requestLayout();
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void BringToFront() {
		view.bringToFront();
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).invalidate();
	}

	/** Moves and sizes the view at once, and slides it from where it was over the given time. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		BALayout.LayoutParams lp = params();
		view.setTranslationX(lp.left - left);
		view.setTranslationY(lp.top - top);
		lp.left = left;
		lp.top = top;
		lp.width = width;
		lp.height = height;
		view.requestLayout();
		view.animate().translationX(0).translationY(0).setDuration(duration);
	}
}
