package com.bradara.ucl.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.gcm.GcmListenerService;
import com.google.android.gms.gcm.GcmReceiver;
import com.pushwoosh.GCMListenerService;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.service.BusProvider;
import com.bradara.ucl.ui.helper.deeplink.DeepLink;
import com.bradara.ucl.ui.helper.deeplink.DeepLinkResolver;

/**
 * Router component for GCM messages. Intercepts messages from GCM and decides, if they should be
 * relayed to Pushwoosh or handled elsewhere.
 *
 */
public class GcmListenerServiceRouter extends GcmListenerService {

	/**
	 * Messages whose sender does not match the Pushwoosh project are dropped without any handling.
	 * All others are either relayed to the Pushwoosh listener or, for suppressed match links,
	 * withheld.
	 */
	@Override
	public void onMessageReceived(String from, Bundle bundle) {
		// keep the sender in the bundle, it is checked by isFromPushwoosh
		bundle.putString("from", from);

		final Context ctx = this.getApplicationContext();

		if (!PushwooshHelper.isFromPushwoosh(ctx, bundle)) {
			return;
		}

		// The whole bundle, including the added sender, becomes the intent extras, so the resolver
		// and the Pushwoosh listener see the same data.
		final Intent intent = newIntent(bundle);
		DeepLink deepLink = DeepLinkResolver.resolve(ctx, intent);

		// Only match links are withheld, and only while the suppression preference is set;
		// messages without a deep link are always relayed.
		boolean relay = true;

		if (deepLink == null) {
			relay = true;
		}
		else if (Preferences.getSuppressMatchNotifications(ctx)
				&& DeepLink.Type.MATCH.equals(deepLink.getType())) {
			relay = false;
		}

		if (relay) {
			forwardToPushwoosh(ctx, intent);
		}
		else {
			if (Preferences.getSuppressMatchNotifications(ctx)
					&& DeepLink.Type.MATCH.equals(deepLink.getType())
					&& DeepLink.SubType.LINEUP_AVAILABLE.equals(deepLink.getSubType())) {
				// the notification is suppressed, but the lineup event is still posted on the bus
				new Handler(getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						BusProvider.get().post(LineUpAvailableEvent.create(deepLink));
					}
				});
			}
		}
	}

	private static Intent newIntent(final Bundle bundle) {
		final Intent intent = new Intent();
		intent.putExtras(bundle);
		return intent;
	}

	/**
	 * Forward to original listener received intent with added wakeful intent
	 * GcmReceiver takes care of waking up the service
	 */
	private static void forwardToPushwoosh(final Context ctx, final Intent intent) {
		// The explicit component makes the intent reach only GCMListenerService in this package.
		intent.setAction("com.google.android.c2dm.intent.RECEIVE");
		intent.setComponent(new ComponentName(ctx.getPackageName(), GCMListenerService.class.getName()));
		// Holds a wake lock so the device stays awake until the service picks up the intent.
		GcmReceiver.startWakefulService(ctx, intent);
	}
}
