// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.model.live.program.Program
// (not served by any registry): the programme a Schedule names.
package com.ximalaya.ting.android.opensdk.model.live.program;

public class Program {
    private String programName;
    private String backPicUrl;

    public String getProgramName() {
        return programName;
    }

    public String getBackPicUrl() {
        return backPicUrl;
    }
}
