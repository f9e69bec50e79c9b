package com.evdabex.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.FileMd5Utils;

/** The build links the app's resources, and the update's MD5 rule (job 45) rests on FileMd5Utils. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildTest {
    @Test
    public void resourcesAreLinked() {
        assertEquals("学习", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    @Test
    public void md5IsPaddedToThirtyTwoHexDigitsAndMissingFileGivesNull() throws Exception {
        File file = File.createTempFile("md5", ".bin");
        // MD5("jk8ssl") starts with a zero byte, which BigInteger would drop.
        Files.write(file.toPath(), "jk8ssl".getBytes("UTF-8"));
        assertEquals("0000000018e6137ac2caab16074784a6", FileMd5Utils.computeFileMd5(file));
        assertNull(FileMd5Utils.computeFileMd5(new File(file.getPath() + ".none")));
    }
}
