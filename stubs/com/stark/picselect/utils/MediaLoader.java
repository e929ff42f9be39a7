// Stand-in for the picker library's media loader (not served by any registry); written from its callers.
package com.stark.picselect.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MediaLoader {

    private static final List<String> IMAGE_EXT = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp", "heic");
    private static final List<String> VIDEO_EXT = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov", "avi");

    /** Lists the image (type 1) or video (type 2) files of the shared Pictures, DCIM and Movies folders, newest first. */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<String> exts = type == 2 ? VIDEO_EXT : IMAGE_EXT;
        List<File> files = new ArrayList<>();
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MOVIES}) {
            files.addAll(FileUtils.listFilesInDirWithFilter(Environment.getExternalStoragePublicDirectory(dir),
                    f -> f.isFile() && exts.contains(FileUtils.getFileExtension(f).toLowerCase(Locale.ROOT)), true));
        }
        Collections.sort(files, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
        List<SelectMediaEntity> list = new ArrayList<>();
        for (File f : files) {
            list.add(new SelectMediaEntity(f.getAbsolutePath(), Uri.fromFile(f).toString()));
        }
        return list;
    }
}
