// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.model.PlayableModel
// (not served by any registry): the id every playable sound carries.
package com.ximalaya.ting.android.opensdk.model;

public class PlayableModel {
    private long dataId;

    public long getDataId() {
        return dataId;
    }

    public void setDataId(long dataId) {
        this.dataId = dataId;
    }
}
