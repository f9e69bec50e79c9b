// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.model.live.schedule.Schedule
// (not served by any registry): a radio programme slot as a playable sound.
package com.ximalaya.ting.android.opensdk.model.live.schedule;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;
import com.ximalaya.ting.android.opensdk.model.live.program.Program;

public class Schedule extends PlayableModel {
    private Program relatedProgram;

    public Program getRelatedProgram() {
        return relatedProgram;
    }
}
