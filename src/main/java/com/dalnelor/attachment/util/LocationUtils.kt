/*
 * A caller sets the listener and then calls startLocation. startLocation picks GPS or network
 * through initLocation, checks permission and asks LocationManager for updates every INTERVAL_MS
 * on the main looper; each fix goes through deliver, which adds a Geocoder lookup. The started
 * flag and the main-thread handler tie these steps together: stopLocation clears both, which drops
 * pending last-fix posts and failure retries. destroyLocation also forgets the manager and
 * provider, so a later startLocation calls initLocation again.
 */
package com.dalnelor.attachment.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.dalnelor.attachment.bean.LocationBean
import java.util.Locale

/**
 * The device's location through LocationManager, with the city and district from Geocoder.
 * After startLocation the listener receives (longitude, latitude, place, success, error) for each
 * fix; place carries city and district ("" when Geocoder knows none). While no fix can be had (no
 * permission, no provider), a failure is reported every INTERVAL_MS.
 */
class LocationUtils(private val context: Context) {

    companion object {
        private const val INTERVAL_MS = 2000L

        @JvmStatic
        fun isLocServiceEnable(context: Context): Boolean {
            // A missing location service counts as disabled.
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                ?: return false
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }

    private var locationManager: LocationManager? = null
    private var provider: String? = null
    private var onCallBackListener: ((Double, Double, LocationBean, Boolean, String?) -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    private var started = false

    private val locationListener = LocationListener { location -> deliver(location) }

    fun setOnCallBackListener(listener: (longitude: Double, latitude: Double, location: LocationBean, success: Boolean, error: String?) -> Unit) {
        onCallBackListener = listener
    }

    fun initLocation() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        locationManager = manager
        // GPS is preferred over network, and the choice is fixed at this call, so a provider
        // switched on later is seen only after initLocation runs again.
        provider = when {
            manager == null -> null
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            else -> null
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocation() {
        if (locationManager == null) {
            initLocation()
        }
        // Clears the updates and queued posts of an earlier start, so listeners and retries do not
        // pile up.
        stopLocation()
        started = true
        val manager = locationManager
        val name = provider
        if (manager == null || name == null) {
            fail("定位服務未開啟")
            return
        }
        if (!hasPermission()) {
            fail("沒有定位權限")
            return
        }
        // With a minimum distance of 0, updates are not filtered by movement and are only spaced
        // by INTERVAL_MS.
        manager.requestLocationUpdates(name, INTERVAL_MS, 0f, locationListener, Looper.getMainLooper())
        // The last known fix is handed over on the next main-loop turn, after the caller has set
        // its listener.
        manager.getLastKnownLocation(name)?.let { last -> handler.post { if (started) deliver(last) } }
    }

    fun stopLocation() {
        started = false
        handler.removeCallbacksAndMessages(null)
        locationManager?.removeUpdates(locationListener)
    }

    fun destroyLocation() {
        stopLocation()
        onCallBackListener = null
        locationManager = null
        provider = null
    }

    private fun hasPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * The first report comes INTERVAL_MS after the call. Each run re-posts itself before
     * notifying, so while started stays true a failure arrives every 2000 ms until stopLocation
     * removes the pending post. The retry only repeats the error; it does not look for a provider
     * or permission again.
     */
    private fun fail(error: String) {
        handler.postDelayed({
            if (started) {
                fail(error)
                onCallBackListener?.invoke(0.0, 0.0, LocationBean(), false, error)
            }
        }, INTERVAL_MS)
    }

    /**
     * Runs on the main looper, which both the updates and the posts use, so the Geocoder lookup
     * blocks that thread while it runs.
     */
    private fun deliver(location: Location) {
        val place = LocationBean(latitude = location.latitude.toString(), longitude = location.longitude.toString())
        try {
            @Suppress("DEPRECATION")
            val address = Geocoder(context, Locale.getDefault())
                .getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()
            if (address != null) {
                // An address with no locality but a subAdminArea reports the latter as the city;
                // with neither, the city is "".
                place.city = address.locality ?: address.subAdminArea ?: ""
                place.district = address.subLocality ?: ""
            }
        } catch (e: Exception) {
            // No geocoder service or no network: the fix is reported without a city.
        }
        onCallBackListener?.invoke(location.longitude, location.latitude, place, true, null)
    }
}
