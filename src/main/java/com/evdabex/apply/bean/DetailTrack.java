package com.evdabex.apply.bean;

import com.ximalaya.ting.android.opensdk.model.track.Track;

/**
 * The track shown on the play screen, copied from the player's current track.
 */
public class DetailTrack extends Track {
}
