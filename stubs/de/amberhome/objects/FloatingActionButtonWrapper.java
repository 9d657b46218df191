// Stand-in for the DesignSupport library's FloatingActionButtonWrapper, over the support library's own
// FloatingActionButton; its click is raised as "<eventName>_click".
package de.amberhome.objects;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.FloatingActionButton;

import anywheresoftware.b4a.objects.ViewWrapper;

public class FloatingActionButtonWrapper extends ViewWrapper<FloatingActionButton> {
	public void SetIcon2(Bitmap icon) {
		view.setImageDrawable(new BitmapDrawable(view.getResources(), icon));
	}

	@Override
	public void setColor(int color) {
		view.setBackgroundTintList(ColorStateList.valueOf(color));
	}
}
