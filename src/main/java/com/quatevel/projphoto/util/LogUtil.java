/*
 * Points log4j file output at ProjPhoto/logs/info.log on external storage, with setMaxFileSize
 * capping the file at 1024 bytes before it rolls over.
 */
package com.quatevel.projphoto.util;

import android.os.Environment;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;

public class LogUtil {

    public static void configure() {
        final LogConfigurator logConfigurator = new LogConfigurator();
        logConfigurator.setFileName(Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto"
                + File.separator + "logs" + File.separator + "info.log");
        logConfigurator.setMaxFileSize(1024);
        logConfigurator.configure();
    }
}
