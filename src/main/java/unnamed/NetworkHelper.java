/*
 * Answers two connectivity questions through the system ConnectivityManager from one lazily
 * created shared instance; a missing ConnectivityManager makes both return false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {
	private NetworkHelper() {
	}

	public static synchronized NetworkHelper getInstance() {
		return SingletonHolder.INSTANCE;
	}

	public boolean isNetworkConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (connectivityManager == null)
			return false;
		else {
			// Any single network in CONNECTED state is enough; a null or empty array falls through
			// to false.
			NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
			if (networkInfo != null && networkInfo.length > 0) {
				for (int index = 0; index < networkInfo.length; index++) {
					if (networkInfo[index].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}

			}
			return false;
		}
	}

	public boolean isWifiConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return false;
		} else {
			// Checks only the type of the active network, so false covers both no active network
			// and any non-Wi-Fi type.
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				return true;
			}
			return false;
		}
	}

	/**
	 * The holder class, and so INSTANCE, is initialized on first access from getInstance, which
	 * the JVM does once.
	 */
	private static class SingletonHolder {
		private static final NetworkHelper INSTANCE = new NetworkHelper();
	}
}
