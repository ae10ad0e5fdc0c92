/*
 * Gives a fixed file in the app's internal files folder; nothing is created here.
 */
package utils;

import com.fongmi.android.tv.App;

import java.io.File;

public final class TbsFile {

    public static File get() {
        return new File(App.instance.getFilesDir(), "x5.tbs.apk");
    }
}
