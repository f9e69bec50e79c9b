// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.model.advertis.AdvertisList
// (not served by any registry): the ads fetched before a sound. The stand-in serves no ads, so the
// list it hands over is empty.
package com.ximalaya.ting.android.opensdk.model.advertis;

public class AdvertisList {
}
