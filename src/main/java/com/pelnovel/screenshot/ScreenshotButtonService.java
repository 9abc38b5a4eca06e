/*
 * Shows a floating overlay button while at least one client is bound to the service, and sends a
 * CAPTURE_ACTION broadcast each time the button is tapped. onCreate adds the button to the
 * WindowManager hidden, and onBind and onUnbind track the bound intents to show or hide it. The
 * touch listener moves the window's layout params while the button is dragged. Every release or
 * cancel then calls resetButtonPosition, which animates the button to the nearer left or right
 * edge and clamps it vertically. onConfigurationChanged repeats that snap, and onDestroy removes
 * the view from the window.
 */
package com.pelnovel.screenshot;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class ScreenshotButtonService extends Service {

	/**
	 * Broadcast action sent once per click of the floating button; the click listener does nothing
	 * else.
	 */
	public final static String CAPTURE_ACTION = "com.pelnovel.screenshot.ScreenshotButtonService.CAPTURE_ACTION";

	ScreenshotButton screenshotButton;
	WindowManager windowManager;
	
	/**
	 * Intents of the current bindings; the button stays visible while this list is non-empty.
	 */
	private List<Intent> bindedIntents = new ArrayList<Intent>();
	
	/**
	 * True only when the package manager resolves an explicit intent to this service, that is,
	 * when the manifest declares it.
	 */
	public static boolean isAvailable(Context context) {
		return context.getPackageManager().queryIntentServices(new Intent(context, ScreenshotButtonService.class), PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		screenshotButton = new ScreenshotButton(this);
		
		// A window that never takes focus and may extend past the screen edges; with top-left
		// gravity, x and y are pixel offsets from that corner.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, 
				WindowManager.LayoutParams.WRAP_CONTENT, 
				WindowManager.LayoutParams.TYPE_TOAST, 
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE 
				| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS 
				| WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, 
				PixelFormat.TRANSLUCENT);
		params.gravity = Gravity.TOP | Gravity.LEFT;
		params.x = 0;
		params.y = 100;
		windowManager.addView(screenshotButton, params);
		
		screenshotButton.setOnTouchListener(new View.OnTouchListener() {
			long downTime;
			boolean dragging;
			
			int initialX;
			int initialY;
			float initialTouchX;
			float initialTouchY;
			
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				// Raw screen coordinates are used so the finger offset stays correct while the
				// window itself moves under the finger.
				WindowManager.LayoutParams params = (WindowManager.LayoutParams) screenshotButton.getLayoutParams();
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						dragging = false;
						downTime = System.currentTimeMillis();
						initialX = params.x;
						initialY = params.y;
						initialTouchX = event.getRawX();
						initialTouchY = event.getRawY();
						return true;
					case MotionEvent.ACTION_UP:
						long upTime = System.currentTimeMillis();
						
						// A tap is a release within 200 ms with no MOVE event in between; a single
						// MOVE marks the gesture as a drag.
						if (!dragging && (upTime - downTime < 200)) {
							// a short tap without dragging counts as a click
							view.performClick();
						}
						
					// The up case has no return and falls through to here, so both a release and a
					// cancel snap the button from where it was dropped.
					case MotionEvent.ACTION_CANCEL:
						dragging = false;
						resetButtonPosition(params.x, params.y);
						return true;
					case MotionEvent.ACTION_MOVE:
						dragging = true;
						// New position is the start position plus the finger's travel: start x 0
						// and a touch moving from raw x 30 to 230 gives x 200.
						params.x = initialX + (int) (event.getRawX() - initialTouchX);
						params.y = initialY + (int) (event.getRawY() - initialTouchY);
						windowManager.updateViewLayout(screenshotButton, params);
						return true;
				}
				return false;
			}
		});
		
		screenshotButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction(CAPTURE_ACTION);
				sendBroadcast(intent);				
			}
		});
		
		// Hidden until the first bind; the call below settles it at the left edge and the top
		// margin.
		screenshotButton.setVisibility(View.GONE);
		resetButtonPosition(0,0);
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		bindedIntents.add(intent);
		screenshotButton.setVisibility(View.VISIBLE);
		return null;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		bindedIntents.remove(intent);
		if(bindedIntents.size() == 0) {
			screenshotButton.setVisibility(View.GONE);			
		}
		return super.onUnbind(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (screenshotButton != null) {
			windowManager.removeView(screenshotButton);
		}
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}
	
	final void resetButtonPosition(int x, int y) {
		Display display = windowManager.getDefaultDisplay();
		Point size = new Point();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			display.getSize(size);
		} else {
			size.set(display.getWidth(), display.getHeight());
		}
		
		// By default the target pushes 5 dp of the button past the left edge. When x is at or
		// right of mid-screen (size.x - x <= size.x / 2), the target mirrors this past the right
		// edge.
		int destX = (int) (-5 * getResources().getDisplayMetrics().density);
		if ((int) (size.x - x) <= (int) (size.x / 2.0f)) {
			destX = (int) (size.x - screenshotButton.getMeasuredWidth() - destX);
		}
		
		// Example: width 1080 px, density 2, button 100 px wide, dropped at x 700. Then 380 <=
		// 540, so destX = 1080 - 100 + 10 = 990.
		int topMargin = (int) (24 * getResources().getDisplayMetrics().density);
		int availableHeight = size.y - screenshotButton.getMeasuredHeight() - topMargin;
		// y is clamped to the range from 24 dp below the top to 24 dp above the point where the
		// button would touch the bottom.
		int destY = Math.min(Math.max(y, topMargin), availableHeight);
		
		PropertyValuesHolder propertyX = PropertyValuesHolder.ofInt("x", x, destX);
		PropertyValuesHolder propertyY = PropertyValuesHolder.ofInt("y", y, destY);
		ValueAnimator goHome = ValueAnimator.ofPropertyValuesHolder(propertyX, propertyY);
		
		goHome.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				WindowManager.LayoutParams params = (WindowManager.LayoutParams) screenshotButton.getLayoutParams();
				params.x = (Integer) animation.getAnimatedValue("x");
				params.y = (Integer) animation.getAnimatedValue("y");
				windowManager.updateViewLayout(screenshotButton, params);
			}
		});
		// Duration scales with horizontal travel, 400 ms for a full screen width; the example
		// above moves 290 px in about 107 ms.
		goHome.setDuration((long) (((float) Math.abs(destX - x) / size.x) * 400f));
		goHome.start();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Screen size can change, for example on rotation, so the button is snapped again from its
		// current position.
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) screenshotButton.getLayoutParams();
		resetButtonPosition(params.x, params.y);
	}

}
