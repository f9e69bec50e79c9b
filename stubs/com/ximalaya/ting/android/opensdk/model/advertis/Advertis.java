// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.model.advertis.Advertis
// (not served by any registry): one audio ad. The stand-in serves no ads.
package com.ximalaya.ting.android.opensdk.model.advertis;

public class Advertis {
}
