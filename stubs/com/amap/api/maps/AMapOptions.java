// Stand-in for an outside map service's SDK (no real map): settings a MapView starts with.
package com.amap.api.maps;

/**
 * Only the type is used: the app passes it through MapOnTouchView and sets nothing on it.
 */
public final class AMapOptions {
}
